/*
 * Bottom sheet that shows a saved file's path and offers to open it, share it, or pick a text
 * file. It slides in at the bottom at full width and logs analytics when shown and for each
 * button. Callers must set host and call setFilePath before the buttons are used.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import java.io.File;

import base.BaseDialog;

import recognition.TextRecognitionHost;

import analytics.AnalyticsTracker;

import component.ComponentFactory;

@SuppressLint("NonConstantResourceId")
public class SaveTextRecognitionDialog extends BaseDialog {

    @BindView(R.id.tv_path)
    TextView tvPath;
    /**
     * Must be a TextRecognitionActivity, since each button branch casts it to that class and would
     * throw ClassCastException otherwise.
     */
    public TextRecognitionHost host;
    public String filePath;
    public final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;

    /**
     * Passed as the source screen in the show event; the constructor sets it to the parent
     * activity's simple class name, such as TextRecognitionActivity.
     */
    public String screenName = "";

    public SaveTextRecognitionDialog(Activity mParent) {
        super(mParent);
        this.screenName = mParent.getClass().getSimpleName();
        Window window = getWindow();
        // Without a window, the layout, gravity and animation settings are skipped.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().windowAnimations = R.style.DialogAnimation;

    }


    @Override
    public final int getLayoutId() {
        return R.layout.layout_bottom_sheet_save_ocr;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {

    }

    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_open) {
            analytics.logEvent("DialogSaveSuccess_Open_Clicked");
            TextRecognitionActivity activity = (TextRecognitionActivity) host;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The content URI authority is the package name plus ".provider";
            // FileProvider.getUriForFile throws IllegalArgumentException if no provider with that
            // authority covers the file.
            String authority = activity.getPackageName() + ".provider";
            File file = new File(filePath);
            intent.setDataAndType(FileProvider.getUriForFile(activity, authority, file), "text/plain");
            // Lets the app picked in the chooser read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Select one"));
        } else if (id == R.id.tv_share) {
            analytics.logEvent("DialogSaveSuccess_Share_Clicked");
            TextRecognitionActivity activity = (TextRecognitionActivity) host;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String authority = activity.getPackageName() + ".provider";
            File file = new File(filePath);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, authority, file));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File from EzScanner");
            activity.startActivity(Intent.createChooser(intent, "Select one"));
        } else if (id == R.id.tv_path) {
            analytics.logEvent("DialogSaveSuccess_URL_Clicked");
            // Opens a system picker for text content with request code 123; the result arrives in
            // the activity's onActivityResult, not here.
            ComponentActivity activity = (TextRecognitionActivity) host;
            Intent intent = new Intent();
            intent.setType("text/plain");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(intent, 123);
        }
        // Runs for every clicked id, including ids that match no branch.
        dismiss();

    }


    public final void setFilePath(String filePath) {
        this.filePath = filePath;
        // tvPath must already be bound when this runs.
        tvPath.setText(filePath);
    }

    @Override
    public final void handleEvent(ComponentFactory.ProcessEvent event) {
    }

    @Override
    public final void show() {
        super.show();
        // Logged after super.show(), so the event is recorded only once showing has been
        // requested.
        analytics.logScreenEvent("DialogSaveSuccess_Show", "ScreenSaveSuccess", screenName);
    }
}
