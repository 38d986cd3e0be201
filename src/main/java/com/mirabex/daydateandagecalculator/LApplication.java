/*
 * Publishes the Application in a static field at onCreate, so Prefs and other static code can get
 * a Context; getContext returns null before then.
 */
package com.mirabex.daydateandagecalculator;

import android.app.Application;
import android.content.Context;

public class LApplication extends Application {

    private static LApplication instance;

    public static Context getContext(){
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
