/*
 * Row click handler for ResumeItemAdapter that looks up the clicked row's CertificateItem and
 * passes its id to the adapter's itemClickListener.
 */
package app.jobs.ui;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobItemClickListener implements View.OnClickListener {
    public final ResumeItemAdapter.ResumeItemHolder holder;
    public final ResumeItemAdapter adapter;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time, so it reflects moves and removals since binding.
        int position = holder.getAdapterPosition();
        // -1 is RecyclerView's no-position value, returned when the holder is no longer bound;
        // indexing with it would throw.
        if (position != -1) {
            List items = adapter.items;
            if (items != null) {
                // Each element of the adapter's item list is cast to CertificateItem; a null
                // element is skipped below.
                CertificateItem item = (CertificateItem)items.get(position);
                if ((CertificateItem)item != null) {
                    adapter.itemClickListener.invoke(((CertificateItem)item).id);
                }
            }
        }

    }

    public JobItemClickListener(ResumeItemAdapter.ResumeItemHolder holder, ResumeItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
