/*
 * Shows seven cancellation reasons, each a row holding a checkbox, plus back and continue buttons,
 * and logs analytics events for the screen. Taps on rows, continue and back all arrive in
 * onViewClicked, which the binding class wires up. A row tap toggles its checkbox, and that fires
 * the change listener attached in initView. The int selectionState decides, in
 * updateContinueButton, whether continue is enabled and which background it gets. Continue logs
 * one event per checked reason and then swaps in ReasonKeepFragment on the back stack.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import androidx.core.content.ContextCompat;

import reasons.CheckBox1ChangeListener;
import reasons.CheckBox2ChangeListener;
import reasons.CheckBox3ChangeListener;
import reasons.CheckBox4ChangeListener;
import reasons.CheckBox5ChangeListener;
import reasons.CheckBox7ChangeListener;
import checks.CheckBox6ChangeListener;

import analytics.AnalyticsEvent;

import base.BaseFragment;


@SuppressLint("NonConstantResourceId")
public class ReasonCancelFragment extends BaseFragment {
    /**
     * Filled in by ReasonCancelFragment_ViewBinding; rows and checkboxes pair up by number, so row
     * n toggles checkBox n.
     */
    @BindView
    LinearLayout layout1;
    @BindView
    LinearLayout layout2;
    @BindView
    LinearLayout layout3;
    @BindView
    LinearLayout layout4;
    @BindView
    LinearLayout layout5;
    @BindView
    LinearLayout layout6;
    @BindView
    LinearLayout layout7;
    @BindView
    CheckBox checkBox1;
    @BindView
    CheckBox checkBox2;
    @BindView
    CheckBox checkBox3;
    @BindView
    CheckBox checkBox4;
    @BindView
    CheckBox checkBox5;
    @BindView
    CheckBox checkBox6;
    @BindView
    CheckBox checkBox7;
    @BindView
    TextView tvContinue;
    // 0 while no reason is selected; the continue button stays disabled then
    public int selectionState = 0;
    /**
     * Set only by updateContinueButton and read by the continue branch of onViewClicked, so taps
     * on the gray button do nothing.
     */
    public boolean canContinue = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_reason_cancel;
    }

    @Override
    public final void initData() {

    }

    public final void onReleaseData() {

    }

    /**
     * Single click handler for every bound view, dispatched by view id; an id not listed falls
     * through and does nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            analyticsManager.logEvent(new AnalyticsEvent("","WhyCancelSCR_Back_Clicked", new Bundle()));
            requireActivity().onBackPressed();
        } else if (id == R.id.tv_continue) {
            // Ignored while no reason is selected, so nothing is logged and no navigation happens.
            if (!canContinue) return;
            // Each checked box logs its own event, in order 1 to 7; with boxes 2 and 5 checked,
            // the Reason2 event is logged, then the Reason5 event.
            if (checkBox1.isChecked()) analyticsManager.logEvent(reasonEvent("1"));
            if (checkBox2.isChecked()) analyticsManager.logEvent(reasonEvent("2"));
            if (checkBox3.isChecked()) analyticsManager.logEvent(reasonEvent("3"));
            if (checkBox4.isChecked()) analyticsManager.logEvent(reasonEvent("4"));
            if (checkBox5.isChecked()) analyticsManager.logEvent(reasonEvent("5"));
            if (checkBox6.isChecked()) analyticsManager.logEvent(reasonEvent("6"));
            if (checkBox7.isChecked()) analyticsManager.logEvent(reasonEvent("7"));
            // Uses the activity's fragment manager, so the replace acts on whatever the R.id.frame
            // container currently holds.
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 2: replace operation
            transaction.replace(R.id.frame, new ReasonKeepFragment(), "ReasonKeepFragment");
            // add to back stack
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Adding the transaction to the back stack lets back return to this reason list after
            // the replace.
            transaction.addToBackStack("ReasonKeepFragment");
            transaction.commit();
        } else if (id == R.id.layout_1) {
            // setChecked fires the checkbox's OnCheckedChangeListener when the state flips, so
            // selection bookkeeping happens in that listener, not here.
            checkBox1.setChecked(!checkBox1.isChecked());
        } else if (id == R.id.layout_2) {
            checkBox2.setChecked(!checkBox2.isChecked());
        } else if (id == R.id.layout_3) {
            checkBox3.setChecked(!checkBox3.isChecked());
        } else if (id == R.id.layout_4) {
            checkBox4.setChecked(!checkBox4.isChecked());
        } else if (id == R.id.layout_5) {
            checkBox5.setChecked(!checkBox5.isChecked());
        } else if (id == R.id.layout_6) {
            checkBox6.setChecked(!checkBox6.isChecked());
        } else if (id == R.id.layout_7) {
            checkBox7.setChecked(!checkBox7.isChecked());
        }
    }

    @Override
    public final void initView() {
        analyticsManager.logEvent(new AnalyticsEvent("","WhyCancelSCR_Show", new Bundle()));
        // Reset and repaint before the listeners are attached, so the button starts gray whatever
        // state an earlier view left behind.
        selectionState = 0;
        updateContinueButton();
        // One listener per box, each holding this fragment; boxes 5 and 6 also pass an int whose
        // use lies in those listener classes.
        checkBox1.setOnCheckedChangeListener(new CheckBox1ChangeListener(this));
        checkBox2.setOnCheckedChangeListener(new CheckBox2ChangeListener(this));
        checkBox3.setOnCheckedChangeListener(new CheckBox3ChangeListener(this));
        checkBox4.setOnCheckedChangeListener(new CheckBox4ChangeListener(this));
        checkBox5.setOnCheckedChangeListener(new CheckBox5ChangeListener(0, this));
        checkBox6.setOnCheckedChangeListener(new CheckBox6ChangeListener(1, this));
        checkBox7.setOnCheckedChangeListener(new CheckBox7ChangeListener(this));
    }

    /**
     * Zero gives the gray background and blocks continue; any other value, negative included,
     * gives blue and allows it. Needs a bound tvContinue and an attached context.
     */
    public final void updateContinueButton() {
        if (selectionState == 0) {
            canContinue = false;
            tvContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray_radius));
        } else {
            canContinue = true;
            tvContinue.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue_radius));
        }
    }

    /** The event of one chosen reason (its row number), logged on continue. */
    public static AnalyticsEvent reasonEvent(String reason) {
        // With reason "3" the name becomes WhyCancelSCR_Reason3_Clicked; the empty first argument
        // and empty Bundle match the other events logged on this screen.
        return new AnalyticsEvent("", "WhyCancelSCR_Reason" + reason + "_Clicked", new Bundle());
    }
}
