/*
 * Starts one batch of pending item animations for a DefaultAnimator, chosen by type: 0 for
 * additions, 1 for changes, 2 for moves. Any other type throws a NullPointerException. Each item
 * registers its holder in the owner's matching running set and gets a listener that undoes that
 * registration at the end. After the loop, the batch list is emptied and passed to remove on the
 * owner's additions, changes or moves collection.
 */
package app.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run and the element type of items: 0 means ViewHolders, 1 means
     * ChangeInfo, 2 means MoveInfo.
     */
    public final int type;
    public final Object owner;
    public final Object items;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.items = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view;
        View view2;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                for (DefaultAnimator.ChangeInfo changeInfo : (ArrayList<DefaultAnimator.ChangeInfo>) this.items) {
                    DefaultAnimator defaultAnimator = (DefaultAnimator) this.owner;
                    Intrinsics.checkNotNullExpressionValue(changeInfo, "change");
                    Objects.requireNonNull(defaultAnimator);
                    Intrinsics.checkNotNullParameter(changeInfo, "changeInfo");
                    RecyclerView.ViewHolder viewHolder = changeInfo.oldHolder;
                    // Either side of a change may be missing; only a side with a view is animated.
                    if (viewHolder == null) {
                        view = null;
                    } else {
                        view = viewHolder.itemView;
                    }
                    RecyclerView.ViewHolder viewHolder2 = changeInfo.newHolder;
                    if (viewHolder2 == null) {
                        view2 = null;
                    } else {
                        view2 = viewHolder2.itemView;
                    }
                    if (view != null) {
                        // Per-axis example for the old view: with fromX 0 and toX 100 it slides to
                        // translationX 100 while fading to 0.
                        ViewPropertyAnimator viewPropertyAnimatorDuration = view.animate().setDuration(defaultAnimator.changeDuration);
                        // The holder is recorded before start, so the owner counts it as running
                        // before any listener can remove it.
                        defaultAnimator.changeAnimations.add(changeInfo.oldHolder);
                        viewPropertyAnimatorDuration.translationX(((float) changeInfo.toX) - changeInfo.fromX);
                        viewPropertyAnimatorDuration.translationY(((float) changeInfo.toY) - changeInfo.fromY);
                        viewPropertyAnimatorDuration.alpha(0.0f).setListener(new ChangeOldListener(defaultAnimator, changeInfo, viewPropertyAnimatorDuration, view)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator viewPropertyAnimatorAnimate = view2.animate();
                        defaultAnimator.changeAnimations.add(changeInfo.newHolder);
                        // The new view is animated back to zero translation and full alpha from
                        // whatever offset and alpha it currently has.
                        viewPropertyAnimatorAnimate.translationX(0.0f).translationY(0.0f).setDuration(defaultAnimator.changeDuration).alpha(1.0f).setListener(new ChangeNewListener(defaultAnimator, changeInfo, viewPropertyAnimatorAnimate, view2)).start();
                    }
                }
                ((ArrayList) this.items).clear();
                ((DefaultAnimator) this.owner).changes.remove((ArrayList) this.items);
                return;
            }
            if (i != 2) {
                // Throwing null raises a NullPointerException for an unknown type.
                throw null;
            }
            for (DefaultAnimator.MoveInfo moveInfo : (ArrayList<DefaultAnimator.MoveInfo>) this.items) {
                DefaultAnimator defaultAnimator3 = (DefaultAnimator) this.owner;
                RecyclerView.ViewHolder viewHolder4 = moveInfo.holder;
                int fromX = moveInfo.fromX;
                int fromY = moveInfo.fromY;
                int toX = moveInfo.toX;
                int toY = moveInfo.toY;
                Objects.requireNonNull(defaultAnimator3);
                Intrinsics.checkNotNullParameter(viewHolder4, "holder");
                View view4 = viewHolder4.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, "holder.itemView");
                // Example: with fromY 100 and toY 40, deltaY is -60 and deltaX is 0, so only the Y
                // translation is animated.
                int deltaX = toX - fromX;
                int deltaY = toY - fromY;
                if (deltaX != 0) {
                    view4.animate().translationX(0.0f);
                }
                if (deltaY != 0) {
                    view4.animate().translationY(0.0f);
                }
                ViewPropertyAnimator viewPropertyAnimatorAnimate3 = view4.animate();
                defaultAnimator3.moveAnimations.add(viewHolder4);
                // The deltas are passed as MoveListener's fromX and fromY, so a cancel resets only
                // the axes that moved.
                viewPropertyAnimatorAnimate3.setDuration(defaultAnimator3.moveDuration).setListener(new MoveListener(defaultAnimator3, viewHolder4, deltaX, view4, deltaY, viewPropertyAnimatorAnimate3)).start();
            }
            ((ArrayList) this.items).clear();
            ((DefaultAnimator) this.owner).moves.remove((ArrayList) this.items);
            return;
        }
        for (RecyclerView.ViewHolder viewHolder3 : (ArrayList<RecyclerView.ViewHolder>) this.items) {
            DefaultAnimator defaultAnimator2 = (DefaultAnimator) this.owner;
            Intrinsics.checkNotNullExpressionValue(viewHolder3, "holder");
            Objects.requireNonNull(defaultAnimator2);
            Intrinsics.checkNotNullParameter(viewHolder3, "holder");
            View view3 = viewHolder3.itemView;
            Intrinsics.checkNotNullExpressionValue(view3, "holder.itemView");
            ViewPropertyAnimator viewPropertyAnimatorAnimate2 = view3.animate();
            defaultAnimator2.addAnimations.add(viewHolder3);
            // Alpha is set to 1 at once, so the alpha branch below shows no change but still
            // completes after addDuration and fires its listener.
            view3.setAlpha(1.0f);
            int i2 = defaultAnimator2.layoutManager().getItemLayoutPosition(viewHolder3).position;
            // True only for the last group index, that is getGroupCount() - 1.
            boolean z = i2 == defaultAnimator2.layoutManager().getGroupCount() - 1;
            // The fade path is taken for group view types and for non-last items when skipDelay is
            // off. Otherwise the item slides in from above.
            if ((!z && !defaultAnimator2.skipDelay) || defaultAnimator2.layoutManager().isGroup(viewHolder3.getItemViewType())) {
                viewPropertyAnimatorAnimate2.alpha(1.0f).setDuration(defaultAnimator2.addDuration).setListener(new AddAlphaListener(defaultAnimator2, viewHolder3, view3, viewPropertyAnimatorAnimate2)).start();
            } else {
                // Example: with an item height of 120 and slideFactor 0.5, a non-last item starts
                // at -60, while the last item starts at -120.
                float itemHeight = ((float) defaultAnimator2.getItemHeight(i2)) * (z ? 1.0f : defaultAnimator2.slideFactor);
                view3.setTranslationY(-itemHeight);
                viewPropertyAnimatorAnimate2.translationY(0.0f).setDuration(defaultAnimator2.addDuration).setListener(new AddTranslateListener(defaultAnimator2, viewHolder3, view3, viewPropertyAnimatorAnimate2)).start();
            }
        }
        ((ArrayList) this.items).clear();
        ((DefaultAnimator) this.owner).additions.remove((ArrayList) this.items);
    }
}
