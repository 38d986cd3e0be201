/*
 * Stand-in for the AdMob mediation adapter (an ad service, not served here): only its class is
 * named, as the key of the request's extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
