/*
 * Shows a dialog anchored to the bottom of the screen that lists stored signatures, and handles
 * its two clicks. The constructor loads signatures from HawkHelper, sorts them, gives them to a
 * SignatureAdapter (which keeps its own copy) and sets that adapter on the recycler view, then
 * styles the window. Both the close image and the add layout reach onClick through the listeners
 * that DialogSignature_ViewBinding sets. The add branch starts AddSignatureActivity through the
 * owner activity's launcher, and every click ends in dismiss.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.customview.MaxHeightRecyclerView;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.model.Signature;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import comparators.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;

import dialogs.BaseDialog;

import analytics.AnalyticsTracker;

import events.ComponentFactory;

public class DialogSignature extends BaseDialog implements SignatureAdapter.SignatureSelectionListener {
public static final int DEFAULT_FLAG = 0;
public DialogListener listener;
@BindView(R.id.rcvSignature)
MaxHeightRecyclerView rcvSignature;
/**
 * Sorted list as loaded; the adapter copies it, so later changes to this list do not reach the
 * recycler view.
 */
public ArrayList<Signature> signatures;
public SignatureAdapter adapter;

public DialogSignature(Activity activity) {
        super(activity);
        // Stored so that onClick can reach the activity's result launcher through
        // getOwnerActivity.
        setOwnerActivity(activity);
        this.signatures = HawkHelper.getSignatures();
        try {
        // Sorting is best effort: if the comparator throws, the trace is printed and the dialog
        // still opens with the list in whatever order it then has.
        Collections.sort(this.signatures, new ItemComparator(1));
        } catch (Exception e) {
        e.printStackTrace();
        }
		adapter = new SignatureAdapter(getContext(), signatures);
		adapter.clickListener = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rcvSignature.setLayoutManager(layoutManager);
        // Fixed size tells the recycler view that item changes do not resize it, so it can skip
        // some layout passes.
        rcvSignature.setHasFixedSize(true);
        rcvSignature.setAdapter(adapter);

        Window window = getWindow();
        // The window styling runs only when a window exists.
        if (window != null) {
            // The dialog takes the full width, its height fits the content, and it sits at the
            // bottom over a transparent background, so only the layout draws its backdrop.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Enter and exit animations come from the DialogAnimation style.
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onEvent(ComponentFactory.ProcessEvent event) {
    }

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        // The binding looks up rcvSignature, img_close and layout_add by id in this layout.
        return R.layout.dialog_signature;
    }

@OnClick
public void onClick(View v) {
        // Only the add layout opens the editor; the close image and any other id fall through to
        // dismiss.
        if (v.getId() == R.id.layout_add) {
        // The owner activity must be an EditSignatureActivity, or this click fails.
        EditSignatureActivity activity = (EditSignatureActivity) getOwnerActivity();
        AnalyticsTracker.logEvent("AddSignatureSCR_ListDlg_New_Clicked");
        Intent intent = new Intent(activity, AddSignatureActivity.class);
        // The result goes to EditSignatureActivity's launcher callback, not to this dialog.
        activity.signatureLauncher.launch(intent);
        }
        // The dialog is dismissed on every click, including after the add screen is launched.
        dismiss();
        }

public interface DialogListener {
}
}
