/*
 * Row click handler for ResumeListAdapter that looks up the clicked row's ResumeItem and passes
 * its id to the adapter's onItemClick.
 */
package app.jobs.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobItemClickListener3 implements View.OnClickListener {
    public final ResumeListAdapter.ResumeViewHolder holder;
    public final ResumeListAdapter adapter;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Read at click time, so the position follows any inserts or removals made after binding.
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's no-position value for an unbound holder; indexing with it would
        // throw.
        if (position != -1) {
            List items = adapter.items;
            if (items != null) {
                // Elements are cast to ResumeItem; with a null item list or a null element nothing
                // is invoked.
                ResumeItem item = (ResumeItem)items.get(position);
                if ((ResumeItem)item != null) {
                    adapter.onItemClick.invoke(((ResumeItem)item).id);
                }
            }
        }

    }

    public JobItemClickListener3(ResumeListAdapter.ResumeViewHolder holder, ResumeListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
