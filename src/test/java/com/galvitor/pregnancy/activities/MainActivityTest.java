/*
 * Drives the launch screen end to end under Robolectric. launch() starts MainActivity from the
 * package's launcher intent. pickAndCalculate fills the date picker, picks a calendar radio, taps
 * calc and builds Result from the intent MainActivity started. The tests then read Result's text
 * views through ResultTest.text and compare them with dates worked out by Joda-Time from the same
 * day.
 */
package com.galvitor.pregnancy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.galvitor.pregnancy.activities.ResultTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.galvitor.pregnancy.R;
import com.galvitor.pregnancy.utilities.SharedPreferenceUtilities;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.IslamicChronology;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity from the intent that Android's launcher would send. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher entry is anything other than MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Picks the given day in the date picker, chooses a calendar, taps calc and opens Result. */
    private Result pickAndCalculate(LocalDate day, int calendarRadio) {
        MainActivity main = launch();
        main.findViewById(R.id.dateEditText).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda-Time months run 1 to 12 while the picker's run 0 to 11, hence the minus one.
        dialog.updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        // Pressing the positive button fires onDateSet, which sets pickedTime and fills the date
        // field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main thread, so the dialog has finished before the radio and
        // calc clicks.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(calendarRadio).performClick();
        main.findViewById(R.id.calc).performClick();
        // Robolectric records the started intent instead of opening the screen, so Result is built
        // from it by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Result.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Result.class, next).setup().get();
    }

    @Test
    public void gregorianDateTwelveWeeksAgoShowsWeekThirteen() {
        // Twelve weeks back is 84 days, so twelve whole weeks have passed and the thirteenth is
        // under way; the due date is that day plus 280.
        LocalDate day = LocalDate.now().minusWeeks(12);
        Result result = pickAndCalculate(day, R.id.radio_miladi);
        assertEquals(day.toString("dd-MM-yyyy"), text(result, R.id.lastPeriodTv));
        assertEquals(day.plusDays(280).toString("dd-MM-yyyy"), text(result, R.id.pregnancyDueDate));
        assertEquals("Week 13", text(result, R.id.pregnancyWeek));
        assertEquals(result.getString(R.string.text_week_13), text(result, R.id.pregnancyWeek_info));
    }

    @Test
    public void hijriDateShowsTheSameDayInHijri() {
        LocalDate day = LocalDate.now().minusWeeks(12);
        Result result = pickAndCalculate(day, R.id.radio_hijri);
        // Converting at UTC midnight with a UTC Islamic chronology gives the Hijri date of the
        // same calendar day whatever the machine's zone, printed as yyyy-MM-dd by toString.
        String hijri = day.toDateTimeAtStartOfDay(DateTimeZone.UTC).withChronology(IslamicChronology.getInstanceUTC()).toLocalDate().toString();
        assertEquals(hijri, text(result, R.id.lastPeriodTv));
        assertEquals("Week 13", text(result, R.id.pregnancyWeek));
    }

    @Test
    public void calculateWithoutDateIsRefused() {
        MainActivity main = launch();
        main.findViewById(R.id.calc).performClick();
        assertEquals(main.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The -1 default comes back only if savedTime holds no value, showing the refused click
        // wrote nothing.
        assertEquals(-1L, SharedPreferenceUtilities.getLongData("savedTime", context, -1L));
    }
}
