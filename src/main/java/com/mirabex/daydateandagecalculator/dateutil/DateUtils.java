/*
 * Date arithmetic on "dd-MM-yyyy" strings, plus a few small Android helpers for the keyboard,
 * sharing, snackbars, starting activities and a stored screen counter. Each date method parses its
 * input with a new SimpleDateFormat, so no parser or calendar is shared between calls. The year,
 * month and day parts of a span come from one forward walk that is written out three times, and
 * each copy returns a different counter. A full breakdown therefore takes three calls, each
 * repeating the walk. The weekday counters step one day at a time, while the unit spans subtract
 * the two parsed instants.
 */
package com.mirabex.daydateandagecalculator.dateutil;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mirabex.daydateandagecalculator.prefs.Prefs;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Only static methods and no fields, so callers use it without an instance and calls keep no state
 * between them.
 */
public class DateUtils {

    /**
     * Returns the days left over in the span between the two dates once whole years and whole
     * months are taken out. The argument order does not matter because the later date is swapped
     * to the end, and equal dates skip the loop and give 0.
     */
    public static int getDayPart(String earlierDateString, String currentDateString) {

        // The pattern is day-month-year with dashes, and SimpleDateFormat is lenient by default,
        // so "32-01-2024" is read as 01-02-2024.
        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date earlierDate = null;
        Date currentDate = null;

        // On a parse failure the stack trace is printed and the date stays null, so the compareTo
        // below throws NullPointerException.
        try {
            earlierDate = sdf.parse( earlierDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            currentDate = sdf.parse( currentDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // The swap makes the walk always run forward from the earlier date toward the later one.
        if ( earlierDate.compareTo( currentDate ) > 0 ) {
            startCalendar.setTime( currentDate );
            endCalendar.setTime( earlierDate );
        } else {
            startCalendar.setTime( earlierDate );
            endCalendar.setTime( currentDate );
        }

        int diffYear = 0;
        int diffMonth = 0;
        int diffDay = 0;
        boolean alreadyIncreasedYear = false;
        boolean alreadyIncreasedMonth = false;
        // The start's day of month is kept so that month and year steps that pass through a
        // shorter month can return to it inside addKeepingDay.
        int startDay = startCalendar.get( Calendar.DAY_OF_MONTH );

        // The walk has three phases: whole years until a step passes the end, then whole months,
        // then single days. The two flags mark finished phases, so later passes go straight to the
        // next one.
        while ( startCalendar.before( endCalendar ) ) {

            if ( !alreadyIncreasedYear ) {
                addKeepingDay( startCalendar, Calendar.YEAR, 1, startDay );
                diffYear++;
            }

            // A year step that lands after the end is undone and the year phase closes. Each later
            // pass then comes straight in here because of the flag.
            if ( startCalendar.after( endCalendar ) || alreadyIncreasedYear ) {

                if ( !alreadyIncreasedYear ) {
                    diffYear--;
                    addKeepingDay( startCalendar, Calendar.YEAR, -1, startDay );
                    alreadyIncreasedYear = true;
                }

                if ( !alreadyIncreasedMonth ) {
                    addKeepingDay( startCalendar, Calendar.MONTH, 1, startDay );
                    diffMonth++;
                }

                // The same overshoot rule closes the month phase, after which each pass adds one
                // day.
                if ( startCalendar.after( endCalendar ) || alreadyIncreasedMonth ) {

                    if ( !alreadyIncreasedMonth ) {
                        diffMonth--;
                        addKeepingDay( startCalendar, Calendar.MONTH, - 1, startDay );
                        alreadyIncreasedMonth = true;
                    }

                    startCalendar.add( Calendar.DAY_OF_MONTH, 1 );
                    diffDay++;

                    // A day step that lands past the end is not counted.
                    if ( startCalendar.after( endCalendar ) ) {
                        diffDay--;
                    }

                    // The walk also stops once 31 days or 12 months are counted, and each part
                    // keeps the value reached so far.
                    if ( diffDay == 31 || diffMonth == 12 ) {
                        break;
                    }
                }
            }
        }

        // Trace for 15-03-2020 to 10-05-2023: years reach 15-03-2024, past the end, so the walk
        // steps back to 3 years at 15-03-2023. Months reach 15-05-2023, past the end, so it steps
        // back to 1 month at 15-04-2023. Days then run to 10-05-2023 and give 25.
        return diffDay;
    }

    /**
     * Adds the amount to the field of the walk's calendar, then puts back the start's day of month
     * where the new month has it. Calendar clamps 31-01 plus a month to 28-02, and further steps
     * from there would stay on the 28th.
     */
    private static void addKeepingDay(Calendar calendar, int field, int amount, int startDay) {
        calendar.add( field, amount );
        // Leap-day example: 29-02-2020 plus a year is 28-02-2021, since min(29, 28) is 28. A
        // further year reaches 28-02-2024 and is set back to the 29th, because that month's
        // maximum is 29.
        calendar.set( Calendar.DAY_OF_MONTH, Math.min( startDay, calendar.getActualMaximum( Calendar.DAY_OF_MONTH ) ) );
    }

    /**
     * Runs the same walk as getDayPart and returns the month counter. For 15-03-2020 to 10-05-2023
     * it gives 1, since 15-05-2023 passes the end.
     */
    public static int getMonthPart(String earlierDateString, String currentDateString) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date earlierDate = null;
        Date currentDate = null;

        try {
            earlierDate = sdf.parse( earlierDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            currentDate = sdf.parse( currentDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if ( earlierDate.compareTo( currentDate ) > 0 ) {
            startCalendar.setTime( currentDate );
            endCalendar.setTime( earlierDate );
        } else {
            startCalendar.setTime( earlierDate );
            endCalendar.setTime( currentDate );
        }

        int diffYear = 0;
        int diffMonth = 0;
        int diffDay = 0;
        boolean alreadyIncreasedYear = false;
        boolean alreadyIncreasedMonth = false;
        int startDay = startCalendar.get( Calendar.DAY_OF_MONTH );

        while ( startCalendar.before( endCalendar ) ) {

            if ( !alreadyIncreasedYear ) {
                addKeepingDay( startCalendar, Calendar.YEAR, 1, startDay );
                diffYear++;
            }

            if ( startCalendar.after( endCalendar ) || alreadyIncreasedYear ) {

                if ( !alreadyIncreasedYear ) {
                    diffYear--;
                    addKeepingDay( startCalendar, Calendar.YEAR, -1, startDay );
                    alreadyIncreasedYear = true;
                }

                if ( !alreadyIncreasedMonth ) {
                    addKeepingDay( startCalendar, Calendar.MONTH, 1, startDay );
                    diffMonth++;
                }

                if ( startCalendar.after( endCalendar ) || alreadyIncreasedMonth ) {

                    if ( !alreadyIncreasedMonth ) {
                        diffMonth--;
                        addKeepingDay( startCalendar, Calendar.MONTH, - 1, startDay );
                        alreadyIncreasedMonth = true;
                    }

                    startCalendar.add( Calendar.DAY_OF_MONTH, 1 );
                    diffDay++;

                    if ( startCalendar.after( endCalendar ) ) {
                        diffDay--;
                    }

                    if ( diffDay == 31 || diffMonth == 12 ) {
                        break;
                    }
                }
            }
        }

        return diffMonth;
    }

    /**
     * Runs the same walk and returns the year counter. A year step past the end is stepped back,
     * so 15-03-2020 to 14-03-2023 gives 2, not 3.
     */
    public static int getYearPart(String earlierDateString, String currentDateString) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date earlierDate = null;
        Date currentDate = null;

        try {
            earlierDate = sdf.parse( earlierDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            currentDate = sdf.parse( currentDateString );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        if ( earlierDate.compareTo( currentDate ) > 0 ) {
            startCalendar.setTime( currentDate );
            endCalendar.setTime( earlierDate );
        } else {
            startCalendar.setTime( earlierDate );
            endCalendar.setTime( currentDate );
        }

        int diffYear = 0;
        int diffMonth = 0;
        int diffDay = 0;
        boolean alreadyIncreasedYear = false;
        boolean alreadyIncreasedMonth = false;
        int startDay = startCalendar.get( Calendar.DAY_OF_MONTH );

        while ( startCalendar.before( endCalendar ) ) {

            if ( !alreadyIncreasedYear ) {
                addKeepingDay( startCalendar, Calendar.YEAR, 1, startDay );
                diffYear++;
            }

            if ( startCalendar.after( endCalendar ) || alreadyIncreasedYear ) {

                if ( !alreadyIncreasedYear ) {
                    diffYear--;
                    addKeepingDay( startCalendar, Calendar.YEAR, -1, startDay );
                    alreadyIncreasedYear = true;
                }

                if ( !alreadyIncreasedMonth ) {
                    addKeepingDay( startCalendar, Calendar.MONTH, 1, startDay );
                    diffMonth++;
                }

                if ( startCalendar.after( endCalendar ) || alreadyIncreasedMonth ) {

                    if ( !alreadyIncreasedMonth ) {
                        diffMonth--;
                        addKeepingDay( startCalendar, Calendar.MONTH, - 1, startDay );
                        alreadyIncreasedMonth = true;
                    }

                    startCalendar.add( Calendar.DAY_OF_MONTH, 1 );
                    diffDay++;

                    if ( startCalendar.after( endCalendar ) ) {
                        diffDay--;
                    }

                    if ( diffDay == 31 || diffMonth == 12 ) {
                        break;
                    }
                }
            }
        }

        return diffYear;
    }


    /**
     * month1 minus month2, with 12 added when month2 is larger. For months 1 to 12 the result lies
     * in 0 to 11; for example, 2 and 11 give 2 - 11 + 12 = 3.
     */
    public static int cyclicMonthDiff(int month1, int month2, int year) {
        if (month1 >= month2) {
            return month1 - month2;
        } else {
            return month1 - month2 + 12;
        }
    }

    /**
     * The operands are the other way round from cyclicMonthDiff: this is day2 minus day1, with a
     * fixed 30 added when that is negative. For example, day1 25 and day2 5 give 5 - 25 + 30 = 10.
     */
    public static int cyclicDayDiff(int day1, int day2, int month, int year) {
        if (day2 >= day1) {
            return day2 - day1;
        } else {
            return day2 - day1 + 30;
        }
    }

    // Year difference, one less while currentPart is still before startPart.
    public static int completedYears(int fromYear, int toYear, int currentPart, int startPart) {
        // Example: from 2000 to 2024 with currentPart 3 and startPart 5 gives 23. Equal parts
        // count the year as completed and give 24.
        int diff = toYear - fromYear;
        if (currentPart < startPart) {
            return diff - 1;
        }
        return diff;
    }

    /**
     * Whole days between the two dates, with the order ignored because the sign is dropped below.
     * Both dates are read as UTC midnights, so a span crossing a switch to daylight saving time
     * still counts whole days.
     */
    public static long daysBetween(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );
        sdf.setTimeZone( TimeZone.getTimeZone( "UTC" ) );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = dateFirst.getTime() - dateSecond.getTime();

        // Dropping the sign lets the arguments come in either order.
        if ( diff < 0 ) {
            diff = -diff;
        }

        // TimeUnit.convert truncates toward zero; 01-03-2024 and 10-03-2024 are exactly 9 UTC days
        // apart and give 9.
        long diffDays = TimeUnit.DAYS.convert( diff, TimeUnit.MILLISECONDS );
        return diffDays;
    }

    /**
     * Absolute span between the two parsed midnights in whole hours. The dates are parsed in the
     * device's default time zone, so 01-01-2024 to 03-01-2024 gives 48. A span that crosses a
     * daylight saving switch comes out an hour more or less than 24 per day.
     */
    public static long hoursBetween(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = dateFirst.getTime() - dateSecond.getTime();

        if ( diff < 0 ) {
            diff = -diff;
        }

        long diffHours = TimeUnit.HOURS.convert( diff, TimeUnit.MILLISECONDS );
        return diffHours;
    }

    /**
     * Same span as hoursBetween in whole minutes, also in the default time zone; one calendar day
     * without a clock change gives 1440.
     */
    public static long minutesBetween(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = dateFirst.getTime() - dateSecond.getTime();

        if ( diff < 0 ) {
            diff = -diff;
        }

        long diffMinutes = TimeUnit.MINUTES.convert( diff, TimeUnit.MILLISECONDS );
        return diffMinutes;
    }

    /**
     * Same span in whole seconds; one day without a clock change gives 86400.
     */
    public static long secondsBetween(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = dateFirst.getTime() - dateSecond.getTime();

        if ( diff < 0 ) {
            diff = -diff;
        }

        long diffSeconds = TimeUnit.SECONDS.convert( diff, TimeUnit.MILLISECONDS );
        return diffSeconds;
    }

    /**
     * Counts Tuesdays from date1 inclusive to date2 exclusive, checking one day per pass, so the
     * run time grows with the span. It gives 0 when date1 is not before date2, and 01-01-2024 to
     * 08-01-2024 gives 1, for 02-01.
     */
    public static int countTuesdays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int tuesdayCount = 0;

        // The loop stops when begin reaches end, so a Tuesday falling on date2 itself is not
        // counted.
        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) tuesdayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return tuesdayCount;
    }

    /**
     * Same day-by-day count for Mondays. 01-01-2024, a Monday, to 08-01-2024 gives 1, because the
     * start is counted and the end is not.
     */
    public static int countMondays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int mondayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) mondayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return mondayCount;
    }

    /**
     * Same day-by-day count for Wednesdays. Any seven-day span, such as 01-01-2024 to 08-01-2024,
     * gives exactly 1.
     */
    public static int countWednesdays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int wednesdayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) wednesdayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return wednesdayCount;
    }

    /**
     * Same day-by-day count for Fridays, with date1 inclusive and date2 exclusive; it gives 0 when
     * the dates are equal or reversed.
     */
    public static int countFridays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int fridayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) fridayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return fridayCount;
    }

    /**
     * Same day-by-day count for Thursdays; 01-01-2024 to 15-01-2024 covers two full weeks and
     * gives 2.
     */
    public static int countThursdays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int thursdayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) thursdayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return thursdayCount;
    }

    /**
     * Same day-by-day count for Saturdays, with date1 inclusive and date2 exclusive.
     */
    public static int countSaturdays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int saturdayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) saturdayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return saturdayCount;
    }

    /**
     * Same day-by-day count for Sundays; 01-01-2024 to 07-01-2024 gives 0, because Sunday 07-01 is
     * the excluded end.
     */
    public static int countSundays(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat( "dd-MM-yyyy" );

        Date dateFirst = null;
        Date dateSecond = null;

        try {
            dateFirst = sdf.parse( date1 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            dateSecond = sdf.parse( date2 );
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar begin = Calendar.getInstance();
        begin.setTime(dateFirst);

        Calendar end = Calendar.getInstance();
        end.setTime(dateSecond);

        int sundayCount = 0;

        while (end.after(begin)) {
            if (begin.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) sundayCount++;
            begin.add(Calendar.DAY_OF_MONTH, 1);
        }

        return sundayCount;
    }

    /**
     * Read-modify-write on one preference key, with 0 passed as the fallback when nothing is
     * stored yet. Two callers running at once could both read the same value.
     */
    public static void incrementScreenCount() {
        int screenCount = Prefs.getInt("key_dda_screen_count", 0);
        ++screenCount;

        Prefs.putInt("key_dda_screen_count", screenCount);
    }

    public static void hideKeyboard(Context context, View view) {
        // The cast matches the service constant passed in; the keyboard is found through the
        // window token of the given view.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for a plain hide, with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Sends the subject and body as plain text through ACTION_SEND, so any app that accepts shared
     * text can receive it.
     */
    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        // The chooser, titled "Share Via", lets the user pick the receiving app on each share.
        context.startActivity(Intent.createChooser(intent, "Share Via"));
    }

    /**
     * Shows the message briefly, attached to the given view.
     */
    public static void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Builds an explicit intent for the given activity class and starts it from the supplied
     * context.
     */
    public static void openActivity(Class activity, Context context) {
        Intent intent = new Intent(context, activity);
        context.startActivity(intent);
    }

    /**
     * Returns the full weekday name of the date in the device's default locale; 05-01-2024 gives
     * "Friday" in English.
     */
    public static String getDayName(String selectedDate) {
        String dayName = "";

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat toDayFormat = new SimpleDateFormat("EEEE");

        Date date = null;
        try {
            date = originalFormat.parse(selectedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing failed, date is still null when it is formatted here.
        dayName = toDayFormat.format(date);
        return dayName;
    }

    /**
     * True when myDate is the same day as todayDate or later. If either string fails to parse, the
     * null check leaves the result false.
     */
    public static boolean isDateAfterOrEqual(String myDate, String todayDate) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        Date myParsedDate = null;
        try {
            myParsedDate = originalFormat.parse(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date todayParsedDate = null;
        try {
            todayParsedDate = originalFormat.parse(todayDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        boolean isAfterOrEqual = false;

        if (myParsedDate != null && todayParsedDate != null) {
            isAfterOrEqual = myParsedDate.after(todayParsedDate) || myParsedDate.equals(todayParsedDate);
        }

        // Logs each result under the tag "compare" before returning it.
        Log.d("compare", "->" + isAfterOrEqual);
        return isAfterOrEqual;
    }

    /**
     * Calendar.add clamps the day to the target month's length, so 31-01-2023 plus 1 month gives
     * 28-02-2023. A parse failure returns null.
     */
    public static String addMonths(String date, int monthToAdd) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, monthToAdd);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Adds the negated amount; 31-03-2023 minus 1 month is clamped to 28-02-2023, and a negative
     * argument moves forward instead.
     */
    public static String subtractMonths(String date, int monthToSubtract) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.MONTH, -monthToSubtract);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * The leap day is clamped: 29-02-2024 plus 1 year gives 28-02-2025, and a parse failure
     * returns null.
     */
    public static String addYears(String date, int yearToAdd) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.YEAR, yearToAdd);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Adds the negated amount, so 29-02-2024 minus 4 years gives 29-02-2020, while minus 1 gives
     * 28-02-2023.
     */
    public static String subtractYears(String date, int yearToSubtract) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            calendar.add(Calendar.YEAR, -yearToSubtract);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    public static String addDays(String date, int daysToAdd) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            // Setting DAY_OF_YEAR beyond the year's length rolls into the next year because
            // Calendar is lenient. For example, 30-12-2023 is day 364, plus 5 is 369, which gives
            // 04-01-2024.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + daysToAdd);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    public static String subtractDays(String date, int daysToSubtract) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");

        String newDate = null;
        Date myDate = null;

        try {
            myDate = originalFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myDate);
            // A day of year at or below zero rolls back into the previous year. For example,
            // 02-01-2024 is day 2, minus 5 is -3, which gives 28-12-2023.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - daysToSubtract);
            newDate = originalFormat.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }
}
