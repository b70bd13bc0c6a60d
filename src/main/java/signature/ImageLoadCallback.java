/*
 * Glide listener for the signature screen's page image: once the image is ready, it flags the
 * screen as initialized.
 */
package signature;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinex.ez.scanner.screens.itempdfpreview.editsignature.EditSignatureActivity;

/** Marks the screen ready once the page image has loaded; Glide still sets the image itself. */
public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final EditSignatureActivity activity;

    public ImageLoadCallback(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure as usual; isInitialized stays unchanged.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.isInitialized = true;
        // Returning false lets Glide still put the drawable into its target.
        return false;
    }
}
