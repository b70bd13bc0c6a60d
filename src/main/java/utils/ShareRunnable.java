/*
 * Builds and launches a share intent from the presenter's last exported files, falling back to the
 * document's PDF path when nothing was exported. Each file becomes a content URI from the app's
 * FileProvider, with read permission granted to the receiver, and the activity is started through
 * runOnUiThread.
 */
package utils;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.obrinex.ez.scanner.model.DocumentInfo;
import com.obrinex.ez.scanner.screens.success.SuccessActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shares what the last export wrote (the PDF, or the page images), else the document's PDF; to the
 * app of packageName when one was picked, else through the chooser.
 */
public final class ShareRunnable implements Runnable {
    public final SuccessActivity activity;
    public final DocumentInfo document;
    public final String packageName;

    public ShareRunnable(SuccessActivity activity, DocumentInfo document, String packageName) {
        this.activity = activity;
        this.document = document;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        List<File> files = activity.presenter.exportedFiles;
        if (files.isEmpty()) files = Collections.singletonList(new File(document.documentPath + "/" + document.name + ".pdf"));
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        // The MIME type follows the first file only: a PDF first means application/pdf, otherwise
        // every file is sent as image/jpeg.
        boolean pdf = files.get(0).getName().endsWith(".pdf");
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType(pdf ? "application/pdf" : "image/jpeg");
        if (uris.size() == 1) intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        else intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An empty packageName means no app was picked, so the chooser is shown.
        Intent launch = packageName.isEmpty() ? Intent.createChooser(intent, activity.getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.select_one)) : intent.setPackage(packageName);
        activity.runOnUiThread(() -> activity.startActivity(launch));
    }
}
