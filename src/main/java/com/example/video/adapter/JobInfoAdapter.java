/*
 * Binds a list of job beans to RecyclerView rows and opens a detail screen when a row is tapped.
 * The constructor takes the list from the given bean. onBindViewHolder fills each row and turns
 * the numeric codes for tonnage, route and ship type into labels through the static maps. The
 * shared click listener uses the row position stored as a view tag to pick the bean. The chosen
 * bean is handed to JobInfoActivity through the static YKTApplication.selectedJobItem field, not
 * through Intent extras, so that field is set before the activity starts.
 */
package com.example.video.adapter;

import com.example.myapplication.R;
import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.YKTApplication;
import com.example.myapplication.activity.JobInfoActivity;
import com.example.myapplication.bean.JobInfoBean;
import com.example.myapplication.utils.UIUtils;

import common.util.SalaryUtils;

import java.util.List;

public class JobInfoAdapter extends RecyclerView.Adapter<JobInfoAdapter.JobInfoViewHolder> {
    public List<JobInfoBean.DataBean.ListBean> dataList;
    /**
     * When true, every row shows its create time and date views; when false, both are GONE for
     * every row.
     */
    private boolean isVisiableDate;
    // Display labels keyed by the bean's numeric codes
    public static ArrayMap<Integer,String> shipTypeMap =new ArrayMap<>();
    public static ArrayMap<Integer,String> tonnageMap =new ArrayMap<>();
    public static ArrayMap<Integer,String> routeMap =new ArrayMap<>();
    /**
     * Used only to measure the screen width for the first-line layout in onBindViewHolder.
     */
    public Activity context;
    static {
        // This static block runs once at class load, so the maps are filled before any adapter
        // binds; a code with no entry makes get return null, which onBindViewHolder passes
        // straight to setText.
        shipTypeMap.put(0,"集装箱");
        shipTypeMap.put(1,"散杂货");
        shipTypeMap.put(2,"钻井平台");
        shipTypeMap.put(3,"游轮");
        shipTypeMap.put(4,"化学品");
        shipTypeMap.put(5,"天然气");

        tonnageMap.put(0,"1万总吨以下");
        tonnageMap.put(1,"1万至5万总吨");
        tonnageMap.put(2,"5万总吨以上");
        tonnageMap.put(3,"5万至8万总吨");
        tonnageMap.put(4,"8万总吨以上");
        tonnageMap.put(5,"8万至15万总吨");
        tonnageMap.put(6,"15万总吨以上");
        tonnageMap.put(7,"15万至18万总吨");

        routeMap.put(0,"环球");
        routeMap.put(1,"南北线");
    }


    /**
     * Reads bean.getList() at once, so bean must not be null; the list itself may be null, which
     * getItemCount treats as zero rows. The list is kept by reference.
     */
    public JobInfoAdapter(JobInfoBean.DataBean bean, boolean visibleData, Activity context) {
        super();
        dataList = bean.getList();
        this.isVisiableDate = visibleData;
        this.context= context;
    }

    /**
     * One listener is shared by every row and reads the Integer tag that onBindViewHolder puts on
     * llContainer, so a row must be bound before a tap works; e.g. the third row is tagged 2 and a
     * tap selects dataList.get(2).
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            YKTApplication.selectedJobItem = dataList.get(tag);
            v.getContext().startActivity(new Intent(v.getContext(), JobInfoActivity.class));

        }
    };

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    public static class JobInfoViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout jobInfoFirstLine, llContainer;
        public TextView tvJobName, tvSalary, tonnage, route, shipType, companyName, createTime, certificateType;
        public TextView tvDate;

        public JobInfoViewHolder(View itemView) {
            super(itemView);
            jobInfoFirstLine = (LinearLayout) itemView.findViewById(R.id.jobInfoFirstLine);
            llContainer = (LinearLayout) itemView.findViewById(R.id.ll);
            tvJobName = (TextView) itemView.findViewById(R.id.tvJobName);
            tvSalary = (TextView) itemView.findViewById(R.id.tvSalary);
            tonnage = (TextView) itemView.findViewById(R.id.tonnage);
            route = (TextView) itemView.findViewById(R.id.route);
            shipType = (TextView) itemView.findViewById(R.id.shipType);
            companyName = (TextView) itemView.findViewById(R.id.companyName);
            createTime = (TextView) itemView.findViewById(R.id.createTime);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            certificateType = (TextView) itemView.findViewById(R.id.certificateType);
        }
    }

    @Override
    public JobInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's XML layout params are not applied; the first
        // line's width is set in onBindViewHolder instead.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_job_info, null);
        return new JobInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JobInfoViewHolder jobInfoViewHolder, int i) {
        // Tag the click target with this position so the shared listener can find the bean.
        jobInfoViewHolder.llContainer.setTag(i);
        // Stretch the first line to the full screen width as reported by UIUtils.getScreenWidth.
        ViewGroup.LayoutParams layoutParams = jobInfoViewHolder.jobInfoFirstLine.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth(context);
        jobInfoViewHolder.jobInfoFirstLine.setLayoutParams(layoutParams);
        jobInfoViewHolder.llContainer.setOnClickListener(listener);
        // Only row 0 shows the first line; the else branch is needed because recycled holders keep
        // the visibility from the row they showed before.
        if(i==0){
            jobInfoViewHolder.jobInfoFirstLine.setVisibility(View.VISIBLE);
        }else{
            jobInfoViewHolder.jobInfoFirstLine.setVisibility(View.GONE);
        }

        JobInfoBean.DataBean.ListBean listBean = dataList.get(i);
        String jobname = listBean.getJobName();
        jobInfoViewHolder.tvJobName.setText(jobname);
        // The wage is formatted by SalaryUtils.formatWage below, while tonnage, route and ship
        // type are int codes that are turned into labels through the static maps.
        int wage = listBean.getWage();
        jobInfoViewHolder.tvJobName.setText(jobname);
        int tonnage = listBean.getTonnage();
        jobInfoViewHolder.tonnage.setText(tonnageMap.get(tonnage));

        jobInfoViewHolder.tvSalary.setText(SalaryUtils.formatWage(wage));
        jobInfoViewHolder.route.setText(routeMap.get(listBean.getRoute()));
        jobInfoViewHolder.shipType.setText(shipTypeMap.get(listBean.getShipType()));
        jobInfoViewHolder.companyName.setText(listBean.getCompanyName());
        jobInfoViewHolder.createTime.setText(listBean.getCreateTime());


        if (isVisiableDate) {
            jobInfoViewHolder.createTime.setVisibility(View.VISIBLE);
            jobInfoViewHolder.tvDate.setVisibility(View.VISIBLE);
        } else {
            jobInfoViewHolder.createTime.setVisibility(View.GONE);
            jobInfoViewHolder.tvDate.setVisibility(View.GONE);
        }


        // Certificate codes 0 and 1 each get their own label; any other value falls through to the
        // third label.
        if (listBean.getCertificateType() == 0) {
            jobInfoViewHolder.certificateType.setText("甲类");
        } else {
            if (listBean.getCertificateType() == 1) {
                jobInfoViewHolder.certificateType.setText("乙类");
            } else {
                jobInfoViewHolder.certificateType.setText("其他");
            }
        }

    }

}
