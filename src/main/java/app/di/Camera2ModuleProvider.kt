package app.di

import app.callback.CameraViewModel
import app.dialog.DeleteConfirmDialog
import app.dialog.PermissionDialog
import com.obrinex.ez.scanner.screens.camera.CameraActivity2
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The camera copy's (CameraActivity2) view model and dialogs, in its scope (the dialogs are built on
 * the screen itself, which only its scope holds; CameraActivity's and the root's factories are reused).
 */
class Camera2ModuleProvider : () -> Module {
    override fun invoke() = module {
        scope<CameraActivity2> {
            factory { CameraViewModelFactory().invoke(this, it) as CameraViewModel }
            factory { ActivityFactoryG(1).invoke(this, it) as PermissionDialog }
            factory { ActivityFactoryE(1).invoke(this, it) as DeleteConfirmDialog }
        }
    }
}
