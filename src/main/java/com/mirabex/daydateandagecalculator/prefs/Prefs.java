/*
 * Static wrapper over one private SharedPreferences file for reading and writing ints and
 * booleans. The file is opened in the static initializer from LApplication's stored context, so
 * Prefs must not be used before LApplication.onCreate has run.
 */
package com.mirabex.daydateandagecalculator.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirabex.daydateandagecalculator.LApplication;

public class Prefs {

    private static SharedPreferences preferences;

    static {
        preferences = LApplication.getContext().getSharedPreferences("com.mirabex.daydateandagecalculator", Context.MODE_PRIVATE);
    }

    public static int getInt(String key,  int defaultValue){
        return preferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key,  boolean defaultValue){
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once, so a following getInt sees the new value, and
     * it writes to disk in the background.
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
