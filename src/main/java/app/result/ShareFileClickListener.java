/*
 * Shares the current document's PDF from the result screen, optionally to a single app. After
 * logging the given event, it opens the paywall at 3 for users who have not purchased. Otherwise
 * it builds the file path from documentPath and name, turns it into a FileProvider content URI
 * under the package's ".provider" authority and starts a chooser with an ACTION_SEND intent.
 */
package app.result;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.resources.StringRes;

import com.obrinex.ez.scanner.database.table.Document;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ShareFileClickListener implements Function1 {
    public final String $event;
    public final String $targetPackage;
    public final ResultActivity activity;

    public ShareFileClickListener(ResultActivity resultActivity, String str, String str2) {
        this.activity = resultActivity;
        this.$event = str;
        this.$targetPackage = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        String $event = this.$event;
        Intrinsics.checkNotNullParameter($event, "$event");
        Intrinsics.checkNotNullParameter(it, "it");
        ResultActivity resultActivity = this.activity;
        resultActivity.getAppService().logEvent($event);
        if (resultActivity.isPurchased()) {
            Document document = resultActivity.document;
            if (document != null) {
                // The path is documentPath, a slash, then the name plus ".pdf", so documentPath
                // "/a/b" with name "Scan1" gives "/a/b/Scan1.pdf".
                File file = new File(document.documentPath + "/" + document.name + ".pdf");
                // A missing file makes the click do nothing beyond the logged event.
                if (file.exists()) {
                    // The authority must match a provider declared with that suffix, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri uriForFile = FileProvider.getUriForFile(resultActivity, resultActivity.getPackageName() + ".provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.putExtra("android.intent.extra.SUBJECT", "Sharing File from PaperSnap");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the content URI.
                    intent.addFlags(1);
                    // The URI is also set as ClipData so the read grant covers it.
                    intent.setClipData(ClipData.newRawUri(null, uriForFile));
                    String $targetPackage = this.$targetPackage;
                    // an empty package lets the user pick any app
                    if ($targetPackage.length() != 0) {
                        intent.setPackage($targetPackage);
                    }
                    Intent intent2 = Intent.createChooser(intent, resultActivity.getString(StringRes.select_one));
                    // The chooser carries the same read grant, so the permission reaches the app
                    // picked through it.
                    intent2.addFlags(1);
                    resultActivity.startActivity(intent2);
                }
            }
        } else {
            // Users who have not purchased never reach the file checks; the paywall opens with 3
            // as its argument.
            AppUtils.openPaywallAt(resultActivity, 3);
        }
        return Unit.INSTANCE;
    }
}
