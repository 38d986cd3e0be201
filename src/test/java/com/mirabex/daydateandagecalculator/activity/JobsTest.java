/*
 * Drives each screen of the app through Robolectric as a user would: the dashboard and its tiles,
 * the menu, the six calculators, the ads and Remote Config, and b_2's experiment replacement.
 * Every test starts with no active remote values and a zero screen count. Each test runs in UTC
 * through the InUtc rule, so dates and weekday names do not depend on the machine. Screens start
 * through TestSupport.start, and expected messages are read with snackbarAfter, which first waits
 * for any earlier Snackbar to go. Started intents are checked by popping them one at a time from
 * the shadow activity.
 */
package com.mirabex.daydateandagecalculator.activity;

import static com.mirabex.daydateandagecalculator.TestSupport.activeRemoteValues;
import static com.mirabex.daydateandagecalculator.TestSupport.idle;
import static com.mirabex.daydateandagecalculator.TestSupport.pickDate;
import static com.mirabex.daydateandagecalculator.TestSupport.snackbarAfter;
import static com.mirabex.daydateandagecalculator.TestSupport.start;
import static com.mirabex.daydateandagecalculator.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mirabex.daydateandagecalculator.R;
import com.mirabex.daydateandagecalculator.TestSupport;
import com.mirabex.daydateandagecalculator.prefs.Prefs;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.connector.AnalyticsConnector.ConditionalUserProperty;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import c.a.c.e.a_2;
import c.a.c.e.b_2;
import c.a.c.e.ExperimentsTest;
import c.a.c.e.InMemoryAnalyticsConnector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One test for each job the app offers, through the screens as the app starts and joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Used to build the store links that the menu is expected to share and open.
     */
    private static final String PACKAGE = "com.mirabex.daydateandagecalculator";

    /**
     * The rule runs around each test, so picked dates and shown weekdays come out the same on any
     * machine.
     */
    @Rule
    public final TestSupport.InUtc inUtc = new TestSupport.InUtc();

    /**
     * Every test starts from no active remote values and a screen count of zero, so ad counting
     * and remote reads begin alike.
     */
    @Before
    public void setUp() {
        activeRemoteValues(Collections.<String, Object>emptyMap());
        Prefs.putInt("key_dda_screen_count", 0);
    }

    @Test
    public void startShowsTheSixToolsInTwoColumnsAndFetchesRemoteConfig() {
        Prefs.putBoolean("key_remote_config_fetched_once", false);
        DashboardActivity dashboard = start(DashboardActivity.class);

        assertEquals(2, ((GridLayoutManager) dashboard.rvDashboard.getLayoutManager()).getSpanCount());
        // Six children: one tile is laid out per tool.
        assertEquals(6, dashboard.rvDashboard.getChildCount());
        // The tile's root view is the text view itself, so the child casts straight to TextView.
        assertEquals("Duration between two Dates", text((TextView) dashboard.rvDashboard.getChildAt(0)));
        assertEquals("Working Days Calculator", text((TextView) dashboard.rvDashboard.getChildAt(5)));
        assertEquals(View.VISIBLE, dashboard.ivMenu.getVisibility());
        assertEquals("Other apps", text(dashboard.btnOtherApps));
        // Starting the dashboard with the flag cleared must set it again.
        assertTrue(Prefs.getBoolean("key_remote_config_fetched_once", false));
    }

    @Test
    public void tappingATileOpensItsScreen() {
        DashboardActivity dashboard = start(DashboardActivity.class);
        // The expected order mirrors SCREENS in DashboardAdapter and the order of the tile names,
        // so changing either one breaks this loop.
        List<Class<?>> screens = Arrays.<Class<?>>asList(DaysBetweenDatesActivity.class, DaysToYearActivity.class,
                AddOrSubtractActivity.class, AgeCalculatorActivity.class, AgeComparatorActivity.class,
                WorkDaysActivity.class);
        for (int position = 0; position < screens.size(); position++) {
            dashboard.rvDashboard.getChildAt(position).performClick();
            // getNextStartedActivity removes the intent it returns, so each tap is checked against
            // its own start.
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens.get(position).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void otherAppsOpensTheDeveloperPageAndTheMenuImageOpensTheMenu() {
        DashboardActivity dashboard = start(DashboardActivity.class);

        dashboard.btnOtherApps.performClick();
        Intent developerPage = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developerPage.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", developerPage.getDataString());

        dashboard.ivMenu.performClick();
        assertEquals(MenuActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuSharesRatesOpensAboutAndCloses() {
        MenuActivity menu = start(MenuActivity.class);

        // Share is expected as a chooser wrapping a plain-text ACTION_SEND whose text holds the
        // web store link for PACKAGE.
        menu.tvShare.performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));

        // With activity checks off, Robolectric records any started intent, so the market link is
        // what comes out.
        menu.tvRating.performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(menu).getNextStartedActivity().getDataString());

        // Nothing handles market: links, only the web one.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE));
        // Registers a browser for the web link only. Once checks are on, the market intent has no
        // handler and the screen is expected to start the web link instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes starting an unresolved intent throw
        // ActivityNotFoundException, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.tvRating.performClick();
        assertEquals(web.getDataString(), shadowOf(menu).getNextStartedActivity().getDataString());
        // Turned off again so that later starts in this test are not resolved.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        menu.tvAbout.performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
                shadowOf(menu).getNextStartedActivity().getDataString());

        // The menu's own menu image closes it.
        menu.ivMenu.performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void durationBetweenDates() {
        DaysBetweenDatesActivity screen = start(DaysBetweenDatesActivity.class);
        // An empty start date gives the first message; the end date is only checked once a start
        // date exists.
        assertEquals("Please enter start date", snackbarAfter(screen, screen.btnCalculate::performClick));
        pickDate(screen.etStartDate, 1, 1, 2020);
        assertEquals("Please enter end date", snackbarAfter(screen, screen.btnCalculate::performClick));
        // 1 January 2020 to 4 February 2021 is the 366 days of leap year 2020 plus 34 days, so 400
        // days.
        pickDate(screen.etEndDate, 4, 2, 2021);

        screen.btnCalculate.performClick();
        // From 400 days: 57 weeks (400 / 7), 9600 hours (× 24), 576000 minutes (× 60) and 34560000
        // seconds (× 60). The 1 year and 13 months agree with whole units of 365 and 30 days.
        assertEquals(Arrays.asList("1", "13", "57", "400", "9600", "576000", "34560000"), Arrays.asList(text(screen.tvYears),
                text(screen.tvMonths), text(screen.tvWeeks), text(screen.tvDays), text(screen.tvHours),
                text(screen.tvMins), text(screen.tvSeconds)));

        screen.btnClear.performClick();
        // Joining the texts checks that every one of them is empty.
        assertEquals("", text(screen.etStartDate) + text(screen.etEndDate) + text(screen.tvDays) + text(screen.tvSeconds));
    }

    @Test
    public void daysToWeeksMonthsAndYears() {
        DaysToYearActivity screen = start(DaysToYearActivity.class);
        assertEquals("Please enter days", snackbarAfter(screen, screen.btnCalculate::performClick));
        // A lone dot is not a number, so it is refused with a different message than an empty
        // field.
        screen.etDays.setText(".");
        assertEquals("Please enter valid days", snackbarAfter(screen, screen.btnCalculate::performClick));

        // The same 400 days as in the duration test must give the same row.
        screen.etDays.setText("400");
        screen.btnCalculate.performClick();
        assertEquals(Arrays.asList("1", "13", "57", "400", "9600", "576000", "34560000"), Arrays.asList(text(screen.tvYears),
                text(screen.tvMonths), text(screen.tvWeeks), text(screen.tvDays), text(screen.tvHours),
                text(screen.tvMins), text(screen.tvSeconds)));

        screen.btnClear.performClick();
        assertEquals("", text(screen.etDays) + text(screen.tvYears) + text(screen.tvSeconds));
    }

    @Test
    public void addOrSubtract() {
        AddOrSubtractActivity screen = start(AddOrSubtractActivity.class);
        assertEquals("Please enter date", snackbarAfter(screen, screen.btnCalculate::performClick));
        // The date is 30 December 2021, and no days are entered yet.
        pickDate(screen.etDate, 30, 12, 2021);
        assertEquals("Please enter number of days", snackbarAfter(screen, screen.btnCalculate::performClick));

        // 30 December 2021 plus 5 days is 4 January 2022, a Tuesday.
        screen.etDays.setText("5");
        screen.btnCalculate.performClick();
        assertEquals("04-01-2022", text(screen.tvNewDate));
        assertEquals("Tuesday", text(screen.tvDayOfWeek));

        // Days left empty count as zero here. Subtracting 1 month and 1 year from 30 December 2021
        // gives 30 November 2020, a Monday.
        screen.etDays.setText("");
        screen.etMonth.setText("1");
        screen.etYears.setText("1");
        screen.btnSubtract.performClick();
        assertEquals("30-11-2020", text(screen.tvNewDate));
        assertEquals("Monday", text(screen.tvDayOfWeek));

        // All three fields at zero are refused before any calculation.
        screen.etDays.setText("0");
        screen.etMonth.setText("0");
        screen.etYears.setText("0");
        assertEquals("Values are zero", snackbarAfter(screen, screen.btnCalculate::performClick));

        screen.btnClear.performClick();
        assertEquals("", text(screen.etDate) + text(screen.etDays) + text(screen.etMonth) + text(screen.etYears)
                + text(screen.tvNewDate) + text(screen.tvDayOfWeek));
    }

    @Test
    public void ageCalculator() {
        AgeCalculatorActivity screen = start(AgeCalculatorActivity.class);
        assertEquals("Please enter birth date", snackbarAfter(screen, screen.btnCalculate::performClick));
        // Tapping the birth-date field before today's date is set asks for today's date first.
        assertEquals("Please first enter today date", snackbarAfter(screen, screen.etBdate::performClick));
        pickDate(screen.etToday, 15, 5, 2024);
        pickDate(screen.etBdate, 10, 3, 2000);
        // 16 May 2024 is after today, 15 May 2024, so it is refused. The field keeps 10-3-2000,
        // written without zero padding.
        assertEquals("Birthday can not be greater than today",
                snackbarAfter(screen, () -> pickDate(screen.etBdate, 16, 5, 2024)));
        assertEquals("10-3-2000", text(screen.etBdate));

        screen.btnCalculate.performClick();
        // 10 March 2000 to 15 May 2024 is 24 years, 2 months and 5 days, and 10 March 2000 was a
        // Friday. The next birthday is 10 March 2025, a Monday, 299 days ahead, which splits into
        // 9 months of 30 days plus 29 days. The next date is zero-padded, unlike the birth date.
        assertEquals(Arrays.asList("24", "2", "5", "10-3-2000", "Friday", "10-03-2025", "Monday", "9", "29"),
                Arrays.asList(text(screen.tvBdayYears), text(screen.tvBdayMonths), text(screen.tvBdayDays),
                        text(screen.tvBirthdate), text(screen.tvBirthday), text(screen.tvNextBdate),
                        text(screen.tvNextBday), text(screen.tvNextBdayMonthLeft), text(screen.tvNextBdayDaysLeft)));

        screen.btnClear.performClick();
        assertEquals("", text(screen.etToday) + text(screen.etBdate) + text(screen.tvBdayYears) + text(screen.tvNextBdayDaysLeft));
    }

    @Test
    public void ageComparator() {
        AgeComparatorActivity screen = start(AgeComparatorActivity.class);
        assertEquals("Please enter first birth date", snackbarAfter(screen, screen.btnCalculate::performClick));
        // The later date is entered first.
        pickDate(screen.etFirstBdate, 15, 5, 2024);
        assertEquals("Please enter second birth date", snackbarAfter(screen, screen.btnCalculate::performClick));
        pickDate(screen.etSecondBdate, 10, 3, 2000);

        // The span is the same as in the age test, dates reversed, and still comes out as 24
        // years, 2 months and 5 days.
        screen.btnCalculate.performClick();
        assertEquals(Arrays.asList("24", "2", "5"),
                Arrays.asList(text(screen.tvDiffYears), text(screen.tvDiffMonths), text(screen.tvDiffDays)));

        screen.btnClear.performClick();
        assertEquals("", text(screen.etFirstBdate) + text(screen.etSecondBdate) + text(screen.tvDiffYears));
    }

    @Test
    public void workingDays() {
        WorkDaysActivity screen = start(WorkDaysActivity.class);
        // Tapping the second date before the first gives the same message as calculating.
        assertEquals("Please enter first date", snackbarAfter(screen, screen.etSecondDate::performClick));
        assertEquals("Please enter first date", snackbarAfter(screen, screen.btnCalculate::performClick));
        pickDate(screen.etFirstDate, 1, 1, 2024);
        assertEquals("Please enter second date", snackbarAfter(screen, screen.btnCalculate::performClick));
        // A second date equal to the first is refused, because it must be strictly later.
        assertEquals("Second Date should be greater than First Date",
                snackbarAfter(screen, () -> pickDate(screen.etSecondDate, 1, 1, 2024)));
        pickDate(screen.etSecondDate, 15, 1, 2024);

        screen.btnCalculate.performClick();
        // 1 January 2024 is a Monday. Taking the span to 15 January gives 14 days, two of each
        // weekday. With Monday to Friday checked by default, 10 of them are work days and 4 are
        // not.
        assertEquals(Arrays.asList("14", "10", "4", "2", "2", "2", "2", "2", "2", "2"), Arrays.asList(text(screen.tvTotalDays),
                text(screen.tvTotalWorkDays), text(screen.tvNonWorkDays), text(screen.tvMonday), text(screen.tvTuesday),
                text(screen.tvWednesday), text(screen.tvThursday), text(screen.tvFriday), text(screen.tvSaturday),
                text(screen.tvSunday)));

        // Changed ticks must go back to the default: Monday to Friday on, Saturday and Sunday off.
        screen.cbMon.setChecked(false);
        screen.cbSat.setChecked(true);
        screen.btnClear.performClick();
        assertTrue(screen.cbMon.isChecked() && screen.cbFri.isChecked());
        assertFalse(screen.cbSat.isChecked() || screen.cbSun.isChecked());
        assertEquals("", text(screen.etFirstDate) + text(screen.etSecondDate) + text(screen.tvTotalDays));
    }

    @Test
    public void eachToolsBackImageClosesIt() {
        // HashMap order is arbitrary, which is fine because each screen is started and checked on
        // its own.
        Map<Class<? extends Activity>, Integer> backImages = new HashMap<>();
        backImages.put(DaysBetweenDatesActivity.class, R.id.ivDaysBtnDateBack);
        backImages.put(DaysToYearActivity.class, R.id.ivDaysToYearBack);
        backImages.put(AddOrSubtractActivity.class, R.id.ivAddOrSubtractBack);
        backImages.put(AgeCalculatorActivity.class, R.id.ivAgeCalculateBack);
        backImages.put(AgeComparatorActivity.class, R.id.ivAgeCompareBack);
        backImages.put(WorkDaysActivity.class, R.id.ivWorkDaysBack);
        for (Map.Entry<Class<? extends Activity>, Integer> entry : backImages.entrySet()) {
            Activity screen = start(entry.getKey());
            screen.findViewById(entry.getValue()).performClick();
            // The simple name tells which screen failed.
            assertTrue(entry.getKey().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void interstitialShowsOnceTheCountReachesTheRemoteFrequency() {
        // With a frequency of 2, the first calculation raises the count to 1. The second reaches
        // 2, shows the interstitial, and starts the count over at 0.
        activeRemoteValues(Collections.singletonMap("interstitial_dda_frequency", "2"));
        DaysToYearActivity screen = start(DaysToYearActivity.class);
        screen.etDays.setText("10");

        screen.btnCalculate.performClick();
        idle();
        assertEquals(1, Prefs.getInt("key_dda_screen_count", -1));
        screen.btnCalculate.performClick();
        idle();
        assertEquals(0, Prefs.getInt("key_dda_screen_count", -1));
    }

    @Test
    public void bannerOfTheRemoteTypeShowsOnceLoaded() {
        // The banner type, its unit id and a content rating, all published and activated before
        // the screen starts.
        Map<String, String> values = new HashMap<>();
        values.put("banner_ad_work", "banner");
        values.put("banner_ad_id_work", "work-banner-id");
        values.put("max_ad_content_rating", "G");
        activeRemoteValues(values);
        WorkDaysActivity screen = start(WorkDaysActivity.class);

        // The banner is added as the only child of the bottom holder.
        assertEquals(1, screen.llAdHolderBottom.getChildCount());
        AdView banner = (AdView) screen.llAdHolderBottom.getChildAt(0);
        assertEquals("work-banner-id", banner.getAdUnitId());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The rating is expected to travel as an AdMob network extra on the banner's request.
        assertEquals("G", banner.getRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
    }

    @Test
    public void remoteConfigIsFetchedActivatedAndHandedToTheScreen() {
        activeRemoteValues(Collections.<String, Object>emptyMap());
        // Published after the last fetch, so only the screen's own fetch can bring it in; clearing
        // the flag below forces that fetch.
        FirebaseRemoteConfig.getInstance().publish(Collections.singletonMap("banner_ad_dashboard", "smart_banner"));
        Prefs.putBoolean("key_remote_config_fetched_once", false);
        DashboardActivity dashboard = start(DashboardActivity.class);

        // onCreate saw the default "none"; the fetched value reached the screen through onFetched.
        assertEquals(1, dashboard.llAdHolderBottom.getChildCount());
        assertTrue(Prefs.getBoolean("key_remote_config_fetched_once", false));
        // No test publishes this key, so the 5 expected here is not a remote value.
        assertEquals(5, dashboard.remoteConfig.getLong("interstitial_dda_frequency"));
    }

    @Test
    public void experimentsReplaceTheOriginsProperties() throws a_2 {
        // A cap of five means nothing is dropped for the cap, so only replacement is tested.
        InMemoryAnalyticsConnector analytics = new InMemoryAnalyticsConnector(5);
        b_2 experiments = new b_2(RuntimeEnvironment.getApplication(), analytics, "frc");
        experiments.a(Arrays.asList(ExperimentsTest.experiment("A"), ExperimentsTest.experiment("B")));
        // Kept so it can be compared by identity after the second list is applied.
        ConditionalUserProperty installedB = analytics.getConditionalUserProperties("frc", "").get(1);

        // The new list keeps B, adds C and leaves out A.
        experiments.a(Arrays.asList(ExperimentsTest.experiment("B"), ExperimentsTest.experiment("C")));

        List<ConditionalUserProperty> properties = analytics.getConditionalUserProperties("frc", "");
        assertEquals(2, properties.size());
        // Identity is the check, not order: a B set again would also come before C, but as a new
        // object. The test expects the stored B to be left alone.
        assertTrue(properties.get(0) == installedB);
        // A is gone because it is not in the new list, and C is appended with its variant.
        assertEquals("C", properties.get(1).name);
        assertEquals("variant-C", properties.get(1).value);
    }
}
