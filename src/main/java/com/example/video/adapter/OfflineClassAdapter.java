/*
 * Shows offline training class entries as cards and forwards taps to an optional callback. The
 * adapter owns its ArrayList of ClassBean: setData replaces its contents and triggers a full
 * redraw, and getItemCount reads the same list. onBindViewHolder builds each card's text by
 * putting fixed labels before bean fields and by cutting the creation time down to its first
 * space-separated part. It also chooses between a free label and a price and loads the head image
 * with Glide. Each holder gets one click listener in onCreateViewHolder, and handleItemClick
 * resolves the current adapter position before it calls the callback.
 */
package com.example.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.example.video.bean.ClassBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class OfflineClassAdapter extends RecyclerView.Adapter<OfflineClassAdapter.Holder> {
    private final Context context;
    /**
     * Created empty in the constructor and never reassigned, so getData and setData work on this
     * one instance; it is never null, which lets getItemCount read its size directly.
     */
    private final ArrayList<ClassBean> data;
    /**
     * Optional tap callback that receives the adapter, the tapped view and the position; while it
     * is null, taps are ignored.
     */
    private Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick;

    public OfflineClassAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.data = new ArrayList();
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Returns the live list; edits made through it are not reported to RecyclerView unless the
     * caller sends a notify call.
     */
    public final ArrayList<ClassBean> getData() {
        return data;
    }

    public final Function3<RecyclerView.Adapter<?>, View, Integer, Unit>
    getItemClick() {
        return (Function3<RecyclerView.Adapter<?>, View, Integer, Unit>) itemClick;
    }

    public final void setItemClick(
            Function3<? super RecyclerView.Adapter<?>,
                    ? super View, ? super Integer,
                    Unit> itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public OfflineClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.item_offline_class, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.item_offline_class, parent, false)");
        final Holder holder = new Holder(view);
        // Set once per created holder, so the position is looked up at click time rather than
        // captured at creation.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleItemClick(holder, OfflineClassAdapter.this, view);
            }
        });
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position comes from RecyclerView and stays below data.size(), since that is what
        // getItemCount reports.
        ClassBean classBean = data.get(position);
        TextView tvSubjectName = holder.getTvSubjectName();
        // A null subject name is appended by StringBuilder as the text "null", so the card would
        // show that word.
        StringBuilder subjectText = new StringBuilder();
        subjectText.append("");
        subjectText.append((Object) classBean.getSubjectName());
        tvSubjectName.setText(subjectText.toString());
        holder.getTvClassName().setText(classBean.getClassName());
        // stringPlus joins the label and the value as strings, so a count of 30 appears right
        // after the label as "30", and a null value appears as "null".
        holder.getTvPeopleNum().setText(Intrinsics.stringPlus("额定人数:", classBean.getSetPlayCount()));
        holder.getTvJoinPeopleNum().setText(Intrinsics.stringPlus("已参与人数:", classBean.getPlayCount()));
        TextView tvPublishTime = holder.getTvPublishTime();
        StringBuilder publishText = new StringBuilder();
        publishText.append("发布时间:");
        Object gmtCreate = classBean.getGmtCreate();
        Object datePart;
        // A null creation time gives a null datePart, which StringBuilder then appends as "null"
        // after the label.
        if (gmtCreate == null) {
            datePart = null;
        } else {
            List<String> parts;
            // Keep only the date part before the first space
            parts = StringsKt.split((CharSequence) gmtCreate, new String[]{" "}, false, 0);


            // When the value has no space, split returns the whole string as its only element, so
            // part 0 is the full value; "A B" gives "A".
            datePart = parts.get(0);
        }

        publishText.append((String) datePart);
        tvPublishTime.setText(publishText.toString());
        holder.getTvStartClassTime().setText(Intrinsics.stringPlus("开班日期:", classBean.getStartDate()));
        holder.getTvClassKeepTime().setText(Intrinsics.stringPlus("培训时长:", classBean.getHowLong()));
        holder.getTvPublisherName().setText(classBean.getNickName());
        holder.getTvCity().setText(Intrinsics.stringPlus("城市:", classBean.getCityName()));
        holder.getTvSchool().setText(Intrinsics.stringPlus("院校:", classBean.getCompanyName()));
        // Glide.with(view) ties the request to that view's lifecycle, and loading into the same
        // view cancels any earlier request left by a recycled row.
        Glide.with(holder.getIvHead()).load(classBean.getHead()).into(holder.getIvHead());
        // A null value or the string "0" shows the free label; any other value is shown with the 元
        // suffix, so "50" becomes "50元".
        if (classBean.getFree() != null && !Intrinsics.areEqual(classBean.getFree(), "0"))
            holder.getTvMoney().setText(Intrinsics.stringPlus(classBean.getFree(), "元"));
        else holder.getTvMoney().setText("免费");
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(ArrayList<ClassBean> d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // Clear followed by addAll keeps the same list instance that getData hands out.
        data.clear();
        data.addAll(d);
        notifyDataSetChanged();
    }

    /**
     * Holds the card's views, which are looked up once per holder; each lookup throws if its id is
     * missing from item_offline_class.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        private final TextView tvSubjectName;
        private final TextView tvMoney;
        private final TextView tvClassName;
        private final TextView tvStartClassTime;
        private final TextView tvClassKeepTime;
        private final TextView tvPeopleNum;
        private final TextView tvJoinPeopleNum;
        private final TextView tvPublishTime;
        private final TextView tvPublisherName;
        private final TextView tvSchool;
        private final TextView tvCity;
        private final AppCompatImageView ivHead;

        public Holder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.tvSubjectName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvSubjectName)");
            this.tvSubjectName = ((TextView) view);
            view = itemView.findViewById(R.id.tvMoney);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvMoney)");
            this.tvMoney = ((TextView) view);
            view = itemView.findViewById(R.id.tvClassName);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvClassName)");
            this.tvClassName = ((TextView) view);
            // The start-date field is bound to the view with id tvClassStartDate.
            view = itemView.findViewById(R.id.tvClassStartDate);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvClassStartDate)");
            this.tvStartClassTime = ((TextView) view);
            view = itemView.findViewById(R.id.tvClassKeepTime);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvClassKeepTime)");
            this.tvClassKeepTime = ((TextView) view);
            view = itemView.findViewById(R.id.tvPeopleNum);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvPeopleNum)");
            this.tvPeopleNum = ((TextView) view);
            view = itemView.findViewById(R.id.tvJoinPeopleNum);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvJoinPeopleNum)");
            this.tvJoinPeopleNum = ((TextView) view);
            view = itemView.findViewById(R.id.tvPublishTime);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvPublishTime)");
            this.tvPublishTime = ((TextView) view);
            view = itemView.findViewById(R.id.tv_publisher_name);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_publisher_name)");
            this.tvPublisherName = ((TextView) view);
            view = itemView.findViewById(R.id.tvSchool);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvSchool)");
            this.tvSchool = ((TextView) view);
            view = itemView.findViewById(R.id.tvCity);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tvCity)");
            this.tvCity = ((TextView) view);
            view = itemView.findViewById(R.id.iv_head);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.iv_head)");
            this.ivHead = ((AppCompatImageView) view);
        }

        public final AppCompatImageView getIvHead() {
            return this.ivHead;
        }

        public final TextView getTvCity() {
            return this.tvCity;
        }

        public final TextView getTvClassKeepTime() {
            return this.tvClassKeepTime;
        }

        public final TextView getTvClassName() {
            return this.tvClassName;
        }

        public final TextView getTvJoinPeopleNum() {
            return this.tvJoinPeopleNum;
        }

        public final TextView getTvMoney() {
            return this.tvMoney;
        }

        public final TextView getTvPeopleNum() {
            return this.tvPeopleNum;
        }

        public final TextView getTvPublishTime() {
            return this.tvPublishTime;
        }

        public final TextView getTvPublisherName() {
            return this.tvPublisherName;
        }

        public final TextView getTvSchool() {
            return this.tvSchool;
        }

        public final TextView getTvStartClassTime() {
            return this.tvStartClassTime;
        }

        public final TextView getTvSubjectName() {
            return this.tvSubjectName;
        }
    }

    /**
     * Ignores taps while the holder has no position (-1, RecyclerView.NO_POSITION), such as after
     * its item is removed and before layout, so the callback only receives valid indices.
     */
    private static final void handleItemClick(
            Holder holder, OfflineClassAdapter this$0, View it) {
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
