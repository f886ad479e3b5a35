/*
 * Handles the end of the fade-out and slide of a change's old holder. The view gets its alpha and
 * translation restored because it finishes transparent and offset. The old holder is then reported
 * finished, removed from changeAnimations, and dispatchFinishedWhenDone is called.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOldListener extends AnimatorListenerAdapter {
    public final DefaultAnimator.ChangeInfo change;
    public final ViewPropertyAnimator animator;
    public final DefaultAnimator owner;
    public final View view;

    public ChangeOldListener(DefaultAnimator defaultAnimator, DefaultAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.owner = defaultAnimator;
        this.change = changeInfo;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.animator.setListener(null);
        // The old view ends at alpha 0 and shifted by the change delta, so it is put back before
        // it can be shown or reused.
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        // Uses oldHolder, unlike ChangeNewListener, which reports newHolder for the same
        // ChangeInfo.
        this.owner.dispatchAnimFinished(this.change.oldHolder);
        this.owner.changeAnimations.remove(this.change.oldHolder);
        this.owner.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        DefaultAnimator defaultAnimator = this.owner;
        RecyclerView.ViewHolder viewHolder = this.change.oldHolder;
        // Only throws if owner is null; the locals above do nothing more.
        Objects.requireNonNull(defaultAnimator);
    }
}
