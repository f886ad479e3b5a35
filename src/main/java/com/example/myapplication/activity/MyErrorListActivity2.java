/*
 * Shows error reports on a plain AppCompatActivity. It first reads a cached JSON copy from SpUtil
 * key "_error_quest", then fetches page 1 with size 100 from errorList. With a non-empty cache,
 * the rows appear at once, and a successful response replaces tempList, rewrites the cache and
 * notifies the adapter. Without a cache, the list stays empty until the response arrives, and only
 * then is the adapter created. The adapter and the row click listener both read tempList by
 * position, and tapping a row's detail view copies that question into YKTApplication.appConstants
 * before opening ErrorDescActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.MyError;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyErrorListActivity2 extends AppCompatActivity {
    private Toolbar tlErrorBar;
    private RecyclerView recyclerView;
    private ErrorAdapter myAdapter;
    /**
     * Read by both the adapter and the click listener, and replaced as a whole by responses.
     */
    private List<MyError> tempList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_main);
        initToolBar();
        recyclerView = findViewById(R.id.rv);
        initData();
    }

    private void initData() {
        // Gson returns null for a null or empty string, which sends control to the branch that
        // relies on the network alone.
        String json = SpUtil.getString("_error_quest");
        List<MyError> arrayList = new Gson().fromJson(json, new TypeToken<List<MyError>>() {
        }.getType());

        Call<BaseListResponse<PageBean<List<MyError>>>> apiCall;
        Callback<BaseListResponse<PageBean<List<MyError>>>> callback;

        // Both branches issue the same request, page 1 with size 100, and differ only in their
        // callbacks.
        if (arrayList != null && !arrayList.isEmpty()) {
            tempList = arrayList;
            // Cached rows are shown before the request returns.
            setData();
            apiCall = RetrofitUtil.apiService().errorList(1, 100, null);
            callback = new Callback<BaseListResponse<PageBean<List<MyError>>>>() {
                @Override
                public void onResponse(Call<BaseListResponse<PageBean<List<MyError>>>> call,
                        Response<BaseListResponse<PageBean<List<MyError>>>> response) {

                    BaseListResponse<PageBean<List<MyError>>> bodyResponse = response.body();
                    if (bodyResponse != null && bodyResponse.getCode() == 1) {
                        if (bodyResponse.getData() != null && bodyResponse.getData().getList() != null) {
                            List<MyError> list = bodyResponse.getData().getList();
                            // The cache is rewritten so the next launch starts from this response.
                            SpUtil.saveString("_error_quest", new Gson().toJson(list));
                            // Swapping tempList and notifying is enough here, because setData
                            // already created myAdapter and each bind reads tempList again.
                            tempList = list;
                            myAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseListResponse<PageBean<List<MyError>>>> call, Throwable t) {

                }
            };
        } else {
            // No usable cache, so nothing is on screen until this response arrives.
            apiCall = RetrofitUtil.apiService().errorList(1, 100, null);
            callback = new Callback<BaseListResponse<PageBean<List<MyError>>>>() {
                @Override
                public void onResponse(Call<BaseListResponse<PageBean<List<MyError>>>> call,
                        Response<BaseListResponse<PageBean<List<MyError>>>> response) {

                    BaseListResponse<PageBean<List<MyError>>> bodyResponse = response.body();
                    if (bodyResponse != null && bodyResponse.getCode() == 1) {
                        if (bodyResponse.getData() != null && bodyResponse.getData().getList() != null) {
                            tempList = bodyResponse.getData().getList();
                            SpUtil.saveString("_error_quest", new Gson().toJson(tempList));
                            // The adapter is created here instead of notified, because none exists
                            // yet in this branch, and tempList is already set when it first binds.
                            setData();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseListResponse<PageBean<List<MyError>>>> call, Throwable t) {
                    t.printStackTrace();
                    ToastUtils.showShort(R.string.get_data_failure);
                }
            };
        }
        // Retrofit runs the call in the background and delivers the callback on the Android main
        // thread, so the adapter can be touched there.
        apiCall.enqueue(callback);
    }

    /**
     * Hides the default title in favour of tv_title and makes the back arrow finish the activity.
     */
    private void initToolBar() {
        tlErrorBar = findViewById(R.id.tb_error_bar);
        setSupportActionBar(tlErrorBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.back);

        TextView title = findViewById(R.id.tv_title);
        title.setText("我的纠错");
        tlErrorBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyErrorListActivity2.this.finish();
            }
        });
    }

    /**
     * Each call installs a fresh layout manager and a fresh ErrorAdapter. Each branch calls it
     * once, after tempList holds cached or fetched data.
     */
    private void setData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(MyErrorListActivity2.this, RecyclerView.VERTICAL, false));
        myAdapter = new ErrorAdapter();
        recyclerView.setAdapter(myAdapter);
    }

    /**
     * 题目点击
     */
    private android.view.View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the row position set in onBindViewHolder.
            int mark = (Integer) view.getTag();
            MyError myError = tempList.get(mark);
            Intent intent = new Intent(MyErrorListActivity2.this, ErrorDescActivity.class);
            Integer questionType = myError.getTmsQuestion().getQuestionType();
            String type;
            // Codes 0 to 2 get their own labels, and any other code, such as 3, gets the generic
            // label.
            if (questionType == 0) {
                type = "单选";
            } else if (questionType == 1) {
                type = "多选";
            } else if (questionType == 2) {
                type = "判断";
            } else {
                type = "题型";
            }

            // The intent carries no extras. Type, title, options A to D, answer and parse travel
            // to ErrorDescActivity in these statics, in that key order.
            YKTApplication.appConstants.key1 = type;
            YKTApplication.appConstants.key2 = myError.getTmsQuestion().getQuestionTitle();
            YKTApplication.appConstants.key3 = myError.getTmsQuestion().getOptionA();
            YKTApplication.appConstants.key4 = myError.getTmsQuestion().getOptionB();
            YKTApplication.appConstants.key5 = myError.getTmsQuestion().getOptionC();
            YKTApplication.appConstants.key6 = myError.getTmsQuestion().getOptionD();
            YKTApplication.appConstants.key7 = myError.getTmsQuestion().getAnswer();
            YKTApplication.appConstants.key8 = myError.getTmsQuestion().getParse();
            startActivity(intent);
        }
    };

    public class ErrorAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.error_item, null);
            return new ErrorViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ErrorViewHolder viewHolder = (ErrorViewHolder) holder;
            MyError myError = tempList.get(position);
            // Each label is built from a fixed prefix plus the value, and a null value is appended
            // as the text "null".
            viewHolder.professionName.setText(new StringBuilder("专业:").append(myError.getTmsQuestion().getProfessionName()).toString());
            viewHolder.subjectName.setText(new StringBuilder("科目:").append(myError.getTmsQuestion().getSubjectName()).toString());
            viewHolder.questionId.setText(new StringBuilder("题目ID:").append(myError.getTmsQuestion().getId()).append("").toString());
            viewHolder.feedbackText.setText(new StringBuilder("我的反馈:").append(myError.getDescription()).toString());
            // The time shown is the question's getGmtCreate, not a field of the report itself.
            viewHolder.gmtCreateText.setText(new StringBuilder("反馈时间:").append(myError.getTmsQuestion().getGmtCreate()).toString());
            Integer feedbackStatus = myError.getFeedbackStatus();
            String status;
            // Statuses 1 and 2 have their own labels, and any other value shows the pending label.
            if (feedbackStatus == 1) {
                status = "反馈有效";
            } else if (feedbackStatus == 2) {
                status = "反馈无效";
            } else {
                status = "待审核";
            }
            // Only detailView gets the position tag and the listener, so taps elsewhere on the row
            // do nothing.
            viewHolder.detailView.setTag(position);
            viewHolder.statusText.setText("审核状态:" + status);
            viewHolder.detailView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return tempList == null ? 0 : tempList.size();
        }
    }

    /**
     * Holds the seven TextViews of one error_item row so binding does not repeat findViewById.
     */
    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public TextView professionName, subjectName, questionId, feedbackText, gmtCreateText, statusText, detailView;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            this.professionName = itemView.findViewById(R.id.question_description);
            this.subjectName = itemView.findViewById(R.id.subject_name);
            this.questionId = itemView.findViewById(R.id.my_question_id);
            this.feedbackText = itemView.findViewById(R.id.feedback_text);
            this.gmtCreateText = itemView.findViewById(R.id.gmt_create);
            this.statusText = itemView.findViewById(R.id.error_status);
            this.detailView = itemView.findViewById(R.id.see_detail);
        }
    }
}
