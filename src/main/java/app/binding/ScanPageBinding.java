/*
 * Declares the views of the activity_filter screen as public final fields set once in the
 * constructor. These are a ViewPager2 with a scrolling indicator, a filter list, rotate and save
 * buttons, front and back page images, an ads container, a loading view and a nested bottom-bar
 * binding. The static inflate() builds that layout through DataBindingUtil, and
 * ScanPageBindingImpl supplies the fields from a mapped view array.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.grantland.widget.AutofitTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ScanPageBinding extends BaseBinding
{
    public static final int NO_INDEX = 0;
    public final View bottomView;
    public final AppCompatImageView btnBack;
    public final LinearLayout btnRotate;
    public final AutofitTextView btnSave;
    public final AppCompatImageView imgBackPage;
    public final AppCompatImageView imgFontPage;
    public final RelativeLayout layoutAds;
    public final ConstraintLayout layoutBody;
    public final LinearLayout layoutFilter;
    /**
     * A nested binding created by BottomBarBinding.bind() in ScanPageBindingImpl, or null when its
     * view was not found.
     */
    public final BottomBarBinding layoutLimitScan;
    public final LinearLayout loadingView;
    public final RecyclerView rcvFilter;
    public final AppCompatTextView txtPage;
    public final ViewPager2 viewPager;
    public final ScrollingPagerIndicator viewPagerIndicator;
    /**
     * Order matters here: ScanPageBindingImpl passes array slots by position, with bottomView
     * first and viewPagerIndicator last.
     */
    public ScanPageBinding(final DataBindingComponent bindingComponent, final View root, final View bottomView, final AppCompatImageView btnBack, final LinearLayout btnRotate, final AutofitTextView btnSave, final AppCompatImageView imgBackPage, final AppCompatImageView imgFontPage, final RelativeLayout layoutAds, final ConstraintLayout layoutBody, final LinearLayout layoutFilter, final BottomBarBinding layoutLimitScan, final LinearLayout loadingView, final RecyclerView rcvFilter, final AppCompatTextView txtPage, final ViewPager2 viewPager, final ScrollingPagerIndicator viewPagerIndicator) {
        super(bindingComponent, root, 0);
        this.bottomView = bottomView;
        this.btnBack = btnBack;
        this.btnRotate = btnRotate;
        this.btnSave = btnSave;
        this.imgBackPage = imgBackPage;
        this.imgFontPage = imgFontPage;
        this.layoutAds = layoutAds;
        this.layoutBody = layoutBody;
        this.layoutFilter = layoutFilter;
        this.layoutLimitScan = layoutLimitScan;
        this.loadingView = loadingView;
        this.rcvFilter = rcvFilter;
        this.txtPage = txtPage;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    public static ScanPageBinding inflate(LayoutInflater inflater) {
        // The null parent and false flag leave the root unattached. The result is cast to
        // ScanPageBinding, and that cast throws ClassCastException if the layout's binding has
        // another type.
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_filter, null, false);
    }
}
