/*
 * Holds a clip rectangle for a target view and decides whether that view needs drawing.
 * shouldSkipDraw returns true when the rectangle is empty or lies wholly above or below the
 * target's height.
 */
package app.animation;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import shared.text.builder.util.TextBuilder;

public final class ItemClipper {
    public final Rect clipRect = new Rect();
    public boolean skipDraw;
    public final View target;

    public ItemClipper(View view) {
        Intrinsics.checkNotNullParameter(view, "target");
        this.target = view;
    }

    public final boolean shouldSkipDraw() {
        // Example: with a target height of 200, a clip with top 210 or bottom 0 makes the method
        // return true.
        return this.clipRect.isEmpty() || this.clipRect.top >= this.target.getHeight() || this.clipRect.bottom <= 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.newBuilder("ItemClipper(clipRect=");
        sb.append(this.clipRect);
        sb.append(",skipDraw=");
        // Reports the computed shouldSkipDraw result, not the stored skipDraw field.
        sb.append(shouldSkipDraw());
        sb.append(')');
        return sb.toString();
    }
}
