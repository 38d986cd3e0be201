/*
 * Stand-in for the Google Mobile Ads ad size (an ad service, not served here): banner and smart
 * banner, the two sizes the app asks for.
 */
package com.google.android.gms.ads;

/**
 * Sizes here carry only a name and compare by identity, unlike the real class, which compares
 * width and height.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize("BANNER");
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
