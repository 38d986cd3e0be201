/*
 * Robolectric tests, run under the TestSupport.InUtc rule, that drive the age calculator screen
 * through its date fields and button and read the result fields back. They also check which banner
 * view, if any, three screens put in their bottom holder. Each test passes a map of remote values
 * to TestSupport.activeRemoteValues before a screen is started, since the banner check reads what
 * is passed just before each start.
 */
package com.mirabex.daydateandagecalculator.activity;

import static com.mirabex.daydateandagecalculator.TestSupport.activeRemoteValues;
import static com.mirabex.daydateandagecalculator.TestSupport.idle;
import static com.mirabex.daydateandagecalculator.TestSupport.pickDate;
import static com.mirabex.daydateandagecalculator.TestSupport.start;
import static com.mirabex.daydateandagecalculator.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.mirabex.daydateandagecalculator.TestSupport;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The age calculator's age and next-birthday rules, and the banner rules of the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRulesTest {
    @Rule
    public final TestSupport.InUtc inUtc = new TestSupport.InUtc();

    @Before
    public void setUp() {
        // An empty map is passed before every test, so a test starts with no remote values; the
        // banner test then passes its own map before starting each screen.
        activeRemoteValues(Collections.<String, Object>emptyMap());
    }

    /** Age in years, months, days, then the next birthday and the months and days left. */
    private List<String> ageOnMay15th2024(int birthDay, int birthMonth) {
        // A new screen is started for every call, so no case sees the fields left by an earlier
        // one.
        AgeCalculatorActivity screen = start(AgeCalculatorActivity.class);
        // Today's date is set before the birth date and the click; every case measures from
        // 15-05-2024 with a birth year of 2000.
        pickDate(screen.etToday, 15, 5, 2024);
        pickDate(screen.etBdate, birthDay, birthMonth, 2000);
        screen.btnCalculate.performClick();
        // The list order (years, months, days, next birth date, weekday, months left, days left)
        // is the order each expected list in ageAndNextBirthday follows.
        return Arrays.asList(text(screen.tvBdayYears), text(screen.tvBdayMonths), text(screen.tvBdayDays),
                text(screen.tvNextBdate), text(screen.tvNextBday), text(screen.tvNextBdayMonthLeft),
                text(screen.tvNextBdayDaysLeft));
    }

    /**
     * A worked case: 20-03-2000 gives 24 years to 20-03-2024, one month to 20-04-2024 and 25 days
     * to 15-05-2024, hence "24", "1", "25".
     */
    @Test
    public void ageAndNextBirthday() {
        // Birthday today: the next one is a year away, shown as 12 months and no days.
        assertEquals(Arrays.asList("24", "0", "0", "15-05-2025", "Thursday", "12", "0"), ageOnMay15th2024(15, 5));
        // Later this month.
        assertEquals(Arrays.asList("23", "11", "25", "20-05-2024", "Monday", "0", "5"), ageOnMay15th2024(20, 5));
        // Earlier this month.
        assertEquals(Arrays.asList("24", "0", "5", "10-05-2025", "Saturday", "12", "0"), ageOnMay15th2024(10, 5));
        // An earlier month, on a later day of it.
        assertEquals(Arrays.asList("24", "1", "25", "20-03-2025", "Thursday", "10", "9"), ageOnMay15th2024(20, 3));
        // A later month.
        assertEquals(Arrays.asList("23", "8", "25", "20-08-2024", "Tuesday", "3", "7"), ageOnMay15th2024(20, 8));
    }

    /**
     * Three screens with three remote values: "smart_banner" and "banner" give a banner of that
     * size with the screen's own unit id, while "large" leaves the holder empty.
     */
    @Test
    public void bannerOfEachRemoteTypeWithTheScreensOwnIdShownOnceLoadedAndNeverTwice() {
        activeRemoteValues(Collections.singletonMap("banner_ad_days_to_years", "smart_banner"));
        // Here the activity is built and taken through setup() directly rather than with start,
        // and the banner is read from it.
        DaysToYearActivity daysToYear = Robolectric.buildActivity(DaysToYearActivity.class).setup().get();
        // The banner is expected as the first child of the bottom holder.
        AdView banner = (AdView) daysToYear.llAdHolderBottom.getChildAt(0);
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals("YOUR_BANNER_AD_UNIT_ID_DAYS_TO_YEARS", banner.getAdUnitId());
        // The view is checked right after setup, before idle() runs anything posted to the looper.
        assertEquals(View.VISIBLE, banner.getVisibility());
        daysToYear.etDays.setText("3");
        daysToYear.btnCalculate.performClick();
        // idle() runs whatever the calculation and the banner load posted; the holder still having
        // one child shows no second banner was added.
        idle();
        assertEquals(1, daysToYear.llAdHolderBottom.getChildCount());

        activeRemoteValues(Collections.singletonMap("banner_ad_age_comparator", "banner"));
        AgeComparatorActivity ageComparator = start(AgeComparatorActivity.class);
        banner = (AdView) ageComparator.llAdHolderBottom.getChildAt(0);
        assertSame(AdSize.BANNER, banner.getAdSize());
        assertEquals("YOUR_BANNER_AD_UNIT_ID_AGE_COMPARATOR", banner.getAdUnitId());

        activeRemoteValues(Collections.singletonMap("banner_ad_age_calculator", "large"));
        // "large" matches neither banner value, so no view is added to the holder.
        assertEquals(0, start(AgeCalculatorActivity.class).llAdHolderBottom.getChildCount());
    }
}
