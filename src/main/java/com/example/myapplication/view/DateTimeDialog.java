/*
 * Wraps an AlertDialog that holds a DatePicker and an optional TimePicker, keeps a formatted
 * string of the current selection, and writes it into a target TextView when the positive button
 * is pressed. The constructor inflates the pickers and builds the dialog. Every picker change goes
 * through onDateChanged, which rebuilds dateTime from the pickers and mirrors it in the dialog
 * title. Builder stores options, applies them in create and then forces one recompute so the title
 * uses the final pattern. isShowTime relies on timePicker, so it only works after the constructor
 * has inflated the view.
 */
package com.example.myapplication.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.ASHApplication.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeDialog implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    /**
     * While false, this class never makes the time picker visible and ignores its values.
     */
    private boolean mIsShowTime = false;
    private String mDatePattern = "yyyy-MM-dd";
    /**
     * Latest formatted selection; only the positive button copies it to mTvShow, so cancelling
     * leaves the TextView unchanged.
     */
    private String dateTime;
    private Activity activity;
    private AlertDialog mAlertDialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private TextView mTvShow;


    public static class Builder {

        private Activity activity;
        private boolean isShowTime;
        private String mDatePattern;
        /**
         * Zero means unset, because create skips a zero bound.
         */
        private long minDate;
        private long maxDate;
        private TextView mTvShow;


        public Builder(Activity activity, TextView tv) {
            this.activity = activity;
            mTvShow = tv;
        }

        /**
         * Despite the parameter name, this only switches the time picker on; initTimePicker always
         * uses 24-hour mode.
         */
        public Builder isShowTime(boolean is24HourView) {
            isShowTime = is24HourView;
            return this;
        }

        public Builder setDateTimePattern(String datePattern) {
            mDatePattern = datePattern;
            return this;
        }

        public Builder setMinDate(long minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setMaxDate(long maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public DateTimeDialog create() {
            DateTimeDialog dateTimeDialog = new DateTimeDialog(activity, mTvShow);
            if (isShowTime) {
                dateTimeDialog.isShowTime(true);
            }
            // The pattern is applied after isShowTime, so a custom pattern replaces the widened
            // one and must contain hours and minutes itself if time should appear.
            if (mDatePattern != null) {
                dateTimeDialog.setDateTimePattern(mDatePattern);
            }
            if (minDate != 0) {
                dateTimeDialog.setMinDate(minDate);
            }
            if (maxDate != 0) {
                dateTimeDialog.setMaxDate(maxDate);
            }
            // Recomputes so dateTime and the title use the final pattern and time setting rather
            // than the constructor defaults.
            dateTimeDialog.onDateChanged(null, 0, 0, 0);

            return dateTimeDialog;
        }

        public DateTimeDialog show() {
            DateTimeDialog dateTimeDialog = create();
            dateTimeDialog.show();
            return dateTimeDialog;
        }
    }

    public DateTimeDialog(Activity activity, TextView tv) {
        this.activity = activity;
        mTvShow = tv;
        initView();
    }

    private void initDatePicker(DatePicker datePicker) {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // Calendar and DatePicker both count months from zero, so the value passes straight
        // through; registering this as listener routes every date change to onDateChanged.
        datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), this);
    }

    private void initTimePicker(TimePicker timePicker) {
        Calendar cal = Calendar.getInstance(Locale.CHINA);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
    }

    private void initView() {
        // Setting the process-wide default locale also affects the default-locale SimpleDateFormat
        // created in onDateChanged.
        Locale locale = activity.getResources().getConfiguration().locale;
        Locale.setDefault(locale);
        LinearLayout linearLayout = (LinearLayout) View.inflate(activity, R.layout.dialog_date_time, null);
        datePicker =  linearLayout.findViewById(R.id.dp_date);
        timePicker = linearLayout.findViewById(R.id.time_picker);
        initDatePicker(datePicker);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        builder.setView(linearLayout);
        builder.setTitle("当前日期");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Writes the last computed dateTime; the AlertDialog closes itself after a button
                // callback.
                mTvShow.setText(dateTime);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        mAlertDialog = builder.create();
        // Fills dateTime and the title before any interaction, so confirming at once writes the
        // current date.
        onDateChanged(null, 0, 0, 0);
    }

    public DateTimeDialog isShowTime(boolean isShowTime) {
        mIsShowTime = isShowTime;
        if (mIsShowTime) {
            // Example: the default "yyyy-MM-dd" has no 'H', so it becomes "yyyy-MM-dd HH:mm",
            // while "yyyy-MM-dd HH" is kept. The check is case-sensitive, so an "hh" pattern is
            // also replaced.
            if (!mDatePattern.contains("H"))
                mDatePattern = "yyyy-MM-dd HH:mm";
            initTimePicker(timePicker);
            timePicker.setVisibility(View.VISIBLE);
            // The listener is registered after the initial hour and minute are set, so
            // initialisation does not trigger a recompute.
            timePicker.setOnTimeChangedListener(this);
        }
        return this;
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The arguments are ignored and the pickers are read directly, which is why callers can
        // pass null and zeros.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(mDatePattern);
        if (mIsShowTime) {
            // Seconds and milliseconds keep the current clock's values, which matters only if a
            // custom pattern includes them.
            cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        } else {
            cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        dateTime = sdf.format(cal.getTime());
        mAlertDialog.setTitle(dateTime);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        onDateChanged(null, 0, 0, 0);
    }

    /**
     * Only stores the pattern; dateTime and the title change on the next onDateChanged.
     */
    public DateTimeDialog setDateTimePattern(String datePattern) {
        mDatePattern = datePattern;
        return this;
    }

    public DateTimeDialog setMinDate(long minDate) {
        // Bounds are milliseconds since the epoch and apply to the date picker only; the time
        // picker has none.
        datePicker.setMinDate(minDate);
        return this;
    }

    public DateTimeDialog setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
        return this;
    }

    public void show() {
        // The guard lets show be called repeatedly without re-showing a dialog that is already
        // visible.
        if (!mAlertDialog.isShowing())
            mAlertDialog.show();
    }

}
