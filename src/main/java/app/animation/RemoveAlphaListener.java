/*
 * Handles the end of a removed item's fade-out. It detaches itself, restores the view to full
 * alpha, reports the holder finished, drops it from removeAnimations and calls
 * dispatchFinishedWhenDone. There is no cancel handler, so alpha is restored only in the end
 * callback.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAlphaListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final DefaultAnimator owner;
    public final View view;

    public RemoveAlphaListener(DefaultAnimator defaultAnimator, RecyclerView.ViewHolder viewHolder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.owner = defaultAnimator;
        this.holder = viewHolder;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.animator.setListener(null);
        // The view is restored to full alpha so that it is not left faded if it is shown again.
        this.view.setAlpha(1.0f);
        this.owner.dispatchAnimFinished(this.holder);
        this.owner.removeAnimations.remove(this.holder);
        // Runs after the holder leaves removeAnimations, so the owner's check sees the updated
        // set.
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Only fails when owner is null.
        Objects.requireNonNull(this.owner);
    }
}
