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

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;

/**
 * Helpers for the tests: start a screen, pick a date through the real DatePickerDialog, read the
 * Snackbar shown, and stand in for the Remote Config console.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs each test in UTC, so that it passes in any time zone, and puts the machine's zone back. */
    public static final class InUtc extends ExternalResource {
        private TimeZone machineZone;

        @Override
        protected void before() {
            machineZone = TimeZone.getDefault();
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        }

        @Override
        protected void after() {
            TimeZone.setDefault(machineZone);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Taps the date field and sets day-month-year (month 1-12) with the picker's OK button. */
    public static void pickDate(View field, int day, int month, int year) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Runs the action, then returns the text of the Snackbar that it shows, or null if none. */
    public static String snackbarAfter(Activity activity, Runnable action) {
        TextView before = newestSnackbarText(activity);
        action.run();
        for (int step = 0; step < 30; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            TextView newest = newestSnackbarText(activity);
            if (newest != null && newest != before) {
                return newest.getText().toString();
            }
        }
        return null;
    }

    private static TextView newestSnackbarText(Activity activity) {
        TextView[] newest = new TextView[1];
        findSnackbarText(activity.getWindow().getDecorView(), newest);
        return newest[0];
    }

    private static void findSnackbarText(View view, TextView[] newest) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            newest[0] = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findSnackbarText(((ViewGroup) view).getChildAt(i), newest);
            }
        }
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** The console publishes the values; the app has fetched and activated them before. */
    public static void activeRemoteValues(Map<String, ?> values) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.publish(values);
        remoteConfig.fetch(0);
        remoteConfig.a();
    }
}
