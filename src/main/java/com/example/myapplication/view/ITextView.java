/*
 * An AppCompatTextView whose background is a GradientDrawable made from the IView attributes: fill
 * colour, corner radius and an optional border. The constructors chain to the three-argument form,
 * which builds the drawable once. setBackgroundColor recolours that drawable so the shape and
 * border are kept.
 */
package com.example.myapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.ASHApplication.R;

public class ITextView extends androidx.appcompat.widget.AppCompatTextView {
    public ITextView(Context context) {
        this(context, null);
    }

    public ITextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IView, defStyleAttr, 0);
        if (attributes != null) {
            // Read by IView index: 3 stroke width (default 0), 2 stroke colour (default opaque
            // white), 4 radius (default square) and 0 fill (default transparent).
            int frameStrokeWidth = attributes.getDimensionPixelSize(3, 0);
            int frameStrokeColor = attributes.getColor(2, 0xffffffff);
            float cornersRadius = attributes.getDimension(4, 0);
            int frameNormalColor = attributes.getColor(0, Color.TRANSPARENT);
            attributes.recycle();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(frameNormalColor);
            gradientDrawable.setCornerRadius(cornersRadius);
            // The border appears only when a positive width is supplied.
            if (frameStrokeWidth > 0) {
                gradientDrawable.setStroke(frameStrokeWidth, frameStrokeColor);
            }
            setBackground(gradientDrawable);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Works only while the background is still the GradientDrawable set in the constructor;
        // any other background makes the cast throw.
        GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
        gradientDrawable.setColor(color);
    }
}
