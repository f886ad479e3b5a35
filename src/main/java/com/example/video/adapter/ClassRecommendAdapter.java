/*
 * Shows a list of class offerings in a RecyclerView, one card per ClassBean taken from the
 * ClassListBean held in data. onCreateViewHolder inflates item_class_recommend, lets Holder look
 * up its views once, and attaches one click listener per holder that forwards the adapter, the
 * clicked view and the current position to the optional itemClick callback. onBindViewHolder fills
 * the card's cover image and text labels from the bean at that position. setData only swaps the
 * reference, so the caller has to trigger a notify call for the list to redraw.
 */
package com.example.video.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.video.R;
import com.example.video.bean.ClassBean;
import com.example.video.bean.ClassListBean;
import com.example.video.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ClassRecommendAdapter extends RecyclerView.Adapter<ClassRecommendAdapter.Holder> {
    private final Context context;
    /**
     * Backing data; it may be null, in which case the list shows no rows.
     */
    private ClassListBean data;
    /**
     * Optional click callback taking (adapter, clicked view, position); while it is null, clicks
     * on cards are ignored.
     */
    private Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick;

    public ClassRecommendAdapter(ClassListBean data, Context context) {
        super();
        this.data = data;
        this.context = context;


    }

    public final Context getContext() {
        return this.context;
    }

    public final ClassListBean getData() {
        return this.data;
    }


    /**
     * Returns 0 when either data or its list is null, so a missing payload gives an empty list
     * instead of an exception.
     */
    public int getItemCount() {
        List list = null;
        ClassListBean data = this.data;
        if(data != null) {
            list = data.getList();
        }

        return list == null?0:list.size();
    }

    /**
     * SetTextI18n is suppressed because every label is built by joining a fixed prefix with a bean
     * value.
     */
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(Holder holder, int position) {
        ClassListBean data;
        List<ClassBean> list = null;
        data = this.data;
        if(data != null) {
            list = data.getList();
        }

        // Nothing is bound when the list or the bean at this position is null.
        if(list != null) {
            ClassBean bean = list.get(position);
            if(bean != null) {
                // The cover is loaded through the project's Glide extension from the bean's image
                // URL.
                ExtensionsKt.loadPicToGlide(holder.getImgCover(),bean.getClassImgUrl());

                holder.getTvSubjectName().setText("专业科目:" + bean.getSubjectName());
                holder.getTvClassName().setText("班课名称:" + bean.getClassName());
                // The rated capacity comes from setPlayCount and the joined count from playCount.
                holder.getTvPeopleNum().setText("额定人数:"+bean.getSetPlayCount());
                holder.getTvJoinPeopleNum().setText("已参与人数:"+bean.getPlayCount());
                TextView publishTime = holder.getTvPublishTime();
                StringBuilder builder=new StringBuilder().append("发布时间:");
                List<String> parts;
                String date=null;
                // Only the part of gmtCreate before the first space is shown, e.g. "A B" becomes
                // "A", and a value with no space is shown whole; when gmtCreate is null, date
                // stays null and StringBuilder appends the text "null".
                if (bean.getGmtCreate() != null) {
                     parts = StringsKt.split(bean.getGmtCreate(), new String[]{" "}, false, 0);
                    date=parts.get(0);
                }
                publishTime.setText(builder.append(date).toString());
                // A null free value or exactly "0" shows the free label; any other value, e.g.
                // "99", shows "99元".
                if(bean.getFree()!=null&&!Intrinsics.areEqual(bean.getFree(),"0")){
                holder.getTvMoney().setText(bean.getFree()+"元");
                }else{
                    holder.getTvMoney().setText("免费");
                }

              // classType 0, 1 and 2 map to online video, offline training and both; other values
              // leave this label's text as it was.
              if(bean.getClassType()==0){
                  holder.getTvTeachWay().setText("线上视频");
              }else if (bean.getClassType()==1) {
                  holder.getTvTeachWay().setText("线下培训");
              }else if (bean.getClassType()==2) {
                  holder.getTvTeachWay().setText("上下兼营");
              }




            }
        }
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can add the view itself; the listener is
     * attached once here, not on every bind.
     */
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_class_recommend, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.layout.item_class_recommend, parent, false)");
        ClassRecommendAdapter.Holder holder=new ClassRecommendAdapter.Holder(view);
        ClassRecommendAdapter me = this;
        holder.itemView.setOnClickListener(view1 -> {
            // The position is read at click time, not captured at creation, because a recycled
            // holder can move to another item; NO_POSITION means the holder is no longer tied to
            // an item, so the click is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                Function3<RecyclerView.Adapter<?>, View, Integer, Unit> itemClick = me.getItemClick();
                if (itemClick != null) {
                    Intrinsics.checkNotNullExpressionValue(view1, "it");
                    itemClick.invoke(me, view1, adapterPosition);
                }
            }

        });
        return holder;
    }
    /**
     * The double cast through the raw Function3 narrows the stored wildcard type to the concrete
     * signature; it is unchecked, but a function accepting these bounds can take an Adapter, a
     * View and an Integer.
     */
    public final Function3<RecyclerView.Adapter<?>, View, Integer, Unit> getItemClick() {
        return (Function3<RecyclerView.Adapter<?>, View, Integer, Unit>) (Function3) itemClick;
    }

    /**
     * Replaces the reference only; no notify call is made here.
     */
    public final void setData(ClassListBean data) {
        this.data = data;
    }

    public final void setItemClick(Function3<? super RecyclerView.Adapter<?>, ? super View, ? super Integer, Unit> itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Caches the card's views so binding does no findViewById lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        private final ImageView imgCover;
        private final TextView tvClassName;
        private final TextView tvDetail;
        private final TextView tvJoinPeopleNum;
        private final TextView tvMoney;
        private final TextView tvPeopleNum;
        private final TextView tvPublishTime;
        private final TextView tvStartClassTime;
        private final TextView tvSubjectName;
        private final TextView tvTeachWay;

        public Holder(View itemView) {
            super(itemView);
            // Each lookup is checked non-null, so a layout missing one of these ids fails when the
            // holder is created, not later during binding.
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.imgCover);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgCover)");
            this.imgCover = (ImageView)findViewById;
            findViewById = itemView.findViewById(R.id.tvSubjectName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvSubjectName)");
            this.tvSubjectName = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvTeachWay);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTeachWay)");
            this.tvTeachWay = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvMoney);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvMoney)");
            this.tvMoney = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvClassName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvClassName)");
            this.tvClassName = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvStartClassTime);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvStartClassTime)");
            this.tvStartClassTime = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvDetail);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvDetail)");
            this.tvDetail = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvPeopleNum);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvPeopleNum)");
            this.tvPeopleNum = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvJoinPeopleNum);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvJoinPeopleNum)");
            this.tvJoinPeopleNum = (TextView)findViewById;
            findViewById = itemView.findViewById(R.id.tvPublishTime);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvPublishTime)");
            this.tvPublishTime = (TextView)findViewById;
        }

        public final ImageView getImgCover() {
            return this.imgCover;
        }

        public final TextView getTvClassName() {
            return this.tvClassName;
        }

        public final TextView getTvDetail() {
            return this.tvDetail;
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

        public final TextView getTvStartClassTime() {
            return this.tvStartClassTime;
        }

        public final TextView getTvSubjectName() {
            return this.tvSubjectName;
        }

        public final TextView getTvTeachWay() {
            return this.tvTeachWay;
        }
    }
}
