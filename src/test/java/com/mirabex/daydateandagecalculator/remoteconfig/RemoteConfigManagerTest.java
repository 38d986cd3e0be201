/*
 * One Robolectric test of RemoteConfigManager, built on a started MenuActivity and asked to fetch
 * twice before the main looper runs. After idle() only the second listener has been called, and
 * the fetched-once flag is stored in Prefs.
 */
package com.mirabex.daydateandagecalculator.remoteconfig;

import static com.mirabex.daydateandagecalculator.TestSupport.idle;
import static com.mirabex.daydateandagecalculator.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirabex.daydateandagecalculator.activity.MenuActivity;
import com.mirabex.daydateandagecalculator.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void aFinishedFetchSetsTheFlagAndNotifiesOnlyTheLatestListener() {
        // The flag is cleared first, so a true value at the end can only come from this fetch.
        Prefs.putBoolean("key_remote_config_fetched_once", false);
        RemoteConfigManager manager = new RemoteConfigManager(start(MenuActivity.class));
        final int[] calls = new int[2];
        manager.fetch(new RemoteConfigManager.FetchListener() {
            @Override
            public void onFetched() {
                calls[0]++;
            }
        }, false);
        manager.fetch(new RemoteConfigManager.FetchListener() {
            @Override
            public void onFetched() {
                calls[1]++;
            }
        }, false);
        // Both fetches are queued before the looper runs, so the first listener is replaced before
        // any result arrives.
        idle();

        assertEquals(0, calls[0]);
        // The second listener only has to have been called; the test does not fix how many times.
        assertTrue(calls[1] > 0);
        assertTrue(Prefs.getBoolean("key_remote_config_fetched_once", false));
    }
}
