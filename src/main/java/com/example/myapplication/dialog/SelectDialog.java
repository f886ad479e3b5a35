/*
 * Builds a dialog listing every subject that has a stored activation code, read from the saved
 * subject-list JSON. The constructor sets the layout and width, then initView fills mList and
 * attaches OptionAdapter. For each row, onBindViewHolder reads the cached question JSON for that
 * subject. resolveStatus turns it into one of three status strings and collects the URLs not yet
 * flagged as downloaded. A click on the title opens BankPracticeActivity with the subject id and
 * activation code. A click on the status goes to DownloadClickListener along with that status and
 * the pending URLs.
 */
package com.example.myapplication.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.BankPracticeActivity;
import com.example.myapplication.activity.ChooseSubjectsActivity;
import com.example.myapplication.bean.Bean;
import com.example.myapplication.bean.Bean.DatasBean.Option;
import com.example.myapplication.bean.KeMuBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.ActivityUtil;
import com.example.myapplication.utils.tools.FileUtil;

import app.download.DownloadClickListener;
import app.download.DismissClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择题库的dialog
 */
public class SelectDialog extends Dialog {
    /**
     * List showing one row per activated subject; rows come from mList through OptionAdapter.
     */
    private RecyclerView selectSubjectRecyvlerView; //选择科目的list
    public Activity activity;
    /**
     * Rows shown by the adapter, filled only in initView. Field initializers run right after
     * super(), so the list already exists when the constructor calls initView.
     */
    public List<Bean.DatasBean.Option> mList = new ArrayList<Bean.DatasBean.Option>();
    public OptionAdapter myAdapter;
    private TextView tvCancel;
    private TextView tvAddSubject;

    /**
     * 初始化布局
     */
    private void initView() {
        tvCancel = (TextView) findViewById(R.id.tv_cancle);
        tvAddSubject = (TextView) findViewById(R.id.tv_add_subject);
        //取消当前界面
        tvCancel.setOnClickListener(new DismissClickListener(this));
        //跳转到 添加科目
        tvAddSubject.setOnClickListener(this::onAddSubjectClicked);
        // 显示已激活的科目
        selectSubjectRecyvlerView = (RecyclerView) findViewById(R.id.rv_select_subject);
        // A missing or empty saved value skips parsing, so the dialog opens with no rows.
        String saveStr = SpUtil.getString("allListSubjectListKey");
        if (!TextUtils.isEmpty(saveStr)) {
            // Any exception while parsing or walking the data ends the loop; rows added before it
            // stay in mList.
            try {
                Bean bean = new Bean();
                List<Bean.DatasBean> datasBeans = new ArrayList<>();
                final Gson jsonConverter = new Gson();
                KeMuBean keMuBean = jsonConverter.fromJson(saveStr,KeMuBean.class);
                List<KeMuBean.KeMuList> keMuLists = keMuBean.getData();
                for (int i = 0; i < keMuBean.getData().size(); i++) {
                    Bean.DatasBean datasBean = new Bean.DatasBean();
                    List<KeMuBean.KeMuList.KeList> keList1 = keMuLists.get(i).getSubjectList();
                    if (keList1 != null && keList1.size() > 0) {
                        for (int j = 0; j < keList1.size(); j++) {
                            Option option = new Option();
                            // Activation code key is the subject id followed by "activate_code",
                            // e.g. id 12 gives "12activate_code". Subjects with an empty code get
                            // no row.
                            String ac_code = SpUtil.getString(keList1.get(j).getId()+ "activate_code");
                            if (!TextUtils.isEmpty(ac_code)) {
                                option.setSubjectId(keList1.get(j).getId());
                                // Display text joins profession and subject name with an
                                // underscore, e.g. "A" and "B" give "A_B". title keeps only the
                                // subject name, which the click listener stores in lastPath.
                                option.setDatas(keMuLists.get(i).getProfessionName()+"_"+keList1.get(j).getSubjectName());
                                option.title = keList1.get(j).getSubjectName();
                                mList.add(option);
                            }
                        }

                    }
                }
            } catch (Exception e) {

            }
        }

        //创建默认的线性LayoutManager
        selectSubjectRecyvlerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is created after mList is filled, so it sees the full list on first layout.
        myAdapter = new OptionAdapter();
        selectSubjectRecyvlerView.setAdapter(myAdapter);
    }


    /**
     * 选择科目条目展示
     */
    public class OptionAdapter extends RecyclerView.Adapter {
        public final SelectDialog dialog = SelectDialog.this;

        //创建新View，被LayoutManager所调用
        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Rows are built in code rather than inflated: a horizontal LinearLayout holding the
            // title view, then the status view.
            TextView titleView = new TextView(activity);
            TextView statusText = new TextView(activity);
            // 选择科目文本样式
            final LinearLayout linearLayout = new LinearLayout(activity);
            LinearLayout.LayoutParams layoutLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(layoutLp);
            LinearLayout.LayoutParams lpPub = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            titleView.setPadding(20, 20, 20, 20);
            titleView.setTextSize(14);
            titleView.setTextColor(activity.getResources().getColor(R.color.color_333));
            titleView.setBackground(activity.getResources().getDrawable((R.drawable.lesson_title_bg)));
            titleView.setGravity(Gravity.CENTER);
            lpPub.setMargins(20, 20, 20, 20);
            titleView.setLayoutParams(lpPub);
            linearLayout.addView(titleView);

            // 状态文本样式
            LinearLayout.LayoutParams lpProgress = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the right padding is converted from dp; the other padding and margin values are
            // raw pixels.
            statusText.setPadding(20, 20, ActivityUtil.dip2px(activity, 20), 20);
            statusText.setTextSize(14);
            //设置文字颜色
            statusText.setTextColor(activity.getResources().getColor(R.color.color_333));
            statusText.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            lpProgress.setMargins(0, 20, 20, 20);
            statusText.setLayoutParams(lpProgress);
            // The status view is created hidden; onBindViewHolder sets its text, colour and
            // listener but not its visibility.
            statusText.setVisibility(View.GONE);
            linearLayout.addView(statusText);
            OptionViewHolder optionViewHolder = new OptionViewHolder(linearLayout,titleView,statusText);
            return optionViewHolder;
        }

        //将数据与界面进行绑定的操作
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            final OptionViewHolder optionViewHolder = (OptionViewHolder) viewHolder;
            // The position is stored as a tag on every bind because holders are recycled; the
            // shared click listener reads it back to find the Option.
            optionViewHolder.optionText.setTag(position);
            Option option = mList.get(position);
            optionViewHolder.optionText.setText(option.getDatas());
            // A fresh list on each bind; resolveStatus appends the still-missing URLs, and the
            // status click listener receives them.
            LinkedList<String> downLoadUrls = new LinkedList<>();
            final int subject_id = option.getSubjectId();
            // Cached questions live under "<id>_question_key", e.g. "12_question_key". A missing,
            // empty or unparsable value leaves subjectNameBean null, which resolveStatus reports
            // as not downloaded.
            String allSubject = SpUtil.getString(subject_id + "_question_key");
            SubjectNameBean subjectNameBean;
            if(allSubject!=null && !TextUtils.isEmpty(allSubject)){
                try {
                    Gson jsonConverter = new Gson();
                    subjectNameBean = jsonConverter.fromJson(allSubject, SubjectNameBean.class);
                }catch (Exception e){
                    e.printStackTrace();
                    subjectNameBean = null;
                }
            }else{
                subjectNameBean = null;
            }
            final String id = String.valueOf(subject_id);
            // 更新状态
            final String un_select_str  = resolveStatus( id,  subjectNameBean, downLoadUrls);
            //设置状态文字

            optionViewHolder.statusText.setText(un_select_str);

            boolean canStart;
            // The status string itself decides readiness: only the finish_download text gives the
            // blue colour and canStart true.
            if (TextUtils.equals(un_select_str, activity.getString(R.string.finish_download))) {
                //设置文字颜色
                optionViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_289BF9));
                canStart = true;
            } else {
                //设置文字颜色
                optionViewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.color_333));
                canStart = false;
            }

            // 文字的监听事件
            optionViewHolder.statusText.setOnClickListener(new DownloadClickListener(OptionAdapter.this, canStart,un_select_str,subject_id,downLoadUrls));
            // The same listener instance serves every title row; it tells rows apart only by the
            // position tag.
            optionViewHolder.optionText.setOnClickListener(listener);
        }


        /**
         * 状态处理
         */
        public final String resolveStatus(String id, SubjectNameBean subjectNameBean, List<String> downLoadUrls) {
            // Returns un_download when there is no cached data, and lost_version when the update
            // flag is 1. Otherwise it returns finish_download if no URL is pending and
            // lost_version if any is. Example: two questions, one with option A and file URLs, A
            // flagged "1" and the file not flagged. One URL is added, so the result is
            // lost_version. An empty or null question list adds nothing and gives finish_download.
            String un_select_str;
            // 判断是否已下载
            if(subjectNameBean== null) {
                un_select_str = activity.getString(R.string.un_download);
                return un_select_str;
            }
            // Defaults to 1 when nothing is stored, so a subject counts as needing an update until
            // "<id>isneedupdate" holds another value.
            int needUpdate = SpUtil.getInt(id + "isneedupdate",1);
            //判断是否强制更新并未下载
            if (needUpdate == 1) {// 需要更新
                un_select_str = activity.getString(R.string.lost_version);
                return un_select_str;
            }else{
                // 判断选项和文件是否都已下载
                List<Subject> subjects = subjectNameBean.getData();
                if(subjects!=null && subjects.size()>0){
                    // Each question contributes up to six URLs: options A to E and a file, each
                    // checked the same way.
                    for (int q = 0; q < subjects.size(); q++) {
                        // 选项
                        if (hasText(subjects.get(q).getOptionAUrl())){
                            // The file name derived from the URL is the preference key; a stored
                            // "1" marks it downloaded, and any other value or none adds the URL.
                            String keya = FileUtil.obtainFileName(subjects.get(q).getOptionAUrl());
                            String isD = SpUtil.getString(keya);
                            if (!TextUtils.equals(isD, "1")) {
                                downLoadUrls.add(subjects.get(q).getOptionAUrl());
                            }
                        }
                        if (hasText(subjects.get(q).getOptionBUrl())){
                            String keya = FileUtil.obtainFileName(subjects.get(q).getOptionBUrl());
                            String isD = SpUtil.getString(keya);
                            if (!TextUtils.equals(isD, "1")) {
                                downLoadUrls.add(subjects.get(q).getOptionBUrl());
                            }
                        }
                        if (hasText(subjects.get(q).getOptionCUrl())){
                            String keya = FileUtil.obtainFileName(subjects.get(q).getOptionCUrl());
                            String isD = SpUtil.getString(keya);
                            if (!TextUtils.equals(isD, "1")) {
                                downLoadUrls.add(subjects.get(q).getOptionCUrl());
                            }
                        }
                        if (hasText(subjects.get(q).getOptionDUrl())){
                            String keya = FileUtil.obtainFileName(subjects.get(q).getOptionDUrl());
                            String isD = SpUtil.getString(keya);
                            if (!TextUtils.equals(isD, "1")) {
                                downLoadUrls.add(subjects.get(q).getOptionDUrl());
                            }
                        }
                        if (hasText(subjects.get(q).getOptionEUrl())){
                            String keya = FileUtil.obtainFileName(subjects.get(q).getOptionEUrl());
                            String isD = SpUtil.getString(keya);
                            if (!TextUtils.equals(isD, "1")) {
                                downLoadUrls.add(subjects.get(q).getOptionEUrl());
                            }
                        }
                        // 文件
                        if (hasText(subjects.get(q).getFileUrl())){
                            String keyf = FileUtil.obtainFileName(subjects.get(q).getFileUrl());
                            String isDF = SpUtil.getString(keyf);
                            if (!TextUtils.equals(isDF, "1")) {
                                downLoadUrls.add(subjects.get(q).getFileUrl());
                            }
                        }
                    }
                }
                //判断是否已经下载了全部
                if (downLoadUrls.size() == 0) {
                    un_select_str = activity.getString(R.string.finish_download);
                    return un_select_str;
                }else{
                    un_select_str = activity.getString(R.string.lost_version);
                    return un_select_str;
                }
            }
        }

        /**
         * 判断是否有值
         */

        public final boolean hasText(String value) {
            // True only for a non-null, non-empty string; whitespace-only text counts as having a
            // value.
            String newValue = value;
            if (TextUtils.isEmpty(newValue)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of failing.
            return mList != null ? mList.size() : 0;
        }

    }

    /**
     * Holds both text views directly because the row views are created in code without ids to look
     * up.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        public TextView optionText;
        public TextView statusText;

        public OptionViewHolder(View itemLayoutView, TextView optionText, TextView statusText) {
            super(itemLayoutView);
            this.optionText = optionText;
            this.statusText = statusText;
        }

    }

    /**
     * 点击选项的listener（进入科目）
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position tag set in onBindViewHolder picks the subject.
            int pos = (Integer) v.getTag();
            Option tempOption = mList.get(pos);
            // The subject name is stored globally before the code check, so it is set even when no
            // activity starts.
            YKTApplication.lastPath = tempOption.title;
            // The activation code is read again at click time; if it has since been cleared,
            // nothing opens.
            String ac_code = SpUtil.getString(tempOption.getSubjectId() + "activate_code");
            if(!TextUtils.isEmpty(ac_code)){
                //跳转界面时把要用到的参数放在bundle里面
                Bundle bundle = new Bundle();
                bundle.putInt("subjectId", tempOption.getSubjectId());
                bundle.putString("activationCode",ac_code);
                ActivityUtils.startActivity(bundle, BankPracticeActivity.class);
            }

            // The dialog closes on every title click, whether or not practice started.
            SelectDialog.this.dismiss();
        }
    };

    /**
     * 跳转到 添加科目
     *
     * @param view
     */
    public void onAddSubjectClicked(View view) {
        Intent intent = new Intent(activity, ChooseSubjectsActivity.class);
        // The "addSubject" extra marks that ChooseSubjectsActivity was opened from this dialog.
        intent.putExtra("addSubject", "addSubject");
        ActivityUtils.startActivity(intent);
        dismiss();
    }


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SelectDialog(Activity context) {
        // The activity is stored before initView runs, because the row views, resources and layout
        // manager all use it.
        super(context, R.style.QK_Dialog);
        activity = context;
        // The content view must be set before initView, whose findViewById calls look in this
        // layout.
        setContentView(R.layout.select_dialog_view);
        Window dialogWindow = this.getWindow();
        WindowManager m = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        //设置宽度占屏幕的95%
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
        initView();
    }

}
