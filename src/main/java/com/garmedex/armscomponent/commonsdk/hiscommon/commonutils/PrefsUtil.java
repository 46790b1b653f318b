package com.garmedex.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garmedex.armscomponent.commonsdk.hiscommon.CommonApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Key/value store over the app's default SharedPreferences file. Objects are stored as JSON
 * strings, so a stored object survives restarts as long as its class keeps its field names.
 */
public class PrefsUtil {
    private static volatile PrefsUtil instance;

    private final Gson gson = new Gson();

    /**
     * Needs the application to be created, since the store is opened on CommonApplication's
     * context.
     */
    public static PrefsUtil getInstance() {
        if (instance == null) {
            synchronized (PrefsUtil.class) {
                if (instance == null) {
                    instance = new PrefsUtil();
                }
            }
        }
        return instance;
    }

    /** The store of the current application, looked up on each use. */
    private static SharedPreferences prefs() {
        Context context = CommonApplication.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    /**
     * A null object removes the key, so a later getObject answers null.
     */
    public void putObject(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /**
     * Answers null when nothing is stored under the key or the stored text is not valid JSON for
     * the class.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Logger.d("PrefsUtil", "PrefsUtil", "getObject cannot parse " + key + ": " + e.getMessage());
            return null;
        }
    }
}
