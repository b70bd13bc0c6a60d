/*
 * The dialog re-reads the success screen's premium state on every show to hide or reveal Upgrade,
 * and each click dismisses it first. Extract reads the screen's images and pageIndex at click
 * time, so it uses the index current when clicked.
 */
package ocr;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.obrinex.ez.scanner.screens.success.SuccessActivity;
import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.AnalyticsTracker;
import base.BaseDialog;

/**
 * Extract text from the page on screen: Extract opens text recognition on that page's image. Users
 * without the purchase also see Upgrade, which hands over to listener (the paywall).
 */
public class ExtractTextDialog extends BaseDialog implements View.OnClickListener {
    public final SuccessActivity activity;
    public Runnable listener;

    public ExtractTextDialog(SuccessActivity activity) {
        super(activity);
        this.activity = activity;
        Window window = getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the transparent background
            // lets the layout draw its own edges.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        findViewById(R.id.txt_extract).setOnClickListener(this);
        findViewById(R.id.txt_upgrade).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_extract_text;
    }

    @Override
    public void show() {
        findViewById(R.id.txt_upgrade).setVisibility(activity.isPremium() ? View.GONE : View.VISIBLE);
        super.show();
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Dismissing first means an Upgrade tap with no listener set simply closes the dialog.
        if (view.getId() == R.id.txt_upgrade) {
            if (listener != null) listener.run();
            return;
        }
        // With no pages there is nothing to recognise, so the tap only closes the dialog.
        if (activity.images == null || activity.images.isEmpty()) return;
        AnalyticsTracker.logEvent("ReadSCR_ExtractText_Start");
        Intent intent = new Intent(activity, TextRecognitionActivity.class);
        // Math.max keeps a negative index in range: a pageIndex of -1 opens page 0.
        intent.putExtra("DATA_PATH", activity.images.get(Math.max(0, activity.pageIndex)).path);
        intent.putExtra("POS_OCR_OPTION", 1);
        activity.startActivity(intent);
    }
}
