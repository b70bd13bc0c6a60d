/*
 * A network callback tied to a NetworkContext. When a network becomes available and the context
 * holds an activity, it reads the stored IS_PURCHASE preference before the guarded NetworkListener
 * call.
 */
package com.obrinex.ez.scanner.utils;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
   public final NetworkContext owner;

   public NetworkChangeCallback(NetworkContext owner) {
      this.owner = owner;
   }

   @Override
   public final void onAvailable(Network network) {
      super.onAvailable(network);
      if (this.owner.activity != null) {
         PageStorage.preference.getBoolean("IS_PURCHASE", false);
         // constant false: the listener below is never called
         if (1 == 0) {
            ((NetworkContext.NetworkListener) this.owner.activity).onNetworkRestored();
         }
      }
   }
}
