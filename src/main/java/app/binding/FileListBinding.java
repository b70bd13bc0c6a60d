package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerIapBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the file-list screen's views and two nested bindings. Every field is final and assigned
 * once in the constructor.
 */
public abstract class FileListBinding extends ViewDataBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatImageView menuIcon;
    public final ConstraintLayout noFilesLayout;
    public final AppCompatImageView syncIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView selectAllIcon;
    public final AppCompatImageView addPdfIcon;
    public final AppCompatImageView createFileIcon;
    public final ConstraintLayout enableAccessLayout;

    /**
     * Nested binding for the bottom selection bar. It is stored exactly as the caller passes it.
     */
    public final ActionPanelBinding bottomSelectBarBinding;

    public final LinearLayout selectLayout;

    /**
     * Nested banner binding, stored exactly as given.
     */
    public final BannerIapBinding bannerIapBinding;

    public final RelativeLayout noneSelectLayout;
    public final RelativeLayout createNewFileLayout;
    public final ConstraintLayout cloudLayout;

    public final LottieAnimationView cloudAnimation;
    /**
     * The main list. Search results go to searchResultList, so the two lists must not be swapped.
     */
    public final RecyclerView fileList;

    public final RecyclerView searchResultList;

    public final SearchView searchView;
    public final TextView titleText;

    /**
     * Six AppCompatTextView parameters arrive in a row. Passing them in another order compiles but
     * puts text in the wrong view.
     */
    public final AppCompatTextView selectCountText;

    public final AppCompatTextView selectAllText;

    public final AppCompatTextView syncingText;

    public final AppCompatTextView iapOffText;

    public final AppCompatTextView iapPriceText;

    public final AppCompatTextView claimText;
    public final View viewLineFull;
    public final View viewLine;


    public FileListBinding(
            DataBindingComponent bindingComponent
            , View view
            , AppCompatImageView menuIcon
            , ConstraintLayout noFilesLayout
            , AppCompatImageView syncIcon
            , AppCompatImageView backIcon
            , AppCompatImageView selectAllIcon
            , AppCompatImageView addPdfIcon
            , AppCompatImageView  createFileIcon
            , ConstraintLayout enableAccessLayout
            , ActionPanelBinding bottomSelectBarBinding
            , LinearLayout selectLayout
            , BannerIapBinding bannerIapBinding
            , RelativeLayout noneSelectLayout
            , RelativeLayout createNewFileLayout
            , ConstraintLayout cloudLayout
            , LottieAnimationView cloudAnimation
            , RecyclerView fileList
            , RecyclerView searchResultList
            , SearchView searchView
            , TextView titleText
            , AppCompatTextView selectCountText
            , AppCompatTextView selectAllText
            , AppCompatTextView syncingText
            , AppCompatTextView iapOffText
            , AppCompatTextView iapPriceText
            , AppCompatTextView claimText

            , View viewLineFull
            , View viewLine

    ) {
        // Zero observable local fields, so nothing here is watched for change notifications.
        super(bindingComponent, view, 0);

        this.menuIcon = menuIcon;
        this.noFilesLayout = noFilesLayout;
        this.syncIcon = syncIcon;
        this.backIcon = backIcon;
        this.selectAllIcon = selectAllIcon;
        this.addPdfIcon = addPdfIcon;
        this.createFileIcon = createFileIcon;
        this.enableAccessLayout = enableAccessLayout;
        this.bottomSelectBarBinding = bottomSelectBarBinding;
        this.selectLayout = selectLayout;
        this.bannerIapBinding = bannerIapBinding;
        this.noneSelectLayout = noneSelectLayout;
        this.createNewFileLayout = createNewFileLayout;
        this.cloudLayout = cloudLayout;
        this.cloudAnimation = cloudAnimation;
        this.fileList = fileList;
        this.searchResultList = searchResultList;
        this.searchView = searchView;
        this.titleText = titleText;
        this.selectCountText = selectCountText;
        this.selectAllText = selectAllText;
        this.syncingText = syncingText;
        this.iapOffText = iapOffText;
        this.iapPriceText = iapPriceText;
        this.claimText = claimText;

        // The two line views are both plain View, so the compiler cannot catch them being swapped.
        this.viewLineFull = viewLineFull;
        this.viewLine = viewLine;
    }
}
