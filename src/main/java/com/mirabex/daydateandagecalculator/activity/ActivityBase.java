package com.mirabex.daydateandagecalculator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mirabex.daydateandagecalculator.prefs.Prefs;
import com.mirabex.daydateandagecalculator.remoteconfig.RemoteConfigManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity base class where we handle ads.
 */

public class ActivityBase extends AppCompatActivity implements RemoteConfigManager.FetchListener {

    protected RemoteConfigManager remoteConfig;

    private InterstitialAd interstitialAd;

    /**
     * Every request built by buildAdRequest registers each of these as a test device.
     */
    public static final String[] testDeviceIds = {
            "F02B45A559842AC6ED4AB5945C2D04C7",
            "FD15FD9E7814F1780B8C34952FE4C22F",
            "6DDB41D5B3F1E191603C4B4DDDA6F067"
    };

    /**
     * Puts the remote content rating into the AdMob extras and passes isChildDirected to the
     * builder.
     */
    private AdRequest buildAdRequest(boolean isChildDirected, String maxContentRating) {
        Bundle extras = createAdExtras();
        extras.putString("max_ad_content_rating", maxContentRating);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.tagForChildDirectedTreatment(isChildDirected);
        for (String deviceId : testDeviceIds) {
            builder.addTestDevice(deviceId);
        }
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        return builder.build();
    }

    private Bundle createAdExtras(){
        return new Bundle();
    }

    /**
     * Loads banner adview
     * @param llAdHolder Layout holder
     * @param bannerTypeKeyString The key for obtaining the type(smart_banner or banner)
     * @param bannerAdIdKey The key for obtaining the ad id.
     */
    protected void loadBannerAd(final LinearLayout llAdHolder,
                                final String bannerTypeKeyString,
                                final String bannerAdIdKey){
        final AdSize adSize;

        // Only "banner" and "smart_banner" show an ad; any other remote value returns before a
        // view is added.
        if (remoteConfig.getString(bannerTypeKeyString).equals("banner")) {
            adSize = AdSize.BANNER;
        } else if (remoteConfig.getString(bannerTypeKeyString).equals("smart_banner")) {
            adSize = AdSize.SMART_BANNER;
        } else {
            return;
        }
        if (1 == llAdHolder.getChildCount()) { return; }  // Don't let the same ad load twice
        final AdView adView = new AdView(this);
        adView.setAdSize(adSize);
        adView.setAdUnitId(remoteConfig.getString(bannerAdIdKey));
        // Kept GONE until the listener's onAdLoaded() callback makes it visible, so no blank space
        // shows before then.
        adView.setVisibility(View.GONE);
        llAdHolder.addView(adView);
        adView.loadAd(buildAdRequest(
                remoteConfig.getBoolean("ads_targeted_for_children"),
                remoteConfig.getString("max_ad_content_rating")));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each call replaces the previous interstitial. Its onAdLoaded() callback runs the due check with
     * the add/subtract screen key.
     */
    protected void loadInterstitial(String interstitialAdId){
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdId);
        interstitialAd.loadAd(buildAdRequest(
                remoteConfig.getBoolean("ads_targeted_for_children"),
                remoteConfig.getString("max_ad_content_rating")));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                showInterstitialIfDue("key_dda_screen_count");
            }
        });
    }

    /**
     * Shows the ad only when it isLoaded() and the stored count reaches the remote frequency,
     * then resets the count. With frequency 3 and count 3 it shows and stores 0. Any other key
     * never shows it.
     */
    protected void showInterstitialIfDue(String screenKey){

        if (interstitialAd != null && interstitialAd.isLoaded()) {

            if (screenKey.equals("key_dda_screen_count") &&
                    Prefs.getInt(screenKey, 0) >=
                            remoteConfig.getLong("interstitial_dda_frequency")) {
                interstitialAd.show();
                Prefs.putInt("key_dda_screen_count", 0);
            }
        }
    }
    /**
     * No-op by default; subclasses override it.
     */
    @Override
    public void onFetched() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before subclasses run their own onCreate body, which reads remoteConfig. This
        // activity is passed as the listener.
        remoteConfig = new RemoteConfigManager(this);
        remoteConfig.fetch(this, true);
    }
}
