/*
 * Runs an action or looks up a value, chosen by mode and target type. Mode 0 asks for
 * write-storage permission through the folder screen's launcher. Mode 1 returns a
 * ResultViewModel's exportHelper.secondaryData. Any other mode finds the ivIcon ImageView inside
 * an IconView.
 */
package app.folder;

import android.view.View;
import android.widget.ImageView;

import com.obrinex.ads.floatad.view.IconView;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;

import com.obrinex.ads.R;

import androidx.activity.result.ActivityResultLauncher;
import app.result.ResultViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PermissionIconLookup implements Function0 {
    public final int mode;
    public final Object target;

    public PermissionIconLookup(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FolderActivity activity = (FolderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "$this_initPermissionDialog");

                androidx.activity.result.ActivityResultLauncher<String> requestWriteStoragePermission = activity.requestWriteStoragePermission;
                // The launcher is a late-initialised property: if it was never assigned, the call
                // below always throws UninitializedPropertyAccessException, so the throw null
                // after it is never reached.
                if (requestWriteStoragePermission == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestWriteStoragePermission");
                    throw null;
                }

                // The answer comes back through the launcher's registered callback, not through
                // this return value.
                requestWriteStoragePermission.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return Unit.INSTANCE;
            }

            case 1: {
                final ResultViewModel viewModel = (ResultViewModel) target;
                return viewModel.exportHelper.secondaryData;
            }

            default: {
                final View view = (IconView) target;
                int initialValue = IconView.INITIAL_VALUE;
                return (ImageView) view.findViewById(R.id.ivIcon);
            }
        }
    }
}
