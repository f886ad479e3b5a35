/*
 * Runs a paged question screen: create picks a source (exam cache, YKTApplication.questionCache,
 * or subject JSON from the application, SpUtil or Retrofit), loadData turns subjects into Question
 * objects on a worker thread, and the ViewPager2 shows them plus one extra page past the last
 * question. parseData1 and downMedia queue media files and download them behind a progress dialog.
 * Static fields hold the question list, the current question and the result views, so fragments
 * and the static bottompop helpers share them, and they outlive each instance. Answer counts sit
 * in YKTApplication.questionCountList; they are saved with the current page under a
 * subjectId_smallId key on leaving and reloaded by loadQuestionCountInfoList.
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
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.DBdefine.DBAdapter;
import com.example.myapplication.adapter.ItemAdapter2;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.DataList;
import com.example.myapplication.bean.FavoriteTopicInfo;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.NoteInfo;
import com.example.myapplication.bean.NoteListBean;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionCountInfoBean;
import com.example.myapplication.bean.QuestionOptionBean;
import com.example.myapplication.bean.QuestionProgressBean;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.QuestionReadDetails;
import com.example.myapplication.bean.Response;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.constant.body.CreateNoteBody;
import com.example.myapplication.constant.body.UpdateNoteBody;
import com.example.myapplication.dao.NetUtils;
import com.example.myapplication.dialog.AllNoteBottomSheet;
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

import app.listener.AnswerTitleClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Implements OnClickListener so that one onClick switch serves every header and bottom-bar view
 * registered in create; tv_order_seq is the only clickable view that gets its own
 * AnswerTitleClickListener instead.
 */
public class AnswerTitleListActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * Saved page and answer-count state restored by loadQuestionCountInfoList; when it is set and
     * examType is -1, loadData moves the pager to its question index once the adapter is attached.
     */
    public QuestionProgressBean progressBean;
    public int questionType;
    public int BigCategory;
    public static String headTitle;
    /**
     * Static, so it keeps the previous instance's value when the intent carries no extras; create
     * overwrites it from the bundle or, for an error redo, from SpUtil, and it prefixes the cache
     * keys used here, e.g. 12 gives "12_question_key".
     */
    public static int subjectId;
    private ArrayList<Question> allQuestion;
    /**
     * Scratch holder reused while option lists are built in loadData and getQuestionRead; after a
     * load it holds the last option created.
     */
    public static QuestionOptionBean option;
    /**
     * A to E and the matching URL fields carry the option texts and image URLs of the subject
     * currently being converted in loadData; they are overwritten for every subject.
     */
    public static String A;
    public static String B;
    public static String C;
    public static String D;
    public static String E;
    public static List<String> anList;
    public static String AUrl;
    public static String BUrl;
    public static String CUrl;
    public static String DUrl;
    public static String EUrl;
    private static final String TAG = AnswerTitleListActivity.class.getSimpleName();
    private static final String TAG_1 = "SimpleTestTag";

    public List<View> list = new ArrayList<>();
    /**
     * Last Question built by loadData or getQuestionRead, just before it is appended to
     * questionlist.
     */
    public static Question question;
    /**
     * Static list backing the pager: index i is page i, and a page index equal to its size is
     * treated as the extra non-question page. create may replace it with the allQuestion extra or
     * YKTApplication.questionCache, and loadData refills it on a worker thread, so the object it
     * refers to can change during a session.
     */
    public static List<Question> questionlist = new ArrayList<>();

    public static String titleParse;
    public List<QuestionOptionBean> options1 = new ArrayList<>();
    /**
     * Media URLs waiting to be downloaded; parseData1 fills it on the calling thread and
     * downMedia's Retrofit callbacks add read-file URLs, which is why it is declared volatile.
     */
    public volatile List<String> urls = new LinkedList<>();
    /**
     * Answer of the most recently converted subject; bottomGson shows whatever value it last held.
     */
    public static String answer;
    public static String bigTitle;
    public int titleId;
    public static String bigCateName;
    public static String professName;
    private List<Subject> subjects;
    private AlertDialog scoreDialog;
    private String StrUsedTime;
    private static TextView tv_true_answer;
    public static LinearLayout ll_answer;
    public static TextView tv_sele_true_answer;
    public static TextView tv_left_answer;
    public static TextView tv_right_answer;
    public static TextView tv_sele_error_answer;
    public static ImageView iv_show_image;
    public static RelativeLayout ll_my_note;
    public static LinearLayout ll_down;
    public static RelativeLayout rl_bottom;
    private static TextView tv_answercard;
    private static TextView tv_analysis;
    private TextView tv_back;
    private static TextView analyse;
    private TextView tv_time;
    private int tab;
    private String table;
    private String content;
    public static int currentIndex = 0;
    private int notAnswedCount = 0;
    private Chronometer chronometer;
    private ItemAdapter2 pagerAdapter;
    private Gson gson;
    private Cursor cursor;
    private ViewPager2 vp;
    public TextView tvAddNote;
    public TextView tvErrorTitle;
    private LinearLayout llOtherNote1;
    private LinearLayout llOtherNote2;
    private TextView tvOtherUser1;
    private TextView tvOtherUser2;
    private TextView tvOtherNote1;
    private TextView tvOtherNote2;
    private TextView tvLookAllNote;
    public AppCompatRatingBar mRatingbar;
    public ImageView iv_back_title;
    public TextView tv_my_note;
    private TextView tv_total_count;

    private List<QuestionRead> reads;
    private int smallId;
    private int topicIndex;
    private int corrent = 0;
    /**
     * -1 means not an exam; any other value from the extras selects the exam path in create and
     * the exam read key in getQuestionRead, and disables saving and restoring progress.
     */
    public int examType = -1;
    private long mBase = 0L;
    private String spQuestionId;
    public ArrayList<Question> myCollectionList;
    private TextView tv_sequence;
    private int resultInt;
    /**
     * Chooses the id slot used by the note calls: when true, the question id goes into the second
     * position of CreateNoteBody and noteList instead of the first. onPageSelected resets it to
     * false.
     */
    public static boolean currentIsSmallReadQuestion = false;
    /**
     * Question whose notes are loaded and edited; onPageSelected assigns it only for questions
     * with a non-null answer, so a page without one leaves the previous question as the note
     * target.
     */
    public static Question currentQuestion;
    /**
     * 是否是查看题目状态
     */
    public static boolean isSeeTitle = false;
    public TextView tv_my_collection;
    public static TextView tv_my_answer;
    public TextView tv_collect_count;
    public int title = 0;
    public TextView tv_order_seq;
    public TextView tv_answer_title_pattern;
    private AnswerTitleListActivity mContext;
    /**
     * Collected state of the current page; setCollect can only set it to true, so callers clear it
     * first, as onPageSelected does.
     */
    private boolean isCollect = false;
    private int correctCount = 0;

    /**
     * The user's own note on currentQuestion as returned by getMyNote, or null; a non-null value
     * makes the note dialog update that note by id instead of creating a new one.
     */
    public NoteInfo myNote = null;

    /**
     * Every note getOtherNotes returned for the current question; the same list object is cleared
     * and refilled in place, and it is what the all-notes bottom sheet receives.
     */
    private ArrayList<NoteInfo> allNoteListForCurrentQuestion = new ArrayList<>();
    /**
     * Set when subjects arrive through the application object; loadData then keeps every subject
     * instead of only those whose small category id equals smallId.
     */
    private boolean noSmallId = false;

    /**
     * One player shared by all pages through changeMediaPlay and the getters below; playStartVideo
     * resets it before each new URL and onDestroy releases it.
     */
    public MediaPlayer mMediaPlayer = new MediaPlayer();

    /**
     * Public hook that lets pages show their position and the total, passed in as ready-made
     * strings.
     */
    public void setIndex(String value, String count) {
        tv_sequence.setText(value);
        tv_total_count.setText(count);
    }


    /**
     * Static so that fragments and the page callback can hide the note area without an instance;
     * it relies on create having assigned ll_my_note.
     */
    public static void goneBottom() {
        ll_my_note.setVisibility(View.GONE);
    }

    /**
     * Static result panel for a right answer: it hides the ll_answer block, shows the two answer
     * texts and the parse text, adds a full-parse line only when strAnalyseUrl is non-empty, then
     * shows the right-mark image with the note and bottom areas.
     */
    public static void bottompopTrue(String imageCardUrl, String imageParseUrl, String strAnalyse, String strAnalyseUrl) {

        ll_answer.setVisibility(View.GONE);
        tv_left_answer.setText(imageCardUrl);
        tv_right_answer.setText(imageParseUrl);
        analyse.setText("解析:" + strAnalyse);
        if (TextUtils.isEmpty(strAnalyseUrl)) {

            tv_analysis.setVisibility(View.GONE);
        } else {
            tv_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText("全文解析:" + strAnalyseUrl);
        }
        iv_show_image.setImageResource(R.mipmap.right);
        iv_show_image.setVisibility(View.VISIBLE);
        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the note area and shows the static answer field as the parse text, that is, the answer
     * of whichever subject was converted last.
     */
    public static void bottomGson() {
        ll_my_note.setVisibility(View.GONE);
        analyse.setText("解析:" + answer);
    }

    /**
     * Wrong-answer variant of bottompopTrue: same panel and same full-parse rule, but the
     * right-hand answer text turns red and the wrong-mark image is shown.
     */
    @SuppressLint("ResourceAsColor")
    public static void bottompopErrow(String imageCardUrl, String imageParseUrl, String strAnalyse, String strAnalyseUrl) {
        ll_answer.setVisibility(View.GONE);
        tv_left_answer.setText(imageCardUrl);
        tv_right_answer.setText(imageParseUrl);
        tv_right_answer.setTextColor(tv_right_answer.getResources().getColor(R.color.red));
        iv_show_image.setImageResource(R.mipmap.wrong);
        iv_show_image.setVisibility(View.VISIBLE);
        analyse.setText("解析:" + strAnalyse);
        if (TextUtils.isEmpty(strAnalyseUrl)) {

            tv_analysis.setVisibility(View.GONE);
        } else {
            tv_analysis.setVisibility(View.VISIBLE);
            tv_analysis.setText("全文解析:" + strAnalyseUrl);
        }

        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the ll_answer block with the given parse text and the note area, the opposite
     * ll_answer state from the two result variants above.
     */
    public static void bottompop(String data) {
        ll_answer.setVisibility(View.VISIBLE);
        analyse.setText("解析:" + data);
        ll_my_note.setVisibility(View.VISIBLE);
    }

    /**
     * Any exception thrown during setup is logged and the activity finishes, so a failure anywhere
     * in create closes the screen instead of crashing the app.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            create();
        } catch (Exception e) {
            LogUtils.e(e);
            finish();
        }
    }

    /**
     * Resets shared application counters and flags, binds views, wires listeners and the page
     * callback, then picks a data source: the exam cache when examType is not -1,
     * YKTApplication.questionCache when subjectId and smallId are both -1, otherwise subjects
     * handed over by the application or loaded in the background. The adapter is attached only
     * once a question list exists, either here or when loadData finishes.
     */
    private void create() {
        YKTApplication.isLoggedIn = false;
        // Clearing the static list drops questions left by an earlier instance before the intent
        // extras are read.
        questionlist.clear();
        // Must run before setContentView; Android does not accept window feature requests after
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_answertitlelist);
        tv_sequence = (TextView) findViewById(R.id.tv_sequence);
        tv_total_count = (TextView) findViewById(R.id.tv_total_count);
        gson = new Gson();
        YKTApplication.lastQuery = "";

        YKTApplication.currentActivity = AnswerTitleListActivity.this;
        YKTApplication.questionList.clear();
        Bundle bundle = getIntent().getExtras();
        isSeeTitle = false;
        // When the caller passes a ready list it becomes the pager list directly, and loadData
        // later keeps it as is instead of converting subjects.
        allQuestion = (ArrayList<Question>) getIntent().getSerializableExtra("allQuestion");
        if (allQuestion != null) {
            questionlist = allQuestion;
        }
        if (null != bundle) {
            subjectId = bundle.getInt("subjectId");
            smallId = bundle.getInt("smallId");
            // examType and title fall back to -1 and 0 when absent, while subjectId and smallId
            // fall back to 0 through getInt.
            examType = bundle.getInt("examType", -1);
            title = bundle.getInt("title", 0);
            // With errorRedo set to 1, subjectId and the saved question ids are read from SpUtil
            // instead, and loadData then keeps only subjects whose id text occurs in spQuestionId.
            int isFix = getIntent().getIntExtra("errorRedo", 0);
            if (isFix == 1) {
                subjectId = SpUtil.getInt("subjectId", 0);
                spQuestionId = SpUtil.getString("spQuestionId");
            }
        }

        // Resets the application-wide counters that onStop later copies into the chapter's
        // CountBean.
        YKTApplication.subjectIndex = 0;
        YKTApplication.questionedSize = 0;
        YKTApplication.questionedErrorSize = 0;
        llOtherNote1 = findViewById(R.id.ll_other_note1);
        llOtherNote2 = findViewById(R.id.ll_other_note2);
        tvOtherUser1 = findViewById(R.id.tv_other_user1);
        tvOtherUser2 = findViewById(R.id.tv_other_user2);
        tvOtherNote1 = findViewById(R.id.tv_other_note1);
        tvOtherNote2 = findViewById(R.id.tv_other_note2);

        tvLookAllNote = findViewById(R.id.tv_look_all_note);

        tv_answercard = (TextView) findViewById(R.id.tv_answercard);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        ll_my_note = findViewById(R.id.ll_my_note);
        analyse = (TextView) findViewById(R.id.analyse);
        tv_analysis = (TextView) findViewById(R.id.tv_analysis);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_my_note = (TextView) findViewById(R.id.tv_my_note);
        tv_true_answer = (TextView) findViewById(R.id.tv_true_answer);
        ll_answer = (LinearLayout) findViewById(R.id.ll_answer);
        tv_sele_true_answer = (TextView) findViewById(R.id.tv_sele_true_answer);
        tv_left_answer = (TextView) findViewById(R.id.tv_left_answer);
        tv_right_answer = (TextView) findViewById(R.id.tv_right_answer);
        tv_sele_error_answer = (TextView) findViewById(R.id.tv_sele_error_answer);
        mRatingbar = (AppCompatRatingBar) findViewById(R.id.ratingBar);
        iv_back_title = (ImageView) findViewById(R.id.iv_back_title);
        tvErrorTitle = (TextView) findViewById(R.id.tvErrorTitle);
        tvAddNote = findViewById(R.id.tv_add_note);
        iv_show_image = (ImageView) findViewById(R.id.iv_show_image);
        tv_order_seq = findViewById(R.id.tv_order_seq);
        tv_answer_title_pattern = findViewById(R.id.tv_answer_title_pattern);
        iv_my_collection = findViewById(R.id.iv_collection);
        tv_collect_count = findViewById(R.id.tv_collect_count);
        tv_my_collection = findViewById(R.id.tv_my_collection);
        tv_my_answer = findViewById(R.id.tv_my_answer);
        ll_down = findViewById(R.id.ll_down);

        try {
            // The bottom sheet gets the list as it stands at click time, that is, as filled by the
            // latest getOtherNotes response.
            tvLookAllNote.setOnClickListener(v -> {
                AllNoteBottomSheet bottomSheet = AllNoteBottomSheet.getInstance(allNoteListForCurrentQuestion);
                bottomSheet.show(getSupportFragmentManager(), null);
            });
        } catch (Exception e) {
        }

        tv_order_seq.setOnClickListener(new AnswerTitleClickListener(this));
        tv_answer_title_pattern.setOnClickListener(this);
        tv_my_collection.setOnClickListener(this);
        tvAddNote.setOnClickListener(this);
        tvErrorTitle.setOnClickListener(this);
        tv_answercard.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        tv_time.setOnClickListener(this);
        vp = findViewById(R.id.vp);
        // The timer starts before any data has loaded, so it counts from screen creation.
        startCounter();
        initTable();
        vp.setCurrentItem(0);  //设置当前位置
        // The adapter is created here but attached to the pager only once questionlist holds data.
        pagerAdapter = new ItemAdapter2(getSupportFragmentManager(), getLifecycle());
        // Collected questions are persisted as one JSON array under Constant.KEY_MY_COLLECTION; an
        // empty string means nothing has been collected yet.
        String myCollection = SpUtil.getString(Constant.KEY_MY_COLLECTION, "");
        if (myCollection.isEmpty()) {
            myCollectionList = new ArrayList<>();
        } else {
            myCollectionList = gson.fromJson(myCollection,
                    new TypeToken<ArrayList<Question>>() {
                    }.getType());
        }
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position,
                                       float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                currentIndex = state;
            }

            @Override
            public void onPageSelected(int position) {
                // A position equal to the question count is the extra page after the last
                // question; selecting it refreshes the ScantronItemFragment counts and sends a
                // system-wide, not local, dataset-changed broadcast.
                if (position == questionlist.size()) {
                    ScantronItemFragment.updateCount();
                    sendBroadcast(new Intent(Constant.ACTION_NOTIFY_DATASET_CHANGED));
                } else {
                    //切换时重新加载收藏状态
                    Question question = questionlist.get(position);
                    // Notes follow only questions with a non-null answer; for any other question
                    // currentQuestion keeps pointing at the previous one.
                    if (question.getAnswer() != null) {
                        currentQuestion = question;
                        currentIsSmallReadQuestion = false;
                        getNotes(false);
                    }
                    // isCollect is cleared first because setCollect only ever sets it to true.
                    isCollect = false;
                    setCollect(question);
                }
                // oldPosition takes the previous value before currentPosition moves on, so the
                // video of the page being left can be stopped below.
                oldPosition = currentPosition;
                currentPosition = position;
                // In see-title mode every newly selected question page shows its answer at once;
                // on the extra page only the note area is hidden.
                if (isSeeTitle) {
                    if (currentPosition < questionlist.size()) {
                        showTrueAnswer();
                    } else
                        goneBottom();
                } else {
                    goneBottom();
                    YKTApplication.lastQuery = "";
                }
                // pagerAdapter.hashMap maps positions to created fragments; the instanceof checks
                // also skip positions with no fragment, because null fails instanceof.
                Fragment fragment = pagerAdapter.hashMap.get(currentPosition);
                Fragment lastFragment = pagerAdapter.hashMap.get(oldPosition);
                if (fragment instanceof QuestionItemFragment) {
                    QuestionItemFragment questionItemFragment = (QuestionItemFragment) fragment;

                    questionItemFragment.playStartVideo();
                }
                if (lastFragment instanceof QuestionItemFragment) {
                    QuestionItemFragment lastItemFragment = (QuestionItemFragment) lastFragment;
                    lastItemFragment.stopVideo();
                }
            }
        });
        // Local broadcasts let pages request a page jump or a reload of small-read notes; the
        // receiver is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leyikao.jumptonext");
        intentFilter.addAction("com.leyikao.jumptopage");
        intentFilter.addAction(Constant.ACTION_NOTIFY_GET_SMALL_READ_NOTE);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, intentFilter);

        mContext = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        // Exam mode: questions come only from the exam cache, and the collect and see-title
        // controls are hidden; the early return also skips the collect-state check at the end of
        // create.
        if (examType != -1) {
            //试卷试题
            getExamSubject();
            tv_answer_title_pattern.setVisibility(View.GONE);
            iv_back_title.setVisibility(View.GONE);
            tv_my_collection.setVisibility(View.GONE);
            iv_my_collection.setVisibility(View.GONE);
            return;
        } else if (subjectId == -1 && smallId == -1) {
            questionlist = YKTApplication.questionCache;
            loadQuestionCountInfoList();
            if (questionlist != null && !questionlist.isEmpty()) {
                setCollect(questionlist.get(0));
                vp.setAdapter(pagerAdapter);
            }
        } else {
            // Runs only when no allQuestion extra filled the list: subjects handed over through
            // the application are used once and then cleared from it; otherwise getServiceData
            // runs on a new thread while the progress bar shows.
            if (questionlist.isEmpty()) {
                YKTApplication instance = (YKTApplication) getApplication();
                subjects = instance.subjectList;
                if (subjects != null) {
                    if (subjects.size() > 0) {
                        noSmallId = true;
                        loadData(subjects);
                    }
                    instance.subjectList = null;
                } else {
                    findViewById(R.id.progressbar).setVisibility(View.VISIBLE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            getServiceData();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The progress bar is touched only if the activity is still
                                    // alive when the background load returns.
                                    if (!isDestroyed() && !isFinishing()) {
                                        findViewById(R.id.progressbar).setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }).start();
                }

            }
        }
        // Paints the collect icon for the first question when anything has been collected; on the
        // background path questionlist may still be empty here, in which case nothing happens.
        if (myCollectionList != null && !myCollectionList.isEmpty()) {
            if (questionlist != null && !questionlist.isEmpty()) {
                setCollect(questionlist.get(0));
            }
        }

    }

    private boolean queCollect() {
        Cursor cursor = ToolHelper.loadDB(this, "select _id from collection where qid=" + question);
        return cursor.getCount() > 0;
    }

    private void saveWrong(String answer) {
        Cursor cursor = ToolHelper.loadDB(this, "select _id from wrong where qid=" + question);
        if (cursor.getCount() == 0) {
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String strNow = dateFormat.format(now);
            // quotes are doubled so the answer text cannot break out of the SQL literal
            ToolHelper.excuteDB(this, "insert into wrong (_id,qid,answer,anTime) values (" + Math.random() * 10000 + "," + question + ",'"
                    + String.valueOf(answer).replace("'", "''") + "','" + strNow + "')");

        }
    }

    /**
     * Static helper that persists the current subjectId under the same SpUtil key the errorRedo
     * path reads in create.
     */
    public static void saveSubjectid() {
        SpUtil.saveInt("subjectId", subjectId);
    }

    /**
     * Wraps the note text in a fresh FavoriteTopicInfo and hands it to DBAdapter.updateMyNote; no
     * other field of that object is set here.
     */
    public void SaveMyNoteToDatabase(String mynote) {
        FavoriteTopicInfo obj = new FavoriteTopicInfo();
        obj.setTestnote(mynote);
        DBAdapter.updateMyNote(mContext, obj);
    }


    /**
     * Saves the page and the answer-count list before finishing, but only for a logged-in,
     * non-exam session with real ids. A page past the last question is clamped: with 20 questions
     * and the extra page at index 20 open, index 19 is stored under subjectId + "_" + smallId +
     * "countInfo", for example "12_3countInfo", the key loadQuestionCountInfoList reads.
     */
    @Override
    public void onBackPressed() {
        if (YKTApplication.isLoggedIn && examType == -1 && subjectId != -1 && smallId != -1) {
            int currentItem = vp.getCurrentItem();
            if (currentItem >= questionlist.size()) {
                currentItem = questionlist.size() - 1;
            }
            QuestionProgressBean progressBean = new QuestionProgressBean(currentItem, YKTApplication.questionCountList);
            String json = gson.toJson(progressBean);
            SpUtil.saveString(subjectId + "_" + smallId + "countInfo", json);
        }
        finish();
    }

    /**
     * Keeps the whole bean in subjectNameBean, which downMedia reads later, then converts its
     * subjects; a null or empty data list leaves questionlist untouched.
     */
    private void parseData(SubjectNameBean bean) {
        subjectNameBean = bean;
        subjects = bean.getData();
        if (subjects != null && subjects.size() > 0) {
            loadData(subjects);
        }
    }


    /**
     * Exam questions come only from the JSON cached under subjectId + "_exam_key"; with no cache
     * nothing loads and the pager stays without an adapter. The order matters: parseData sets
     * subjectNameBean before downMedia reads it, and parseData1 queues URLs before downMedia's
     * download step.
     */
    private void getExamSubject() {
        String key = subjectId + "_exam_key";
        String local = SpUtil.getString(key);
        if (local != null && !local.equals("")) {
            SubjectNameBean subjectNameBean = new Gson().fromJson(local, SubjectNameBean.class);
            parseData(subjectNameBean);
            parseData1(subjectNameBean);
            downMedia();
        }
    }

    /**
     * Appends reading questions after the ordinary ones. The read list comes from SpUtil under the
     * exam read key or "question_read_" plus smallId; each entry's detail JSON under
     * "question_read_details_" plus its id supplies options A to D, E only when non-empty, and the
     * answer. Each result is a type 4 Question built from the read title, parse and file, carrying
     * the bigCateName left over from the last converted subject.
     */
    private void getQuestionRead() {
        String key;
        if (examType != -1) {
            key = subjectId + "_exam_read_key";
        } else {
            key = "question_read_" + smallId;
        }
        String local = SpUtil.getString(key);
        LogUtils.d("阅读理解 题干 " + local);
        DataList<QuestionRead> questionReadList = gson.fromJson(local, new TypeToken<DataList<QuestionRead>>() {
        }.getType());
        // A missing cached read list, or one without entries, leaves questionlist as it is.
        if (questionReadList == null) return;
        List<QuestionRead> list = questionReadList.getList();
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            QuestionRead questionRead = list.get(i);
            String readDetailsStr = SpUtil.getString("question_read_details_" + questionRead.getId());
            QuestionReadDetails questionReadDetails = gson.fromJson(readDetailsStr, QuestionReadDetails.class);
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
            if (questionReadDetails.getOptionE() != null && !questionReadDetails.getOptionE().equals("")) {
                option = new QuestionOptionBean("E", questionReadDetails.getOptionE());
                option.imageUrl = questionReadDetails.getOptionEUrl();
                options1.add(option);
            }
            question = new Question("" + questionRead.getId(), questionRead.getReadTitle(), 4, bigCateName, questionReadDetails.getAnswer(), questionRead.getReadParse(), options1, "", questionRead.getReadFileUrl(), questionRead.getReadFileType());
            question.setReadParse(questionRead.getReadParse());
            questionlist.add(question);
            LogUtils.d("阅读理解 小题 " + readDetailsStr);
        }
    }

    /**
     * Runs on a worker thread started by create. Online, cached JSON under subjectId +
     * "_question_key" is shown at once and the network call only refreshes the cache; with no
     * cache the response itself is parsed. Offline only the cache is used, and without one nothing
     * loads.
     */
    private void getServiceData() {
        if (NetUtils.is_network_available(this)) {

            String key = subjectId + "_question_key";
            String local = SpUtil.getString(key);
            Log.d(TAG_1, "getServiceData: subjectId is " + subjectId);
            Log.d(TAG_1, "getServiceData: subjectId is " + local);
            boolean fromService = false;
            if (local != null && !local.equals("")) {
                Log.d(TAG_1, "getServiceData: get local data");
                long startTime = System.currentTimeMillis();
                SubjectNameBean subjectNameBean = new Gson().fromJson(local, SubjectNameBean.class);
                Log.d(TAG_1, "getServiceData: " + (System.currentTimeMillis() - startTime));
                parseData(subjectNameBean);
                parseData1(subjectNameBean);
                downMedia();
            } else {
                Log.d(TAG_1, "getServiceData: get service data");
                fromService = true;
            }
            // fromService tells the callback whether to parse the response; it is false when the
            // cache was already shown, so the list is not built twice.
            getTitleListData(fromService);


        } else {
            String key = subjectId + "_question_key";
            String local = SpUtil.getString(key);
            if (local != null && !local.equals("")) {
                SubjectNameBean subjectNameBean = new Gson().fromJson(local, SubjectNameBean.class);
                parseData(subjectNameBean);
                parseData1(subjectNameBean);
                downMedia();
            }
        }
    }

    private String currentMediaplayPlayingUrl = "";

    /**
     * Fetches the subject's questions together with the device id. A body with code 1 is always
     * written back to the cache key and is parsed only when fromService is true; any other body
     * has its message toasted, and network failures are only logged. Retrofit on Android delivers
     * these callbacks on the main thread.
     */
    private void getTitleListData(boolean fromService) {
        try {
            final long startTime = System.currentTimeMillis();
            System.out.println("subjectId : " + subjectId + " OtherUtils.getDeviceId() " + OtherUtils.getDeviceId());
            RetrofitUtil.apiService().getQuestionList(subjectId, OtherUtils.getDeviceId()).enqueue(new Callback<SubjectNameBean>() {

                @Override
                public void onResponse(Call<SubjectNameBean> call, retrofit2.Response<SubjectNameBean> response) {
                    Log.d(TAG_1, "getServiceData: service data t " + (System.currentTimeMillis() - startTime));

                    if (response.body() != null && response.body().getCode() == 1) {

                        String json = new Gson().toJson(response.body());

                        System.out.println("response jsonStr :" + json);
                        long endTime2 = System.currentTimeMillis();
                        SpUtil.saveString(subjectId + "_question_key", json);

                        System.out.println("end Time2 : " + (System.currentTimeMillis() - endTime2));

                        if (fromService) {
                            parseData(response.body());
                            parseData1(response.body());
                            downMedia();
                        }
                    } else {
                        Log.d(TAG_1, "getServiceData: service data error t " + (System.currentTimeMillis() - startTime));
                        if (response.body() != null) {
                            ToastUtils.showShort(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubjectNameBean> call, Throwable t) {
                    Log.d(TAG_1, "getServiceData: service data error t " + (System.currentTimeMillis() - startTime));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Latest parsed response, set by parseData; downMedia collects read ids from it, so parseData
     * has to run first. Until then it is an empty bean.
     */
    public SubjectNameBean subjectNameBean = new SubjectNameBean();

    /**
     * Queues each non-empty option image URL, A to E, and the file URL of every subject, unless
     * SpUtil holds "1" under the file name FileUtil.obtainFileName derives from it, which is the
     * mark downMedia stores after a download. A subject with three option images, one of them
     * already marked, adds two URLs.
     */
    private void parseData1(SubjectNameBean bean) {
        List<Subject> subjects = bean.getData();
        if (subjects != null && subjects.size() > 0) {
            for (int i = 0; i < subjects.size(); i++) {
                if (isNotEmpty(subjects.get(i).getOptionAUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getOptionAUrl())), "1")) {
                        urls.add(subjects.get(i).getOptionAUrl());
                    }
                }
                if (isNotEmpty(subjects.get(i).getOptionBUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getOptionBUrl())), "1")) {
                        urls.add(subjects.get(i).getOptionBUrl());
                    }
                }
                if (isNotEmpty(subjects.get(i).getOptionCUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getOptionCUrl())), "1")) {
                        urls.add(subjects.get(i).getOptionCUrl());
                    }
                }
                if (isNotEmpty(subjects.get(i).getOptionDUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getOptionDUrl())), "1")) {
                        urls.add(subjects.get(i).getOptionDUrl());
                    }
                }
                if (isNotEmpty(subjects.get(i).getOptionEUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getOptionEUrl())), "1")) {
                        urls.add(subjects.get(i).getOptionEUrl());
                    }
                }
                if (isNotEmpty(subjects.get(i).getFileUrl())) {
                    if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(subjects.get(i).
                            getFileUrl())), "1")) {
                        urls.add(subjects.get(i).getFileUrl());
                    }
                }
            }
        }
    }


    private boolean isNotEmpty(String value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * Works in two phases on a worker thread: first each distinct read id is fetched and cached,
     * the latch holding the thread until every request has reported back; then, on the main
     * thread, queued URLs are downloaded by a pool of five threads behind a progress dialog. With
     * no read ids the latch count is 0 and await returns at once; with no queued URLs no dialog
     * appears.
     */
    private void downMedia() {

        new Thread(new Runnable() {
            @Override
            public void run() {

                List<Subject> subjects = subjectNameBean.getData();
                // The HashSet keeps one request per read id even when several subjects share the
                // same read passage.
                HashSet<String> readIds = new HashSet<>();
                if (subjects != null && subjects.size() > 0) {
                    for (int i = 0; i < subjects.size(); i++) {
                        readIds.add(subjects.get(i).getReadId());
                    }
                }
                int latchSize = readIds.size();
                CountDownLatch latch = new CountDownLatch(latchSize);
                for (String readId : readIds) {

                    RetrofitUtil.apiService().getQuestionReadList(readId).enqueue(new Callback<Response<QuestionRead>>() {
                        @Override
                        public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> response) {
                            try {

                                // Counting down in both onResponse and onFailure is what lets
                                // await below return; a callback path that skipped it would keep
                                // the thread waiting indefinitely.
                                latch.countDown();
                            } catch (Exception e) {
                            }
                            if (response.isSuccessful()) {
                                Gson gson = new Gson();
                                QuestionRead questionRead = response.body().getData();
                                if (questionRead != null) {
                                    String questionReadString = gson.toJson(questionRead);
                                    // The read passage is cached under readId + "_question_read",
                                    // and its media file joins the download queue unless it is
                                    // already marked as downloaded.
                                    SpUtil.saveString(readId + "_question_read", questionReadString);
                                    String readFileUrl = questionRead.getReadFileUrl();
                                    if (!TextUtils.isEmpty(readFileUrl)) {
                                        if (!TextUtils.equals(SpUtil.getString(FileUtil.obtainFileName(readFileUrl)), "1")) {
                                            urls.add(readFileUrl);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Response<QuestionRead>> call, Throwable t) {
                            try {

                                latch.countDown();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (urls.size() > 0) {

                                final lib.dialog.general.core.ProgressDialogBuilder.ProgressHandler progressHandle = new lib.dialog.general.core.ProgressDialogBuilder.ProgressHandler();
                                lib.dialog.general.core.ProgressDialogBuilder builder = lib.dialog.general.core.ProgressDialogBuilder.create(AnswerTitleListActivity.this);
                                builder.setProgressHandler(progressHandle);
                                builder.title = "题目及媒体加载中...";
                                builder.message = "题目及媒体加载中...";
                                final lib.dialog.general.core.ProgressDialog dialog = builder.build();
                                dialog.show();
                                progressHandle.listener.onProgress(0);
                                LogUtils.log(LogUtils.I, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", urls.size());
                                // At most five downloads run at the same time; shutdown after
                                // queuing lets the submitted tasks finish but accepts no new ones.
                                ExecutorService executorService = Executors.newFixedThreadPool(5);
                                // Counts downloads not yet finished; it drops on every onFinish
                                // call, while only File results get marked as downloaded in
                                // SpUtil.
                                AtomicInteger threadRemaining = new AtomicInteger(urls.size());
                                for (int i = 0; i < urls.size(); i++) {
                                    String url = urls.get(i);
                                    String fileName = FileUtil.obtainFileName(url);
                                    String fileSavePath = FileUtil.getMediaStoragePath() + fileName;
                                    LogUtils.log(LogUtils.I, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", url);
                                    executorService.submit(new Runnable() {
                                        @Override
                                        public void run() {
                                            FileUtil.downLoadFile(url, fileSavePath, new CallBackInterface() {
                                                @Override
                                                public void onFinish(Object message) {
                                                    if (message instanceof File) {
                                                        // Marking the file name with "1" is exactly what
                                                        // parseData1 checks, so a downloaded file whose name
                                                        // matches is not queued again on the next load.
                                                        SpUtil.saveString(((File) message).getName(), "1");
                                                    }
                                                    LogUtils.log(LogUtils.I, "zzzzzzzzzzzzzzzzzzzzzzzzzzzzzzz", threadRemaining.decrementAndGet());

                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // Progress moves in whole steps of 100 / count: with
                                                            // 3 URLs the unit is 33, so two finished downloads
                                                            // give 66 and all three give 99, which is why 100 is
                                                            // set explicitly before the dialog closes.
                                                            int progressUnit = 100 / urls.size();
                                                            int value = (urls.size() - threadRemaining.get()) * progressUnit;
                                                            progressHandle.listener.onProgress(value);

                                                            if (threadRemaining.get() == 0) {

                                                                progressHandle.listener.onProgress(100);
                                                                dialog.contentDialog.dismiss();
                                                                ToastUtils.showShort("下载完成");
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                                executorService.shutdown();
                            }
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Builds questionlist on a new thread, then attaches the adapter on the main thread. With an
     * allQuestion extra that list is used as is. Otherwise each subject becomes a Question: in
     * errorRedo mode only those whose id text occurs in spQuestionId, else those matching smallId,
     * or every subject in exam mode or when noSmallId is set. Reading questions from
     * getQuestionRead follow, and the count info is then created for the final size or read back.
     */
    private void loadData(List<Subject> subjects) {
        final View viewById = findViewById(R.id.progressbar);
        viewById.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Clearing before the branch empties whatever the static list still holds from an
                // earlier load.
                questionlist.clear();
                if (allQuestion != null) {
                    questionlist = allQuestion;
                    int size = questionlist.size();
                    LoginInfo loginInfo = YKTApplication.loginInfo;
                    YKTApplication.subjectIndex = questionlist.size();
                    loadQuestionCountInfoList();
                } else {
                    System.out.println("subjects ; " + subjects.size());
                    int size = subjects.size();
                    LoginInfo loginInfo = YKTApplication.loginInfo;
                    int count = 0;
                    for (int i = 0; i < subjects.size(); i++) {
                        options1 = new ArrayList<>();
                        answer = subjects.get(i).getAnswer();
                        subjects.get(i).getFileUrl();
                        // The value compared with smallId below is the subject's small category
                        // id.
                        int bigCategoryId = subjects.get(i).getSmallCategoryId();

                        if (spQuestionId != null && !spQuestionId.equals("")) {
                            int id = subjects.get(i).getId();
                            if (spQuestionId.contains("" + id)) {
                                headTitle = subjects.get(i).getQuestionTitle();
                                bigTitle = subjects.get(i).getReadTitle();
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
                                // Type 2 gets only options A and B, without images; types 0, 1 and
                                // 4 get A to D with image URLs, plus E when E is non-empty; any
                                // other type gets no options at all.
                                if (questionType == 2) {
                                    option = new QuestionOptionBean("A", A);
                                    options1.add(option);
                                    option = new QuestionOptionBean("B", B);
                                    options1.add(option);
                                } else if (questionType == 0 || questionType == 1 || questionType == 4) {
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
                                question = new Question(titleId + "", headTitle,
                                        questionType, bigCateName,
                                        answer, subjects.get(i).getSubjectName(),
                                        options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());
                                question.bigTitle = bigTitle;
                                question.readId = subjects.get(i).getReadId();
                            } else {
                                continue;
                            }
                        } else {
                            // Outside errorRedo mode a subject is kept in exam mode, when its
                            // small category equals smallId, or when noSmallId is set.
                            if (examType != -1 || bigCategoryId == smallId || noSmallId) {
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
                                // 5个选项
                                E = subjects.get(i).getOptionE();
                                AUrl = subjects.get(i).getOptionAUrl();
                                BUrl = subjects.get(i).getOptionBUrl();
                                CUrl = subjects.get(i).getOptionCUrl();
                                DUrl = subjects.get(i).getOptionDUrl();
                                EUrl = subjects.get(i).getOptionEUrl();

                                System.out.println(" E= dev : " + E);
                                System.out.println(" E= AUrl : " + AUrl);
                                System.out.println(" E= BUrl : " + BUrl);
                                System.out.println(" E= CUrl : " + CUrl);
                                System.out.println(" E= DUrl : " + DUrl);
                                System.out.println(" E= EUrl : " + EUrl);

                                if (questionType == 2) {
                                    option = new QuestionOptionBean("A", A);
                                    options1.add(option);
                                    option = new QuestionOptionBean("B", B);
                                    options1.add(option);
                                } else if (questionType == 0 || questionType == 1 || questionType == 4) {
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
                                question = new Question(titleId + "", headTitle,
                                        questionType, bigCateName,
                                        answer, subjects.get(i).getSubjectName(),
                                        options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());
                                question.bigTitle = bigTitle;
                                question.readId = subjects.get(i).getReadId();
                                // count tallies only smallId matches and is used just for the log
                                // line after the loop.
                                if (bigCategoryId == smallId) {
                                    count++;
                                }
                            } else {
                                continue;
                            }
                        }
                        // Reached only by subjects that passed the filter; every other branch
                        // continues to the next subject.
                        questionlist.add(question);
                    }


                    Log.d("XHTT", "loadData () -> totalSize no read " + smallId + "   ----  " + questionlist.size() + " count " + count);
                    getQuestionRead();
                }
                // subjectIndex is the total that onStop writes into the chapter's CountBean.
                YKTApplication.subjectIndex = questionlist.size();
                Log.d("XHTT", "loadData () -> totalSize " + smallId + "   ----  " + YKTApplication.subjectIndex);
                loadQuestionCountInfoList();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            viewById.setVisibility(View.GONE);
                            // -1 is ViewPager2's default offscreen limit, which leaves page
                            // retention to the underlying RecyclerView.
                            vp.setOffscreenPageLimit(-1);
                            vp.setAdapter(pagerAdapter);
                            // The saved page is restored only outside exams; progressBean was set
                            // by loadQuestionCountInfoList just above when a saved entry existed.
                            if (progressBean != null && examType == -1) {
                                vp.setCurrentItem(progressBean.getQuestionProgress());

                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        }).start();
    }

    private void loadExamData(List<Subject> subjects) {
        questionlist.clear();
        System.out.println("subjects ; " + subjects.size());
        int size = subjects.size();
        LoginInfo loginInfo = YKTApplication.loginInfo;
        for (int i = 0; i < subjects.size(); i++) {
            options1 = new ArrayList<>();
            answer = subjects.get(i).getAnswer();
            subjects.get(i).getFileUrl();
            subjects.get(i).getSmallCategoryId();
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
            // 5个选项
            E = subjects.get(i).getOptionE();
            AUrl = subjects.get(i).getOptionAUrl();
            BUrl = subjects.get(i).getOptionBUrl();
            CUrl = subjects.get(i).getOptionCUrl();
            DUrl = subjects.get(i).getOptionDUrl();
            EUrl = subjects.get(i).getOptionEUrl();

            System.out.println(" E= dev : " + E);
            System.out.println(" E= AUrl : " + AUrl);
            System.out.println(" E= BUrl : " + BUrl);
            System.out.println(" E= CUrl : " + CUrl);
            System.out.println(" E= DUrl : " + DUrl);
            System.out.println(" E= EUrl : " + EUrl);

            if (questionType == 2) {
                option = new QuestionOptionBean("A", A);
                options1.add(option);
                option = new QuestionOptionBean("B", B);
                options1.add(option);
            } else if (questionType == 0 || questionType == 1 || questionType == 4) {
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
            question = new Question(titleId + "", headTitle,
                    questionType, bigCateName,
                    answer, subjects.get(i).getSubjectName(),
                    options1, titleParse, subjects.get(i).getFileUrl(), subjects.get(i).getFileType());
            question.bigTitle = bigTitle;
            question.readId = subjects.get(i).getReadId();
            questionlist.add(question);
        }
        YKTApplication.subjectIndex = questionlist.size();
        LogUtils.i("题目名字--->" + answer + "题型---->" + answer + titleId + headTitle);
        vp.setAdapter(pagerAdapter);
    }


    /**
     * time counts elapsed seconds since the timer started; second and minute are derived from it
     * on each tick, and iTime holds the four display digits in the order m, m, s, s.
     */
    public int time = 0;// 用于计算秒的总数
    public int second = 0;// 表示秒
    public int minute = 0;// 表示分
    public String timeStr = "00:00";// 字符串的时间
    public int[] iTime = {0, 0, 0, 0};

    /**
     * Posts message 1 after one second; each handled tick posts the next one, so a single call
     * keeps the clock running until stopCounter removes the pending message.
     */
    public void startCounter() {
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Removing every pending callback and message ends the chain, because the tick that would
     * reschedule itself never runs.
     */
    public void stopCounter() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each tick with what 1 adds a second and splits the total into digits: time 75 gives minute 1
     * and second 15, takes the branch for a two-digit second, fills iTime with 0, 1, 1, 5 and
     * shows "01:15". Once minute exceeds 99, at time 6000, no next tick is posted and the display
     * stays at 99:59.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {

                if (msg.what == 1) {
                    time++;
                    second = time % 60;
                    minute = time / 60;

                    if (minute <= 99) {
                        if (second < 10 && minute < 10) {// 当只有一位，秒和分自动补零
                            iTime[0] = 0;
                            iTime[1] = minute;
                            iTime[2] = 0;
                            iTime[3] = second;
                        } else if (second >= 10 && minute < 10) {// 当秒为两位数，分为一位数如：00:12
                            iTime[0] = 0;
                            iTime[1] = minute;
                            iTime[2] = (second + "").charAt(0) - '0';
                            iTime[3] = (second + "").charAt(1) - '0';
                        } else if (second < 10 && minute >= 10) {// 当秒为一位数，分为两位数如：12:02
                            iTime[0] = (minute + "").charAt(0) - '0';
                            iTime[1] = (minute + "").charAt(1) - '0';
                            iTime[2] = 0;
                            iTime[3] = second;
                        } else if (second >= 10 && minute >= 10) {// 当秒和分都是两位数，如：12:12
                            iTime[0] = (minute + "").charAt(0) - '0';
                            iTime[1] = (minute + "").charAt(1) - '0';
                            iTime[2] = (second + "").charAt(0) - '0';
                            iTime[3] = (second + "").charAt(1) - '0';
                        }
                        // 显示时间
                        tv_time.setText(iTime[0] + "" + iTime[1] + ":" + iTime[2] + iTime[3]);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    };

    public ImageView iv_my_collection;

    public void calclateTopicCountInfo() {
        correctCount = 0;
        notAnswedCount = 0;

        for (Question topic : questionlist) {
            String answer = topic.getAnswer();
            if (TextUtils.isEmpty(answer) || answer.equals("N")) {
                notAnswedCount++;
            } else {
                if (answer.equals(topic.getAnswer())) {
                    correctCount++;

                }
            }
        }
    }

    private void initTable() {
        switch (this.tab) {
            case 1:
                this.table = "que";
                this.content = "题库";
                break;
            case 2:
                this.table = "collection ,que where collection.qid=que._id ";
                this.content = "收藏";
                break;
            case 3:
                this.table = "wrong,que where wrong.qid=que._id ";
                this.content = "错题";
                break;

        }
    }

    /**
     * Runs on the main thread, where LocalBroadcastManager delivers. jumptopage moves the pager to
     * the index extra, 0 when absent; the small-read note action reloads notes with the question
     * id in the small-read slot.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("receive broadcast intent.action = " + intent.getAction());
            if (!intent.getAction().equals("com.leyikao.jumptonext")) {
                if (intent.getAction().equals("com.leyikao.jumptopage")) {
                    int posi = intent.getIntExtra("index", 0);
                    jumpToPage(posi);
                } else if (intent.getAction().equals(Constant.ACTION_NOTIFY_GET_SMALL_READ_NOTE)) {
                    getNotes(true);
                }
            }
        }
    };

    /**
     * One switch for all views that create registered with this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens the error report screen for the question at currentPosition, so
            // currentPosition has to be a question page here.
            case R.id.tvErrorTitle:

                Intent intent = new Intent(this, ErrorTitleActivity.class);
                intent.putExtra("questionId", questionlist.get(currentPosition).getQuestionId());
                intent.putExtra("subjectId", subjectId);
                startActivity(intent);
                break;
            // The dialog is prefilled with the user's own note text through
            // onCreateGetHistoryContents. Finishing with text creates a note when myNote is null
            // and otherwise updates myNote by id; either response reloads both note lists, which
            // refreshes myNote and the button label.
            case R.id.tv_add_note:
                LogUtils.d("isSmallRead = " + currentIsSmallReadQuestion);
                NoteEditDialog noteEditDialog = new NoteEditDialog(mContext, new NoteEditDialog.OnEditListener() {
                    @Override
                    public void onEmpty() {

                        Toast.makeText(mContext, "请填写笔记内容再提交", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish(String text) {
                        if (myNote == null) {
                            CreateNoteBody body;
                            if (currentIsSmallReadQuestion) {

                                // The question id goes into the second argument for a small-read
                                // question and into the first otherwise, matching the slots
                                // getMyNote and getOtherNotes query.
                                body = new CreateNoteBody(text, null, currentQuestion.getQuestionId(), YKTApplication.getLoginInfo().getId(), YKTApplication.getLoginInfo().getUsername(), YKTApplication.getLoginInfo().getPhone());
                            } else {
                                body = new CreateNoteBody(text, currentQuestion.getQuestionId(), null, YKTApplication.getLoginInfo().getId(), YKTApplication.getLoginInfo().getUsername(), YKTApplication.getLoginInfo().getPhone());
                            }
                            LogUtils.d("body = " + body);
                            RetrofitUtil.apiService().createNote(body).enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {


                                    Toast.makeText(mContext, response.isSuccessful() ? "添加成功" : "添加失败", Toast.LENGTH_SHORT).show();
                                    getNotes(currentIsSmallReadQuestion);
                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {

                                    Toast.makeText(mContext, "添加失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {


                            UpdateNoteBody body = new UpdateNoteBody(text, YKTApplication.getLoginInfo().getId());
                            LogUtils.d("body = " + body + "   noteId = " + myNote.getId());
                            RetrofitUtil.apiService().updateNote(myNote.getId() + "", body).enqueue(new Callback<Object>() {
                                @Override
                                public void onResponse(Call<Object> call, retrofit2.Response<Object> response) {


                                    Toast.makeText(mContext, response.isSuccessful() ? "编辑成功" : "编辑失败", Toast.LENGTH_SHORT).show();
                                    getNotes(currentIsSmallReadQuestion);

                                }

                                @Override
                                public void onFailure(Call<Object> call, Throwable t) {

                                    Toast.makeText(mContext, "编辑失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public String onCreateGetHistoryContents() {
                        if (myNote != null) {

                            return myNote.getNoteDetail();
                        } else {
                            return null;
                        }
                    }
                });
                noteEditDialog.show();


                break;
            // Collecting stores the current page's question, tagged with a paper type for title 1,
            // 2 or 3 and with subjectId, and rewrites the whole JSON array; uncollecting removes
            // the first entry with an equal description. Both index questionlist with
            // vp.getCurrentItem, so the pager has to be on a question page.
            case R.id.tv_my_collection:
                Log.i("DebugTag", "" + questionlist);
                if (!isCollect) {
                    tv_my_collection.setTextColor(getResources().getColor(R.color.blue));
                    iv_my_collection.setImageResource(R.mipmap.collect);
                    Question question1 = questionlist.get(vp.getCurrentItem());
                    if (title == 1) {
                        question1.paperType = "章节练习";

                    } else if (title == 2) {
                        question1.paperType = "模拟考试";

                    } else if (title == 3) {
                        question1.paperType = "历届真题";

                    }
                    question1.subjectId = subjectId;
                    myCollectionList.add(question1);
                    SpUtil.saveString(Constant.KEY_MY_COLLECTION, gson.toJson(myCollectionList));
                    Toast.makeText(this, "成功收藏", Toast.LENGTH_SHORT).show();
                    isCollect = true;
                } else {
                    tv_my_collection.setTextColor(getResources().getColor(R.color.text_white));
                    iv_my_collection.setImageResource(R.mipmap.nocollect);
                    Question question1 = questionlist.get(vp.getCurrentItem());
                    for (int i = 0; i < myCollectionList.size(); i++) {
                        Question question2 = myCollectionList.get(i);
                        if (question1.getDescription().equals(question2.getDescription())) {
                            myCollectionList.remove(i);
                            break;
                        }
                    }
                    SpUtil.saveString(Constant.KEY_MY_COLLECTION, gson.toJson(myCollectionList));
                    Toast.makeText(this, "取消收藏", Toast.LENGTH_SHORT).show();
                    isCollect = false;
                }
                break;

            // The answer card is the page at index questionlist.size(); the note and bottom areas
            // are hidden because that page is not a question.
            case R.id.tv_answercard:
                ll_my_note.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
                jumpToPage(questionlist.size());

                break;
            // Pauses the timer while the dialog is open; entries in questionCountList with answer
            // type 0 are counted into notAnswedCount, and because the dialog cannot be cancelled,
            // only its proceed action restarts the timer.
            case R.id.tv_time:
                stopCounter();
                notAnswedCount = 0;
                for (QuestionCountInfoBean info : YKTApplication.questionCountList) {
                    if (info.getAnswerType() == 0) {
                        notAnswedCount++;
                    }
                }
                ConfirmDialog dialog = new ConfirmDialog(this, "共" + questionlist.size() + "道题目," +
                        "还有" + notAnswedCount + "题目没有做");
                dialog.setCancelable(false);
                dialog.show();
                dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
                    @Override
                    public void doProceed() {
                        dialog.dismiss();
                        startCounter();

                    }
                });
                break;

            // Same progress save as onBackPressed, for the back button in the layout.
            case R.id.tv_back:
                if (YKTApplication.isLoggedIn && examType == -1 && subjectId != -1 && smallId != -1) {
                    int currentItem = vp.getCurrentItem();
                    if (currentItem >= questionlist.size()) {
                        currentItem = questionlist.size() - 1;
                    }
                    QuestionProgressBean progressBean = new QuestionProgressBean(currentItem, YKTApplication.questionCountList);
                    String json = gson.toJson(progressBean);
                    SpUtil.saveString(subjectId + "_" + smallId + "countInfo", json);
                }
                finish();
                break;

            // Toggles see-title mode: switching on shows the note area and fills in the current
            // answer; switching off hides the note area and refreshes the current page's list
            // adapter.
            case R.id.tv_answer_title_pattern:
                if (!isSeeTitle) {
                    ll_my_note.setVisibility(View.VISIBLE);
                    ll_answer.setVisibility(View.GONE);
                    tv_answer_title_pattern.setTextColor(getResources().getColor(R.color.blue));
                    iv_back_title.setImageResource(R.mipmap.backtitle);
                    isSeeTitle = true;
                    showTrueAnswer();
                } else {
                    ll_my_note.setVisibility(View.GONE);
                    tv_answer_title_pattern.setTextColor(getResources().getColor(R.color.text_white));
                    iv_back_title.setImageResource(R.mipmap.seetitle);
                    Toast.makeText(this, "取消点击背题模式", Toast.LENGTH_SHORT).show();
                    isSeeTitle = false;
                    cancelSelectTrueAnswer();
                }
                break;
        }
    }

    /**
     * Only the fragment at currentPosition is notified; a missing fragment or a fragment whose
     * adapter is still null is skipped.
     */
    private void cancelSelectTrueAnswer() {
        if (pagerAdapter.hashMap != null) {
            if (pagerAdapter.hashMap.get(currentPosition) instanceof QuestionItemFragment) {

                QuestionItemFragment item = (QuestionItemFragment) pagerAdapter.hashMap.get(currentPosition);
                System.out.println("item.adapter : " + item.adapter);
                if (item.adapter != null) {
                    item.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Fills the bottom panel with the current question's answer and parse, clears the right-hand
     * text, hides the result image, then refreshes the current page's list. An empty list returns
     * before any view is touched.
     */
    private void showTrueAnswer() {
        if (questionlist.size() <= 0) {
            return;
        }
        ll_my_note.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);

        String trueParse;
        String cardAnswer;
        Question question1 = questionlist.get(currentPosition);
        cardAnswer = question1.getAnswer();

        trueParse = question1.getTitleParse();
        // Type 4 questions show two app-wide constant texts instead of their own answer and parse.
        if (question1.getQuestionType() == 4) {
            cardAnswer = YKTApplication.appConstants.key7;
            trueParse = YKTApplication.appConstants.key8;
        }

        tv_left_answer.setText(cardAnswer);
        tv_right_answer.setText(""
        );
        analyse.setText("解析:" + trueParse);
        iv_show_image.setVisibility(View.GONE);
        if (pagerAdapter.hashMap != null) {
            if (pagerAdapter.hashMap.get(currentPosition) instanceof QuestionItemFragment) {

                QuestionItemFragment item = (QuestionItemFragment) pagerAdapter.hashMap.get(currentPosition);
                System.out.println("item.adapter : " + item.adapter);
                if (item.adapter != null) {
                    item.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Matches by description, so a collected copy counts even when it is a different object; a
     * match sets isCollect to true but nothing here sets it back to false, and the label and icon
     * are then painted from isCollect.
     */
    private void setCollect(Question currentQuestion) {
        for (Question question : myCollectionList) {
            if (question.getDescription().equals(currentQuestion.getDescription())){
                isCollect = true;
                break;
            }
        }
        if (isCollect) {
            tv_my_collection.setTextColor(getResources().getColor(R.color.blue));
            iv_my_collection.setImageResource(R.mipmap.collect);
        } else {
            tv_my_collection.setTextColor(getResources().getColor(R.color.text_white));
            iv_my_collection.setImageResource(R.mipmap.nocollect);
        }
    }

    public int oldPosition = 0;

    /**
     * Stops the tick chain and unregisters the receiver so neither reaches a destroyed activity,
     * releases the player, and resets the application fields this screen used, including the
     * subject list handed over through the application.
     */
    @Override
    public void onDestroy() {
        stopCounter();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
        if (mMediaPlayer != null) {

            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        YKTApplication.isLoggedIn = false;
        YKTApplication.questionCountList = null;
        YKTApplication.currentActivity = null;
        YKTApplication instance = (YKTApplication) getApplication();
        instance.subjectList = null;
    }

    /**
     * Each time the screen stops, copies the session totals into the CountBean cached for
     * YKTApplication.selectedChapterName, if one exists.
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


    /**
     * Position last reported by onPageSelected; onClick and showTrueAnswer index questionlist with
     * it.
     */
    private int currentPosition = 0;

    /**
     * If setCurrentItem throws, the pager is sent to its last item instead; a second failure, for
     * example when no adapter is attached yet, is ignored.
     */
    public void jumpToPage(int posi) {
        try {

            System.out.println("index : " + posi);
            vp.setCurrentItem(posi);
        } catch (Exception e) {

            try {
                vp.setCurrentItem(vp.getAdapter().getItemCount() - 1);
            } catch (Exception e1) {
            }
        }
    }

    /**
     * Lets pages check whether their URL is the one loaded in the shared player.
     */
    public String getCurrentMediaplayPlayingUrl() {
        return currentMediaplayPlayingUrl;
    }


    /**
     * Acts as a play/pause toggle for the URL already loaded; any other URL restarts the shared
     * player from scratch, so only one media source plays at a time.
     */
    public void changeMediaPlay(String url) {
        if (currentMediaplayPlayingUrl.equals(url)) {

            if (mMediaPlayer != null) {

                if (mMediaPlayer.isPlaying()) {

                    mMediaPlayer.pause();
                } else {

                    mMediaPlayer.start();
                }
            }
        } else {

            playStartVideo(url);
        }
    }

    /**
     * Records the URL, resets the player and prepares asynchronously; playback starts in
     * onPrepared, so this method returns before sound begins. An exception from setDataSource is
     * printed and playback does not start.
     */
    public void playStartVideo(String url) {
        Log.i("DebugTag", "playStartVideo url " + url);
        try {

            currentMediaplayPlayingUrl = url;
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    Log.i("DebugTag", "playStartVideo onPrepared " + url);

                    mp.start();

                }
            });
            mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    Log.i("DebugTag", "playStartVideo onBufferingUpdate " + percent);
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each of these getters returns false or 0 when there is no player instead of touching it.
     */
    public boolean isMediaPlayPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Position and duration are in milliseconds, as MediaPlayer reports them.
     */
    public int getMediaPlayCurrentTime() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }


    public int getMediaPlayTotalTime() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Stop followed by reset returns the player to its idle state, ready for setDataSource in
     * playStartVideo.
     */
    public void stopMediaPlay() {
        if (mMediaPlayer != null) {

            mMediaPlayer.stop();
            mMediaPlayer.reset();
        }
    }

    /**
     * Advances one page; from the last question that is the extra page.
     */
    public void jumpToNext() {
        int currentItem = vp.getCurrentItem();
        vp.setCurrentItem(++currentItem);
    }

    /**
     * Starts two independent requests for currentQuestion, all notes and the user's own, so
     * currentQuestion has to be set before this is called; smallRead picks which of the two id
     * parameters carries the question id.
     */
    public void getNotes(boolean smallRead) {


        getOtherNotes(smallRead);
        getMyNote(smallRead);
    }

    /**
     * Filters by login id, user name and phone; the first returned note becomes myNote and its
     * text is shown with the button switched to edit, while an empty list resets to add mode. A
     * null body keeps the previous state and a failure is ignored.
     */
    private void getMyNote(boolean smallRead) {
        RetrofitUtil.apiService().noteList(smallRead ? null : currentQuestion.getQuestionId(), smallRead ? currentQuestion.getQuestionId() : null, YKTApplication.getLoginInfo().getId(), YKTApplication.getLoginInfo().getUsername(), YKTApplication.getLoginInfo().getPhone()).enqueue(new Callback<BaseListResponse<NoteListBean>>() {
            @Override
            public void onResponse(Call<BaseListResponse<NoteListBean>> call, retrofit2.Response<BaseListResponse<NoteListBean>> response) {
                if (response.body() == null) return;
                List<NoteInfo> list = response.body().getData().getList();
                if (list.isEmpty()) {
                    tvAddNote.setText("添加笔记");
                    tv_my_note.setText("");
                    myNote = null;
                } else {
                    tvAddNote.setText("编辑笔记");
                    myNote = list.get(0);
                    tv_my_note.setText(myNote.getNoteDetail());
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<NoteListBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Queries without user filters and refills allNoteListForCurrentQuestion in place; up to two
     * notes are previewed on screen. An 11-character user name is masked to its first 3 and last 4
     * characters, so "abcdefghijk" is shown as "abc****hijk".
     */
    private void getOtherNotes(boolean smallRead) {
        RetrofitUtil.apiService().noteList(smallRead ? null : currentQuestion.getQuestionId(), smallRead ? currentQuestion.getQuestionId() : null, null, null, null).enqueue(new Callback<BaseListResponse<NoteListBean>>() {
            @Override
            public void onResponse(Call<BaseListResponse<NoteListBean>> call, retrofit2.Response<BaseListResponse<NoteListBean>> response) {
                if (response.body() == null) return;
                List<NoteInfo> list = response.body().getData().getList();
                if (list.isEmpty()) {
                    allNoteListForCurrentQuestion.clear();
                    llOtherNote1.setVisibility(View.GONE);
                    llOtherNote2.setVisibility(View.GONE);
                } else {
                    allNoteListForCurrentQuestion.clear();
                    allNoteListForCurrentQuestion.addAll(list);
                    if (list.size() == 1) {
                        llOtherNote1.setVisibility(View.VISIBLE);
                        llOtherNote2.setVisibility(View.GONE);
                        NoteInfo noteInfo = list.get(0);
                        String userName = noteInfo.getUserName();
                        if (userName.length() == 11) {

                            userName = userName.substring(0, 3) + "****" + userName.substring(7);
                        }
                        tvOtherUser1.setText(userName);
                        tvOtherNote1.setText(noteInfo.getNoteDetail());
                    } else {
                        llOtherNote1.setVisibility(View.VISIBLE);
                        llOtherNote2.setVisibility(View.VISIBLE);
                        NoteInfo noteInfo = list.get(0);
                        String userName = noteInfo.getUserName();
                        if (userName.length() == 11) {

                            userName = userName.substring(0, 3) + "****" + userName.substring(7);
                        }
                        tvOtherUser1.setText(userName);
                        tvOtherNote1.setText(noteInfo.getNoteDetail());
                        noteInfo = list.get(1);
                        userName = noteInfo.getUserName();
                        if (userName.length() == 11) {

                            userName = userName.substring(0, 3) + "****" + userName.substring(7);
                        }
                        tvOtherUser2.setText(userName);
                        tvOtherNote2.setText(noteInfo.getNoteDetail());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListResponse<NoteListBean>> call, Throwable t) {

            }
        });
    }

    /**
     * Without saved JSON under subjectId + "_" + smallId + "countInfo", builds one
     * QuestionCountInfoBean per question for indices 0 to size-1, reusing the existing application
     * list if there is one. With saved JSON, progressBean is restored and its count list replaces
     * the application list. It has to run after questionlist is final, because the fresh list is
     * sized from it.
     */
    private void loadQuestionCountInfoList() {
        String json = SpUtil.getString(subjectId + "_" + smallId + "countInfo", "");
        if (json.isEmpty()) {
            if (YKTApplication.questionCountList == null) {
                YKTApplication.questionCountList = new ArrayList<>();
            } else {
                YKTApplication.questionCountList.clear();
            }
            for (int i = 0; i < questionlist.size(); i++) {
                YKTApplication.questionCountList.add(new QuestionCountInfoBean(i));
            }
        } else {
            progressBean = gson.fromJson(json, QuestionProgressBean.class);
            YKTApplication.questionCountList = progressBean.getCountInfoList();
        }
    }
}
