/*
 * Holds the views of the fragment_main layout as twenty-seven public final fields, two of them
 * nested bindings, ActionPanelBinding and NoDocumentBinding, for included parts. The constructor
 * copies its arguments into fields of the same names by position, so a subclass decides which view
 * lands in which field only through argument order. It tells the superclass there are zero
 * observable fields. inflate asks DataBindingUtil for the concrete binding that belongs to that
 * layout.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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

import viewbinding.NoDocumentBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FileListBinding extends BaseBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final AppCompatImageView menuIcon;
    public final ConstraintLayout noFilesLayout;
    public final AppCompatImageView icMenu;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView addPdfIcon;
    public final AppCompatImageView imgSelectAll;
    public final ConstraintLayout layoutBannerIap;

    /**
     * A nested binding held like a view; it is null whenever the subclass passes null, so check it
     * before use.
     */
    public final ActionPanelBinding bottomSelectBarBinding;

    public final LinearLayout selectLayout;

    public final NoDocumentBinding bannerIapBinding;

    public final RelativeLayout noneSelectLayout;
    public final RelativeLayout createNewFileLayout;
    public final ConstraintLayout cloudLayout;

    public final LottieAnimationView lottieCloud;
    /**
     * The main list. Search results go to rcvSearchDocument, so the two lists must not be swapped.
     */
    public final RecyclerView rcvFile;

    public final RecyclerView rcvSearchDocument;

    /**
     * This is the AppCompat SearchView, not android.widget.SearchView, so listeners must use the
     * androidx.appcompat.widget.SearchView interfaces.
     */
    public final SearchView searchView;
    /**
     * A platform TextView, unlike the AppCompatTextView fields around it.
     */
    public final TextView titleText;

    public final AppCompatTextView selectCountText;

    public final AppCompatTextView selectAllText;

    public final AppCompatTextView syncingText;

    public final AppCompatTextView iapOffText;

    public final AppCompatTextView iapPriceText;

    public final AppCompatTextView txtTitle;
    public final View viewLine;
    public final View viewLineFull;


    /**
     * Argument order must match the field order: two parameters of the same type, such as imgBack
     * and addPdfIcon or viewLine and viewLineFull, can be swapped by a caller with no compile
     * error.
     */
    public FileListBinding(
            DataBindingComponent bindingComponent
            , View view
            , AppCompatImageView menuIcon
            , ConstraintLayout noFilesLayout
            , AppCompatImageView icMenu
            , AppCompatImageView backIcon
            , AppCompatImageView imgBack
            , AppCompatImageView addPdfIcon
            , AppCompatImageView  imgSelectAll
            , ConstraintLayout layoutBannerIap
            , ActionPanelBinding bottomSelectBarBinding
            , LinearLayout selectLayout
            , NoDocumentBinding bannerIapBinding
            , RelativeLayout noneSelectLayout
            , RelativeLayout createNewFileLayout
            , ConstraintLayout cloudLayout
            , LottieAnimationView lottieCloud
            , RecyclerView rcvFile
            , RecyclerView rcvSearchDocument
            , SearchView searchView
            , TextView titleText
            , AppCompatTextView selectCountText
            , AppCompatTextView selectAllText
            , AppCompatTextView syncingText
            , AppCompatTextView iapOffText
            , AppCompatTextView iapPriceText
            , AppCompatTextView txtTitle

            , View viewLine
            , View viewLineFull

    ) {
        // Zero local fields agrees with BaseBinding.onFieldChange returning false, since no
        // observable is registered.
        super(bindingComponent, view, 0);

        this.menuIcon = menuIcon;
        this.noFilesLayout = noFilesLayout;
        this.icMenu = icMenu;
        this.backIcon = backIcon;
        this.imgBack = imgBack;
        this.addPdfIcon = addPdfIcon;
        this.imgSelectAll = imgSelectAll;
        this.layoutBannerIap = layoutBannerIap;
        this.bottomSelectBarBinding = bottomSelectBarBinding;
        this.selectLayout = selectLayout;
        this.bannerIapBinding = bannerIapBinding;
        this.noneSelectLayout = noneSelectLayout;
        this.createNewFileLayout = createNewFileLayout;
        this.cloudLayout = cloudLayout;
        this.lottieCloud = lottieCloud;
        this.rcvFile = rcvFile;
        this.rcvSearchDocument = rcvSearchDocument;
        this.searchView = searchView;
        this.titleText = titleText;
        this.selectCountText = selectCountText;
        this.selectAllText = selectAllText;
        this.syncingText = syncingText;
        this.iapOffText = iapOffText;
        this.iapPriceText = iapPriceText;
        this.txtTitle = txtTitle;

        this.viewLine = viewLine;
        this.viewLineFull = viewLineFull;
    }

    /**
     * No parent and no attach, so the caller places the root; the generic result is cast to
     * FileListBinding, so a different binding type for fragment_main would throw
     * ClassCastException.
     */
    public static FileListBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.fragment_main, null, false);
    }
}
