/*
 * Shared steps that the screen tests call in a fixed pattern. start() resets Material's Snackbar
 * state and brings a screen up to resumed, and pickDate() and snackbarAfter() then drive the
 * screen. Every step ends by running the main looper, so posted work has happened before
 * assertions. InUtc is a JUnit rule that holds the machine's zone between before() and after().
 * activeRemoteValues prepares Remote Config before a screen starts.
 */
package com.mirabex.daydateandagecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

/**
 * Helpers for the tests: start a screen, pick a date through the real DatePickerDialog, read the
 * Snackbar shown, and stand in for the Remote Config console.
 */
public final class TestSupport {

    /**
     * Only static helpers; no instances.
     */
    private TestSupport() {
    }

    /** Runs each test in UTC, so that it passes in any time zone, and puts the machine's zone back. */
    public static final class InUtc extends ExternalResource {
        private TimeZone machineZone;

        @Override
        protected void before() {
            // Saved here and put back in after(), which JUnit runs even when the test fails.
            machineZone = TimeZone.getDefault();
            // The default zone is JVM-wide, so everything the screens format during the test uses
            // UTC.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(machineZone);
        }
    }

    public static void idle() {
        // Runs the main-looper tasks that are due now; delayed tasks wait until the clock is
        // advanced, as snackbarAfter does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen after dropping Material's process-wide SnackbarManager: Robolectric resets
     * Android's state between tests but not a library's, and a Snackbar left current by an earlier
     * test would hold back the ones this test shows.
     */
    public static <T extends Activity> T start(Class<T> screen) {
        try {
            // A renamed or absent field ends in an AssertionError here, so Snackbar state is never
            // shared silently.
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() drives the screen to resumed before the looper is idled.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Taps the date field and sets day-month-year (month 1-12) with the picker's OK button. */
    public static void pickDate(View field, int day, int month, int year) {
        field.performClick();
        // The tap must have shown a DatePickerDialog; the cast fails otherwise.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0-11, hence month - 1: pickDate(field, 4, 2, 2021) sets 4 February
        // 2021.
        dialog.updateDate(year, month - 1, day);
        // Pressing OK hands the date to the screen's listener, and idling lets whatever the
        // listener posts run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Lets any Snackbar on the screen time out, runs the action, then returns the text of the
     * Snackbar that it shows, or null if none. SnackbarManager holds a queued Snackbar only weakly,
     * so one queued behind another could be collected before it shows.
     */
    public static String snackbarAfter(Activity activity, Runnable action) {
        View window = activity.getWindow().getDecorView();
        // Waits at most 30 × 100 ms = 3 s of looper time for an earlier Snackbar to go, so the
        // text returned cannot be a leftover.
        for (int step = 0; step < 30 && newestSnackbarText(window) != null; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        action.run();
        // Advances the clock in 100 ms steps and returns the first Snackbar text found, giving up
        // after 3 s.
        for (int step = 0; step < 30; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView shown = newestSnackbarText(window);
            if (shown != null) {
                return shown.getText().toString();
            }
        }
        return null;
    }

    /** The last Snackbar text below the view, in drawing order: the newest one shown. */
    private static TextView newestSnackbarText(View view) {
        // Later children overwrite earlier finds, so the result is the last match in drawing
        // order.
        TextView newest = view.getId() == com.google.android.material.R.id.snackbar_text ? (TextView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = newestSnackbarText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    newest = found;
                }
            }
        }
        return newest;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The console publishes the values; the app has fetched and activated them before. */
    public static void activeRemoteValues(Map<String, ?> values) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.publish(values);
        // A fetch with a zero minimum interval, followed by activate, so the published values
        // become the active ones.
        remoteConfig.fetch(0);
        remoteConfig.activate();
    }
}
