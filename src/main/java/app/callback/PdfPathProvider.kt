package app.callback

import com.obrinex.ez.scanner.screens.camera.CameraActivity

/** The camera screen, kept by its permission dialog as the dialog's presenter. */
class PdfPathProvider(val activity: CameraActivity)
