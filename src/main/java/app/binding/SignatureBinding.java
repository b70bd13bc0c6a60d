/*
 * Holds the views of the activity_add_new_signature layout: a SignaturePad, a RecyclerView, a
 * Lottie animation view, a title text, a close image, and header, footer and progress layouts plus
 * a divider. inflate() builds it through DataBindingUtil with no parent and without attaching, so
 * the caller must set the returned root as content or add it to a parent.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding extends BaseBinding {
    public static final int ROOT_INDEX = 0;
    public final View divider;
    public final AppCompatImageView closeImage;
    public final LinearLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout layoutProgress;
    public final LottieAnimationView animationView;
    public final RecyclerView recyclerView;
    public final SignaturePad signaturePad;
    public final AppCompatTextView titleText;

    /**
     * Arguments are stored by position, so a subclass must pass views in exactly this order.
     * divider is typed only as View, so any view compiles in that slot.
     */
    public SignatureBinding(
            DataBindingComponent bindingComponent, View root,
            View divider,
            AppCompatImageView closeImage,
            LinearLayout headerLayout,
            ConstraintLayout footerLayout,
            RelativeLayout layoutProgress,
            LottieAnimationView animationView,
            RecyclerView recyclerView,
            SignaturePad signaturePad,
            AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.layoutProgress = layoutProgress;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.signaturePad = signaturePad;
        this.titleText = titleText;
    }

    /**
     * The cast to SignatureBinding is unchecked inside DataBindingUtil. If the layout's generated
     * binding is another type, this fails at runtime with ClassCastException.
     */
    public static SignatureBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_add_new_signature, null, false);
    }
}
