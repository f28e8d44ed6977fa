package com.fenlatra.nameart;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small settings store, kept in SharedPreferences: whether the splash ad has opened the
 * home screen, and the chosen font file.
 */
public class AccountProvider {

    public static final String PREFS_NAME = "name_art";
    public static final String UNITY_ADS_IS_SHOW = "UNITY_ADS_IS_SHOW";

    public final SharedPreferences preferences;

    public AccountProvider(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Makes a new provider on each call; all of them share one preferences file.
     */
    public static AccountProvider sharedClass(Context context) {
        return new AccountProvider(context);
    }

    public boolean getUnityAdsIsShow() {
        // False until a value has been stored.
        return preferences.getBoolean(UNITY_ADS_IS_SHOW, false);
    }

    public void setUnityAdsIsShow(boolean isShow) {
        // apply writes to disk in the background; a read right after this still sees the new
        // value.
        preferences.edit().putBoolean(UNITY_ADS_IS_SHOW, isShow).apply();
    }

    public String getFontStyle(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setFontStyle(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
