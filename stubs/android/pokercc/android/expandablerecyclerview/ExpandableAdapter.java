/*
 * Stand-in for pokercc's ExpandableRecyclerView library (pokercc.android.expandablerecyclerview),
 * which no package registry serves. Only the members MultActivity uses: an adapter of groups
 * whose children show under a group after a click on the group's row, and a click again hides them.
 */
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final long ANIM_DURATION = 300;

    private final Set<Integer> expandedGroups = new HashSet<>();

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract VH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(VH holder, int groupPosition, boolean isExpand, List<?> payloads);

    public abstract void onBindChildViewHolder(VH holder, int groupPosition, int childPosition, List<?> payloads);

    public abstract void onGroupViewHolderExpandChange(VH holder, int groupPosition, long animDuration, boolean isExpand);

    public boolean isExpand(int groupPosition) {
        return expandedGroups.contains(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        if (expandedGroups.add(groupPosition)) {
            notifyItemRangeInserted(groupAdapterPosition(groupPosition) + 1, getChildCount(groupPosition));
        }
    }

    public void collapseGroup(int groupPosition) {
        if (expandedGroups.remove(groupPosition)) {
            notifyItemRangeRemoved(groupAdapterPosition(groupPosition) + 1, getChildCount(groupPosition));
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += 1 + (isExpand(group) ? getChildCount(group) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position, @NonNull List<Object> payloads) {
        int[] at = locate(position);
        if (at[1] >= 0) {
            onBindChildViewHolder(holder, at[0], at[1], payloads);
            return;
        }
        onBindGroupViewHolder(holder, at[0], isExpand(at[0]), payloads);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int group = locate(adapterPosition)[0];
                boolean expand = !isExpand(group);
                if (expand) {
                    expandGroup(group);
                } else {
                    collapseGroup(group);
                }
                onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expand);
            }
        });
    }

    /** The adapter position of a group's own row. */
    private int groupAdapterPosition(int groupPosition) {
        int position = 0;
        for (int group = 0; group < groupPosition; group++) {
            position += 1 + (isExpand(group) ? getChildCount(group) : 0);
        }
        return position;
    }

    /** {group, child} of an adapter position; child is -1 for the group's own row. */
    private int[] locate(int position) {
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            if (position == start) {
                return new int[]{group, -1};
            }
            int children = isExpand(group) ? getChildCount(group) : 0;
            if (position <= start + children) {
                return new int[]{group, position - start - 1};
            }
            start += 1 + children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
