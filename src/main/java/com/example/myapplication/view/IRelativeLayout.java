/*
 * A RelativeLayout that draws its own rounded background from the IView styleable attributes: a
 * fill colour, a corner radius and a stroke drawn only when its width is positive. Every
 * constructor ends in the three-argument form, which reads the attributes once and installs a
 * GradientDrawable. Overriding setBackgroundColor repaints that same drawable, so corners and
 * border survive a colour change. A static helper builds a rounded pressed/normal
 * StateListDrawable from two colours.
 */
package com.example.myapplication.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.example.ASHApplication.R;

public class IRelativeLayout extends RelativeLayout {
    public IRelativeLayout(Context context) {
        this(context, null);
    }

    public IRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IView, defStyleAttr, 0);
        if (attributes != null) {
            // Indexes refer to the IView array order: 3 stroke width, 2 stroke colour, 4 corner
            // radius and 0 fill. Reordering the declared attributes would change what is read
            // here.
            int frameStrokeWidth = attributes.getDimensionPixelSize(3, 0);
            // Missing attributes fall back to no stroke width, an opaque white stroke, square
            // corners and a transparent fill.
            int frameStrokeColor = attributes.getColor(2, 0xffffffff);
            float cornersRadius = attributes.getDimension(4, 0);
            int frameNormalColor = attributes.getColor(0, Color.TRANSPARENT);
            int frameActivityColor = attributes.getColor(1, getResources().getColor(R.color.gray_bg_click));
            // Recycled immediately after the last read, because a TypedArray must not be reused
            // once returned.
            attributes.recycle();
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(frameNormalColor);
            gradientDrawable.setCornerRadius(cornersRadius);
            // A zero default width leaves the background without a border.
            if (frameStrokeWidth > 0) {
                gradientDrawable.setStroke(frameStrokeWidth, frameStrokeColor);
            }
            setBackground(gradientDrawable);
        }
    }

    private static StateListDrawable getStateListDrawable(Context context, int normalColor, int activityColor, float cornersRadius) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // All four corners use the same radius, given as an x and y pair each.
        float[] outerRadii = new float[]{cornersRadius, cornersRadius, cornersRadius, cornersRadius, cornersRadius, cornersRadius, cornersRadius, cornersRadius};
        float[] innerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, innerRadii);
        ShapeDrawable activityShapeDrawable = new ShapeDrawable(roundRectShape);
        activityShapeDrawable.getPaint().setColor(activityColor);
        // Order matters: the pressed entry must precede the catch-all empty state set, since the
        // first match wins.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, activityShapeDrawable);
        ShapeDrawable normalShapeDrawable = new ShapeDrawable(roundRectShape);
        normalShapeDrawable.getPaint().setColor(normalColor);
        stateListDrawable.addState(new int[]{}, normalShapeDrawable);
        return stateListDrawable;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Assumes the background is still the constructor's GradientDrawable; replacing it with
        // another drawable type makes this cast throw.
        GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
        gradientDrawable.setColor(color);
    }
}
