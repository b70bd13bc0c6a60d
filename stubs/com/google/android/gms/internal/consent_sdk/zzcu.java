// Stand-in for the UMP internal that consent.form.ConsentInfo asks whether this is a test build; it is not.
package com.google.android.gms.internal.consent_sdk;

public final class zzcu {
    public static boolean zza(boolean forceTesting) {
        return false;
    }
}
