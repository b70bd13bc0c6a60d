package com.obrinex.ez.scanner.billingclient.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.obrinex.ez.scanner.utils.PageStorage;

/**
 * Process-wide singleton over the app's default SharedPreferences file, plus a billing flag kept
 * in billing's purchase preferences.
 */
public class AppPreference {
    public static final String KEY_DIALOG_REMOVE_ADS = "KEY_DIALOG_REMOVE_ADS";
    public static AppPreference sInstance;

    public Context mContext;
    private SharedPreferences sharedPreferences;
    public final String KEY_IS_BILLING = "KEY_IS_BILLING";
    public final String KEY_IS_FIRST_OPEN = "KEY_IS_FIRST_OPEN";
    public final String KEY_PRICE = "KEY_PRICE";
    public final String KEY_BASE64 = "KEY_BASE64";
    public final String KEY_LIST_PRODUCT_ID = "KEY_LIST_PRODUCT_ID";
    public final String KEY_PRODUCT_SUBS = "KEY_PRODUCT_SUBS";

    private AppPreference(Context mContext) {
        this.mContext = mContext;
        // Package name plus "_preferences" in mode 0 (private) is the file that
        // PreferenceManager's default preferences use, so both read the same values.
        this.sharedPreferences = this.mContext.getSharedPreferences(this.mContext.getPackageName() + "_preferences", 0);
    }

    public static AppPreference getInstance(Context context) {
        // Keeps the application context, so the singleton does not hold an activity alive.
        if (sInstance == null) {
            sInstance = new AppPreference(context.getApplicationContext());
        }
        return sInstance;
    }

    public boolean getBoolean(String str, boolean z) {
        return this.sharedPreferences.getBoolean(str, z);
    }

    /**
     * The purchase state billing keeps (IS_PURCHASE in PageStorage.preference), not this file's
     * sharedPreferences.
     */
    public Boolean getStateBilling() {
        return PageStorage.preference.getBoolean("IS_PURCHASE", false);
    }

    public String getString(String str) {
        return this.sharedPreferences.getString(str, "");
    }

    public void pushStateBilling(boolean stateBilling) {
        PageStorage.preference.edit().putBoolean("IS_PURCHASE", stateBilling).apply();
    }

    public void setBoolean(String str, boolean z) {
        this.sharedPreferences.edit().putBoolean(str, z).apply();
    }

}
