package spans;

import android.view.View;

import app.recycler.decor.PolicyLinkSpan;

/** The subscription terms link of the old paywalls: the same page PolicyLinkSpan opens. */
public final class SubscriptionTermsSpan extends android.text.style.ClickableSpan {
    @Override
    public void onClick(View widget) {
        new PolicyLinkSpan().onClick(widget);
    }
}
