/*
 * ResultFactory that ignores the response and returns a new e_2 on every call.
 */
package app.billing;

import bl.e_2;

import com.google.android.gms.internal.play_billing.u2_2;

public final class DefaultResultFactory implements ResultFactory {
    @Override
    public final e_2 create(u2_2 response) {
        return new e_2();
    }
}
