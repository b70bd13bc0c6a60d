/*
 * Abstract binding for the folder screen layout. It exposes the app bar, selection bar,
 * empty-state area, file list, camera button and bottom views as final fields, with the included
 * action panel held as a nested binding. The constructor takes nineteen views and one nested
 * binding by position and stores each in exactly one field, and FileBrowserBindingImpl supplies
 * them. inflate builds an instance from the activity_folder layout through DataBindingUtil,
 * unattached to any parent.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FileBrowserBinding extends BaseBinding {
    public static final int NO_ID = 0;
    public final View bottomView;
    public final RelativeLayout layoutBottomSelect;
    public final FloatingActionButton fabCamera;
    public final AppCompatImageView icMoreFolder;
    public final AppCompatImageView imgAddPdf;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgCheckSync;
    public final AppCompatImageView imgSelectAll;
    public final AppCompatImageView imgTick;
    /**
     * A nested binding rather than a view, so the panel's own views are reached through this
     * object and not through fields here.
     */
    public final ActionPanelBinding appBarInclude;
    public final RelativeLayout layoutAppBar;
    public final RelativeLayout layoutSelect;
    public final ConstraintLayout layoutCreateNewFile;
    public final LottieAnimationView lottieCloud;
    public final RecyclerView rcvFile;
    public final AppCompatTextView txtLetScan;
    public final AppCompatTextView txtNameFolder;
    public final AppCompatTextView txtNumberSelect;
    public final AppCompatTextView txtSelectAll;
    public final View viewCenter;

    /**
     * Argument order differs from field order: the tenth view is layoutAppBar, then the action
     * panel, the loading ConstraintLayout and only then layoutSelect. Those two
     * RelativeLayouts share a type, so passing them in declaration order compiles and swaps the
     * views. Zero local fields, so nothing here is observed.
     */
    public FileBrowserBinding(DataBindingComponent bindingComponent, View root, View view, RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, RelativeLayout relativeLayout2, ActionPanelBinding actionPanelBinding, ConstraintLayout constraintLayout, RelativeLayout relativeLayout3, LottieAnimationView lottieAnimationView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2) {
        // The superclass is constructed before any field is assigned, so the fields stay unset
        // until the assignments below run.
        super(bindingComponent, root, 0);
        this.bottomView = view;
        this.layoutBottomSelect = relativeLayout;
        this.fabCamera = floatingActionButton;
        // The six image arguments fill the fields from icMoreFolder to imgTick in declaration
        // order, so the n-th image argument always lands in the n-th of these fields.
        this.icMoreFolder = appCompatImageView;
        this.imgAddPdf = appCompatImageView2;
        this.imgBack = appCompatImageView3;
        this.imgCheckSync = appCompatImageView4;
        this.imgSelectAll = appCompatImageView5;
        this.imgTick = appCompatImageView6;
        this.layoutAppBar = relativeLayout2;
        // appBarInclude is assigned between the two RelativeLayouts, following its parameter
        // position rather than its declaration position.
        this.appBarInclude = actionPanelBinding;
        // The single ConstraintLayout argument becomes layoutCreateNewFile, so a caller's own name
        // for that argument does not matter here.
        this.layoutCreateNewFile = constraintLayout;
        this.layoutSelect = relativeLayout3;
        this.lottieCloud = lottieAnimationView;
        this.rcvFile = recyclerView;
        this.txtLetScan = appCompatTextView;
        this.txtNameFolder = appCompatTextView2;
        this.txtNumberSelect = appCompatTextView3;
        this.txtSelectAll = appCompatTextView4;
        this.viewCenter = view2;
    }

    /**
     * Passing a null parent with attachToParent false returns a detached root, which the caller
     * must add to its own view hierarchy.
     */
    public static FileBrowserBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_folder, null, false);
    }
}
