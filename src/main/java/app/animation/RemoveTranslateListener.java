/*
 * Handles the end of a removed item's vertical slide. Cancel and end both reset translationY to 0.
 * End detaches the listener, reports the holder finished, removes it from removeAnimations and
 * calls dispatchFinishedWhenDone. As its last step, end also calls dispatchRemoveFinished for the
 * holder.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveTranslateListener extends AnimatorListenerAdapter {
    public final ViewPropertyAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final DefaultAnimator owner;
    public final View view;

    public RemoveTranslateListener(DefaultAnimator defaultAnimator, RecyclerView.ViewHolder viewHolder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = defaultAnimator;
        this.holder = viewHolder;
        this.view = view;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A cancelled slide would otherwise leave the view displaced.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.animator.setListener(null);
        this.view.setTranslationY(0.0f);
        this.owner.dispatchAnimFinished(this.holder);
        this.owner.removeAnimations.remove(this.holder);
        this.owner.dispatchFinishedWhenDone();
        // Called after dispatchFinishedWhenDone, so the removal is signalled only once the general
        // bookkeeping for the holder has run.
        this.owner.dispatchRemoveFinished(this.holder);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Objects.requireNonNull(this.owner);
    }
}
