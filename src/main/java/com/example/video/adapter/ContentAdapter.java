/*
 * Lists a course's videos, one row per MoveBean from videData, each showing a numbered title, a
 * free or paid tag and a download status. The fragment holds the selected-row index: binding draws
 * the row at that index in blue, and selecting another row invokes itemClick, refreshes the old
 * and new rows and moves the fragment's index. A tap on the download label goes to downClick.
 * Download state comes from the bean: -1 means downloaded, -2 means not downloaded, and any other
 * value is shown as a percentage.
 */
package com.example.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.video.R;
import com.example.video.bean.MoveBean;
import com.example.video.bean.MoveListBean;
import com.example.video.ui.ContentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 描述：课程列表
 */
public final class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.Holder> {
    private final Context context;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    private final ContentFragment fragment;
    @NotNull
    public final ContentFragment getFragment() {
        return this.fragment;
    }

    /**
     * Nullable data; null, or a null list inside it, gives zero rows.
     */
    private MoveListBean videData;

    @Nullable
    public final MoveListBean getVideData() {
        return this.videData;
    }

    public final void setVideData(@Nullable MoveListBean videData) {
        this.videData = videData;
    }

    /**
     * Called with (adapter, row view, position) only when a row other than the selected one is
     * clicked.
     */
    private Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick;

    @Nullable
    public final Function3<RecyclerView.Adapter<?>, View, Integer, Unit> getItemClick() {
        return (Function3<RecyclerView.Adapter<?>, View, Integer, Unit>) (Function3) this.itemClick;
    }

    public final void setItemClick(@Nullable Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Called with (adapter, row view, position) when the download label is tapped.
     */
    private Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> downClick;

    @Nullable
    public final Function3<RecyclerView.Adapter<?>, View, Integer, Unit> getDownClick() {
        return (Function3<RecyclerView.Adapter<?>, View, Integer, Unit>) (Function3) this.downClick;
    }

    public final void setDownClick(@Nullable Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> downClick) {
        this.downClick = downClick;
    }

    public int getItemCount() {
        List list = null;
        MoveListBean videData = this.videData;

        if (videData != null) {
            list = videData.getList();
        }

        return list == null ? 0 : list.size();
    }

    /**
     * 加载本列表 数据
     */
    public void onBindViewHolder(@NotNull ContentAdapter.Holder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = null;
        MoveListBean videData = this.videData;

        if (videData != null) {
            list = videData.getList();
        }

        if (list != null) {
            MoveBean bean = (MoveBean) list.get(position);
            if (bean != null) {
                MoveBean it = bean;


                // Titles are numbered from 1, e.g. position 0 with name N shows "(1) N".
                StringBuilder title = new StringBuilder().append('(')
                        .append(position + 1)
                        .append(") ")
                        .append(it.getMoveName());
                holder.getTvTitle().setText(title.toString());
                // isFree() == 1 means free and is shown in red; any other value is paid and is
                // shown in gray.
                holder.getTvIsFree().setText(it.isFree() == 1 ? "免费" : "收费");
                if (it.isFree() == 1) {
                    holder.getTvIsFree().setTextColor(Color.RED);
                } else {
                    holder.getTvIsFree().setTextColor(Color.GRAY);
                }

                String downText;
                TextView tvIsDown;
                // State -1: downloaded, black text, not clickable.
                if (it.getDownloadState() == -1) {
                    tvIsDown = holder.getTvIsDwon();
                    downText = "已下载";
                    holder.getTvIsDwon().setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
                    holder.getTvIsDwon().setClickable(false);
                    tvIsDown.setText(downText);
                } else if (it.getDownloadState() == -2) {
                    tvIsDown = holder.getTvIsDwon();
                    downText = "下载";
                    holder.getTvIsDwon().setTextColor(Color.parseColor("#2e6be5"));
                    holder.getTvIsDwon().setClickable(true);
                    tvIsDown.setText("下载");
                } else {
                    tvIsDown = holder.getTvIsDwon();
                    downText = (new StringBuilder()).append("下载中:").append(it.getDownloadState()).append('%').toString();
                    holder.getTvIsDwon().setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
                    holder.getTvIsDwon().setClickable(false);
                    tvIsDown.setText(downText);
                }

                TextView tvTitle = holder.getTvTitle();
                // The color is set on every bind so a recycled row doesn't keep the selection
                // color from its earlier item.
                int titleColor = this.fragment.getPosition() == position ? Color.BLUE : Color.BLACK;
                tvTitle.setTextColor(titleColor);
            }
        }
    }

    @NotNull
    public Holder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        //加载课程列表布局
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_content, parent, false);


        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ContentAdapter.Holder holder=new ContentAdapter.Holder(itemView);
        ContentAdapter me = this;

        holder.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                // Clicking the row that is already selected does nothing.
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition != me.getFragment().getPosition()) {
                    Function3 itemClick = me.getItemClick();
                    if (itemClick != null) {
                        // Passes the row view captured at creation, which is the view this
                        // listener is attached to.
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        itemClick.invoke(me, itemView, adapterPosition);
                    }

                    // Both rows are marked changed before setPosition, and the rebind runs on a
                    // later layout pass after the index has moved, so the new row binds blue and
                    // the old one black; e.g. with row 2 selected, tapping row 5 redraws rows 5
                    // and 2 and sets the index to 5.
                    me.notifyItemChanged(adapterPosition);
                    me.notifyItemChanged(me.getFragment().getPosition());
                    me.getFragment().setPosition(adapterPosition);
                }
            }
        }));
        // When the label is bound as clickable (state -2) it takes its own taps, which go to
        // downClick and not to the row's itemClick.
        holder.getTvIsDwon().setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    Function3 downClick = me.getDownClick();
                    if (downClick != null) {
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        downClick.invoke(me, itemView, adapterPosition);
                    }

                }
            }
        }));
        return holder;
    }

    /**
     * context and fragment are checked non-null; videData may be null.
     */
    public ContentAdapter(@Nullable MoveListBean videData, @NotNull Context context, @NotNull ContentFragment fragment) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.videData = videData;
        this.context = context;
        this.fragment = fragment;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        @NotNull
        private final TextView tvIsDwon=itemView.findViewById(R.id.tv_is_down);

        @NotNull
        private final TextView tvIsFree=itemView.findViewById(R.id.tv_is_free);

        @NotNull
        private final TextView tvTitle=itemView.findViewById(R.id.tv_title);

        @NotNull
        public final TextView getTvIsDwon() {
            return this.tvIsDwon;
        }

        @NotNull
        public final TextView getTvIsFree() {
            return this.tvIsFree;
        }

        @NotNull
        public final TextView getTvTitle() {
            return this.tvTitle;
        }

        public Holder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
