/*
 * Shows a list of video entries as title rows and forwards taps to an optional callback. The data
 * bean can be swapped through setVideData, and a null bean or a null list is reported as zero
 * items. onCreateViewHolder attaches one click listener per holder, which calls handleItemClick.
 * That method resolves the holder's current adapter position and passes the adapter, the tapped
 * view and that position to the callback set with setItemClick.
 */
package com.example.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.video.bean.MoveBean;
import com.example.video.bean.MoveListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class MainVideoAdapter extends RecyclerView.Adapter<MainVideoAdapter.Holder> {
    private final Context context;

    /**
     * Optional tap callback that receives the adapter, the clicked view and the position; while it
     * is null, taps do nothing.
     */
    private Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick;
    private MoveListBean videData;



    public MainVideoAdapter(MoveListBean videData, Context context) {
        super();

        // Throws at once if context is null; videData may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.videData = videData;
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final MoveListBean getVideData() {
        return videData;
    }

    /**
     * Only replaces the reference; no notify call is made here, so the caller has to tell
     * RecyclerView that the data changed.
     */
    public final void setVideData(MoveListBean videData) {
        this.videData=videData;
    }

    public final Function3<RecyclerView.Adapter<?>, View, Integer, Unit>
    getItemClick() {
        return (Function3<RecyclerView.Adapter<?>, View, Integer, Unit>) itemClick;
    }

    public final void setItemClick(
            Function3<? super RecyclerView.Adapter<?>,
                    ? super View,
                    ? super Integer,
                    Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        // A null bean and a null list both count as zero rows.
        return videData == null ? 0 : videData.getList() == null ? 0 : videData.getList().size();
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_main_video, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        final Holder holder = new Holder(view);
        // The listener is set once per created holder, not per bind, so it reads the position at
        // click time rather than capturing it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(holder, MainVideoAdapter.this, view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MoveBean model;

        // The assignment inside the condition fetches the entry, and binding is skipped when the
        // bean, its list or that entry is null. Only the title is set here; the image view is not
        // touched.
        if (videData != null
                && videData.getList() != null
                && !((null==(model = videData.getList().get(position)))) ){
                holder.getTvTitle().setText(model.getMoveName());
        }
    }




    public static final class Holder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ImageView ivImage;


        public Holder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv)");
            tvTitle = ((TextView) findViewById);

            View findViewById1 = itemView.findViewById(R.id.iv);
            Intrinsics.checkNotNullExpressionValue(findViewById1, "itemView.findViewById(R.id.iv)");
            ivImage = ((ImageView) findViewById1);


        }

        public final ImageView getIvImage() {
            return this.ivImage;
        }

        public final TextView getTvTitle() {
            return this.tvTitle;
        }

    }

    /**
     * Returns early when the position is -1 (RecyclerView.NO_POSITION), as happens for a holder
     * whose item was removed or whose layout is pending, so the callback only receives a real
     * index.
     */
    private static final void handleItemClick(
            Holder holder, MainVideoAdapter this$0, View it) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == -1) {
            return;
        }

        Function3<RecyclerView.Adapter<?>, View, Integer, Unit>
                itemClick = this$0.getItemClick();
        if (itemClick != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            itemClick.invoke(this$0, it, Integer.valueOf(adapterPosition));
        }
    }
}
