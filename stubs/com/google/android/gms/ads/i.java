/*
 * Stand-in for the Google Mobile Ads interstitial (an ad service, not served here). A load
 * finishes later on the main looper, marks the ad loaded and calls the listener's d(); c() uses
 * the loaded ad up. Nothing is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Nothing is fetched, so the unit id is not kept. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        loaded = false;
    }
}
