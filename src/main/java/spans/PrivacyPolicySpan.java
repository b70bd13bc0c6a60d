package spans;

import android.view.View;

import analytics.AnalyticsTracker;
import app.recycler.decor.PolicyLinkSpan;

/** The privacy policy link of the old paywalls: the same page PolicyLinkSpan opens. */
public final class PrivacyPolicySpan extends android.text.style.ClickableSpan {
    public final AnalyticsTracker tracker;

    public PrivacyPolicySpan(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onClick(View widget) {
        PolicyLinkSpan link = new PolicyLinkSpan();
        link.privacyPolicy = true;
        link.onClick(widget);
    }
}
