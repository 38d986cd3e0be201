/*
 * Stand-in for the Google Mobile Ads request and its builder (an ad service, not served here).
 * No request is ever sent, so the builder keeps nothing of what the app puts in.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class d {

    public static class a_2 {
        public a_2 a(Class<?> adapter, Bundle extras) {
            return this;
        }

        public a_2 b(boolean childDirected) {
            return this;
        }

        public a_2 b(String testDeviceId) {
            return this;
        }

        public d a() {
            return new d();
        }
    }
}
