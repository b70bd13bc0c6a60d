/*
 * Shows the text recognized from one scanned image in an editable field and saves that text as
 * .txt files. The host TextRecognitionActivity's intent supplies the image path, target directory,
 * recognition mode and image name. loadContent picks one of two recognition routines from the
 * mode, and the static apply methods fill the EditText or switch to the empty layout. The saved
 * text is whatever the EditText holds at save time, including user edits. Saving ends by hiding
 * the activity's loading state or by showing its save dialog.
 */
package com.obrinex.ez.scanner.screens.text_recognition.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import analytics.AnalyticsTracker;

import androidx.datastore.preferences.protobuf.i1_2;

import base.BaseFragment;

import butterknife.BindView;

import c0.a0_2;

import com.obrinex.ez.scanner.screens.text_recognition.TextRecognitionActivity;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import event.BaseEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import l4.m0_2;

import me.pqpo.smartcropperlib.SmartCropper;

import pd.f_2;

import selection.TextSelectionCallback;

import t.o_2;
import t.v_2;
import t.z_2;

import utils.FileUtils;

import vd.c_2;

import wd.b0_2;
import wd.n_2;

@SuppressLint("NonConstantResourceId")
public class FragmentTextDetail extends BaseFragment {

    public static final int INITIAL_POS = 0;

    @BindView
    EditText    edtContent;

    @BindView
    LinearLayout layoutEmpty;

    public TextRecognitionActivity activity;

    public String imagePath = "";
    public String txtFileName = "";
    public String dataDir = "";
    public String recognizedText = "";
    /**
     * Recognition mode from POS_OCR_OPTION: 0 runs recognizeImage and any other value runs
     * recognizeText. The default of 1 matches the intent default.
     */
    public int ocrOption = 1;

    @Override
    public final void readIntentExtras() {
        // The intent reads below go through this.activity, so they need the fragment to be
        // attached to a TextRecognitionActivity. If the cast fails, the field keeps its previous
        // value.
        if (isAdded()) {
            try {
                this.activity = (TextRecognitionActivity) requireActivity();
            } catch (Exception unused) {
            }
        }
        this.imagePath = this.activity.getIntent().getStringExtra("DATA_PATH");
        this.dataDir = this.activity.getIntent().getStringExtra("DATA_DIR");
        this.ocrOption = this.activity.getIntent().getIntExtra("POS_OCR_OPTION", 1);
        // IMAGE_NAME must be present. Every ".jpeg", ".jpg" and ".png" is removed wherever it
        // appears, and then ".txt" is appended, so "page_1.jpg" becomes "page_1.txt".
        this.txtFileName = this.activity.getIntent().getStringExtra("IMAGE_NAME").replace(".jpeg", "").replace(".jpg", "").replace(".png", "") + ".txt";
    }

    /**
     * init widgets
     */
    @Override
    public final void setupViews() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_text_detail;
    }


    @Override
    public final void loadContent() {
        if (this.ocrOption == 0) {
            recognizeImage(this.imagePath);
        } else {
            recognizeText(this.imagePath);
        }
        // onTextChanged logs an edit event on every change, including any setText made after this
        // listener is added.
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int i2, int i3) {

            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int i2, int i3) {
                AnalyticsTracker.logEvent("OCRScr_Text_Edited");
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
        edtContent.setCustomSelectionActionModeCallback(new TextSelectionCallback());
    }

    @Override
    public final void onEvent(BaseEvent baseEvent) {
    }


    /**
     * Does nothing when the fragment is not attached. Otherwise it disables editing, builds a
     * fresh client, and runs the recognition work on a new thread instead of the main thread.
     */
    public final void recognizeImage(String str) {
        if (!isAdded()) {
            return;
        }
        this.edtContent.setEnabled(false);
        vd.a_2.a_3 builder = new vd.a_2.a_3(new f_2(), sd.a_2.a_3.a);
        builder.b = new c_2(SmartCropper.getApiKey());
        vd.a_2 build = new vd.a_2(builder);
        n_2 helper = new n_2();
        helper.j();
        new Thread(new z_2(this, str, helper, build, 3)).start();
    }

    /**
     * Disables editing and starts recognition on the image file at imagePath, registering success,
     * failure, complete and canceled callbacks.
     */
    public final void recognizeText(String imagePath) {
        try {
            Log.d("ALEX", "getTextResult: ");
            edtContent.setEnabled(false);
            gg.a_2 image = gg.a_2.a(requireContext(), Uri.fromFile(new File(imagePath)));
            m0_2.z(kg.a_2.d).a(image).addOnSuccessListener(new o_2(20, this)).addOnFailureListener(new v_2(22, this)).addOnCompleteListener(requireActivity(), new a_2(this)).addOnCanceledListener(requireActivity(), new a0_2(17, this));
        } catch (Exception unused) {
            if (isAdded()) {
                this.activity.hideLoading();
                showEmptyState();
            }
        }
    }

    /**
     * An empty result string shows the empty layout. Otherwise the EditText is shown (0 is
     * VISIBLE, 8 is GONE) and re-enabled, and recognizedText is updated.
     */
    public static void applyRecognitionResult(FragmentTextDetail fragmentTextDetail, ig.a_2 result) {
        if (result.a.isEmpty()) {
            fragmentTextDetail.showEmptyState();
            return;
        }
        fragmentTextDetail.layoutEmpty.setVisibility(8);
        fragmentTextDetail.edtContent.setVisibility(0);
        fragmentTextDetail.edtContent.setEnabled(true);
        fragmentTextDetail.recognizedText = result.a;
        // The field's text is replaced only in mode 1, so in mode 0 the text already set by
        // applyTextResult stays in place.
        if(fragmentTextDetail.ocrOption ==1) {
            fragmentTextDetail.edtContent.setText(fragmentTextDetail.recognizedText);
        }
    }
    /**
     * A null annotation hides loading and shows the empty layout. Otherwise its text fills both
     * the field and recognizedText.
     */
    public static void applyTextResult(FragmentTextDetail fragmentTextDetail, b0_2 annotation, String str) {
        if (annotation != null) {
            fragmentTextDetail.layoutEmpty.setVisibility(8);
            fragmentTextDetail.edtContent.setVisibility(0);
            fragmentTextDetail.edtContent.setEnabled(true);
            fragmentTextDetail.recognizedText = annotation.j();
            fragmentTextDetail.edtContent.setText(annotation.j());
            // A second pass runs recognizeText on str, which disables the field again until that
            // pass reports back. Loading is not hidden on this path.
            fragmentTextDetail.recognizeText(str);
            return;
        }
        fragmentTextDetail.activity.hideLoading();
        fragmentTextDetail.showEmptyState();
    }

    /**
     * Logs the event, shows the empty layout, and hides and disables the EditText.
     */
    public final void showEmptyState() {
        AnalyticsTracker.logEvent("OCRScr_Empty_Show");
        this.layoutEmpty.setVisibility(0);
        this.edtContent.setVisibility(8);
        this.edtContent.setEnabled(false);
    }


    /**
     * Writes the current field text to dataDir/txtFileName, creating dataDir first if it is
     * missing. Nothing is written while edtContent is unbound.
     */
    public final void saveToDataDir() {
        File file = new File(dataDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(dataDir, this.txtFileName);
        EditText editText = this.edtContent;
        if (editText != null && editText.getText() != null) {
            FileUtils.writeText(file2.getPath(), this.edtContent.getText().toString());
        }
    }

    /**
     * Saves to dataDir first, then writes a second copy named "PixScan" plus txtFileName (for
     * example "PixScanpage_1.txt") into the "Ocr/" folder under the base path from i1_2.p().
     */
    public final void saveToOcrFolder(boolean z) {
        saveToDataDir();
        File file = new File(i1_2.p() + "Ocr/");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, "PixScan" + this.txtFileName);
        // Any existing copy is deleted, so the file is always created anew.
        if (file2.exists()) {
            FileUtils.delete(file2);
        }
        // When the fragment is not attached, nothing is written to the Ocr folder and loading is
        // not hidden.
        if (isAdded()) {
            EditText editText = this.edtContent;
            if (editText != null && editText.getText() != null) {
                Context context = requireContext();
                String absolutePath = file2.getAbsolutePath();
                String text = this.edtContent.getText().toString();
                boolean saveTextFile;
                try {
                    File outFile = new File(absolutePath);
                    if (!outFile.exists()) {
                        outFile.createNewFile();
                    }
                    // try-with-resources closes both writers even when write throws, and that
                    // IOException then reaches the catch below.
                    try (FileWriter fileWriter = new FileWriter(outFile.getAbsoluteFile());
                         BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
                        bufferedWriter.write(text);
                    }
                    // Let the media scanner pick up the new text file
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(outFile)));
                    saveTextFile = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    saveTextFile = false;
                }
                // The save dialog opens with the new path only when the write succeeded and z is
                // true. A failed write, a false z or an unbound field falls through to simply
                // hiding loading.
                if (saveTextFile && z) {
                    TextRecognitionActivity textRecognitionActivity = this.activity;
                    String path = file2.getPath();
                    textRecognitionActivity.hideLoading();
                    textRecognitionActivity.saveDialog.setFilePath(path);
                    textRecognitionActivity.saveDialog.show();
                    return;
                }
            }
            this.activity.hideLoading();
        }
    }
}
