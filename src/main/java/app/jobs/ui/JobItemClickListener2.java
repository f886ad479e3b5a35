/*
 * Row click handler for TextItemAdapter that looks up the clicked row's KeyLabel and passes its id
 * to the adapter's itemClickListener.
 */
package app.jobs.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobItemClickListener2 implements View.OnClickListener {
    public final TextItemAdapter.TextItemHolder holder;
    public final TextItemAdapter adapter;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Read at click time, so the position reflects changes made to the list after binding.
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's no-position value for an unbound holder; indexing with it would
        // throw.
        if (position != -1) {
            List items = adapter.items;
            if (items != null) {
                // Elements are cast to KeyLabel; a null element ends the click without invoking
                // the callback.
                KeyLabel item = (KeyLabel)items.get(position);
                if ((KeyLabel)item != null) {
                    adapter.itemClickListener.invoke(((KeyLabel)item).id);
                }
            }
        }

    }

    public JobItemClickListener2(TextItemAdapter.TextItemHolder holder, TextItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
