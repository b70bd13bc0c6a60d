/*
 * Builds a ConsentInfo whose adsAllowed flag is fixed at build time from two checks.
 */
package consent.form;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.consent_sdk.zzcm;
import com.google.android.gms.internal.consent_sdk.zzcu;

import java.util.ArrayList;

public final class ConsentInfo {
    public final boolean adsAllowed;

    public static final class Builder {
        public final Context context;
        public final ArrayList<String> testDeviceIds = new ArrayList<>();

        public Builder(@NonNull Context context) {
            // Keeping the application context means the builder does not hold on to an Activity
            // that is passed in.
            this.context = context.getApplicationContext();
        }

        @NonNull
        public final ConsentInfo build() {
            // If zzcu.zza(true) is true, the id lookup is skipped. Otherwise adsAllowed is true
            // only when testDeviceIds holds zzcm.zza(context), which never happens while the list
            // is left empty.
            return new ConsentInfo(zzcu.zza(true) ? true : this.testDeviceIds.contains(zzcm.zza(this.context)), this);
        }
    }

    public ConsentInfo(boolean z, Builder builder) {
        this.adsAllowed = z;
    }
}
