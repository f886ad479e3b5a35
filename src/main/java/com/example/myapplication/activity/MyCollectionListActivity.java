/*
 * Shows the collected questions stored as one JSON array in SpUtil under
 * Constant.KEY_MY_COLLECTION. The list can be narrowed to one subject id passed in the launching
 * intent. setData rebuilds myCollectionQuestions from storage in initView and again on every
 * onResume, and QuestionAdapter and the row click listener both read that field by position.
 * Tapping a row or the enter-all button resets the CountBean cached for
 * YKTApplication.selectedChapterName, puts a question list into YKTApplication.questionCache and
 * opens AnswerTitleListActivity, so those static fields carry the data to the next screen. The
 * confirm button empties both the stored JSON and the list in memory.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.Question;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.entity.CountBean;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.view.ITextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class MyCollectionListActivity extends BaseActivity {
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;
    @BindView(R.id.tv_enter_all)
    public ITextView tvEnterAll;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * -1 means no subject filter; any other value keeps only questions whose subjectId equals it.
     */
    private int filterSubjectId = -1;
    private QuestionAdapter myAdapter;

    /**
     * Each setData call replaces this with a new list object, so the adapter and listener must
     * read it through the field and never hold an older reference.
     */
    private List<Question> myCollectionQuestions;

    /**
     * Rebuilds the list from stored JSON without notifying the adapter, so callers must do that.
     * An empty stored string gives an empty list. With filterSubjectId 5 and stored subjects 5, 7,
     * 5, the result is the two subject-5 questions in their stored order.
     */
    private void setData() {
        String json = SpUtil.getString(Constant.KEY_MY_COLLECTION, "");
        if (json.isEmpty()) {
            myCollectionQuestions = new ArrayList<>();
        } else {
            if (filterSubjectId != -1) {
                myCollectionQuestions = new ArrayList<>();
                List<Question> questions =
                        new Gson()
                                .fromJson(
                                        json,
                                        new TypeToken<ArrayList<Question>>() {
                                        }.getType());
                for (Question question : questions) {
                    if (question.subjectId == filterSubjectId) {
                        myCollectionQuestions.add(question);
                    }
                }
            } else {
                // Unfiltered case keeps the Gson result as it is.
                myCollectionQuestions =
                        new Gson()
                                .fromJson(
                                        json,
                                        new TypeToken<ArrayList<Question>>() {
                                        }.getType());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_content;
    }

    @Override
    public void initView() {

        setMidTitle("我的收藏");
        // A missing extra falls back to -1, which shows every collected question.
        filterSubjectId = getIntent().getIntExtra("filterSubjectId", -1);
        // Runs before the adapter is created, so the adapter's first layout pass already sees the
        // loaded list.
        setData();
        myAdapter = new QuestionAdapter();
        rv.setAdapter(myAdapter);
    }

    /**
     * Both buttons route here, and the view id picks the branch.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_enter_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Storage is emptied as well as the list, so the next onResume reload also finds
                // nothing and yields an empty list.
                SpUtil.saveString(Constant.KEY_MY_COLLECTION, "");
                // 清空数据
                myCollectionQuestions.clear();
                myAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_enter_all:
                Bundle bundle = new Bundle();
                // Both ids are set to -1 in the bundle and mirrored in the YKTApplication statics.
                bundle.putInt("subjectId", -1);
                bundle.putInt("smallId", -1);
                YKTApplication.selectedSubjectId = -1;
                YKTApplication.selectedSmallId = -1;
                // Counters cached per selectedChapterName are created if absent and zeroed if
                // present, so the answer screen starts from zero counts either way.
                CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
                if (countBean == null) {
                    countBean = new CountBean();
                    YKTApplication.countCache.put(YKTApplication.selectedChapterName, countBean);
                } else {
                    countBean.questionedSizeBean = 0;
                    countBean.questionedErrorSizeBean = 0;
                    countBean.totalSizeBean = 0;
                }
                // Hands over the current list object itself, so the answer screen sees the whole
                // collection as filtered here.
                YKTApplication.questionCache = myCollectionQuestions;
                ActivityUtils.startActivity(bundle, AnswerTitleListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 题目点击
     */
    private android.view.View.OnClickListener listener =
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag is the adapter position set in onBindViewHolder and indexes the same
                    // list the adapter draws from.
                    int tag = (Integer) view.getTag();
                    Question question = myCollectionQuestions.get(tag);
                    // 跳转做题页，题目列表只含当前题
                    Bundle bundle = new Bundle();
                    bundle.putInt("subjectId", -1);
                    bundle.putInt("smallId", -1);
                    YKTApplication.selectedSubjectId = -1;
                    YKTApplication.selectedSmallId = -1;
                    CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
                    if (countBean == null) {
                        countBean = new CountBean();
                        YKTApplication.countCache.put(YKTApplication.selectedChapterName, countBean);
                    } else {
                        countBean.questionedSizeBean = 0;
                        countBean.questionedErrorSizeBean = 0;
                        countBean.totalSizeBean = 0;
                    }
                    // A one-item list makes the answer screen show only the tapped question.
                    List<Question> arrayList = new ArrayList<>();
                    arrayList.add(question);
                    YKTApplication.questionCache = arrayList;
                    ActivityUtils.startActivity(bundle, AnswerTitleListActivity.class);
                }
            };

    @Override
    public void onResume() {
        // Reloading on every resume makes the screen match the stored JSON each time it comes
        // back. The null check covers a resume before initView has built the adapter.
        setData();
        if (null != myAdapter)
            myAdapter.notifyDataSetChanged();
        super.onResume();
    }

    /**
     * Binds myCollectionQuestions by position into profession_subject_list_item rows and reports 0
     * items while the list is null.
     */
    public class QuestionAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
            View itemView = View.inflate(viewGroup.getContext(), R.layout.profession_subject_list_item, null);
            return new QuestionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
            Question question = myCollectionQuestions.get(position);
            viewHolder.description.setText(question.getDescription());
            String type;
            // Codes 0 to 5 map to their own labels, and any other code, such as 6, shows the
            // fallback label.
            if (question.getQuestionType() == 0) {
                type = "单选题";
            } else if (question.getQuestionType() == 1) {
                type = "多选题";
            } else if (question.getQuestionType() == 2) {
                type = "判断题";
            } else if (question.getQuestionType() == 3) {
                type = "简答题";
            } else if (question.getQuestionType() == 4) {
                type = "阅读理解";
            } else if (question.getQuestionType() == 5) {
                type = "填空题";
            } else {
                type = "未知";
            }
            viewHolder.questionType.setText(type);
            String paperTypeStr = question.paperType;
            viewHolder.paperType.setText(paperTypeStr);
            viewHolder.knowledgePoint.setText(question.getKnowledgePointName());
            viewHolder.bigTitle.setText(question.bigTitle);

            // Stores the position for the single shared listener instead of creating one listener
            // per row.
            viewHolder.itemView.setTag(position);
            viewHolder.itemView.setOnClickListener(listener);
        }

        @Override
        public int getItemCount() {
            return myCollectionQuestions == null ? 0 : myCollectionQuestions.size();
        }
    }

    /**
     * Holds the five TextViews of one row so binding does not repeat findViewById.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView description, questionType, paperType, knowledgePoint, bigTitle;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            this.description = itemView.findViewById(R.id.question_description);
            this.questionType = itemView.findViewById(R.id.question_type);
            this.paperType = itemView.findViewById(R.id.paper_type);
            this.knowledgePoint = itemView.findViewById(R.id.knowledge_point);
            this.bigTitle = itemView.findViewById(R.id.big_title);
        }
    }
}
