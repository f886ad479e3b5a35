/*
 * Shows a holo-light AlertDialog holding a DatePicker and reports the chosen year and month as
 * text. Construction starts the picker at today's date, with this object as its change listener,
 * and formats that date into dateTime and the title. Each later picker change repeats the
 * formatting. The confirm button passes dateTime to the OnMonth callback, so setOnMonth must be
 * called before the user confirms.
 */
package com.example.myapplication.view;

import com.example.myapplication.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Description : 选择年月对话框
 */
public class YearMonthDialog implements DatePicker.OnDateChangedListener {
    private String dateTime;
    /**
     * A four-digit year, then 年, then a two-digit month followed by 月; the day never appears in
     * the text.
     */
    private String mDatePattern = "yyyy年MM月";

    private AlertDialog mAlertDialog;
    private DatePicker datePicker;
    private Activity activity;

    public OnMonth onMonth;//定义接口

    public interface OnMonth {  //接口中的方法
        public abstract void getMonth(String date);
    }

    public YearMonthDialog(Activity activity) {
        this.activity = activity;
        initView();
    }


    /**
     * Calendar.MONTH is zero-based, which is what DatePicker.init expects, so no adjustment is
     * needed.
     */
    private void initDatePicker(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), this);
    }


    private void initView() {
        // Changes the process-wide default Locale to the activity's configured locale, which later
        // affects the default-locale SimpleDateFormat in onDateChanged.
        Locale.setDefault(activity.getResources().getConfiguration().locale);
        LinearLayout ll = (LinearLayout) View.inflate(activity, R.layout.dialog_date_time, null);
        datePicker = ll.findViewById(R.id.dp_date);
        initDatePicker(datePicker);
        AlertDialog.Builder b = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        b.setView(ll);
        b.setTitle("当前日期");
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int which) {
                onMonth.getMonth(dateTime);//赋值选中日期
                mAlertDialog.hide();
            }

        });
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int which) {

            }

        });
        mAlertDialog = b.create();
        // Must come after create() because onDateChanged sets the dialog title; this call also
        // replaces the title 当前日期. The zero arguments are ignored.
        onDateChanged(null, 0, 0, 0);//设置默认时间
    }


    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(mDatePattern);
        // Reads the picker instead of the parameters, which is why the dummy call from initView
        // works; month index 0 is printed by MM as 01.
        cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        dateTime = sdf.format(cal.getTime());
        mAlertDialog.setTitle(dateTime);
    }

    public void setOnMonth(OnMonth onMonth) {
        this.onMonth = onMonth;
    }

    public void show() {
        // After showing, one child of the picker's first nested group is hidden: index 1 below SDK
        // 24 and index 2 from 24 on. The choice rests only on SDK_INT and the picker's internal
        // child order.
        mAlertDialog.show();
        // 适配手机版本
        if (Build.VERSION.SDK_INT<24){
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        }else {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }

}
