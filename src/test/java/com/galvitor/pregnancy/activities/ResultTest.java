/*
 * Checks what Result shows for a saved last-period time and calendar type. open() writes both into
 * the shared preferences and then builds the activity. Helpers read back texts, drawable ids, the
 * end card's colour and log lines. daysAgo builds times that give stable whole-day counts, and
 * resources are looked up by name from the week number, so one loop can cover all forty weeks.
 */
package com.galvitor.pregnancy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.galvitor.pregnancy.R;
import com.galvitor.pregnancy.utilities.SharedPreferenceUtilities;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    // 2024-01-01T12:00:00Z, the same day in every zone from UTC-11 to UTC+11
    private static final long JAN_1_2024 = 1704110400000L;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the log before each test, so logged() only sees lines from the current test.
        ShadowLog.clear();
    }

    private Result open(long savedTime, long dateType) {
        // Both values must be in the preferences before setup() runs Result's onCreate, which
        // reads them.
        SharedPreferenceUtilities.setLongData("savedTime", context, savedTime);
        SharedPreferenceUtilities.setLongData("date_picker_type", context, dateType);
        return Robolectric.buildActivity(Result.class).setup().get();
    }

    /** A saved date that many whole days before now, with an hour to spare. */
    private static long daysAgo(long days) {
        // The extra hour keeps the gap just above whole days: daysAgo(70) is 70 × 86,400,000 +
        // 3,600,000 ms back, so dividing the gap by a day's millis still gives 70 after the short
        // delay before Result reads the clock.
        return System.currentTimeMillis() - days * DateUtils.DAY_IN_MILLIS - DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Package-visible and static so MainActivityTest can reuse it.
     */
    static String text(Result result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static int drawableRes(Result result, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images are
        // compared by id.
        return shadowOf(((ImageView) result.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int res(String name, String type) {
        // Turns names such as size_week_11 into ids at run time, letting a week number pick its
        // resources.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "com.galvitor.pregnancy");
    }

    private static int endColor(Result result) {
        return ((CardView) result.findViewById(R.id.end_img)).getCardBackgroundColor().getDefaultColor();
    }

    private static boolean logged(String tag, String start) {
        // Matches by prefix because each line carries more detail after the event or call name.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /** Checks the week number, the texts and pictures of dataWeek, the notes and the progress. */
    private static void assertWeekShown(Result result, int week, int dataWeek, String notes, int progress) {
        String n = String.valueOf(dataWeek);
        assertEquals("Week " + week, text(result, R.id.pregnancyWeek));
        assertEquals(result.getString(res("size_week_" + n, "string")), text(result, R.id.week_size_text));
        assertEquals(result.getString(res("weight_week_" + n, "string")), text(result, R.id.week_weight_text));
        assertEquals(result.getString(res("tall_week_" + n, "string")), text(result, R.id.week_tall_text));
        assertEquals(res("sizeweek_" + n, "drawable"), drawableRes(result, R.id.week_size_img));
        assertEquals(res("week" + n, "drawable"), drawableRes(result, R.id.week_info_img));
        assertEquals(notes, text(result, R.id.pregnancyWeek_info));
        // The message names the week, so a failure inside the loop shows which week broke.
        assertEquals("week " + week, progress, ((SeekBar) result.findViewById(R.id.seekBar)).getProgress());
    }

    @Test
    public void tenWeeksAgoShowsWeekElevenOfMonthThree() {
        // Seventy days is ten whole weeks, so week 11 is expected, in month 3, at progress 30,
        // with the end card not red.
        Result result = open(daysAgo(70), 2);
        assertWeekShown(result, 11, 11, result.getString(R.string.text_week_11), 30);
        assertEquals(result.getString(R.string.month_3), text(result, R.id.pregnancyMonth));
        assertNotEquals(ContextCompat.getColor(result, R.color.progress_red), endColor(result));
    }

    @Test
    public void threeHundredAndOneDaysAgoShowsPregnancyCompleted() {
        // 301 days is 43 whole weeks, so the week number reaches 44, while the shown data stays at
        // week 40, progress is full and the end card turns red.
        Result result = open(daysAgo(301), 2);
        assertWeekShown(result, 44, 40, result.getString(R.string.pregnancy_completed), 100);
        assertEquals(result.getString(R.string.pregnancy_completed), text(result, R.id.pregnancyMonth));
        assertEquals(ContextCompat.getColor(result, R.color.progress_red), endColor(result));
    }

    @Test
    public void eachWeekShowsItsOwnDataAndProgress() {
        // One Result is reused and getAllWeeksData is called again for each week.
        Result result = open(daysAgo(0), 2);
        for (int week = 1; week <= 40; week++) {
            // (week - 1) × 7 + 3 days lands mid-week; for example, week 5 is 31 days back, four
            // whole weeks plus three days.
            result.getAllWeeksData(daysAgo((week - 1) * 7 + 3));
            // Two weeks share each step of 5 up to week 38, e.g. week 11 gives 5 × 6 = 30 and week
            // 38 gives 95; week 39 gives 97 and week 40 gives 100.
            int progress = week <= 38 ? 5 * ((week + 1) / 2) : week == 39 ? 97 : 100;
            assertWeekShown(result, week, week, result.getString(res("text_week_" + week, "string")), progress);
        }
    }

    @Test
    public void monthBandsAtTheirEdges() {
        Result result = open(daysAgo(0), 2);
        // Month bands at their edges: 30 days is still month 1 and 31 starts month 2; 270 is month
        // 9, 271 to 300 are month 10, and 301 is completed.
        assertEquals(result.getString(R.string.month_1), result.getFormattedMonthsTime(daysAgo(30)));
        assertEquals(result.getString(R.string.month_2), result.getFormattedMonthsTime(daysAgo(31)));
        assertEquals(result.getString(R.string.month_9), result.getFormattedMonthsTime(daysAgo(270)));
        assertEquals(result.getString(R.string.month_10), result.getFormattedMonthsTime(daysAgo(271)));
        assertEquals(result.getString(R.string.month_10), result.getFormattedMonthsTime(daysAgo(300)));
        assertEquals(result.getString(R.string.pregnancy_completed), result.getFormattedMonthsTime(daysAgo(301)));
    }

    @Test
    public void datesInEachCalendarType() {
        // Type 1 prints Hijri as yyyy-MM-dd, type 2 prints Gregorian as dd-MM-yyyy, and 0 leaves
        // both fields empty; 1 January 2024 plus 280 days is 7 October 2024.
        Result hijri = open(JAN_1_2024, 1);
        assertEquals("1445-06-19", text(hijri, R.id.lastPeriodTv));
        assertEquals("1446-04-03", text(hijri, R.id.pregnancyDueDate));
        Result gregorian = open(JAN_1_2024, 2);
        assertEquals("01-01-2024", text(gregorian, R.id.lastPeriodTv));
        assertEquals("07-10-2024", text(gregorian, R.id.pregnancyDueDate));
        Result other = open(JAN_1_2024, 0);
        assertEquals("", text(other, R.id.lastPeriodTv));
        assertEquals("", text(other, R.id.pregnancyDueDate));
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicLocaleShowsArabicDigits() {
        // Under the Arabic locale the same Gregorian date is printed with Arabic-Indic digits.
        Result result = open(JAN_1_2024, 2);
        assertEquals("٠١-٠١-٢٠٢٤", text(result, R.id.lastPeriodTv));
    }

    @Test
    public void draggingTheProgressBarSnapsBack() {
        Result result = open(daysAgo(70), 2);
        SeekBar seekBar = result.findViewById(R.id.seekBar);
        long time = SystemClock.uptimeMillis();
        float y = seekBar.getHeight() / 2f;
        // Drags the thumb from the left edge to the right edge; afterwards the bar is back at 30,
        // the value set from the date.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, seekBar.getWidth() - 10, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, seekBar.getWidth() - 10, y, 0));
        assertEquals(30, seekBar.getProgress());
    }

    @Test
    public void openingLogsTheEventAndLoadsAdsAndChangeDateShowsTheAd() {
        Result result = open(daysAgo(70), 2);
        // Opening Result logs the analytics event and loads the banner; tapping change date starts
        // MainActivity and shows the full-screen ad.
        assertTrue(logged("FirebaseAnalytics", "logEvent engagement_party"));
        assertTrue(logged("AdView", "loadAd"));
        result.findViewById(R.id.changeDateLyt).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logged("InterstitialAd", "show"));
    }

    @Test
    public void timeDifferenceInEachUnit() {
        // 90,061,001 ms is 86,400,000 + 3,600,000 + 60,000 + 1,000 + 1. Both argument orders give
        // positive counts, and each unit truncates: 1,501 minutes is 1,440 + 60 + 1.
        long gap = 90_061_001L; // 1 d 1 h 1 min 1 s 1 ms
        assertEquals(90_061L, Result.getTimeDifference(0, gap, TimeUnit.SECONDS));
        assertEquals(1_501L, Result.getTimeDifference(gap, 0, TimeUnit.MINUTES));
        assertEquals(25L, Result.getTimeDifference(0, gap, TimeUnit.HOURS));
        assertEquals(1L, Result.getTimeDifference(gap, 0, TimeUnit.DAYS));
        assertEquals(gap, Result.getTimeDifference(0, gap, TimeUnit.MILLISECONDS));
    }
}
