/*
 * RecyclerView adapter whose rows show a heading chosen by isResumeMode, the entry id, optional
 * industry, job and time fields, and a delete button. A null item list counts as empty. Rows are
 * inflated from item_resume_list, and their views are looked up once in ResumeViewHolder.
 */
package app.jobs.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeListAdapter extends RecyclerView.Adapter<ResumeListAdapter.ResumeViewHolder> {

    /**
     * The list is public and can be replaced; the caller must notify the adapter afterwards for
     * the rows to refresh.
     */
    public List<ResumeItem> items;
    public final Context context;
    public final boolean isResumeMode;
    public final Function1<? super Integer, Unit> onItemClick;

    public ResumeListAdapter(List<ResumeItem> items, Context context, boolean isResumeMode, Function1<? super Integer, Unit> onItemClick) {
        super();
        this.items = items;
        this.context = context;
        this.isResumeMode = isResumeMode;
        this.onItemClick = onItemClick;
    }

    @Override
    public ResumeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_resume_list, parent, false);
        ResumeViewHolder viewHolder = new ResumeViewHolder(itemView);
        // The delete listener is attached once when the holder is created, not on each bind, so it
        // receives the holder and the adapter rather than a fixed position.
        viewHolder.deleteButton.setOnClickListener(new JobItemClickListener3(viewHolder, this));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ResumeListAdapter.ResumeViewHolder holder, int position) {
        String nameString;
        // The heading depends only on the mode, so every row shows the same label.
        if (isResumeMode) {
            nameString = "简历ID：";
        } else {
            nameString = "寻人列表ID：";
        }
        holder.nameView.setText(nameString);
        List<ResumeItem> resumeItemList = items;

        // A null list or a null item leaves the id and optional fields as they were set by any
        // earlier binding of this recycled holder.
        if (resumeItemList != null) {
            ResumeItem item = resumeItemList.get(position);

            if (item != null) {
                int id = item.id;
                holder.idView.setText(String.valueOf(id));
                holder.idView.setVisibility(View.VISIBLE);
                // Each optional field is hidden with GONE when null and made visible again when
                // present, because a recycled holder may still carry visibility from a previous
                // row.
                if (item.industry != null) {
                    holder.industryView.setText(item.industry);
                    holder.industryView.setVisibility(View.VISIBLE);
                } else {
                    holder.industryView.setVisibility(View.GONE);
                }
                if (item.job != null) {
                    holder.jobView.setText(item.job);
                    holder.jobView.setVisibility(View.VISIBLE);
                } else {
                    holder.jobView.setVisibility(View.GONE);
                }
                if (item.time != null) {
                    holder.timeView.setText(item.time);
                    holder.timeView.setVisibility(View.VISIBLE);
                } else {
                    holder.timeView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means no rows are bound, which matches the null check in
        // onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    public static final class ResumeViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView idView;
        public final TextView industryView;
        public final TextView jobView;
        public final TextView timeView;
        public final Button deleteButton;

        /**
         * The cast types have to match the views in item_resume_list, or construction throws
         * ClassCastException.
         */
        public ResumeViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.id_name);
            this.nameView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.id);
            this.idView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.industry);
            this.industryView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.job);
            this.jobView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.time);
            this.timeView = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.bt_delete);
            this.deleteButton = (Button) findViewById6;
        }
    }
}
