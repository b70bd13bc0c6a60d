// Stand-in for play-services-ads LoadAdError. NO_FILL is the only answer the stand-in ads give.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** AdRequest.ERROR_CODE_NO_FILL: the answer every load gets here. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
