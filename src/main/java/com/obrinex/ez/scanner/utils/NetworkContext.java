/*
 * Holds a Context and an activity for NetworkChangeCallback, and defines the listener interface
 * that activity is cast to.
 */
package com.obrinex.ez.scanner.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public final class NetworkContext {
   public Context context;
   public AppCompatActivity activity;

   public interface NetworkListener {

      void onNetworkRestored();
   }
}
