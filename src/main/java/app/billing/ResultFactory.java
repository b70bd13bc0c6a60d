/*
 * Contract for building an e_2 result from a u2_2 response.
 */
package app.billing;

import bl.e_2;

import com.google.android.gms.internal.play_billing.u2_2;

public interface ResultFactory {
    e_2 create(u2_2 response);
}
