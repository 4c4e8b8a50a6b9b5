/*
 * Shows a pregnancy summary screen built from two stored preferences: a last-period timestamp and
 * a date-display type. onCreate binds the views, starts the banner and full-screen ads, and picks
 * the date formatter from the stored language. It then fills the last-period and due dates through
 * setDatesData, the current week through getAllWeeksData, and the current month through
 * getFormattedMonthsTime. Both the week and the month come from getTimeDifference between the
 * saved timestamp and the current clock. The seek bar is only a progress indicator: user drags are
 * undone. The change-date row sends the user back to MainActivity.
 */
package com.galvitor.pregnancy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.galvitor.pregnancy.R;
import com.galvitor.pregnancy.utilities.AdsUtilities;
import com.galvitor.pregnancy.utilities.SharedPreferenceUtilities;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.IslamicChronology;

/**
 * Activity that holds the result screen; every view field is bound in onCreate before any method
 * that writes to it runs.
 */
public class Result extends BasicActivity {
    /**
     * Card whose background turns to the progress_red colour once week 40 or later is reached.
     */
    private CardView babyIcon;
    /**
     * Text views for the two dates, the month label, the week label and the per-week description,
     * size, weight and length texts.
     */
    private TextView tvLastDate, tvDueDate, tvYourMonth, tvYourWeek, tvYourWeekInfo
            , tvYourWeekSizeTxt, tvYourWeekWeightTxt, tvYourWeekTallTxt;
    /**
     * Images swapped per week: one for the weekly info picture, one for the size comparison
     * picture.
     */
    private ImageView ivYourWeekInfoImg, ivYourWeekSizeImg;
    /**
     * Clickable row that leads back to MainActivity so the date can be entered again.
     */
    private RelativeLayout changeDateLyt;
    /**
     * Progress bar set from the week number in getAllWeeksData and kept read-only by its change
     * listener.
     */
    private SeekBar mProgress;

    /**
     * Set to true in onDestroy, before the superclass teardown runs.
     */
    boolean stop = false;
    /**
     * Starts with the default locale, but onCreate replaces it with an Arabic or English formatter
     * before setDatesData first uses it.
     */
    private SimpleDateFormat smf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());


    /**
     * Returns the absolute gap between two epoch-millisecond values, truncated to whole units, so
     * the argument order does not matter and a date in the future counts the same as one in the
     * past.
     */
    public static long getTimeDifference(long dt1, long dt2, TimeUnit timeUnit) {
        long diff;
        // Subtract the smaller from the larger so the result is never negative.
        if (dt1 >= dt2) {
            diff = dt1 - dt2;
        } else {
            diff = dt2 - dt1;
        }

        // Only SECONDS, MINUTES, HOURS and DAYS are converted; any other TimeUnit, MILLISECONDS
        // included, gets the raw millisecond gap back.
        if (timeUnit == TimeUnit.SECONDS) {
            diff = diff / 1000;
        } else if (timeUnit == TimeUnit.MINUTES) {
            diff = diff / 1000 / 60;
        } else if (timeUnit == TimeUnit.HOURS) {
            diff = diff / 1000 / 3600;
        } else if (timeUnit == TimeUnit.DAYS) {
            // Integer division truncates at each step, e.g. a gap of 900,000,000 ms gives 900,000
            // s, then 250 h, then 10 days; 10 days and 23 hours still yields 10.
            diff = diff / 1000 / 3600 / 24;
        }
        return diff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Keeps only the custom view in the action bar, so the title is not drawn; requireNonNull
        // throws right away if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflates the custom toolbar layout into the action bar, which the previous line set to
        // show custom views.
        Objects.requireNonNull(getSupportActionBar()).setCustomView(R.layout.custom_toolbar);
        // Requests a banner ad into the layout's ad view as soon as the screen is built.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Preloads a full-screen ad so the change-date click handler can show it later.
        AdsUtilities.getInstance().loadFullScreenAd(Result.this, this);
        changeDateLyt = findViewById(R.id.changeDateLyt);
        mProgress = findViewById(R.id.seekBar);
        tvLastDate = findViewById(R.id.lastPeriodTv);
        tvDueDate = findViewById(R.id.pregnancyDueDate);
        tvYourMonth = findViewById(R.id.pregnancyMonth);
        tvYourWeek = findViewById(R.id.pregnancyWeek);
        tvYourWeekInfo = findViewById(R.id.pregnancyWeek_info);
        ivYourWeekInfoImg = findViewById(R.id.week_info_img);
        ivYourWeekSizeImg = findViewById(R.id.week_size_img);
        tvYourWeekSizeTxt = findViewById(R.id.week_size_text);
        tvYourWeekWeightTxt = findViewById(R.id.week_weight_text);
        tvYourWeekTallTxt = findViewById(R.id.week_tall_text);
        babyIcon = findViewById(R.id.end_img);

        // Logs an analytics event through the analytics instance inherited from BasicActivity each
        // time the screen is created.
        mFirebaseAnalytics.logEvent("engagement_party", new Bundle());
        // Display type 1 shows Hijri dates and 2 shows dd-MM-yyyy dates; the default 0 matches
        // neither branch in setDatesData, so both date views keep their layout text.
        long dateType = SharedPreferenceUtilities.getLongData("date_picker_type", getApplicationContext(), 0L);
        // The last-period timestamp in epoch milliseconds; if nothing was saved, the default 0
        // makes every day and week count start at the epoch, which lands in the completed
        // branches.
        long savedDate = SharedPreferenceUtilities.getLongData("savedTime", getApplicationContext(), 0L);
        // The stored language defaults to the device's first configured locale language; only "ar"
        // selects Arabic formatting, and any other value falls back to English.
        if (SharedPreferenceUtilities.getStringData("language", this, getResources().getConfiguration().getLocales().get(0).getLanguage()).equals("ar")) {
            smf = new SimpleDateFormat("dd-MM-yyyy", new Locale("ar"));
        } else {
            smf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        }


        // Wraps the saved timestamp so it can be formatted or converted as the last-period date.
        Date userDate = new Date(savedDate);
        // The due date is 280 days after the saved date: 280 × 86,400,000 ms = 24,192,000,000 ms
        // added in long arithmetic.
        long dateWith280days = savedDate + (DateUtils.DAY_IN_MILLIS * 280);
        Date pregnancyDueDate = new Date(dateWith280days);
        // Must run after smf is replaced above, because the type-2 branch formats with it.
        setDatesData(tvLastDate, userDate, dateType);
        setDatesData(tvDueDate, pregnancyDueDate, dateType);
        // Sets the week texts, images and progress before the seek bar listener is attached below;
        // setProgress is a programmatic change in any case, so the listener would not undo it.
        getAllWeeksData(savedDate);
        // Month label, computed from the same day count that getAllWeeksData uses.
        tvYourMonth.setText(getFormattedMonthsTime(savedDate));

        // Opens MainActivity and then shows the preloaded interstitial; this activity is not
        // finished, so it stays on the back stack.
        changeDateLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Result.this, MainActivity.class));
                AdsUtilities.getInstance().showInterstitialAd(Result.this);
            }
        });
        // Makes the seek bar display-only without disabling it, by undoing any change the user
        // makes.
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress captured when the user starts touching the bar, used as the value to
            // restore.
            int originalProgress;

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Remember the value set by getAllWeeksData before the drag moves it.
                originalProgress = seekBar.getProgress();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Undo user changes so the bar stays read-only
                if (fromUser) {
                    // Only user-driven changes are reverted; programmatic setProgress calls arrive
                    // with fromUser false and pass through.
                    seekBar.setProgress(originalProgress);
                }
            }

            // Nothing left to do when the drag ends, because each intermediate change was already
            // reverted.
            public void onStopTrackingTouch(SeekBar arg0) {
            }
        });
    }

    /**
     * Writes one date into tv: type 1 converts it to the Islamic calendar, type 2 formats it as
     * dd-MM-yyyy with smf, and any other type leaves the view untouched.
     */
    private void setDatesData(TextView tv, Date pregnancyDate, long type) {
        if (type == 1) {
            // Both chronologies are the UTC instances, so the Joda conversion itself does not
            // depend on the device's time zone.
            Chronology isoChronology = ISOChronology.getInstanceUTC();

            Chronology hijriChronology = IslamicChronology.getInstanceUTC();

            // The Calendar reads the date in the device's default time zone, so the day shown
            // matches the local calendar day of the stored instant.
            Calendar cal = Calendar.getInstance();
            cal.setTime(pregnancyDate);
            //jodatime LocalDate: year, monthOfYear, dayOfMonth, Chronology
            LocalDate isoDate = new LocalDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), isoChronology);

            // Adds the current time of day to the ISO date to get a full instant that the
            // Islamic-chronology LocalDate can be built from.
            DateTime dateTime = isoDate.toDateTimeAtCurrentTime();

            // Re-expresses that instant as a year-month-day in the Islamic calendar; toString then
            // prints it in Joda's yyyy-MM-dd form, not through smf.
            LocalDate hijriDate = new LocalDate(dateTime, hijriChronology);
            tv.setText(hijriDate.toString());
        } else if (type == 2) {
            // Uses the locale chosen in onCreate, so with Arabic the digits and separators follow
            // Arabic locale rules.
            tv.setText(smf.format(pregnancyDate));
        }
    }

    @Override
    protected void onDestroy() {
        // Flag is raised before super.onDestroy() so it is already set while the superclass tears
        // down.
        stop = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only delegates, so back behaves as the default and finishes this screen.
        super.onBackPressed();
    }

    /**
     * Maps the whole days between the saved date and now to a month label by rounding up to 30-day
     * blocks, e.g. 45 days gives 1 month plus 15 days, so 2 and month_2, while exactly 60 days
     * stays 2.
     */
    public String getFormattedMonthsTime(long pregnancyDate) {
        // The same absolute, truncated day count that getAllWeeksData uses.
        long pregnancyDays = getTimeDifference(pregnancyDate, System.currentTimeMillis(), TimeUnit.DAYS);
        long pregnancyMonths = pregnancyDays / 30;
        // Rounds up: any leftover day moves the count into the next 30-day month.
        if (pregnancyDays % 30 != 0) {
            pregnancyMonths++;
        }
        String currentMonth;
        // Zero days gives 0 months, which this first branch also catches, so day 0 shows month_1.
        if (pregnancyMonths <= 1) {
            // String.format with no arguments returns the resource text unchanged unless it
            // contains format specifiers.
            currentMonth = String.format(getString(R.string.month_1));
        } else if (pregnancyMonths <= 2) {
            currentMonth = String.format(getString(R.string.month_2));
        } else if (pregnancyMonths <= 3) {
            currentMonth = String.format(getString(R.string.month_3));
        } else if (pregnancyMonths <= 4) {
            currentMonth = String.format(getString(R.string.month_4));
        } else if (pregnancyMonths <= 5) {
            currentMonth = String.format(getString(R.string.month_5));
        } else if (pregnancyMonths <= 6) {
            currentMonth = String.format(getString(R.string.month_6));
        } else if (pregnancyMonths <= 7) {
            currentMonth = String.format(getString(R.string.month_7));
        } else if (pregnancyMonths <= 8) {
            currentMonth = String.format(getString(R.string.month_8));
        } else if (pregnancyMonths <= 9) {
            currentMonth = String.format(getString(R.string.month_9));
        } else if (pregnancyMonths == 10) {
            currentMonth = String.format(getString(R.string.month_10));
        } else {
            // From 301 days on, the count is 11 or more and the completed text is shown.
            currentMonth = String.format(getString(R.string.pregnancy_completed));
        }
        return currentMonth;
    }

    /**
     * Computes the 1-based week as whole days / 7 + 1 and, for that week, sets the week label, the
     * length, weight and size texts, the size and info images, and the seek bar progress.
     */
    public void getAllWeeksData(long pregnancyDate) {
        long pregnancyDays = getTimeDifference(pregnancyDate, System.currentTimeMillis(), TimeUnit.DAYS);
        // Days 0 to 6 give week 1; 20 days gives 2 + 1 = 3; 273 days gives week 40; 280 days, the
        // due date, already gives week 41.
        long pregnancyWeek = (pregnancyDays / 7) + 1;
        // The week number is passed as the format argument of the week_number resource.
        tvYourWeek.setText(String.format(getString(R.string.week_number), pregnancyWeek));
        // Each branch catches exactly one week, because every lower week was taken by an earlier
        // test; week 1 also catches any value below 1.
        if (pregnancyWeek <= 1) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_1)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_1)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_1)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_1));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week1));
            tvYourWeekInfo.setText(getString(R.string.text_week_1));
            // Progress rises by 5 for every pair of weeks, so weeks 1 and 2 both show 5, weeks 3
            // and 4 show 10, and so on up to 95 for weeks 37 and 38.
            mProgress.setProgress(5);
        } else if (pregnancyWeek <= 2) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_2)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_2)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_2)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_2));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week2));
            tvYourWeekInfo.setText(getString(R.string.text_week_2));
            // Same progress as week 1; only the texts and images differ between the two weeks.
            mProgress.setProgress(5);
        } else if (pregnancyWeek <= 3) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_3)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_3)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_3)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_3));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week3));
            tvYourWeekInfo.setText(getString(R.string.text_week_3));
            // Weeks 3 and 4 share progress 10, keeping the two-week stepping.
            mProgress.setProgress(10);
        } else if (pregnancyWeek <= 4) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_4)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_4)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_4)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_4));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week4));
            tvYourWeekInfo.setText(getString(R.string.text_week_4));
            mProgress.setProgress(10);
        } else if (pregnancyWeek <= 5) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_5)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_5)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_5)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_5));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week5));
            tvYourWeekInfo.setText(getString(R.string.text_week_5));
            mProgress.setProgress(15);
        } else if (pregnancyWeek <= 6) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_6)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_6)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_6)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_6));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week6));
            tvYourWeekInfo.setText(getString(R.string.text_week_6));
            mProgress.setProgress(15);
        } else if (pregnancyWeek <= 7) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_7)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_7)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_7)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_7));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week7));
            tvYourWeekInfo.setText(getString(R.string.text_week_7));
            mProgress.setProgress(20);
        } else if (pregnancyWeek <= 8) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_8)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_8)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_8)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_8));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week8));
            tvYourWeekInfo.setText(getString(R.string.text_week_8));
            mProgress.setProgress(20);
        } else if (pregnancyWeek <= 9) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_9)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_9)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_9)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_9));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week9));
            tvYourWeekInfo.setText(getString(R.string.text_week_9));
            mProgress.setProgress(25);
        } else if (pregnancyWeek <= 10) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_10)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_10)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_10)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_10));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week10));
            tvYourWeekInfo.setText(getString(R.string.text_week_10));
            mProgress.setProgress(25);
        } else if (pregnancyWeek <= 11) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_11)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_11)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_11)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_11));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week11));
            tvYourWeekInfo.setText(getString(R.string.text_week_11));
            mProgress.setProgress(30);
        } else if (pregnancyWeek <= 12) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_12)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_12)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_12)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_12));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week12));
            tvYourWeekInfo.setText(getString(R.string.text_week_12));
            mProgress.setProgress(30);
        } else if (pregnancyWeek <= 13) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_13)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_13)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_13)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_13));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week13));
            tvYourWeekInfo.setText(getString(R.string.text_week_13));
            mProgress.setProgress(35);
        } else if (pregnancyWeek <= 14) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_14)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_14)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_14)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_14));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week14));
            tvYourWeekInfo.setText(getString(R.string.text_week_14));
            mProgress.setProgress(35);
        } else if (pregnancyWeek <= 15) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_15)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_15)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_15)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_15));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week15));
            tvYourWeekInfo.setText(getString(R.string.text_week_15));
            mProgress.setProgress(40);
        } else if (pregnancyWeek <= 16) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_16)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_16)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_16)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_16));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week16));
            tvYourWeekInfo.setText(getString(R.string.text_week_16));
            mProgress.setProgress(40);
        } else if (pregnancyWeek <= 17) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_17)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_17)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_17)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_17));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week17));
            tvYourWeekInfo.setText(getString(R.string.text_week_17));
            mProgress.setProgress(45);
        } else if (pregnancyWeek <= 18) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_18)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_18)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_18)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_18));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week18));
            tvYourWeekInfo.setText(getString(R.string.text_week_18));
            mProgress.setProgress(45);
        } else if (pregnancyWeek <= 19) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_19)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_19)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_19)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_19));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week19));
            tvYourWeekInfo.setText(getString(R.string.text_week_19));
            mProgress.setProgress(50);
        } else if (pregnancyWeek <= 20) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_20)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_20)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_20)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_20));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week20));
            tvYourWeekInfo.setText(getString(R.string.text_week_20));
            mProgress.setProgress(50);
        } else if (pregnancyWeek <= 21) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_21)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_21)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_21)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_21));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week21));
            tvYourWeekInfo.setText(getString(R.string.text_week_21));
            mProgress.setProgress(55);
        } else if (pregnancyWeek <= 22) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_22)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_22)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_22)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_22));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week22));
            tvYourWeekInfo.setText(getString(R.string.text_week_22));
            mProgress.setProgress(55);
        } else if (pregnancyWeek <= 23) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_23)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_23)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_23)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_23));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week23));
            tvYourWeekInfo.setText(getString(R.string.text_week_23));
            mProgress.setProgress(60);
        } else if (pregnancyWeek <= 24) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_24)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_24)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_24)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_24));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week24));
            tvYourWeekInfo.setText(getString(R.string.text_week_24));
            mProgress.setProgress(60);
        } else if (pregnancyWeek <= 25) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_25)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_25)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_25)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_25));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week25));
            tvYourWeekInfo.setText(getString(R.string.text_week_25));
            mProgress.setProgress(65);
        } else if (pregnancyWeek <= 26) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_26)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_26)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_26)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_26));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week26));
            tvYourWeekInfo.setText(getString(R.string.text_week_26));
            mProgress.setProgress(65);
        } else if (pregnancyWeek <= 27) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_27)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_27)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_27)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_27));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week27));
            tvYourWeekInfo.setText(getString(R.string.text_week_27));
            mProgress.setProgress(70);
        } else if (pregnancyWeek <= 28) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_28)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_28)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_28)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_28));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week28));
            tvYourWeekInfo.setText(getString(R.string.text_week_28));
            mProgress.setProgress(70);
        } else if (pregnancyWeek <= 29) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_29)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_29)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_29)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_29));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week29));
            tvYourWeekInfo.setText(getString(R.string.text_week_29));
            mProgress.setProgress(75);
        } else if (pregnancyWeek <= 30) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_30)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_30)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_30)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_30));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week30));
            tvYourWeekInfo.setText(getString(R.string.text_week_30));
            mProgress.setProgress(75);
        } else if (pregnancyWeek <= 31) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_31)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_31)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_31)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_31));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week31));
            tvYourWeekInfo.setText(getString(R.string.text_week_31));
            mProgress.setProgress(80);
        } else if (pregnancyWeek <= 32) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_32)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_32)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_32)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_32));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week32));
            tvYourWeekInfo.setText(getString(R.string.text_week_32));
            mProgress.setProgress(80);
        } else if (pregnancyWeek <= 33) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_33)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_33)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_33)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_33));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week33));
            tvYourWeekInfo.setText(getString(R.string.text_week_33));
            mProgress.setProgress(85);
        } else if (pregnancyWeek <= 34) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_34)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_34)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_34)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_34));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week34));
            tvYourWeekInfo.setText(getString(R.string.text_week_34));
            mProgress.setProgress(85);
        } else if (pregnancyWeek <= 35) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_35)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_35)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_35)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_35));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week35));
            tvYourWeekInfo.setText(getString(R.string.text_week_35));
            mProgress.setProgress(90);
        } else if (pregnancyWeek <= 36) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_36)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_36)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_36)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_36));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week36));
            tvYourWeekInfo.setText(getString(R.string.text_week_36));
            mProgress.setProgress(90);
        } else if (pregnancyWeek <= 37) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_37)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_37)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_37)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_37));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week37));
            tvYourWeekInfo.setText(getString(R.string.text_week_37));
            mProgress.setProgress(95);
        } else if (pregnancyWeek <= 38) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_38)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_38)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_38)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_38));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week38));
            tvYourWeekInfo.setText(getString(R.string.text_week_38));
            mProgress.setProgress(95);
        } else if (pregnancyWeek <= 39) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_39)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_39)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_39)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_39));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week39));
            tvYourWeekInfo.setText(getString(R.string.text_week_39));
            // Leaves room for week 40 to be the only earlier week that fills the bar.
            mProgress.setProgress(97);
        } else if (pregnancyWeek <= 40) {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_40)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_40)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_40)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_40));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week40));
            tvYourWeekInfo.setText(getString(R.string.text_week_40));
            mProgress.setProgress(100);
            // The card tint is set only here and in the final branch, so weeks below 40 keep the
            // layout's colour.
            babyIcon.setCardBackgroundColor(ContextCompat.getColor(Result.this, R.color.progress_red));
        } else {
            tvYourWeekTallTxt.setText(String.format(getString(R.string.tall_week_40)));
            tvYourWeekWeightTxt.setText(String.format(getString(R.string.weight_week_40)));
            tvYourWeekSizeTxt.setText(String.format(getString(R.string.size_week_40)));
            ivYourWeekSizeImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.sizeweek_40));
            ivYourWeekInfoImg.setImageDrawable(ContextCompat.getDrawable(Result.this, R.drawable.week40));
            // Only this view differs from the week-40 branch; the length, weight and size texts
            // stay those of week 40.
            tvYourWeekInfo.setText(getString(R.string.pregnancy_completed));
            mProgress.setProgress(100);
            // Keeps the red card tint for every week after 40, matching the full progress bar.
            babyIcon.setCardBackgroundColor(ContextCompat.getColor(Result.this, R.color.progress_red));
        }
    }
}
