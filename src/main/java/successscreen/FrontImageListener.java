package successscreen;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import java.io.File;

/** The ID card's front from file is shown (Glide puts it in the view); it counts as one side. The back's
 * listener is the same (BackImageListener). */
public class FrontImageListener implements RequestListener<Drawable> {
    public final SuccessActivity activity;
    public final File file;

    public FrontImageListener(SuccessActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        IdCardSideLoaded.onSideShown(activity);
        return false;
    }
}
