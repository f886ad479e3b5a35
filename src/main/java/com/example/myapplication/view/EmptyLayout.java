package com.example.myapplication.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Overlay of a list screen: shows a spinner while the first page loads (type 2) and is hidden
 * once it has arrived (type 4).
 */
public class EmptyLayout extends FrameLayout {

    public static final int NETWORK_LOADING = 2;
    public static final int HIDE_LAYOUT = 4;

    private final ProgressBar progressBar;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setErrorType(int type) {
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        progressBar.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
    }
}
