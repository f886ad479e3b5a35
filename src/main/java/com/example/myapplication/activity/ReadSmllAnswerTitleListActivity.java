/*
 * Shows a paged set of practice or exam questions in a ViewPager, together with an elapsed-time
 * clock, a recite mode that reveals answers, notes, and audio playback. onCreate picks one source.
 * Exam mode reads the cached exam JSON. Otherwise it uses a subject list handed over through the
 * application object, or else the per-subject cached or downloaded question JSON. Every path ends
 * in loadData or loadExamData, which rebuild the static questionlist and attach the pager adapter.
 * After parsing, parseData1 and the reading-detail requests collect media URLs not yet marked as
 * downloaded, and downMedia fetches them on a five-thread pool behind a progress dialog. Many
 * views and question fields are static so the static bottom-panel methods can update the screen
 * without an instance.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.example.YKTApplication;
import com.example.exam.ExamResultActivity;
import com.example.myapplication.R;
import com.example.myapplication.DBdefine.DBAdapter;
import com.example.myapplication.adapter.ItemAdapter;
import com.example.myapplication.bean.DataList;
import com.example.myapplication.bean.FavoriteTopicInfo;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionOptionBean;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.QuestionReadDetails;
import com.example.myapplication.bean.Response;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.dao.NetUtils;
import com.example.myapplication.entity.CountBean;
import com.example.myapplication.fragment.QuestionItemFragment;
import com.example.myapplication.fragment.ScantronItemFragment;
import com.example.myapplication.helper.ToolHelper;
import com.example.myapplication.interfaces.CallBackInterface;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.FileUtil;
import com.example.myapplication.view.ConfirmDialog;
import com.example.myapplication.widget.NoteEditDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Acts as the click listener for most toolbar buttons, all handled in one switch in onClick; the
 * answer-sheet button has its own listener.
 */
public class ReadSmllAnswerTitleListActivity extends FragmentActivity implements View.OnClickListener {
    private static final String TAG = ReadSmllAnswerTitleListActivity.class.getSimpleName();
    /**
     * Shared, ordered list of the questions shown in the pager; it is cleared at the start of each
     * load, and page index questionlist.size() is treated as the answer-card page.
     */
    public static List<Question> questionlist = new ArrayList<Question>();
    /**
     * Recite-mode flag: onCreate resets it, the pattern button toggles it, and onPageSelected
     * reads it to decide whether each newly selected page shows its answer panel.
     */
    public static boolean isSeeTitle = false;
    private ViewPager vp;
    private ItemAdapter pagerAdapter;
    public List<View> list = new ArrayList<>();
    /**
     * Right/wrong marker image in the bottom panel, static so that bottompopErrow and
     * bottompopTrue can set it.
     */
    public static ImageView iv_show_image;
    /**
     * Like the other static question fields below, this is overwritten for every subject processed
     * in loadData or loadExamData, so after a load it holds the last processed subject's value.
     */
    public static String headTitle;//问题大标题
    public static String bigTitle;//问题大标题
    public int titleId;
    public int questionType;
    public static String bigCateName;//大栏目名字；
    public static String professName;  //专业
    /**
     * Set for every subject in loadData before the filter runs, so after the loop it holds the
     * last subject's answer even if that subject was skipped; bottomGson shows this value.
     */
    public static String answer;  //答案
    /**
     * Static so saveSubjectid can store it for a later error-redo launch, which then reads it back
     * in onCreate.
     */
    public static int subjectId;
    private int smallId;
    public static String A;  //A-E 的内容；
    public static String B;
    public static String C;
    public static String D;
    public static String E;
    public static String AUrl;  //A-E 的URL；
    public static String BUrl;
    public static String CUrl;
    public static String DUrl;
    public static String EUrl;
    public static String titleParse;
    public static List<String> anList;
    public static LinearLayout ll_answer;
    public static RelativeLayout ll_my_note;
    public static RelativeLayout rl_bottom;
    public static LinearLayout ll_down;
    private static TextView tv_true_answer;
    public static TextView tv_left_answer;
    public static TextView tv_right_answer;
    public static TextView tv_sele_true_answer;
    public static TextView tv_sele_error_answer;
    public static TextView tv_my_answer;

    /**
     * Written by the pager's onPageScrollStateChanged callback.
     */
    public static int currentIndex = 0;

    public TextView tv_collect_count;
    public TextView tv_order_seq;
    public ImageView iv_my_collection;
    public TextView tvAddNote;
    public TextView tvErrorTitle;
    public TextView tv_my_collection;
    public TextView tv_my_note;
    public TextView tv_answer_title_pattern;
    private static TextView analyse;
    private TextView tv_back;
    private static TextView tv_answercard;
    private static TextView tv_analysis;


    /**
     * Scratch instance that the load methods reassign for each question before adding it to
     * questionlist, so it holds the last built question afterwards.
     */
    public static Question question;
    private int tab;
    private String content;
    private String table;
    private Cursor cursor;
    /**
     * Toggled only by the collection button in onClick, where it switches the button's colour and
     * icon.
     */
    private boolean isCollect = false;
    public static QuestionOptionBean option;
    /**
     * Replaced with a new list for every question, so each Question gets its own option list
     * rather than sharing one.
     */
    public List<QuestionOptionBean> options1 = new ArrayList<>();
    private ReadSmllAnswerTitleListActivity mContext;
    private List<QuestionRead> reads;  //阅读理解大题库
    private int correctCount = 0;
    private int notAnswedCount = 0;
    public ImageView iv_back_title;
    public int BigCategory;
    private int corrent = 0;
    public int examType = -1;

    /**
     * The running clock is driven by the handler below, not by this Chronometer.
     */
    private Chronometer chronometer;
    private TextView tv_time;
    private String StrUsedTime;
    /**
     * Time offset for the clock; the counter itself lives in the time field below.
     */
    private long mBase = 0;

    public AppCompatRatingBar mRatingbar;

    /**
     * Page index last reported by onPageSelected; showTrueAnswer, cancelSelectTrueAnswer and the
     * error-question button read it to find the current question.
     */
    private int currentPosition = 0;
    /**
     * Previous page index, kept so onPageSelected can stop media on the page being left.
     */
    public int oldPosition = 0;


    private List<Subject> subjects;
    /**
     * Set when the question list came from the application object; loadData then keeps every
     * subject instead of filtering by smallId.
     */
    private boolean noSmallId = false;

    /**
     * One player shared by all pages; playStartVideo resets and reuses it, and onDestroy releases
     * it.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * URL most recently given to playStartVideo; changeMediaPlay compares against it to choose
     * between toggling pause and starting a new source. Until playStartVideo runs it holds an
     * empty string.
     */
    private String currentMediaplayPlayingUrl = "";

    /**
     * Stored question ids for the error-redo mode; when it is non-empty, loadData keeps only
     * subjects whose id appears in it.
     */
    private String spQuestionId;
    private int resultInt;
    private AlertDialog scoreDialog;




    /**
     * Registered on the LocalBroadcastManager in onCreate for both actions and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "jumptonext" is registered but not handled here
            if (!intent.getAction().equals("com.leyikao.jumptonext")
                    && intent.getAction().equals("com.leyikao.jumptopage")) {
                // A missing index extra defaults to 0, which moves to the first page.
                int index = intent.getIntExtra("index", 0);
                jumpToPage(index);
            }
        }
    };

    /**
     * Wires up the views, starts the clock, registers the page-jump receiver, and then loads
     * questions from one of three sources. Several steps depend on order, as noted below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_read_answer_title_list);

        // Must be created before any load path runs, because getQuestionRead, called from
        // loadData, parses with this instance.
        gson = new Gson();
        YKTApplication.lastQuery = "";

        YKTApplication.currentActivity = this;
        YKTApplication.questionList.clear();

        Bundle bundle = this.getIntent().getExtras();

        // Static state survives between launches, so recite mode is switched off explicitly for
        // each new screen.
        isSeeTitle = false;

        if (bundle != null) {
            subjectId = bundle.getInt("subjectId");
            smallId = bundle.getInt("smallId");
            examType = bundle.getInt("examType", -1);
            // When the launch asks for error redo, the subject id comes from the value saved
            // earlier by saveSubjectid, overriding the bundle's id, and the stored question ids
            // become the filter that loadData applies.
            int mtab_error = this.getIntent().getIntExtra("errorRedo", 0);

            //重做错题
            if (mtab_error == 1) {
                subjectId = SpUtil.getInt("subjectId", 0);
                spQuestionId = SpUtil.getString("spQuestionId");
            } else {
                // A normal launch clears the stored ids, so a later read of spQuestionId does not
                // pick up a previous error-redo set; the field itself stays null here, so loadData
                // filters by small category.
                SpUtil.saveString("spQuestionId", "");
            }

            LogUtils.i(TAG, "科目id----->" + subjectId + "小分类id----->" + smallId);
        }

        // Application-wide counters start from zero for this screen; loadData later sets
        // subjectIndex to the number of loaded questions, and onStop copies these counters into
        // the chapter's CountBean.
        YKTApplication.subjectIndex = 0;
        YKTApplication.questionedSize = 0;
        YKTApplication.questionedErrorSize = 0;

        tv_answercard = findViewById(R.id.tv_answercard);
        rl_bottom = findViewById(R.id.rl_bottom);
        ll_my_note = findViewById(R.id.ll_my_note);
        analyse = findViewById(R.id.analyse);
        tv_analysis = findViewById(R.id.tv_analysis);
        tv_back = findViewById(R.id.tv_back);
        tv_time = findViewById(R.id.tv_time);
        tv_my_note = findViewById(R.id.tv_my_note);
        tv_true_answer = findViewById(R.id.tv_true_answer);

        ll_answer = findViewById(R.id.ll_answer);
        tv_sele_true_answer = findViewById(R.id.tv_sele_true_answer);
        tv_left_answer = findViewById(R.id.tv_left_answer);
        tv_right_answer = findViewById(R.id.tv_right_answer);
        tv_sele_error_answer = findViewById(R.id.tv_sele_error_answer);
        mRatingbar = findViewById(R.id.mRatingbar);
        iv_back_title = findViewById(R.id.iv_back_title);
        tvErrorTitle = findViewById(R.id.tv_errorTitle);
        tvAddNote = findViewById(R.id.tv_addNote);
        iv_show_image = findViewById(R.id.iv_show_left_image);
        tv_order_seq = findViewById(R.id.tv_order_seq);

        //试题 ---答案速记---模式
        tv_answer_title_pattern = findViewById(R.id.tv_answer_title_pattern);

        iv_my_collection = findViewById(R.id.iv_my_collection);
        tv_collect_count = findViewById(R.id.tv_collect_count);
        tv_my_collection = findViewById(R.id.tv_my_collection);
        tv_my_answer = findViewById(R.id.tv_my_answer);
        ll_down = findViewById(R.id.ll_down);

        // In exam mode this opens the exam result screen for this subject and closes the current
        // screen; otherwise it opens the general result report and leaves this screen on the back
        // stack.
        tv_order_seq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (examType != -1) {
                    Intent intent1 = new Intent(ReadSmllAnswerTitleListActivity.this, ExamResultActivity.class);
                    intent1.putExtra("subjectId", subjectId);
                    intent1.putExtra("examType", examType);
                    startActivity(intent1);
                    finish();
                } else {
                    Intent intent = new Intent(ReadSmllAnswerTitleListActivity.this, ResultReportActivity.class);
                    startActivity(intent);
                }
            }
        });


        tv_answer_title_pattern.setOnClickListener(this);
        tv_my_collection.setOnClickListener(this);
        tvAddNote.setOnClickListener(this);
        tvErrorTitle.setOnClickListener(this);
        tv_answercard.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        // The clock text opens the pause dialog handled in onClick.
        tv_time.setOnClickListener(this);
        tv_time.setOnClickListener(this);

        // The pager and its adapter must exist before the load calls at the end of onCreate,
        // because loadData and loadExamData finish by calling vp.setAdapter(pagerAdapter).
        vp = findViewById(R.id.vp);
        // Starts the one-second tick loop right away, so timing begins before the questions have
        // finished loading.
        startCounter();
        initTable();
        vp.setCurrentItem(0);
        pagerAdapter = new ItemAdapter(getSupportFragmentManager());
        // Keeps currentPosition and oldPosition current, refreshes the answer panel for the new
        // page, and hands media playback from the old page to the new one.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                currentIndex = i;
            }

            @Override
            public void onPageSelected(int i) {
                // The page one past the last question is the answer-card page, which is asked to
                // refresh its counts each time it is shown.
                if (i == questionlist.size()) {

                    ScantronItemFragment.updateCount();
                }

                oldPosition = currentPosition;
                currentPosition = i;

                // In recite mode a question page shows its answer and parse at once, while the
                // answer-card page hides the panel; outside recite mode the panel is always hidden
                // when the page changes.
                if (isSeeTitle) {
                    if (currentPosition < questionlist.size()) {
                        showTrueAnswer();
                    } else {
                        goneBottom();
                    }
                } else {
                    goneBottom();
                    YKTApplication.lastQuery = "";
                }

                // Fragments are looked up by page position in the adapter's map; a position with
                // no entry gives null, which fails the instanceof checks, so no playback call is
                // made for it.
                Fragment fragmentByTag = pagerAdapter.hashMap.get(currentPosition);
                Fragment fragmentByTag2 = pagerAdapter.hashMap.get(oldPosition);

                if (fragmentByTag instanceof QuestionItemFragment) {
                    ((QuestionItemFragment) fragmentByTag).playStartVideo();
                }

                if (fragmentByTag2 instanceof QuestionItemFragment) {
                    ((QuestionItemFragment) fragmentByTag2).stopVideo();
                }
            }
        });

        // BroadcastReceiver注册
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Both actions are registered, but the receiver reacts only to the page-jump action and
        // its index extra.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leyikao.jumptonext");
        intentFilter.addAction("com.leyikao.jumptopage");
        localBroadcastManager.registerReceiver(mMessageReceiver, intentFilter);

        mContext = this;
        ButterKnife.bind(this, getWindow().getDecorView());

        // Exam mode loads only from the cached exam JSON and hides the recite and collection
        // controls.
        if (examType != -1) {
            getExamSubject();
            tv_answer_title_pattern.setVisibility(View.GONE);
            iv_back_title.setVisibility(View.GONE);
            tv_my_collection.setVisibility(View.GONE);
            iv_my_collection.setVisibility(View.GONE);
        } else {
            // A list handed over through the application object is used once and then cleared, so
            // a later onCreate falls through to getServiceData. A non-null but empty list loads
            // nothing and is cleared as well.
            subjects = ((YKTApplication) getApplication()).subjectList;
            if (subjects != null) {
                if (subjects.size() > 0) {
                    noSmallId = true;
                    loadData(subjects);
                }
                ((YKTApplication) getApplication()).subjectList = null;
            } else {
                getServiceData();
            }
        }

    }



    /**
     * Builds a FavoriteTopicInfo that carries only the note text and passes it to
     * DBAdapter.updateMyNote with this activity as context.
     */
    public void SaveMyNoteToDatabase(String myNote) {
        FavoriteTopicInfo favoriteTopicInfo = new FavoriteTopicInfo();
        favoriteTopicInfo.setTestnote(myNote);
        DBAdapter.updateMyNote(this.mContext, favoriteTopicInfo);
    }

    /**
     * Recounts answer statistics over the whole questionlist, starting both counters from zero on
     * each call.
     */
    public void calclateTopicCountInfo() {
        correctCount = 0;
        notAnswedCount = 0;

        for (Question question : questionlist) {

            String myanString = question.getAnswer();
            // An answer that is empty, or exactly "N", counts as not answered.
            if (TextUtils.isEmpty(myanString) || myanString.equals("N")) {
                notAnswedCount += 1;
            } else {
                if (myanString.equals(question.getAnswer())) {
                    correctCount += 1;
                }
            }
        }
    }

    /**
     * Static so it can be called without an activity reference; it hides only the note/analysis
     * panel.
     */
    public static void goneBottom() {
        ll_my_note.setVisibility(View.GONE);
    }

    /**
     * Shows the answer row and the note panel, and puts the given text after the "解析:" prefix.
     */
    public static void bottompop(String a) { //查看解析
        ll_answer.setVisibility(View.VISIBLE);
        analyse.setText("解析:" + a);
        ll_my_note.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the note panel but still updates the analysis text, using the static answer field from
     * the last load.
     */
    public static void bottomGson() {
        ll_my_note.setVisibility(View.GONE);
        analyse.setText("解析:" + answer);
    }

    /**
     * Fills the bottom panel for a wrong choice: m and n go to the left and right answer texts, k
     * is the parse, and o is the full-passage parse, whose view is hidden when o is empty or null.
     * It then shows the wrong-answer icon and both panels.
     */
    @SuppressLint("ResourceAsColor")
    public static void bottompopErrow(String m, String n, String k, String o) { //错误答案的解析
        ll_answer.setVisibility(View.GONE);
        tv_left_answer.setText(m);
        tv_right_answer.setText(n);
        tv_right_answer.setTextColor(R.color.red_order_title);
        iv_show_image.setImageResource(R.drawable.ic_answer_wrong);
        iv_show_image.setVisibility(View.VISIBLE);
        analyse.setText("解析:" + k);
        if (TextUtils.isEmpty(o)) {
            tv_analysis.setVisibility(View.GONE);

        } else {
            tv_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText("全文解析:" + o);

        }

        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as bottompopErrow for a correct choice, except that the right-hand text keeps
     * its colour and the correct-answer icon is shown.
     */
    public static void bottompopTrue(String m, String n, String k, String o) { //正确答案的解析
        ll_answer.setVisibility(View.GONE);
        tv_left_answer.setText(m);
        tv_right_answer.setText(n);
        analyse.setText("解析:" + k);
        if (TextUtils.isEmpty(o)) {
            tv_analysis.setVisibility(View.GONE);
        } else {
            tv_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText("全文解析:" + o);
        }


        iv_show_image.setImageResource(R.drawable.ic_answer_right);
        iv_show_image.setVisibility(View.VISIBLE);
        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }


    private Gson gson;
    /**
     * Media URLs still to download. parseData1 fills it first, then the reading-detail callbacks
     * in downMedia add to it, and the download loop reads it by index.
     */
    public volatile List<String> urls = new LinkedList<>();

    /**
     * Fetches this subject's question list over the network. On a success code of 1 it caches the
     * body as JSON, builds the pages and then starts the media download.
     */
    private void getTitleListData() {
        try {
            long startTime = System.currentTimeMillis();
            //调取习题的方法;

            System.out.println("subjectId : " + subjectId + " OtherUtils.getDeviceId() " + OtherUtils.getDeviceId());

            RetrofitUtil.apiService().getQuestionList(subjectId, OtherUtils.getDeviceId()).enqueue(new Callback<SubjectNameBean>() {
                @Override
                public void onResponse(Call<SubjectNameBean> call, retrofit2.Response<SubjectNameBean> response) {
                    System.out.println("end Time : " + (System.currentTimeMillis() - startTime));
                    // Only code 1 is treated as success; any other code shows the server's message
                    // as a toast.
                    if (response.body() != null && response.body().getCode() == 1) {
                        Gson jsonConverter = new Gson();
                        String s = jsonConverter.toJson(response.body());
                        System.out.println("response jsonStr :" + s);
                        long startTime = System.currentTimeMillis();
                        // Caching under subjectId + "_question_key" lets getServiceData load from
                        // storage next time, even when there is no network.
                        SpUtil.saveString(subjectId + "_question_key", s);
                        System.out.println("end Time2 : " + (System.currentTimeMillis() - startTime));
                        // parseData must run before downMedia, because the download thread reads
                        // the subjectNameBean field that parseData assigns.
                        parseData(response.body());

                        //下载 Audio 下载
                        parseData1(response.body());

                        downMedia();
                    } else {
                        ToastUtils.showShort(response.body().getMessage());
                        LogUtils.i(TAG, "返回的消息---->" + response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<SubjectNameBean> call, Throwable throwable) {
                    String text;
                    if (TAG == null || (text = String.format(TAG, "获取所有科目数的数据失败")) == null) {
                        text = "null";
                    }
                    ToastUtils.showShort(text);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends reading-comprehension questions to questionlist from JSON cached under
     * "question_read_" plus smallId. For each reading it reads its detail JSON from
     * "question_read_details_" plus the reading id and builds a type 4 Question with options A–D,
     * plus E when present.
     */
    private void getQuestionRead() {
        String sp_que = "question_read_" + smallId;
        String spString = SpUtil.getString(sp_que);
        LogUtils.d("阅读理解 题干 " + spString);
        DataList<QuestionRead> dataList = (DataList<QuestionRead>) gson.fromJson(spString, new TypeToken<DataList<QuestionRead>>() {
        }.getType());
        List<QuestionRead> list = dataList.getList();
        for (int i = 0; i < list.size(); i++) {

            QuestionRead questionRead = list.get(i);  //这个是阅读理解大题
            String sp_que1 = "question_read_details_" + questionRead.getId();
            String spString1 = SpUtil.getString(sp_que1); //这个是小题；
            QuestionReadDetails questionReadDetails = gson.fromJson(spString1, QuestionReadDetails.class);
            // A fresh option list for each reading, so earlier questions keep their own options.
            options1 = new ArrayList<>();
            option = new QuestionOptionBean("A", questionReadDetails.getOptionA());
            option.imageUrl = questionReadDetails.getOptionAUrl();
            options1.add(option);
            option = new QuestionOptionBean("B", questionReadDetails.getOptionB());
            option.imageUrl = questionReadDetails.getOptionBUrl();
            options1.add(option);
            option = new QuestionOptionBean("C", questionReadDetails.getOptionC());
            option.imageUrl = questionReadDetails.getOptionCUrl();
            options1.add(option);
            option = new QuestionOptionBean("D", questionReadDetails.getOptionD());
            option.imageUrl = questionReadDetails.getOptionDUrl();
            options1.add(option);

            // Option E is added only when its text is neither null nor empty, so a four-option
            // question gets exactly four entries.
            if (questionReadDetails.getOptionE() != null && !questionReadDetails.getOptionE().equals("")) {
                option = new QuestionOptionBean("E", questionReadDetails.getOptionE());
                option.imageUrl = questionReadDetails.getOptionEUrl();
                options1.add(option);
            }


            //初始化
            question = new Question("" + questionRead.getId(), questionRead.getReadTitle(), 4, bigCateName, questionReadDetails.getAnswer(), questionRead.getReadParse(), options1, "", questionRead.getReadFileUrl(), questionRead.getReadFileType());
            // The reading's parse is set both through the constructor and through setReadParse.
            question.setReadParse(questionRead.getReadParse());
            questionlist.add(question);

            LogUtils.d("阅读理解 小题 " + spString1);
        }
    }

    /**
     * Loads questions from the per-subject cache when one exists. With no cache it downloads only
     * when the network is available; offline with no cache, nothing is loaded and the pager stays
     * without an adapter.
     */
    private void getServiceData() {

        //判断是否有缓存
        String spQuestionKey;
        if (NetUtils.is_network_available(this)) {
            spQuestionKey = SpUtil.getString(subjectId + "_question_key");
            Log.d(TAG, "getServiceData: subjectId is " + subjectId);
            Log.d(TAG, "getServiceData: subjectId is " + spQuestionKey);
            // An empty cached value means this subject has never been downloaded on this device,
            // so the network request is made.
            if (TextUtils.isEmpty(spQuestionKey)) {
                getTitleListData();
            } else {
                Gson jsonConverter = new Gson();
                SubjectNameBean subjectNameBean = jsonConverter.fromJson(spQuestionKey, SubjectNameBean.class);
                parseData(subjectNameBean);

                //下载 Audio 下载
                parseData1(subjectNameBean);

                downMedia();

            }
        } else {
            spQuestionKey = SpUtil.getString(subjectId + "_question_key");
            if (!TextUtils.isEmpty(spQuestionKey)) {
                Gson jsonConverter = new Gson();
                SubjectNameBean subjectNameBean = jsonConverter.fromJson(spQuestionKey, SubjectNameBean.class);
                parseData(subjectNameBean);

                //Audio 数据
                parseData1(subjectNameBean);

                //下载 Audio 下载
                downMedia();
            }
        }
    }

    /**
     * Runs on a background thread because it blocks on a CountDownLatch until every reading-detail
     * request has answered. Only after that does it switch to the UI thread to download the
     * collected media URLs.
     */
    private void downMedia() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                //Read 题干 图片和Video
                final List<Subject> subjects = subjectNameBean.getData();
                //记录read id 的set
                HashSet<String> readIdSet = new HashSet<>();
                // Collects the reading id of every subject into a set, so each reading is
                // requested once even when several questions share it; subjects with no reading id
                // add a single null entry.
                if (subjects != null && subjects.size() > 0) {
                    for (int i = 0; i < subjects.size(); i++) {
                        Subject subject = subjects.get(i);
                        String readId = subject.getReadId();
                        readIdSet.add(readId);  //这里有的重复了；做一下去重；
                    }
                }

                // The latch is sized to the number of distinct reading ids; with zero ids, await
                // returns at once and the download step runs with only the option and file URLs.
                int readSetSize = readIdSet.size();
                // 下载阅读理解图片的
                CountDownLatch latch = new CountDownLatch(readSetSize);
                for (Iterator readIt = readIdSet.iterator(); readIt.hasNext(); ) {
                    String url = (String) readIt.next();
                    // Each reading id is passed as the request argument; both callbacks count the
                    // latch down, so a failed request still lets the waiting thread continue.
                    RetrofitUtil.apiService().getQuestionReadList(url).enqueue(new Callback<Response<QuestionRead>>() {
                        @Override
                        public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> response) {
                            try {
                                // The count goes down before the body is read, so the waiting
                                // thread may resume before this callback has added its URL.
                                latch.countDown();
                            } catch (Exception e) {

                            }
                            // A successful response caches the reading JSON under the id plus
                            // "_question_read" and queues its file URL, unless that file's name is
                            // already flagged "1", meaning it was downloaded before.
                            if (response.isSuccessful()) {
                                Gson jsonConverter = new Gson();
                                QuestionRead questionRead = response.body().getData();
                                if (questionRead != null) {
                                    String spReadQuestion = jsonConverter.toJson(questionRead);
                                    SpUtil.saveString(url + "_question_read", spReadQuestion);

                                    String readFileUrl = questionRead.getReadFileUrl();
                                    if (!TextUtils.isEmpty(readFileUrl) && !TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(readFileUrl)), "1")) {
                                        urls.add(readFileUrl);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Response<QuestionRead>> call, Throwable throwable) {
                            try {
                                latch.countDown();
                            } catch (Exception e) {
                            }
                        }
                    });
                }

                try {
                    // Waiting here is why this code runs off the UI thread: the Retrofit callbacks
                    // that count the latch down are delivered separately from this thread.
                    latch.await();
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                // The progress dialog has to be created on the UI thread, so the download setup is
                // posted there.
                runOnUiThread(new Runnable() {
                    lib.dialog.general.core.ProgressDialogBuilder.ProgressHandler progressHolder;
                    lib.dialog.general.core.ProgressDialogBuilder builder;

                    @Override
                    public void run() {
                        // When every file is already marked as downloaded, no dialog is shown and
                        // nothing is fetched.
                        if (urls.size() > 0) {
                            progressHolder = new lib.dialog.general.core.ProgressDialogBuilder.ProgressHandler();

                            builder = lib.dialog.general.core.ProgressDialogBuilder.create(ReadSmllAnswerTitleListActivity.this);
                            builder.setProgressHandler(progressHolder);
                            builder.title = "题目及媒体加载中...";
                            builder.message = "题目及媒体加载中...";

                            lib.dialog.general.core.ProgressDialog alertDialog = builder.build();
                            alertDialog.show();

                            progressHolder.listener.onProgress(0);

                            LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", urls.size());

                            int corePoolSize = 5;
                            // A fixed pool of five threads, so at most five downloads run at once;
                            // shutdown after the loop lets queued tasks finish but accepts no new
                            // ones.
                            ExecutorService singleExecute = Executors.newFixedThreadPool(corePoolSize);

                            // Counts the downloads still outstanding; each finish callback
                            // decrements it, and reaching zero closes the dialog.
                            final AtomicInteger remaining = new AtomicInteger(urls.size());

                            for (int i = 0; i < urls.size(); i++) {
                                final String fileUrl = urls.get(i);
                                // Each file is saved in the media storage directory under the name
                                // taken from its URL; the same name is the preference key checked
                                // before queuing.
                                final String localPath = FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(fileUrl);

                                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", fileUrl);
                                Runnable run = new Runnable() {
                                    @Override
                                    public void run() {
                                        //Media文件；
                                        FileUtil.downLoadFile(fileUrl, localPath, new CallBackInterface() {
                                            @Override
                                            public void onFinish(Object f) {
                                                if (f instanceof File) {
                                                    // Marking the saved file's name with "1" is what
                                                    // parseData1 and the reading callback check, so the
                                                    // file is skipped on later loads.
                                                    SpUtil.saveString(((File) f).getName(), "1");
                                                }
                                                // The decrement happens on whatever thread the
                                                // download reports on; the progress update itself is
                                                // posted back to the UI thread.
                                                int remainingCount = remaining.decrementAndGet();
                                                LogUtils.log(Log.INFO, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", remainingCount);

                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Progress uses integer steps: with 3 URLs
                                                        // onePercent is 33, so the bar reads 33, 66 and 99,
                                                        // and the zero check then sets 100. With more than
                                                        // 100 URLs onePercent is 0 and only the final call
                                                        // moves the bar.
                                                        int onePercent = 100 / urls.size();
                                                        int pro = (urls.size() - remaining.get()) * onePercent;
                                                        progressHolder.listener.onProgress(pro);

                                                        if (remaining.get() == 0) {
                                                            progressHolder.listener.onProgress(100);
                                                            alertDialog.contentDialog.dismiss();
                                                            ToastUtils.showShort("下载完成");
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                    }
                                };
                                singleExecute.submit(run);
                            }
                            // shutdown does not wait; the pool keeps running the submitted tasks
                            // after this returns.
                            singleExecute.shutdown();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Holds the most recently parsed response; downMedia's thread reads its subject list to find
     * reading ids.
     */
    public SubjectNameBean subjectNameBean = new SubjectNameBean();

    /**
     * Stores the response for downMedia and builds the pages only when the subject list is
     * non-null and non-empty; otherwise the pager is left unchanged.
     */
    private void parseData(SubjectNameBean subjectNameBean) {
        this.subjectNameBean = subjectNameBean;
        subjects = subjectNameBean.getData();

        if (subjects != null) {
            if (subjects.size() > 0) {
                loadData(subjects);
            }
        }
    }

    /**
     * Queues every non-empty option image URL (A–E) and file URL of each subject whose file name
     * is not yet flagged "1" in preferences. URLs shared by several subjects are not deduplicated.
     */
    private void parseData1(SubjectNameBean subjectNameBean) {
        List<Subject> subjects = subjectNameBean.getData();
        if (subjects != null) {
            if (subjects.size() > 0) {
                for (int i = 0; i < subjects.size(); i++) {
                    //分为所有的URL;
                    Subject subject = subjects.get(i);
                    String optionAUrl = subject.getOptionAUrl();
                    if (isNotEmpty(optionAUrl)) {
                        String aSp = SpUtil.getString(FileUtil.obtainFileName(subject.getOptionAUrl()));
                        if (!TextUtils.equals(aSp, "1")) urls.add(subject.getOptionAUrl());
                    }

                    String optionBUrl = subject.getOptionBUrl();
                    if (isNotEmpty(optionBUrl)) {
                        String bSp = SpUtil.getString(FileUtil.obtainFileName(subject.getOptionBUrl()));
                        if (!TextUtils.equals(bSp, "1")) urls.add(subject.getOptionBUrl());
                    }

                    String optionCUrl = subject.getOptionCUrl();
                    if (isNotEmpty(optionCUrl)) {
                        String cSp = SpUtil.getString(FileUtil.obtainFileName(subject.getOptionCUrl()));
                        if (!TextUtils.equals(cSp, "1")) urls.add(subject.getOptionCUrl());
                    }

                    String optionDUrl = subject.getOptionDUrl();
                    if (isNotEmpty(optionDUrl)) {
                        String dSp = SpUtil.getString(FileUtil.obtainFileName(subject.getOptionDUrl()));
                        if (!TextUtils.equals(dSp, "1")) urls.add(subject.getOptionDUrl());
                    }

                    String optionEUrl = subject.getOptionEUrl();
                    if (isNotEmpty(optionEUrl)) {
                        String eSp = SpUtil.getString(FileUtil.obtainFileName(subject.getOptionEUrl()));
                        if (!TextUtils.equals(eSp, "1")) urls.add(subject.getOptionEUrl());
                    }

                    String fileUrl = subject.getFileUrl();
                    if (isNotEmpty(fileUrl)) {
                        String fSp = SpUtil.getString(FileUtil.obtainFileName(subject.getFileUrl()));
                        if (!TextUtils.equals(fSp, "1")) urls.add(subject.getFileUrl());
                    }
                }
            }
        }
    }

    /**
     * True when the URL is neither null nor empty.
     */
    private boolean isNotEmpty(String url) {
        return !TextUtils.isEmpty(url);
    }



    /**
     * Rebuilds questionlist from the subject list in two filter modes, then appends reading
     * questions and attaches the adapter. Questions are added in subject order, so pager pages
     * follow that order.
     */
    private void loadData(List<Subject> subjects) {

        // Clearing first makes a reload replace the earlier questions rather than append to them.
        questionlist.clear();  //小题内容

        System.out.println("subjects ; " + subjects.size());
        int length = subjects.size();
        LoginInfo loginInfo = YKTApplication.loginInfo;

        for (int i = 0; i < length; i++) {
            options1 = new ArrayList<>();
            answer = subjects.get(i).getAnswer();

            String fileUrl = subjects.get(i).getFileUrl();  //图片
            LogUtils.i(TAG, "图片" + fileUrl + "小分类Id----->" + smallId);

            int smallCategoryId = subjects.get(i).getSmallCategoryId();
            String spQuestionId = this.spQuestionId;
            // Without stored error-redo ids, a subject is kept when it belongs to the requested
            // small category, or always when noSmallId is set.
            if (spQuestionId == null || spQuestionId.equals("")) {
                if (smallCategoryId == smallId || noSmallId) {
                    bigTitle = subjects.get(i).getReadTitle();
                    headTitle = subjects.get(i).getQuestionTitle();
                    titleId = subjects.get(i).getId();
                    questionType = subjects.get(i).getQuestionType();
                    bigCateName = subjects.get(i).getBigCategoryName();
                    titleParse = subjects.get(i).getParse();
                    A = subjects.get(i).getOptionA();
                    B = subjects.get(i).getOptionB();
                    C = subjects.get(i).getOptionC();
                    D = subjects.get(i).getOptionD();
                    E = subjects.get(i).getOptionE();
                    AUrl = subjects.get(i).getOptionAUrl();
                    BUrl = subjects.get(i).getOptionBUrl();
                    CUrl = subjects.get(i).getOptionCUrl();
                    DUrl = subjects.get(i).getOptionDUrl();
                    EUrl = subjects.get(i).getOptionEUrl();


                    System.out.println(" E= lgj : " + E);
                    System.out.println(" E= AUrl : " + AUrl);
                    System.out.println(" E= BUrl : " + BUrl);
                    System.out.println(" E= CUrl : " + CUrl);
                    System.out.println(" E= DUrl : " + DUrl);
                    System.out.println(" E= EUrl : " + EUrl);


                    // Type 2 gets only options A and B, without image URLs. Types 0, 1 and 4 get
                    // A–D with images, plus E when its text is non-empty. Any other type ends up
                    // with an empty option list.
                    if (questionType == 2) {  //判断题
                        option = new QuestionOptionBean("A", A);
                        options1.add(option);
                        option = new QuestionOptionBean("B", B);
                        options1.add(option);
                    } else if (questionType == 0 || questionType == 1 || questionType == 4) { //0 单选  1 多选 4 阅读理解
                        option = new QuestionOptionBean("A", A);
                        option.imageUrl = AUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("B", B);
                        option.imageUrl = BUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("C", C);
                        option.imageUrl = CUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("D", D);
                        option.imageUrl = DUrl;
                        options1.add(option);
                        if (E != null && !E.equals("")) {
                            option = new QuestionOptionBean("E", E);
                            option.imageUrl = EUrl;
                            options1.add(option);
                        }

                    }
                    //初始化
                    question = new Question(titleId + "", headTitle, questionType, bigCateName, answer, subjects.get(i).getSubjectName(), options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());
                } else {
                    continue;
                }
            } else {
                int id = subjects.get(i).getId();
                // In error-redo mode a subject is kept when its id, as decimal text, occurs
                // anywhere in the stored string, for example id 15 in "3,15".
                if (spQuestionId.contains(id + "")) {
                    bigTitle = subjects.get(i).getReadTitle();
                    headTitle = subjects.get(i).getQuestionTitle();
                    titleId = subjects.get(i).getId();
                    questionType = subjects.get(i).getQuestionType();
                    bigCateName = subjects.get(i).getBigCategoryName();
                    titleParse = subjects.get(i).getParse();
                    A = subjects.get(i).getOptionA();
                    B = subjects.get(i).getOptionB();
                    C = subjects.get(i).getOptionC();
                    D = subjects.get(i).getOptionD();
                    E = subjects.get(i).getOptionE();
                    AUrl = subjects.get(i).getOptionAUrl();
                    BUrl = subjects.get(i).getOptionBUrl();
                    CUrl = subjects.get(i).getOptionCUrl();
                    DUrl = subjects.get(i).getOptionDUrl();
                    EUrl = subjects.get(i).getOptionEUrl();


                    if (questionType == 2) {  //判断题
                        option = new QuestionOptionBean("A", A);
                        options1.add(option);
                        option = new QuestionOptionBean("B", B);
                        options1.add(option);
                    } else if (questionType == 0 || questionType == 1 || questionType == 4) { //0 单选  1 多选 4 阅读理解
                        option = new QuestionOptionBean("A", A);
                        option.imageUrl = AUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("B", B);
                        option.imageUrl = BUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("C", C);
                        option.imageUrl = CUrl;
                        options1.add(option);
                        option = new QuestionOptionBean("D", D);
                        option.imageUrl = DUrl;
                        options1.add(option);
                        if (E != null && !E.equals("")) {
                            option = new QuestionOptionBean("E", E);
                            option.imageUrl = EUrl;
                            options1.add(option);
                        }

                    }
                    //初始化
                    question = new Question(titleId + "", headTitle, questionType, bigCateName, answer, subjects.get(i).getSubjectName(), options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());
                } else {
                    continue;
                }

            }


            // Skipped subjects continue the loop before this point, so only subjects that passed
            // the filter reach here with a freshly built question.
            question.bigTitle = bigTitle;
            question.readId = subjects.get(i).getReadId();  //记录是阅读理解的外键
            questionlist.add(question);
        }


        // Reading questions are appended after the filtered questions, so they occupy the last
        // pages before the answer card.
        getQuestionRead();   //阅读理解
        // The question total is recorded here, including reading questions; onStop copies it into
        // the chapter's counts.
        YKTApplication.subjectIndex = questionlist.size();
        LogUtils.i("题目名字--->" + answer + "题型---->" + answer + titleId + headTitle);

        // Setting the adapter only after the list is complete means the pager is first filled with
        // the finished list.
        vp.setAdapter(pagerAdapter);
    }

    /**
     * Exam mode reads only the exam cache for this subject; when it is empty, nothing is loaded
     * and no media download starts.
     */
    private void getExamSubject() {
        String spExamKey = SpUtil.getString(subjectId + "_exam_key");
        if (!TextUtils.isEmpty(spExamKey) && !spExamKey.equals("")) {
            Gson jsonConverter = new Gson();
            SubjectNameBean subjectNameBean = jsonConverter.fromJson(spExamKey, SubjectNameBean.class);
            parseExamData(subjectNameBean);

            // As in the practice paths, parseExamData runs first so downMedia's thread sees this
            // response.
            parseData1(subjectNameBean);
            downMedia();

        }

    }

    /**
     * Stores the response for downMedia and builds exam pages only when the subject list is
     * non-null and non-empty.
     */
    private void parseExamData(SubjectNameBean subjectNameBean) {
        this.subjectNameBean = subjectNameBean;
        subjects = subjectNameBean.getData();

        if (subjects != null) {
            if (subjects.size() > 0) {
                loadExamData(subjects);
            }
        }
    }

    /**
     * Same question building as loadData but without filtering by category or error ids, and
     * without appending reading questions: every subject becomes a page.
     */
    private void loadExamData(List<Subject> subjects) {
        questionlist.clear();  //小题内容

        System.out.println("subjects ; " + subjects.size());
        int length = subjects.size();
        LoginInfo loginInfo = YKTApplication.loginInfo;


        for (int i = 0; i < length; i++) {
            options1 = new ArrayList<>();
            answer = subjects.get(i).getAnswer();

            String fileUrl = subjects.get(i).getFileUrl();  //图片
            LogUtils.i(TAG, "图片" + fileUrl + "小分类Id----->" + smallId);
            int smallCategoryId = subjects.get(i).getSmallCategoryId();

            bigTitle = subjects.get(i).getReadTitle();
            headTitle = subjects.get(i).getQuestionTitle();
            titleId = subjects.get(i).getId();
            questionType = subjects.get(i).getQuestionType();
            bigCateName = subjects.get(i).getBigCategoryName();
            titleParse = subjects.get(i).getParse();
            A = subjects.get(i).getOptionA();
            B = subjects.get(i).getOptionB();
            C = subjects.get(i).getOptionC();
            D = subjects.get(i).getOptionD();
            E = subjects.get(i).getOptionE();
            AUrl = subjects.get(i).getOptionAUrl();
            BUrl = subjects.get(i).getOptionBUrl();
            CUrl = subjects.get(i).getOptionCUrl();
            DUrl = subjects.get(i).getOptionDUrl();
            EUrl = subjects.get(i).getOptionEUrl();


            System.out.println(" E= lgj : " + E);
            System.out.println(" E= AUrl : " + AUrl);
            System.out.println(" E= BUrl : " + BUrl);
            System.out.println(" E= CUrl : " + CUrl);
            System.out.println(" E= DUrl : " + DUrl);
            System.out.println(" E= EUrl : " + EUrl);
            if (questionType == 2) {  //判断题
                option = new QuestionOptionBean("A", A);
                options1.add(option);
                option = new QuestionOptionBean("B", B);
                options1.add(option);
            } else if (questionType == 0 || questionType == 1 || questionType == 4) { //0 单选  1 多选 4 阅读理解
                option = new QuestionOptionBean("A", A);
                option.imageUrl = AUrl;
                options1.add(option);
                option = new QuestionOptionBean("B", B);
                option.imageUrl = BUrl;
                options1.add(option);
                option = new QuestionOptionBean("C", C);
                option.imageUrl = CUrl;
                options1.add(option);
                option = new QuestionOptionBean("D", D);
                option.imageUrl = DUrl;
                options1.add(option);
                if (E != null && !E.equals("")) {
                    option = new QuestionOptionBean("E", E);
                    option.imageUrl = EUrl;
                    options1.add(option);
                }

            }
            //初始化
            question = new Question(titleId + "", headTitle, questionType, bigCateName, answer, subjects.get(i).getSubjectName(), options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());


            question.bigTitle = bigTitle;
            question.readId = subjects.get(i).getReadId();  //记录是阅读理解的外键
            questionlist.add(question);
        }

        YKTApplication.subjectIndex = questionlist.size();
        LogUtils.i("题目名字--->" + answer + "题型---->" + answer + titleId + headTitle);

        vp.setAdapter(pagerAdapter);
    }

    /**
     * Maps tab values 1, 2 and 3 to a table clause and a label; any other value leaves both fields
     * unchanged.
     */
    private void initTable() {
        switch (tab) {
            case 1:
                table = "que";
                content = "题库";
                break;
            case 2:
                table = "collection ,que where collection.qid=que._id ";
                content = "收藏";
                break;
            case 3:
                table = "wrong,que where wrong.qid=que._id ";
                content = "错题";
                break;
        }
    }


    /**
     * Saves the current subject id so an error-redo launch can restore it in onCreate.
     */
    public static void saveSubjectid() {
        SpUtil.saveInt("subjectId", subjectId);
    }


    /**
     * Runs the query through ToolHelper.loadDB and reports whether the cursor has at least one
     * row.
     */
    private boolean queCollect() {
        return ToolHelper.loadDB(this, "select _id from collection where qid=" + question).getCount() > 0;
    }

    /**
     * Inserts a row only when the lookup finds none, and stamps it with the current time formatted
     * with a 12-hour hour field.
     */
    private void saveWrong(String answers) {
        if (ToolHelper.loadDB(this, "select _id from wrong where qid=" + question).getCount() == 0) {
            Date d = new Date();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String da = sdf2.format(d);
            ToolHelper.excuteDB(this, "insert into wrong (_id,qid,answer,anTime) values (" + String.valueOf(Math.random() * 10000) + "," + question + ",'" + answers + "','" + da + "')");
        }
    }


    /**
     * Asks the current page's option list to redraw after recite mode is turned off; pages that
     * are not question fragments, or have no adapter yet, are left alone.
     */
    private void cancelSelectTrueAnswer() {

        if (pagerAdapter.hashMap != null) {
            Fragment fragmentByTag = pagerAdapter.hashMap.get(currentPosition);

            QuestionItemFragment fragment = null;
            if (fragmentByTag instanceof QuestionItemFragment) {
                fragment = (QuestionItemFragment) fragmentByTag;

                System.out.println("item.adapter : " + fragment.adapter);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Fills the bottom panel with the current question's correct answer and parse, hides the
     * right/wrong marker, and redraws that page's options. The caller must ensure currentPosition
     * is a question page: onPageSelected checks it against the list size first.
     */
    private void showTrueAnswer() {
        // An empty question list returns early, before any index is read.
        if (questionlist.size() <= 0) {
            return;
        }
        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        String answer = questionlist.get(currentPosition).getAnswer();
        tv_left_answer.setText(answer);
        tv_right_answer.setText("");
        analyse.setText("解析:" + questionlist.get(currentPosition).getTitleParse());
        iv_show_image.setVisibility(View.GONE);
        if (pagerAdapter.hashMap != null) {
            Fragment fragmentByTag = pagerAdapter.hashMap.get(currentPosition);
            QuestionItemFragment fragment = null;
            if (fragmentByTag instanceof QuestionItemFragment) {
                fragment = (QuestionItemFragment) fragmentByTag;
                System.out.println("item.adapter : " + fragment.adapter);
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * The four clock digits, as minute tens, minute ones, second tens and second ones.
     */
    public int[] iTime = {0, 0, 0, 0};
    public int time = 0;
    public int second = 0;//秒
    public int minute = 0;//分
    public String timeStr = "00:00";

    /**
     * Schedules the first tick one second from now; each handled tick schedules the next.
     */
    public void startCounter() {
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Removing all messages stops the tick chain until startCounter is called again.
     */
    public void stopCounter() {
        handler.removeCallbacksAndMessages(null);
    }

    //答题计数
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick adds one second and redraws the clock. For example, time 754 gives minute
            // 12 and second 34, so the digits become 1, 2, 3, 4 and the text reads "12:34".
            if (msg.what == 1) {
                time++;
                // time 125 gives second 5 and minute 2, which is displayed as "02:05".
                second = time % 60;//总秒数得出秒
                minute = time / 60;//总分钟
                //满足小于100分的时钟
                if (minute <= 99) {
                    //1,当秒小于10分小于10
                    //2当秒大于10分小于10
                    //3当秒小于10分大于10
                    //满足大于10
                    if (second < 10 && minute < 10) {
                        // Single-digit values are padded with a leading zero digit.
                        iTime[0] = 0;
                        iTime[1] = minute;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute < 10) {
                        iTime[0] = 0;
                        iTime[1] = minute;
                        // Subtracting 48, the character code of '0', turns each digit character
                        // into its numeric value.
                        iTime[2] = ("" + second).charAt(0) - 48;
                        iTime[3] = ("" + second).charAt(1) - 48;
                    } else if (second < 10 && minute >= 10) {
                        iTime[0] = ("" + minute).charAt(0) - 48;
                        iTime[1] = ("" + minute).charAt(1) - 48;
                        iTime[2] = 0;
                        iTime[3] = second;
                    } else if (second >= 10 && minute >= 10) {
                        iTime[0] = ("" + minute).charAt(0) - 48;
                        iTime[1] = ("" + minute).charAt(1) - 48;
                        iTime[2] = ("" + second).charAt(0) - 48;
                        iTime[3] = ("" + second).charAt(1) - 48;
                    }
                    tv_time.setText("" + iTime[0] + iTime[1] + ":" + iTime[2] + iTime[3]);
                    // Rescheduling happens only while minute is at most 99, so the clock stops at
                    // "99:59": at time 6000 minute becomes 100, and no redraw or next tick
                    // follows.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    private int topicIndex;


    /**
     * Moves one page forward from the pager's current item.
     */
    public void jumpToNext() {
        int currentPosition = vp.getCurrentItem();
        vp.setCurrentItem(currentPosition + 1);
    }


    /**
     * Used by the receiver and by the answer-card button; passing questionlist.size() selects the
     * answer-card page.
     */
    public void jumpToPage(int index) {
        System.out.println("index : " + index);
        vp.setCurrentItem(index);
    }

    /**
     * Playback position in milliseconds, or 0 when there is no player.
     */
    public int getMediaPlayCurrentTime() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * Length of the prepared source in milliseconds, or 0 when there is no player.
     */
    public int getMediaPlayTotalTime() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    public boolean isMediaPlayPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Tapping the same URL again toggles between pause and play; a different URL resets the player
     * and prepares the new source.
     */
    public void changeMediaPlay(String currentPlayingUrl) {
        if (this.currentMediaplayPlayingUrl.equals(currentPlayingUrl)) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                } else {
                    mMediaPlayer.start();
                }
            }
        } else {
            playStartVideo(currentPlayingUrl);
        }
    }

    /**
     * stop followed by reset returns the player to its idle state, so playStartVideo can set a new
     * data source later.
     */
    public void stopMediaPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
    }

    public String getCurrentMediaplayPlayingUrl() {
        return currentMediaplayPlayingUrl;
    }

    /**
     * Records the URL, then resets the player and loads the new source; playback begins in the
     * onPrepared callback once asynchronous preparation finishes. Any exception from setting the
     * source is printed and playback does not start.
     */
    public void playStartVideo(String url) {
        Log.i("kzhu", "playStartVideo url " + url);
        try {
            currentMediaplayPlayingUrl = url;
            // setDataSource is only valid on an idle player, so the reset must come first.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            // 设置监听
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    Log.i("kzhu", "playStartVideo onPrepared " + url);
                    player.start(); // 播放音频
                }
            });
            mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer player, int percent) {

                    Log.i("kzhu", "playStartVideo onBufferingUpdate " + percent);
                }
            });
            // 异步准备
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches toolbar clicks by view id; ids without a case are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides both bottom panels before jumping, because the answer-card page shows no
            // per-question answer.
            case R.id.tv_answercard:
                ll_my_note.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                jumpToPage(questionlist.size());  //最后一页
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_answer_title_pattern: //试题 ---答案速记---模式
                // Turning recite mode on shows the note panel and immediately fills it for the
                // current page. Turning it off hides the panel and redraws the page's options.
                // titleParse at this point holds the last loaded subject's parse, and
                // showTrueAnswer then replaces it with the current question's parse.
                if (!isSeeTitle) {
                    ll_my_note.setVisibility(View.VISIBLE);
                    ll_answer.setVisibility(View.GONE);
                    analyse.setText("解析:" + titleParse);
                    tv_answer_title_pattern.setTextColor(getResources().getColor(R.color.statusBarColor));
                    iv_back_title.setImageResource(R.drawable.ic_see_title_on);
                    isSeeTitle = true;
                    // 将解析内容显示出来
                    showTrueAnswer();
                } else {
                    ll_my_note.setVisibility(View.GONE);
                    tv_answer_title_pattern.setTextColor(getResources().getColor(R.color.textColorGray));
                    iv_back_title.setImageResource(R.drawable.ic_see_title_off);
                    Toast.makeText(this, "取消点击背题模式", Toast.LENGTH_SHORT).show();
                    isSeeTitle = false;
                    // 将解析内容屏蔽掉；
                    cancelSelectTrueAnswer();
                }
                break;
            case R.id.tv_addNote:
                // The dialog's empty callback shows a hint. Its finish callback saves the note
                // through SaveMyNoteToDatabase, shows it in a toast, and puts it in the note view.
                final NoteEditDialog noteEditDialog = new NoteEditDialog(mContext, new NoteEditDialog.OnEditListener() {
                    @Override
                    public String onCreateGetHistoryContents() {
                        return null;
                    }

                    @Override
                    public void onEmpty() {
                        Toast.makeText(mContext, "请填写解析内容再提交", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish(String noteString) {
                        SaveMyNoteToDatabase(noteString);
                        Toast.makeText(mContext, "解析已保存---->" + noteString, Toast.LENGTH_SHORT).show();
                        LogUtils.i("解析---->" + noteString);
                        tv_my_note.setText(noteString);

                    }
                });

                String mOldMyNote = "";
                if (TextUtils.isEmpty(mOldMyNote)) {
                    noteEditDialog.show();
                }

                break;
            // Only flips isCollect and the button's colour, icon and toast.
            case R.id.tv_my_collection:
                Log.i("kzhu", "" + questionlist);

                if (!isCollect) {
                    tv_my_collection.setTextColor(getResources().getColor(R.color.statusBarColor));
                    iv_my_collection.setImageResource(R.drawable.ic_collected);
                    Toast.makeText(this, "成功收藏", Toast.LENGTH_SHORT).show();
                    isCollect = true;
                } else {
                    tv_my_collection.setTextColor(getResources().getColor(R.color.textColorGray));
                    iv_my_collection.setImageResource(R.drawable.ic_not_collected);
                    Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                    isCollect = false;
                }
                break;
            case R.id.tv_errorTitle:
                // 获取错题 ---
                Intent intent = new Intent(ReadSmllAnswerTitleListActivity.this, ErrorTitleActivity.class);
                // Sends the current question's id with the subject id to the error-question
                // screen; currentPosition must be a question page.
                intent.putExtra("questionId", questionlist.get(currentPosition).getQuestionId());
                intent.putExtra("subjectId", subjectId);
                startActivity(intent);

                break;
            case R.id.tv_time:
                // The clock is paused while the dialog is open; the dialog cannot be cancelled, so
                // the clock resumes only through its proceed button.
                stopCounter();
                final ConfirmDialog confirmDialog = new ConfirmDialog(this, "共" + questionlist.size() + "道题目,还有" + questionlist.size() + "题目没有做");
                confirmDialog.setCancelable(false);
                confirmDialog.show();
                // 按钮跳转监听
                confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doProceed() {
                        confirmDialog.dismiss();
                        startCounter();
                    }
                });
                break;
        }

    }


    /**
     * Stops the tick chain and unregisters the receiver before the player is stopped and released,
     * then clears the application's reference to this screen.
     */
    @Override
    public void onDestroy() {
        stopCounter();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();

        // After release the player cannot be used again; the media getters check only for null,
        // not for release.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        YKTApplication.currentActivity = null;
    }

    /**
     * Copies the question total and the answered and error counts into the cached CountBean for
     * the selected chapter, when one exists.
     */
    @Override
    public void onStop() {
        super.onStop();

        CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
        if (countBean != null) {
            countBean.totalSizeBean = YKTApplication.subjectIndex;
            countBean.questionedErrorSizeBean = YKTApplication.questionedErrorSize;
            countBean.questionedSizeBean = YKTApplication.questionedSize;
        }

    }

}
