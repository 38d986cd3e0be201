/*
 * Stand-in for the Google Mobile Ads request and its builder (an ad service, not served here).
 * No request is ever sent. The builder keeps one extras bundle for each adapter class, a later one
 * in place of an earlier one; the child-directed flag and test devices are not kept.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    /** The extras bundle for the adapter class, or null when the request has none. */
    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return networkExtras.get(adapter);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(networkExtras));
        }
    }
}
