/*
 * Lets the user pick a day in a date picker and shows it in the field as dd-MM-yyyy. On calc, it
 * stores that day's local-midnight millis under savedTime and the calendar choice under
 * date_picker_type, then starts Result, which reads both from the shared preferences. The calc
 * click is refused with a toast while the field is empty, so savedTime is only written once a date
 * has been picked.
 */
package com.galvitor.pregnancy.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.galvitor.pregnancy.R;
import com.galvitor.pregnancy.utilities.SharedPreferenceUtilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date screen and launcher: the user picks the first day of the last period and the calendar
 * that Result shows its dates in, then taps calculate.
 */
public class MainActivity extends BasicActivity {
    private EditText dateEditText;
    private RadioButton radioHijri;
    // Local midnight of the picked day; only read once dateEditText shows a picked date.
    private long pickedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dateEditText = findViewById(R.id.dateEditText);
        radioHijri = findViewById(R.id.radio_hijri);

        dateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A Calendar for now in the default zone; its year, month and day make the dialog
                // open on today.
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(MainActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // clear() zeroes the hour, minute, second and millis, so pickedTime is
                        // local midnight of the picked day rather than that day at the time the
                        // dialog was opened.
                        calendar.clear();
                        // The month arrives 0-based from the picker, as Calendar expects, so it is
                        // passed on unchanged.
                        calendar.set(year, month, dayOfMonth);
                        pickedTime = calendar.getTimeInMillis();
                        // Locale.ENGLISH keeps the digits ASCII whatever the device language; the
                        // non-empty text is what lets calc go ahead.
                        dateEditText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        findViewById(R.id.calc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field's text is the only sign that a date was picked, since pickedTime
                // starts at 0 and is never checked.
                if (dateEditText.getText().toString().isEmpty()) {
                    Toast.makeText(MainActivity.this, R.string.enter_date, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 1 shows Result's dates in Hijri, 2 in Gregorian.
                SharedPreferenceUtilities.setLongData("savedTime", MainActivity.this, pickedTime);
                // An unchecked Hijri radio writes 2, so Gregorian is chosen whenever Hijri is not.
                SharedPreferenceUtilities.setLongData("date_picker_type", MainActivity.this, radioHijri.isChecked() ? 1L : 2L);
                // Both writes go through apply(), which updates the in-memory preferences at once,
                // so Result reads the new values on start.
                startActivity(new Intent(MainActivity.this, Result.class));
            }
        });
    }
}
