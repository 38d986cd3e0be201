/*
 * Tests of the static DateUtils helpers on day-month-year strings joined by '-', with or without
 * leading zeros. They cover the year-month-day walk between two dates, cyclic month and day
 * differences, completed years, adding and subtracting days, months and years, weekday counts,
 * date comparison and whole-day differences. Most run under the UTC rule; the last sets New York
 * as the default zone inside the test.
 */
package com.mirabex.daydateandagecalculator.dateutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirabex.daydateandagecalculator.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {
    @Rule
    public final TestSupport.InUtc inUtc = new TestSupport.InUtc();

    /**
     * The three parts are asked separately and joined as "Ny Nm Nd", so each case checks that the
     * parts agree with one another.
     */
    private static String walk(String first, String second) {
        return DateUtils.getYearPart(first, second) + "y " + DateUtils.getMonthPart(first, second) + "m "
                + DateUtils.getDayPart(first, second) + "d";
    }

    @Test
    public void yearsMonthsDaysWalk() {
        assertEquals("1y 2m 5d", walk("15-01-2020", "20-03-2021"));
        // The same pair in reverse order gives the same parts, so the walk does not depend on
        // which date comes first.
        assertEquals("1y 2m 5d", walk("20-03-2021", "15-01-2020"));
        assertEquals("0y 0m 0d", walk("7-7-2021", "7-7-2021"));
        assertEquals("3y 0m 0d", walk("1-2-2018", "1-2-2021"));
        // A start on a day that shorter months lack keeps that day after each month or year step.
        assertEquals("0y 2m 0d", walk("31-01-2021", "31-03-2021"));
        // Trace: no whole year fits, since 30-01-2020 is past the end; 11 months reach 30-12-2019;
        // then 29 days reach 28-01-2020.
        assertEquals("0y 11m 29d", walk("30-01-2019", "28-01-2020"));
        assertEquals("4y 0m 0d", walk("29-02-2020", "29-02-2024"));
    }

    @Test
    public void cyclicDifferencesAndCompletedYears() {
        // These results fit (first - second + 12) % 12: from 11 round to 2 is 3 months, and from 2
        // to 11 is 9.
        assertEquals(3, DateUtils.cyclicMonthDiff(2, 11, 0));
        assertEquals(9, DateUtils.cyclicMonthDiff(11, 2, 0));
        assertEquals(0, DateUtils.cyclicMonthDiff(5, 5, 0));
        // With the last two arguments 0, these fit a 30-day cycle counted from the first value to
        // the second: 25 round to 5 is 10, and 5 to 25 is 20.
        assertEquals(10, DateUtils.cyclicDayDiff(25, 5, 0, 0));
        assertEquals(20, DateUtils.cyclicDayDiff(5, 25, 0, 0));
        // The result is one less when the third argument is below the fourth (3 < 7 gives 23) and
        // not less when it is equal or above.
        assertEquals(23, DateUtils.completedYears(2000, 2024, 3, 7));
        assertEquals(24, DateUtils.completedYears(2000, 2024, 7, 7));
        assertEquals(24, DateUtils.completedYears(2000, 2024, 9, 7));
    }

    @Test
    public void addAndSubtract() {
        assertEquals("04-01-2022", DateUtils.addDays("30-12-2021", 5));
        assertEquals("29-12-2021", DateUtils.subtractDays("03-01-2022", 5));
        // A day the target month lacks is clamped to that month's last day: 31-01-2021 plus a
        // month gives 28-02-2021, since 2021 is not a leap year.
        assertEquals("28-02-2021", DateUtils.addMonths("31-01-2021", 1));
        assertEquals("28-02-2021", DateUtils.subtractMonths("31-03-2021", 1));
        assertEquals("28-02-2021", DateUtils.addYears("29-02-2020", 1));
        assertEquals("28-02-2023", DateUtils.subtractYears("29-02-2024", 1));
    }

    @Test
    public void weekdayCountsLeaveTheEndDateOut() {
        // 01-01-2024 is a Monday: a week to the next Monday holds one of each weekday.
        assertEquals(1, DateUtils.countMondays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countTuesdays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countWednesdays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countThursdays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countFridays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countSaturdays("01-01-2024", "08-01-2024"));
        assertEquals(1, DateUtils.countSundays("01-01-2024", "08-01-2024"));
        // Starting a day later leaves the only Monday out, and the end Monday is never counted.
        assertEquals(0, DateUtils.countMondays("02-01-2024", "08-01-2024"));
        // With the dates reversed the count is 0, so here the order of the arguments matters,
        // unlike in the walk.
        assertEquals(0, DateUtils.countMondays("08-01-2024", "01-01-2024"));
    }

    @Test
    public void isDateAfterOrEqual() {
        // Different zero padding still compares as equal.
        assertTrue(DateUtils.isDateAfterOrEqual("5-3-2021", "05-03-2021"));
        assertTrue(DateUtils.isDateAfterOrEqual("6-3-2021", "5-3-2021"));
        assertFalse(DateUtils.isDateAfterOrEqual("4-3-2021", "5-3-2021"));
        // An unparsable first date gives false rather than an exception.
        assertFalse(DateUtils.isDateAfterOrEqual("not a date", "5-3-2021"));
    }

    @Test
    public void daysBetweenCountsWholeDaysAcrossADaylightSavingSwitch() {
        // The spring clock change falls within March 2021 in New York, so the span is an hour
        // short of 31 × 24 hours; the expected 31 shows the count is not that span floored to
        // whole days.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals(31, DateUtils.daysBetween("01-03-2021", "01-04-2021"));
        assertEquals(31, DateUtils.daysBetween("01-04-2021", "01-03-2021"));
    }
}
