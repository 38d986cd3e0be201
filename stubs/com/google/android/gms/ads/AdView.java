/*
 * Stand-in for the Google Mobile Ads banner view (an ad service, not served here). A load finishes
 * later on the main looper and then calls the listener's onAdLoaded(); nothing is fetched or drawn.
 * The last request is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdRequest getRequest() {
        return request;
    }

    /**
     * No ad size or unit id is needed here, while the real loadAd throws IllegalStateException
     * when either is unset.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }
}
