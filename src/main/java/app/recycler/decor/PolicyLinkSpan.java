/*
 * Clickable text span that opens one of two Hawk-stored URLs, the policy link or the subscription
 * terms, picked by privacyPolicy and each with a built-in default, through an ACTION_VIEW intent;
 * it draws underlined text with no highlight background.
 */
package app.recycler.decor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.orhanobut.hawk.Hawk;

public final class PolicyLinkSpan extends ClickableSpan {
    /**
     * Defaults to false, so an unset span opens the terms link.
     */
    public boolean privacyPolicy;
    public final boolean underlined = true;

    @Override
    public final void onClick(View widget) {
        widget.invalidate();
        if (this.privacyPolicy) {
            Context context = widget.getContext();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Hawk.get("Link_Policy", "https://policy.vendor.example/privacy-policy/pdf-scanner")));
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                // With no app able to view the URL, the stack trace is printed and the click does
                // nothing more.
                e.printStackTrace();
            }
        } else {
            Context context = widget.getContext();
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Hawk.get("Subscription_Term", "https://sites.google.com/vendor.example/policy/terms-conditions/pdfscanner")));
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super.updateDrawState is skipped, so the text keeps its paint color rather than the link
        // color.
        ds.setUnderlineText(this.underlined);
        ds.bgColor = 0;
    }
}
