/*
 * Draws a 270-degree gauge ring, a blue arc in proportion to a score clamped to 0 to 100, and the
 * score with a 分 suffix in the center. setMaxValue stores the clamped value and invalidates;
 * onDraw works out the ring geometry again from the current size on each pass.
 */
package com.example.myapplication.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 考试分数表盘：灰色圆环上按分数（满分100）画出蓝色弧，中间显示分数
 */
public class ScoreView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mValue;

    public ScoreView(Context context) {
        this(context, null);
    }

    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(12 * density);
        mTrackPaint.setColor(Color.parseColor("#E0E0E0"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(12 * density);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#289BF9"));
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(36 * density);
    }

    /**
     * 设置得分（0-100）
     */
    public void setMaxValue(int value) {
        // Out-of-range values are clamped: 130 becomes 100 and -5 becomes 0.
        mValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by a full stroke width on each side, so the stroke, which is centered on the
        // oval's edge, is not clipped.
        float inset = mTrackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - inset * 2;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        // Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 degrees leaves
        // the gap at the bottom.
        canvas.drawArc(mOval, 135, 270, false, mTrackPaint);
        // The sweep scales with the score: 60 gives 270 × 60 / 100 = 162 degrees.
        canvas.drawArc(mOval, 135, 270 * mValue / 100f, false, mArcPaint);
        // Subtracting half of descent plus ascent centers the text vertically on the view's
        // middle.
        float textY = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mValue + "分", getWidth() / 2f, textY, mTextPaint);
    }
}
