/*
 * Stand-in for the Google Mobile Ads ad size (an ad service, not served here): banner and smart
 * banner, the two sizes the app asks for.
 */
package com.google.android.gms.ads;

public final class e {
    public static final e d = new e("BANNER");
    public static final e j = new e("SMART_BANNER");

    private final String name;

    private e(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
