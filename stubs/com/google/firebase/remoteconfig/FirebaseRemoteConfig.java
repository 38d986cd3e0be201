/*
 * Stand-in for Firebase Remote Config, client and server (com.google.firebase:firebase-config is
 * not served here). It keeps the values published on the server side, which only a test's own
 * call to publish sets; fetch() takes them, activate() makes them the active ones. The getters read the
 * active value, else the default, else "", 0 or false. Only the members the app calls.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off", "");
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> published = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    /**
     * The instance here needs no FirebaseApp, unlike the real getInstance, which throws
     * IllegalStateException when no default app has been initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The console's part: publishes a new set of values on the server side, in place of the last. */
    public synchronized void publish(Map<String, ?> values) {
        published.clear();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            published.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** The settings carry nothing this stand-in uses. */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Fetches the published values; this stand-in has no cache, so the expiration changes nothing. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        // The task returned here is already finished, while the real fetch finishes later, after a
        // call to the server.
        fetched = new HashMap<>(published);
        return Tasks.forResult(null);
    }

    /** Activates the fetched values and answers whether the active ones changed. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) {
            return Tasks.forResult(false);
        }
        active = fetched;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        if (active.containsKey(key)) {
            return active.get(key);
        }
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    public synchronized long getLong(String key) {
        for (Map<String, String> source : Arrays.asList(active, defaults)) {
            try {
                if (source.containsKey(key)) {
                    return Long.parseLong(source.get(key).trim());
                }
            } catch (NumberFormatException e) {
                // not a number: the next source is asked
            }
        }
        return 0L;
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : Arrays.asList(active, defaults)) {
            String value = source.containsKey(key) ? source.get(key).toLowerCase() : null;
            if (value != null && TRUE_VALUES.contains(value)) {
                return true;
            }
            if (value != null && FALSE_VALUES.contains(value)) {
                return false;
            }
        }
        return false;
    }
}
