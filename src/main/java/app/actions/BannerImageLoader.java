/*
 * Sizes and styles the bottom strip of the new year sheet, then loads the new year banner drawable
 * into the banner image. The strip takes width as given and derives its height from x scaled by
 * 0.75. The banner load is scoped to a fragment hosting the image, to its activity, or to the
 * application context when no activity is found or the code runs off the main thread.
 */
package app.actions;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.HappyNewYearSheetBinding;
import app.resources.DrawableIds;

import java.util.List;

public final /* synthetic */ class BannerImageLoader implements Runnable {
    public final /* synthetic */ HappyNewYearSheet holder;
    public final /* synthetic */ int width;
    /**
     * Scaled by 0.75 for the strip height; with x 400 the value passed on is 300.0.
     */
    public final /* synthetic */ int x;

    public /* synthetic */ BannerImageLoader(HappyNewYearSheet holder, int width, int x) {
        this.holder = holder;
        this.width = width;
        this.x = x;
    }

    @Override
    public final void run() {
        HappyNewYearSheet holder = this.holder;
        HappyNewYearSheetBinding c = holder.binding;
        c.viewBottom.setLayoutParams(new ConstraintLayout.LayoutParams(this.width, ck.e_2.b(((double) this.x) * 0.75d)));
        c.viewBottom.setBackground(k1.a_2.getDrawable(holder.getContext(), DrawableIds.bg_dialog_sale_bottom_new_year));
        AppCompatImageView ivBanner = c.ivBanner;
        com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.b(ivBanner.getContext());
        retriever.getClass();
        char[] chars = n6.k_2.a_5;
        // Picks the request manager for the banner, scoped to its hosting fragment when one is found
        com.bumptech.glide.o_2 requestManager;
        // Off the main thread no lookup is tried and the application context is used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dk.e0_2.c(ivBanner.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = com.bumptech.glide.manager.m_2.a(ivBanner.getContext());
            if (activity == null) {
                requestManager = retriever.c(ivBanner.getContext().getApplicationContext());
            } else if (activity instanceof androidx.fragment.app.t_2) {
                androidx.fragment.app.t_2 fragmentActivity = (androidx.fragment.app.t_2) activity;
                v0.a_2<View, Fragment> viewToFragment = retriever.n;
                // Cleared before it is filled and again after the lookup, because the map belongs
                // to the retriever and is reused across calls.
                viewToFragment.clear();
                com.bumptech.glide.manager.m_2.b((List) fragmentActivity.getSupportFragmentManager().c.f(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                Fragment fragment = null;
                // Walks up from the banner toward the content view, stopping at the first ancestor
                // mapped to a fragment or when the parent is not a View, so a banner inside a
                // fragment's view resolves to that fragment.
                for (View current = ivBanner; !current.equals(content); current = (View) current.getParent()) {
                    fragment = viewToFragment.get(current);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                // With no fragment found, the activity itself scopes the load.
                requestManager = fragment != null ? retriever.d(fragment) : retriever.e(fragmentActivity);
            } else {
                requestManager = retriever.c(ivBanner.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.c(ivBanner.getContext().getApplicationContext());
        }
        requestManager.l(DrawableIds.bg_dialog_sale_happynew_year).C(ivBanner);
    }
}
