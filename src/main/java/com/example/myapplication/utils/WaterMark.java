/*
 * Lays a tiled, rotated, translucent text watermark over an activity's content. One shared
 * instance holds the text from setText. show adds a full-size FrameLayout to android.R.id.content,
 * with a WaterMarkDrawable built from that text as its background, so setText must come before
 * show.
 */
package com.example.myapplication.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 水印：在页面内容上平铺一层倾斜的半透明文字（不拦截点击）
 */
public class WaterMark {

    private static WaterMark sInstance;

    /**
     * Read only when show runs, so a later setText does not change an overlay already shown.
     */
    private String mText = "";

    public static WaterMark getInstance() {
        if (sInstance == null) {
            synchronized (WaterMark.class) {
                if (sInstance == null) {
                    sInstance = new WaterMark();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置水印文字（可用 \n 换行）
     */
    public WaterMark setText(String text) {
        mText = text == null ? "" : text;
        return this;
    }

    /**
     * 显示到页面上
     */
    public void show(Activity activity) {
        // The new layout is added after the existing content, so it draws on top; each call adds
        // another layer.
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        FrameLayout layout = new FrameLayout(activity);
        // scaledDensity makes the 16 sp text follow the user's font size setting.
        layout.setBackground(new WaterMarkDrawable(mText, activity.getResources().getDisplayMetrics().scaledDensity));
        rootView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class WaterMarkDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mLines;

        WaterMarkDrawable(String text, float scaledDensity) {
            // Each part between newlines is drawn as its own line, stacked by line height.
            mLines = text.split("\n");
            // Black at alpha 0x33, about 20% opacity.
            mPaint.setColor(0x33000000);
            mPaint.setTextSize(16 * scaledDensity);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float lineHeight = mPaint.getTextSize() * 1.3f;
            float textWidth = 0;
            for (String line : mLines) {
                textWidth = Math.max(textWidth, mPaint.measureText(line));
            }
            float stepX = textWidth + lineHeight * 3;
            float stepY = lineHeight * (mLines.length + 4);
            // Tiles reach one diagonal length from the center in each direction, so the grid still
            // covers every corner after rotation.
            int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
            canvas.save();
            // save and restore keep the -30 degree rotation from reaching other drawing on the
            // canvas.
            canvas.rotate(-30, bounds.centerX(), bounds.centerY());
            for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += stepY) {
                for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += stepX) {
                    // Each tile draws all lines from its point, with the baseline moving down one
                    // line height per line.
                    for (int i = 0; i < mLines.length; i++) {
                        canvas.drawText(mLines[i], x, y + i * lineHeight, mPaint);
                    }
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the text is partly transparent and the rest is empty.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
