/*
 * Rebuilds the questions of one saved mock exam and lists them for preview. onCreate reads the
 * subjectId and date extras, parses the JSON list stored under "<subjectId> _exam_record", and
 * looks for the record whose date matches. That record's subjects become Question objects, each
 * with its own option list, stored in questions. The same list goes to PreviewAdapter and to the
 * static AnswerTitleListActivity.questionlist. When nothing matches, finish() is called, but
 * onCreate still runs to the end and sets labels, the adapter and the watermark.
 */
package com.example.exam;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.adapter.PreviewAdapter;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionOptionBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.WaterMark;

import common.ui.base.BaseActivity;

import exam.result.ExamPreviewClickListener;
import exam.result.ExamRecord;
import exam.result.ExamRecordListToken;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 描述：模拟考试预览页面 </p>
 */
public final class ExamPreviewActivity extends BaseActivity {
    // 试卷列表
    public RecyclerView questionRv;
    /**
     * Header labels filled at the end of onCreate.
     */
    public TextView tvSubjectName;
    public TextView tvExamCount;
    public TextView tvExamNum;
    public TextView tvGeneratePdf;
    public int subjectId;
    /**
     * Subjects of the matched record; stays null when no record matches.
     */
    public List<? extends Subject> subjects;
    /**
     * Starts at 1 and grows by one for each record before the match, so it is the match's 1-based
     * position. A match at the third record gives 3.
     */
    public int examCount = 1;

    /**
     * Shared by reference with AnswerTitleListActivity.questionlist, so later changes to this list
     * show up there too.
     */
    public List<Question> questions = new ArrayList<>();
    /**
     * The date extra, turned into "" when it is missing.
     */
    public String date = "";
    public SubjectNameBean subjectName = new SubjectNameBean();
    /**
     * Replaced by a fresh list for each question, because each Question holds a reference to the
     * list it is given.
     */
    public List<QuestionOptionBean> options = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_preview);
        Bundle extras = getIntent().getExtras();
        // Without extras the id falls back to DEFAULT_VALUE (0).
        subjectId = extras == null ? DEFAULT_VALUE : extras.getInt("subjectId");
        // This local shadows the field. The field gets the null-safe copy, and the later lookup
        // uses the local value.
        String date = extras == null ? "" : extras.getString("date");
        this.date = date != null ? date : "";

        questionRv = findViewById(R.id.rv_question);
        // Orientation 1 is vertical, not reversed.
        questionRv.setLayoutManager(new LinearLayoutManager(this, 1, false));
        RelativeLayout rlTitle = findViewById(R.id.rl_title);
        LinearLayout llRoot = findViewById(R.id.ll_root);
        tvSubjectName = findViewById(R.id.tv_subject_name);
        tvExamCount = findViewById(R.id.tv_exam_count);
        tvExamNum = findViewById(R.id.tv_exam_question_num);
        tvGeneratePdf = findViewById(R.id.tv_generate_pdt);
        // One shared listener instance handles the generate button.
        tvGeneratePdf.setOnClickListener(ExamPreviewClickListener.INSTANCE);

        // The key is the id plus " _exam_record", with a space: subject 12 gives "12
        // _exam_record". HistoryExamRecord reads the same key.
        String lastValue = SPUtils.get(subjectId + " _exam_record");
        List<ExamRecord> records;
        try {
            // Both a missing value (Gson returns null) and malformed JSON (exception) end up as an
            // empty list.
            records = new Gson().fromJson(lastValue, new ExamRecordListToken().getType());
            if (records == null) {
                records = new ArrayList<>();
            }
        } catch (Exception t) {
            records = new ArrayList<>();
        }

        // finish() does not stop this method. On this path the screen is still filled, with zero
        // questions.
        if (records.isEmpty() || date == null || date.length() == 0) {
            finish();
        } else {
            ExamRecord findResult = null;
            // Linear search for the first record whose date string equals the requested one;
            // Intrinsics.areEqual is a null-safe equals.
            for (ExamRecord item : records) {
                if (Intrinsics.areEqual(item.date, date)) {
                    findResult = item;
                    break;
                }
                examCount++;
            }
            // Only a match that carries subjectInfo is used; a match without it also leads to
            // finish().
            if ((findResult == null ? null : findResult.subjectInfo) != null) {
                this.subjectName = findResult.subjectInfo;
                this.subjects = findResult.subjectInfo.getData();

                if (this.subjects != null && !this.subjects.isEmpty()) {
                    List<? extends Subject> subjectItems = this.subjects;
                    // Cleared before filling so the list holds one record's questions only.
                    this.questions.clear();
                    List<Question> question = this.questions;

                    for (int index = 0; index < subjectItems.size(); ++index) {
                        this.options = new ArrayList<>();
                        String answer = subjectItems.get(index).getAnswer();
                        String fileUrl = subjectItems.get(index).getFileUrl();
                        int smallCategoryId = subjectItems.get(index).getSmallCategoryId();
                        String bigTitle = subjectItems.get(index).getReadTitle();
                        String smallTitle = subjectItems.get(index).getQuestionTitle();
                        int smallId = subjectItems.get(index).getId();
                        int questionType = subjectItems.get(index).getQuestionType();
                        String subjectName = subjectItems.get(index).getBigCategoryName();
                        String parse = subjectItems.get(index).getParse();
                        String optionA = subjectItems.get(index).getOptionA();
                        String optionB = subjectItems.get(index).getOptionB();
                        String optionC = subjectItems.get(index).getOptionC();
                        String optionD = subjectItems.get(index).getOptionD();
                        String optionE = subjectItems.get(index).getOptionE();
                        String optionAUrl = subjectItems.get(index).getOptionAUrl();
                        String optionBUrl = subjectItems.get(index).getOptionBUrl();
                        String optionCUrl = subjectItems.get(index).getOptionCUrl();
                        String optionDUrl = subjectItems.get(index).getOptionDUrl();
                        String optionEUrl = subjectItems.get(index).getOptionEUrl();
                        System.out.println(" E= dev : " + optionE);
                        System.out.println(" E= AUrl : " + optionAUrl);
                        System.out.println(" E= BUrl : " + optionBUrl);
                        System.out.println(" E= CUrl : " + optionCUrl);
                        System.out.println(" E= DUrl : " + optionDUrl);
                        System.out.println(" E= EUrl : " + optionEUrl);
                        // Type 2 gets only A and B, without images. Types 0, 1 and 4 get A–D with
                        // image URLs, plus E only when its text is non-empty. Any other type keeps
                        // an empty option list.
                        if (questionType == 2) {
                            QuestionOptionBean optionBean = new QuestionOptionBean("A", optionA);
                            this.options.add(optionBean);
                            optionBean = new QuestionOptionBean("B", optionB);
                            this.options.add(optionBean);
                        } else if (questionType == 0 || questionType == 1 || questionType == 4) {
                            QuestionOptionBean optionBeanA = new QuestionOptionBean("A", optionA);
                            optionBeanA.imageUrl = optionAUrl;
                            this.options.add(optionBeanA);
                            QuestionOptionBean optionBeanB = new QuestionOptionBean("B", optionB);
                            optionBeanB.imageUrl = optionBUrl;
                            this.options.add(optionBeanB);
                            QuestionOptionBean optionBeanC = new QuestionOptionBean("C", optionC);
                            optionBeanC.imageUrl = optionCUrl;
                            this.options.add(optionBeanC);
                            QuestionOptionBean optionBeanD = new QuestionOptionBean("D", optionD);
                            optionBeanD.imageUrl = optionDUrl;
                            this.options.add(optionBeanD);
                            if (optionE != null && !Intrinsics.areEqual(optionE, "")) {
                                QuestionOptionBean optionBeanE = new QuestionOptionBean("E", optionE);
                                optionBeanE.imageUrl = optionEUrl;
                                this.options.add(optionBeanE);
                            }
                        }

                        // The numeric id becomes a String through concatenation, e.g. 57 becomes
                        // "57".
                        Question ques = new Question("" + smallId, smallTitle, questionType, subjectName,
                                answer, subjectItems.get(index).getSubjectName(), this.options, parse, subjectItems.get(index).getFileUrl(), subjectItems.get(index).getFileType());
                        ques.bigTitle = bigTitle;
                        ques.readId = subjectItems.get(index).getReadId();
                        question.add(ques);
                    }
                    Log.d("ExamPreviewActivity", "list size is " + questions.size());

                }
                // Static handoff of this same list object, not a copy.
                AnswerTitleListActivity.questionlist = questions;
                Log.d("TAG", "loadData: ");
            } else {
                finish();
            }
        }
        // The subject label comes from application-wide state, not from the matched record.
        this.tvSubjectName.setText(YKTApplication.lastPath);
        // e.g. examCount 3 shows "模拟考试（3）".
        this.tvExamCount.setText("模拟考试（" + examCount + "）");
        this.tvExamNum.setText("共计(" + questions.size() + "道)");
        this.questionRv.setAdapter(new PreviewAdapter(this, this.questions));
        // Watermark text is a fixed line plus the logged-in user's phone.
        WaterMark.getInstance().setText("示例教育\n" + YKTApplication.loginInfo.getPhone()).show(this);
    }


    public static final int DEFAULT_VALUE = 0;
    public static final int requestCode = 0;

}
