/*
 * Function1 where lambdaId 0 asks MainFragment for storage permissions with request code 99 and
 * any other id does nothing; neither reads the argument.
 */
package app.documentlist;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.obrinex.ez.scanner.utils.PermissionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestListener implements Function1 {
    private final int lambdaId;
    private final MainFragment fragment;

    public PermissionRequestListener(MainFragment mainFragment, int i) {
        this.lambdaId = i;
        this.fragment = mainFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        switch (i) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    // Runtime permission requests exist only from API 23, so nothing is asked
                    // below that. The outcome returns through the fragment's
                    // onRequestPermissionsResult with code 99.
                    if (Build.VERSION.SDK_INT >= 23) {
                        fragment.requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, 99);
                    }
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
