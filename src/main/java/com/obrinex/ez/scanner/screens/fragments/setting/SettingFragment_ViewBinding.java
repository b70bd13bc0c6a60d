/*
 * Connects a SettingFragment to its inflated layout. The constructor looks up each bound view by
 * id through ViewFinder, casts it to the field's type and assigns it to the fragment. It then
 * attaches one forwarding click listener to each of six views, and every listener calls the
 * fragment's single onClick. unbind reverses both steps: it nulls the fragment's view fields and
 * removes the six listeners, so the fragment must not touch those views afterwards.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import bindutils.ViewFinder;

/**
 * Holds the fragment and the six clickable views between construction and unbind, because unbind
 * needs both to undo the binding.
 */
public class SettingFragment_ViewBinding implements Unbinder {

    public final View pageSizeView;
    public final View defaultProcessView;
    public final View cameraView;
    public final View manageSubView;
    public final View seeAllView;
    public final View moreAppView;

    /**
     * Set in the constructor and cleared in unbind. It is the only link back to the fragment that
     * unbind uses.
     */
    private SettingFragment target;

    /**
     * Every bound field is assigned in the constructor, so the fragment's views are usable once it
     * returns. Each lookup passes ViewFinder the id together with a text naming the field or
     * method it serves.
     */
    public SettingFragment_ViewBinding(SettingFragment fragment, View view) {
        this.target = fragment;
        // Each field uses the same pattern: findRequiredView with the id, then castView with the
        // same id, the same text and the target class.
        fragment.txtNameFile = (TextView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_name_file, (String) "field 'txtNameFile'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_name_file, (String) "field 'txtNameFile'", TextView.class);

        fragment.appBar = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.app_bar, (String) "field 'appBar'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.app_bar, (String) "field 'appBar'", RelativeLayout.class);


        fragment.txtGeneral = (TextView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_general, (String) "field 'txtGeneral'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_general, (String) "field 'txtGeneral'", TextView.class);

        fragment.txtDefaultPageSize = (TextView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_default_page_size, (String) "field 'txtDefaultPageSize'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_default_page_size, (String) "field 'txtDefaultPageSize'", TextView.class);

        fragment.txtDefaultProcess = (TextView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_default_process, (String) "field 'txtDefaultProcess'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_default_process, (String) "field 'txtDefaultProcess'", TextView.class);

        fragment.txtSupport = (TextView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_support, (String) "field 'txtSupport'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txt_support, (String) "field 'txtSupport'", TextView.class);

        fragment.layoutSupport = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_support, (String) "field 'layoutSupport'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_support, (String) "field 'layoutSupport'", LinearLayout.class);

        fragment.swCamera = (SwitchCompat) ViewFinder.castView( ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.sw_camera, (String) "field 'swCamera'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.sw_camera, (String) "field 'swCamera'", SwitchCompat.class);

        fragment.layoutGeneral = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_general, (String) "field 'layoutGeneral'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_general, (String) "field 'layoutGeneral'", GridLayout.class);

        fragment.itemManageSub = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.item_manage_sub, (String) "field 'itemManageSub'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.item_manage_sub, (String) "field 'itemManageSub'", MaterialRippleLayout.class);

        fragment.layoutCross = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layoutCross, (String) "field 'layoutCross'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layoutCross, (String) "field 'layoutCross'", ConstraintLayout.class);

        fragment.rcvSupport = ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.rcv_support, (String) "field 'rcvSupport'"), (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.rcv_support, (String) "field 'rcvSupport'", RecyclerView.class);

        fragment.listAppLite = (EcoListAppLiteView) ViewFinder.castView((View) ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.listAppLite, (String) "field 'listAppLite'"),(int) com.obrinex.ezscanner.scannertoscanpdf.R.id.listAppLite, (String) "field 'listAppLite'", EcoListAppLiteView.class);

        // Each clickable view gets its own listener instance holding the fragment. Which view a
        // listener is attached to decides what onClick receives, not the listener's class.
        pageSizeView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_page_size, (String) "method 'onClick'");
        pageSizeView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$PageSizeClickListener(fragment));

        defaultProcessView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_default_process, (String) "method 'onClick'");
        defaultProcessView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$DefaultProcessClickListener(fragment));

        cameraView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_camera, (String) "method 'onClick'");
        cameraView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$CameraClickListener(fragment));

        manageSubView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.layout_manage_sub, (String) "method 'onClick'");
        manageSubView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$ManageSubClickListener(fragment));

        seeAllView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.txtSeeAll, (String) "method 'onClick'");
        seeAllView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$SeeAllClickListener(fragment));

        moreAppView = ViewFinder.findRequiredView((View) view, (int) com.obrinex.ezscanner.scannertoscanpdf.R.id.ic_arrow_more_app, (String) "method 'onClick'");
        moreAppView.setOnClickListener((View.OnClickListener)(Object) new SettingFragment_ViewBinding$MoreAppClickListener(fragment));
    }

    @Override
    public void unbind() {
        // The target is read into a local and then cleared, so unbind must run only once; a second
        // call would dereference the null fragment. The thirteen fields nulled here are exactly
        // the ones the constructor assigns.
        SettingFragment fragment = this.target;
        this.target = null;
        fragment.txtNameFile = null;
        fragment.appBar = null;
        fragment.txtGeneral = null;
        fragment.txtDefaultPageSize = null;
        fragment.txtDefaultProcess = null;
        fragment.txtSupport = null;
        fragment.layoutSupport = null;
        fragment.swCamera = null;
        fragment.layoutGeneral = null;
        fragment.itemManageSub = null;
        fragment.layoutCross = null;
        fragment.rcvSupport = null;
        fragment.listAppLite = null;

        // Detaching the listeners drops each listener's reference to the fragment from these
        // views.
        pageSizeView.setOnClickListener(null);
        defaultProcessView.setOnClickListener(null);
        cameraView.setOnClickListener(null);
        manageSubView.setOnClickListener(null);
        seeAllView.setOnClickListener(null);
        moreAppView.setOnClickListener(null);
    }
}
