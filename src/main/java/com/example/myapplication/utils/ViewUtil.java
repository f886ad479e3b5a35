package com.example.myapplication.utils;

import android.widget.TextView;

public class ViewUtil {

    /** Shows the typed count against the limit, e.g. "12/200". */
    public static void inintComment(String count, String max, TextView textView) {
        textView.setText(count + max);
    }
}
