package successscreen;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import java.io.File;

/** The ID card's back from file is shown; it counts as one side, as the front does. */
public final class BackImageListener extends FrontImageListener {
    public BackImageListener(SuccessActivity activity, File file) {
        super(activity, file);
    }
}
