/*
 * Glide target for the ID card's front side: a decoded bitmap goes into the image view that
 * imageId names. Success and failure both report the page to FrontPageLoadListener.
 */
package cardpreview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinex.ez.scanner.screens.idcard.IdCardActivity;
import com.obrinex.ez.scanner.screens.idcard.FrontPageLoadListener;
import com.obrinex.ezscanner.scannertoscanpdf.R;

/** The front page, decoded from its original path, goes into the front image. */
public class FrontPageTarget extends CustomTarget<Bitmap> {
    public final IdCardActivity activity;

    public FrontPageTarget(IdCardActivity activity) {
        this.activity = activity;
    }

    /** The image view of this side. */
    public int imageId() {
        // Public and not final, so a subclass can point this target at another side's view.
        return R.id.img_font_page;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((ImageView) activity.findViewById(imageId())).setImageBitmap(resource);
        FrontPageLoadListener.onPageShown(activity);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // No bitmap is set on failure, so the view keeps whatever it showed before.
        FrontPageLoadListener.onPageShown(activity);
    }
}
