/*
 * Stand-in for the Google Mobile Ads listener (an ad service, not served here): a(int) on a failed
 * load, d() once an ad has loaded; both do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void d() {
    }
}
