/*
 * Stand-in for the Google Mobile Ads interstitial (an ad service, not served here). A load
 * finishes later on the main looper, marks the ad loaded and calls the listener's onAdLoaded();
 * show() uses the loaded ad up. Nothing is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Nothing is fetched, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * A load runs here without any unit id, while the real loadAd throws IllegalStateException
     * when none was set.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
