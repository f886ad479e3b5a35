/*
 * Handles the end of a move animation for one holder. A cancel resets translation only on the axes
 * that had a nonzero delta. End detaches the listener, reports the holder finished, removes it
 * from moveAnimations and calls dispatchFinishedWhenDone.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MoveListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    /**
     * Despite the names, fromX and fromY hold the deltas toX - fromX and toY - fromY passed in by
     * DispatchRunnable.
     */
    public final int fromX;
    public final int fromY;
    public final RecyclerView.ViewHolder holder;
    public final DefaultAnimator owner;
    public final View view;

    public MoveListener(DefaultAnimator defaultAnimator, RecyclerView.ViewHolder viewHolder, int i, View view, int i2, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = defaultAnimator;
        this.holder = viewHolder;
        this.fromX = i;
        this.view = view;
        this.fromY = i2;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // An axis with delta 0 was never animated, so its translation is left as it is.
        if (this.fromX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.fromY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detached first because the view's animator is reused for later animations.
        this.animator.setListener(null);
        this.owner.dispatchAnimFinished(this.holder);
        this.owner.moveAnimations.remove(this.holder);
        // Called after the removal, so the holder is already gone from moveAnimations.
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Only a null check on owner.
        Objects.requireNonNull(this.owner);
    }
}
