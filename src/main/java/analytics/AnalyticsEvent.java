package analytics;

import android.os.Bundle;

/**
 * One analytics event: its name, its parameters and, for events also counted by token, that token.
 */
public final class AnalyticsEvent {
    public final String token;
    public final String name;
    public final Bundle params;

    public AnalyticsEvent(String name, Bundle params) {
        this(null, name, params);
    }

    /** The older screens' form: name, parameters and a flag that is always 0. */
    public AnalyticsEvent(String name, Bundle params, int flag) {
        this(null, name, params);
    }

    public AnalyticsEvent(String token, String name, Bundle params) {
        this.token = token;
        this.name = name;
        this.params = params;
    }
}
