/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config is not served
 * here). It carries no settings: the app builds it with the defaults.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    /**
     * This builder has only build(); the real one also has setters.
     */
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
