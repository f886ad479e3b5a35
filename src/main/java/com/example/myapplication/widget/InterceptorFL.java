/*
 * A FrameLayout subclass that only forwards the three standard view constructors to FrameLayout,
 * so it lays out and handles touches exactly like a FrameLayout.
 */
package com.example.myapplication.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InterceptorFL extends FrameLayout {
    public InterceptorFL(Context context) {
        super(context);
    }

    public InterceptorFL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptorFL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
