/*
 * Stand-in for the Google Mobile Ads listener (an ad service, not served here): onAdFailedToLoad(int)
 * on a failed load, onAdLoaded() once an ad has loaded; both do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
