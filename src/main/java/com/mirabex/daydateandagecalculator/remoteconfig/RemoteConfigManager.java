/*
 * Wraps Firebase Remote Config for one activity. It installs in-app defaults for banner switches,
 * ad unit ids and ad settings, fetches server values, activates them and then notifies a single
 * listener. Defaults are set only inside fetch, so until fetch runs the getters return Firebase's
 * own empty values. A shared preference records that a fetch has finished, which lets later
 * non-forced fetches reuse values up to five minutes old.
 */
package com.mirabex.daydateandagecalculator.remoteconfig;

import android.app.Activity;

import com.mirabex.daydateandagecalculator.prefs.Prefs;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;

public class RemoteConfigManager {

    private final Activity activity;
    private FirebaseRemoteConfig remoteConfig;
    /**
     * The listener passed to the latest fetch call; each call replaces it.
     */
    private FetchListener listener;

    public RemoteConfigManager(Activity activity) {
        this.activity = activity;
        this.remoteConfig = FirebaseRemoteConfig.getInstance();

        // Built with no options, so Firebase's default settings apply.
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();

        remoteConfig.setConfigSettings(remoteConfigSettings);
    }

    public void fetch(FetchListener listener, boolean isForceFetch) {
        this.listener = listener;

        HashMap<String, Object> defaults = new HashMap<>();

        // Each screen has a banner setting key and a separate unit id key; WorkDaysActivity passes
        // banner_ad_work and banner_ad_id_work as one such pair.
        defaults.put("banner_ad_add_subtract", "none");
        defaults.put("banner_ad_age_calculator", "none");
        defaults.put("banner_ad_age_comparator", "none");
        defaults.put("banner_ad_dashboard", "none");
        defaults.put("banner_ad_days_between_dates", "none");
        defaults.put("banner_ad_days_to_years", "none");
        defaults.put("banner_ad_work", "none");

        defaults.put("banner_ad_id_add_subtract", "YOUR_BANNER_AD_UNIT_ID_ADD_SUBTRACT");
        defaults.put("banner_ad_id_age_calculator", "YOUR_BANNER_AD_UNIT_ID_AGE_CALCULATOR");
        defaults.put("banner_ad_id_age_comparator", "YOUR_BANNER_AD_UNIT_ID_AGE_COMPARATOR");
        defaults.put("banner_ad_id_dashboard", "YOUR_BANNER_AD_UNIT_ID_DASHBOARD");
        defaults.put("banner_ad_id_days_between_dates", "YOUR_BANNER_AD_UNIT_ID_DAYS_BETWEEN_DATES");
        defaults.put("banner_ad_id_days_to_years", "YOUR_BANNER_AD_UNIT_ID_DAYS_TO_YEARS");
        defaults.put("banner_ad_id_work", "YOUR_BANNER_AD_UNIT_ID_WORK");

        defaults.put("admob_app_id", "YOUR_ADMOB_APP_ID");
        defaults.put("max_ad_content_rating", "MA");

        defaults.put("ads_targeted_for_children", false);

        defaults.put("ad_id_interstitial_dda", "YOUR_INTERSTITIAL_AD_UNIT_ID");
        defaults.put("interstitial_dda_frequency", 5);
        defaults.put("ad_id_interstitial_age_calculator", "YOUR_INTERSTITIAL_AD_UNIT_ID");

        // The defaults are installed again on every fetch and answer for any key the server does
        // not send.
        remoteConfig.setDefaults(defaults);

        boolean isRemoteConfigFetchedOnce = Prefs.getBoolean("key_remote_config_fetched_once", false);

        // Seconds of cache allowed: 0 on a forced fetch or before any fetch has finished,
        // otherwise 300, so a later non-forced call reuses values fetched under five minutes
        // earlier.
        long cacheExpiration = 0;
        if (isForceFetch) {
            cacheExpiration = 0;
        } else if (isRemoteConfigFetchedOnce) {
            cacheExpiration = 5 * 60;
        }

        // The completion listener is scoped to the activity, so it is removed when the activity
        // stops; a failed fetch activates nothing and notifies no one.
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Task<Boolean> activatedTask = remoteConfig.activate();
                    // Activation may already be complete; either way onFetchFinished runs once per
                    // successful fetch, whether or not the activation itself succeeded.
                    if (!activatedTask.isComplete()) {

                        activatedTask.addOnCompleteListener(activity, new OnCompleteListener() {
                            @Override
                            public void onComplete(Task task) {
                                onFetchFinished();
                            }
                        });
                    } else {
                        onFetchFinished();
                    }
                }
            }
        });
    }

    private void onFetchFinished() {

        // The flag is written only after the first fetch that finishes, and stays true after that.
        boolean isRemoteConfigFetchedOnce = Prefs.getBoolean("key_remote_config_fetched_once", false);

        if (!isRemoteConfigFetchedOnce) {
            Prefs.putBoolean("key_remote_config_fetched_once", true);
        }

        if (listener != null)
            listener.onFetched();
    }


    public String getString(String key) {
        return remoteConfig.getString(key);
    }

    public long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    public boolean getBoolean(String key) {
        return remoteConfig.getBoolean(key);
    }


    public interface FetchListener {
        void onFetched();
    }
}
