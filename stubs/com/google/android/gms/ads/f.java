/*
 * Stand-in for the Google Mobile Ads banner view (an ad service, not served here). A load finishes
 * later on the main looper and then calls the listener's d(); nothing is fetched or drawn. The
 * last request is kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class f extends View {
    private e adSize;
    private String adUnitId;
    private b_2 listener;
    private d request;

    public f(Context context) {
        super(context);
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    public e getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public d getRequest() {
        return request;
    }

    public void a(d request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }
}
