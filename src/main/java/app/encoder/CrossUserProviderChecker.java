/*
 * Returns 2 when the authority read from source.zza contains '@' and the INTERACT_ACROSS_USERS
 * permission check gives 0, and returns 3 otherwise.
 */
package app.encoder;

import android.content.Context;

import com.google.android.gms.internal.mlkit_common.zzj;
import com.google.android.gms.internal.mlkit_common.zzk;

public final class CrossUserProviderChecker extends zzk {

	@Override
	public final int zza(Context context, zzj source, boolean flag) {
		int result;
		String authority = source.zza.getAuthority();
		// An '@' in the authority together with the cross-user permission gives 2
		if (authority.lastIndexOf(64) >= 0 && androidx.lifecycle.p_2.d(context, "android.permission.INTERACT_ACROSS_USERS") == 0) {
			result = 2;
		} else {
			result = 3;
		}
		return result;
	}
}
