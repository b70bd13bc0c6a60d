/*
 * Glide target for the ID card's front bitmap: it puts the bitmap into the front image view, then
 * counts one shown side.
 */
package successscreen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The ID card's front decoded from its original image: shown on the front view, one side counted. */
public final class FrontBitmapTarget extends CustomTarget<Bitmap> {
    public final SuccessActivity activity;

    public FrontBitmapTarget(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((ImageView) activity.findViewById(R.id.img_font_page)).setImageBitmap(resource);
        // Runs only after the image is set, so the side is counted once it is visible.
        IdCardSideLoaded.onSideShown(activity);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
