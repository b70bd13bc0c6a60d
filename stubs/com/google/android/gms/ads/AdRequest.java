// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served).
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code an ad request gets when no ad is there to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
