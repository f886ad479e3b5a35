/*
 * Shows one quiz question: a blue type label and title, an option list, and any attached image,
 * animated image, video or audio, which is always read from the local media storage folder. Option
 * clicks grade the answer against the question's answer string. They then update counters and
 * lists shared through static fields on YKTApplication and AnswerTitleListActivity, and keep a
 * comma-separated list of wrong question IDs in SpUtil under "spQuestionId". A question of type 4
 * (reading comprehension) also builds child QuestionItemFragment pages from cached JSON and shows
 * them in a nested ViewPager2 that can be dragged up and down. The passage comes from a cached or
 * fetched QuestionRead. innerQuestion must be set by a constructor before onCreateView runs, and
 * the host activity drives playback through playStartVideo and stopVideo. While audio plays, a
 * Handler polls the activity's player once a second and copies its position into the seek bars.
 */
package com.example.myapplication.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.adapter.OptionsListAdapter;
import com.example.myapplication.bean.DataList;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionCountInfoBean;
import com.example.myapplication.bean.QuestionOptionBean;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.QuestionReadDetails;
import com.example.myapplication.bean.Response;
import com.example.myapplication.constant.Constant;
import com.example.myapplication.entity.ArrUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.tools.ActivityUtil;
import com.example.myapplication.utils.tools.FileUtil;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.view.NoScrollListview;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class QuestionItemFragment extends Fragment {

    /**
     * Option list; its checked items and click listener carry all grading for this question.
     */
    private NoScrollListview lv;
    private TextView tv_sequence;
    private TextView tv_sequence_2;
    public TextView tv_total_count2;
    public VideoView videoView;
    public ImageView imageStart;
    public VideoView videoView1;
    public ImageView imageStart1;
    private LinearLayout llTitle1, llTitle2;
    private ITextView itNextQ, itLastQ;
    /**
     * Frame holding the child-question pager; initVp2 makes it visible only when at least one
     * child fragment was built, and its touch listener lets the user drag it vertically.
     */
    private FrameLayout smallReadLayout;

    private ViewPager2 smallReadVp2;

    /**
     * Becomes true only in showReadResponse when the passage file type is 4 (audio); it gates the
     * passage audio layout, the passage play button, the polling refresh and the player stop in
     * stopVideo.
     */
    private boolean isMediaType = false;
    //播放器进度条
    private SeekBar playSeekBar;
    //播放/暂停按钮
    private ImageView mediaPlayBtn;
    // 播放器当前播放时间
    private TextView mediaPlayCurrentTime;
    // 播放器总播放时间
    private TextView mediaPlayTotalTime;

    //播放器进度条
    private SeekBar playSeekBar1;
    //播放/暂停按钮
    private ImageView mediaPlayBtn1;
    // 播放器当前播放时间
    private TextView mediaPlayCurrentTime1;
    // 播放器总播放时间
    private TextView mediaPlayTotalTime1;

    private int mediaPlayType = 0;


    /**
     * Polling loop: each message refreshes the readouts and then schedules message 256 again one
     * second later, so one message keeps the loop running until stopVideo removes all pending
     * messages.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Refreshes only when the passage is audio or this question's own file is audio (type
            // 4), and only inside AnswerTitleListActivity, which owns the shared player.
            if (isMediaType || innerQuestion.getFileType() == 4) {
                if (getActivity() instanceof AnswerTitleListActivity) {
                    AnswerTitleListActivity activity = ((AnswerTitleListActivity) getActivity());
                    // The activity reports the local path of the file now playing; comparing it
                    // with storage path plus file name decides whether the passage readout, the
                    // child-question readout, or neither is updated.
                    String currentUrl = activity.getCurrentMediaplayPlayingUrl();
                    // 阅读理解title
                    if (questionRead != null && currentUrl.equals(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(questionRead.getReadFileUrl()))) {
                        int totalTime = activity.getMediaPlayTotalTime();
                        int currentTime = activity.getMediaPlayCurrentTime();

                        mediaPlayTotalTime.setText(stringForTime(totalTime));
                        mediaPlayCurrentTime.setText(stringForTime(currentTime));
                        // 设置总的进度条长度
                        playSeekBar.setMax(totalTime / 1000);
                        playSeekBar.setProgress(currentTime / 1000);
                    }
                    // 阅读理解小题
                    if (innerQuestion != null && currentUrl.equals(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(innerQuestion.getFileUrl()))) {
                        int totalTime = activity.getMediaPlayTotalTime();
                        int currentTime = activity.getMediaPlayCurrentTime();

                        mediaPlayTotalTime1.setText(stringForTime(totalTime));
                        mediaPlayCurrentTime1.setText(stringForTime(currentTime));
                        // 设置总的进度条长度
                        playSeekBar1.setMax(totalTime / 1000);
                        playSeekBar1.setProgress(currentTime / 1000);
                    }
                }
            }
            // Clearing the queue before re-posting keeps at most one pending message, even when
            // playStartVideo has also sent message 256 to start a second loop.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(256, 1000);
        }
    };

    /**
     * Turns milliseconds into "mm:ss" by integer division; minutes wrap at 60, so hours are
     * dropped: 3725000 ms is 3725 s, giving 5 seconds and 62 % 60 = 2 minutes, so "02:05".
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        return new Formatter().format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Set once the question video has been given its path and started; playStartVideo then only
     * resumes the video instead of setting it up again.
     */
    private boolean isStart = false;

    /**
     * Slot of this question in AnswerTitleListActivity.questionlist and in
     * YKTApplication.questionCountList; the displayed sequence number is index + 1.
     */
    public int index;
    /**
     * Scratch buffer for selectType; it is emptied at the end of every call.
     */
    private StringBuffer selectedOptions;
    /**
     * The question shown; onCreateView, the click listeners and playStartVideo all read it without
     * a null check.
     */
    public Question innerQuestion;
    /**
     * Saved answer state for this slot, read in onResume to replay the previous choice.
     */
    public QuestionCountInfoBean countInfoBean;
    public OptionsListAdapter adapter;
    /**
     * Child pages for a reading question; SmallReadPagerAdapter hands out these same instances by
     * position, and the prev/next buttons clamp against its size.
     */
    public List<QuestionItemFragment> fragmentList;
    public LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Child Question objects, kept at the same positions as fragmentList so a pager position can
     * index both.
     */
    public ArrayList<Question> smallQ;
    /**
     * isDetail is set by the child constructor; isSmallReadMain marks a question of type 4;
     * isSmallRead marks a page that received both pager arguments.
     */
    private boolean isDetail, isSmallRead = false, isSmallReadMain = false;
    /**
     * Child count used as the "/total" label on child pages instead of the size of the activity's
     * question list.
     */
    private int detailNum;


    /**
     * Passage data, null until showReadResponse receives it from the SpUtil cache or from the
     * network; the audio play button and playStartVideo depend on it.
     */
    private QuestionRead questionRead = null;

    /**
     * 阅读理解的解析
     */
    private String readParse = "";

    /**
     * 显示适配
     *
     * @param view
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initVp2(View view) {
        // For a question of type 4, builds one child Question and fragment per cached
        // QuestionReadDetails entry and hooks them into the nested pager. For every question, it
        // also wires the page counter, the prev/next buttons and the drag handling. onCreateView
        // must look up smallReadLayout, itLastQ and itNextQ before calling this method.
        fragmentList = new ArrayList<>();
        smallReadVp2 = view.findViewById(R.id.smallReadVp2);
        if (innerQuestion.getQuestionType() == 4) {
            smallQ = new ArrayList<>();
            // Cache key uses readId when present, otherwise the question ID: with an empty readId
            // and a question ID of "57" the key is "question_read_details_57".
            String readDetailsListJson = SpUtil.getString("question_read_details_" + (TextUtils.isEmpty(innerQuestion.readId) ? innerQuestion.getQuestionId() : innerQuestion.readId));
            LogUtils.d("阅读理解小题Json = question_read_details_" + innerQuestion.getQuestionId() + "\n" + readDetailsListJson);
            Type collectionTypeRead = new TypeToken<DataList<QuestionReadDetails>>() {
            }.getType();
            // Gson parses the cached string into a DataList of QuestionReadDetails through the
            // TypeToken, so the stored JSON must have that shape.
            DataList<QuestionReadDetails> resultRead = (DataList<QuestionReadDetails>) new Gson().fromJson(readDetailsListJson, collectionTypeRead);
            List<QuestionReadDetails> readDetailsList = resultRead.getList();
            // The child count is captured once and passed to every child as its displayed total.
            int size = readDetailsList.size();
            for (int i = 0; i < readDetailsList.size(); i++) {
                QuestionReadDetails readDetailsBean = readDetailsList.get(i);
                LogUtils.d("阅读理解小题实体 " + readDetailsBean);
                // Options A to D are always added, even with empty text; E is added only when its
                // text is non-empty, so each child has four or five options, each carrying its
                // image URL.
                ArrayList<QuestionOptionBean> options = new ArrayList<>();
                QuestionOptionBean optionBeanA = new QuestionOptionBean("A", readDetailsBean.getOptionA());
                optionBeanA.imageUrl = readDetailsBean.getOptionAUrl();
                options.add(optionBeanA);
                QuestionOptionBean optionBeanB = new QuestionOptionBean("B", readDetailsBean.getOptionB());
                optionBeanB.imageUrl = readDetailsBean.getOptionBUrl();
                options.add(optionBeanB);
                QuestionOptionBean optionBeanC = new QuestionOptionBean("C", readDetailsBean.getOptionC());
                optionBeanC.imageUrl = readDetailsBean.getOptionCUrl();
                options.add(optionBeanC);
                QuestionOptionBean optionBeanD = new QuestionOptionBean("D", readDetailsBean.getOptionD());
                optionBeanD.imageUrl = readDetailsBean.getOptionDUrl();
                options.add(optionBeanD);
                if (readDetailsBean.getOptionE() != null && !readDetailsBean.getOptionE().isEmpty()) {
                    QuestionOptionBean optionBeanE = new QuestionOptionBean("E", readDetailsBean.getOptionE());
                    optionBeanE.imageUrl = readDetailsBean.getOptionEUrl();
                    options.add(optionBeanE);
                }
                //阅读理解小题
                Question optionBean = new Question(readDetailsBean.getId() + "", readDetailsBean.getQuestionTitle(),
                        readDetailsBean.getSmallQuestionType(), "bigCateName", readDetailsBean.getAnswer(),
                        " details.getParse()", options, readDetailsBean.getParse(), readDetailsBean.getFileUrl(),
                        readDetailsBean.getFileType());
                // Children inherit the parent's readParse so that their answer popups can show the
                // passage explanation.
                optionBean.setReadParse(innerQuestion.readParse);
                smallQ.add(optionBean);
                fragmentList.add(new QuestionItemFragment(optionBean, size));
            }
            //开始阅读理解适配
            if (fragmentList != null && !fragmentList.isEmpty()) {
                AnswerTitleListActivity.currentIsSmallReadQuestion = true;
                AnswerTitleListActivity.currentQuestion = smallQ.get(0);
                //发送广播
                Intent intent = new Intent(Constant.ACTION_NOTIFY_GET_SMALL_READ_NOTE);
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
            }
            // -1 is ViewPager2's default offscreen limit, which leaves page caching to the
            // underlying RecyclerView.
            smallReadVp2.setOffscreenPageLimit(-1);
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // The position indexes readDetailsList and smallQ directly, which works
                    // because both were filled in the same loop as fragmentList.
                    String readAnswer = readDetailsList.get(position).getAnswer();
                    LogUtils.d("smallReadVp2 position = " + position);
                    AnswerTitleListActivity.currentQuestion = smallQ.get(position);
                    AnswerTitleListActivity.currentIsSmallReadQuestion = true;
                    //发送广播
                    Intent intent = new Intent(Constant.ACTION_NOTIFY_GET_SMALL_READ_NOTE);
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);

                    // Stores the selected child's answer and explanation in the shared app
                    // constants for the activity, then hides the activity's bottom area.
                    YKTApplication.appConstants.key7 = readAnswer;
                    YKTApplication.appConstants.key8 = readDetailsList.get(position).getParse();
                    AnswerTitleListActivity.goneBottom();
                }
            };
            smallReadVp2.registerOnPageChangeCallback(callback);
            // The adapter needs the hosting activity; the frame is shown only when children exist.
            if (getActivity() != null) {
                SmallReadPagerAdapter adapter = new SmallReadPagerAdapter(getActivity());
                if (fragmentList != null && fragmentList.size() > 0) {
                    smallReadLayout.setVisibility(View.VISIBLE);
                }
                smallReadVp2.setAdapter(adapter);
            }
        }
        //当前页面回调
        ViewPager2.OnPageChangeCallback callback2 = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                tv_sequence_2.setText((position + 1) + "");
                tv_total_count2.setText("/" + fragmentList.size() + "");
            }
        };
        smallReadVp2.registerOnPageChangeCallback(callback2);
        // Prev and next buttons step the pager by one and ignore clicks that would go below 0 or
        // past the last child.
        itLastQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = smallReadVp2.getCurrentItem();
                int i = currentItem - 1;
                if (i >= 0) {
                    smallReadVp2.setCurrentItem(i);
                }
            }
        });
        itNextQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = smallReadVp2.getCurrentItem();
                int i = currentItem + 1;
                if (i < fragmentList.size()) {
                    smallReadVp2.setCurrentItem(i);
                }
            }
        });
        //移动
        View vp = view.findViewById(R.id.smallReadTitleLayout);
        // Drag handler: moves the frame vertically by the finger's offset since ACTION_DOWN.
        // Because it returns true, the frame consumes every touch it receives.
        smallReadLayout.setOnTouchListener(new View.OnTouchListener() {
            float touchY;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getY is relative to the touched view, so touchY and lastY are both in the
                // frame's own coordinates.
                touchY = event.getY();
                // firstP stores the frame's starting Y the first time a touch arrives while it is
                // still 0.
                if (firstP == 0) {
                    firstP = v.getY();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //获取向下的y坐标
                        lastY = touchY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move is applied only if the new top stays above the title layout's Y
                        // and below 50 dp: with Y 300, dy 20, title at 800 and 50 dp = 150 px, the
                        // frame moves to 320.
                        float dy = touchY - lastY;
                        float y = v.getY();
                        if (y + dy < vp.getY() && y + dy > ActivityUtil.dip2px(getContext(), 50)) {
                            y += dy;
                            v.setY(y);
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * lastY and firstP are shared with the drag listener in initVp2.
     */
    public float lastY;
    public float firstP = 0;

    /**
     * 显示小题文件和题干
     *
     * @param questionRead
     * @param view
     */
    private void showReadResponse(QuestionRead questionRead, View view) {
        // Stores the passage and normalises a null explanation to "" so answer popups never
        // receive null. It then builds the blue label plus the passage title and picks the passage
        // media by file type: 0 hides the image, 1 loads a plain image, 2 loads an image and loops
        // GIFs, 3 does nothing here because playStartVideo plays the video, and 4 marks the
        // passage as audio.
        this.questionRead = questionRead;
        this.readParse = this.questionRead.getReadParse();
        if (this.readParse == null) {
            this.readParse = "";
        }
        TextView readTitle = (TextView) view.findViewById(R.id.tv_read_title);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder("(阅读理解题)");
        ForegroundColorSpan highlightSpan2 = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
        // The span runs from 0 to 7, which covers all seven characters of the label.
        ssb2.setSpan(highlightSpan2, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(questionRead.getReadTitle())) {
            ssb2.append(questionRead.getReadTitle());
        }
        readTitle.setVisibility(View.VISIBLE);
        readTitle.setText(ssb2);
        // Each type below reuses the one passage image view; only types 1 and 2 put anything into
        // it.
        int readFileType = questionRead.getReadFileType();
        ImageView readFileImageView = (ImageView) view.findViewById(R.id.iv_read_file);
        switch (readFileType) {
            case 0:
                readFileImageView.setVisibility(View.GONE);
                break;
            case 1:
                String readImageUrl = questionRead.getReadFileUrl();
                // An empty URL hides the view and leaves the switch, so no file lookup is
                // attempted.
                if (TextUtils.isEmpty(readImageUrl)) {
                    //数据有问题所以隐藏
                    readFileImageView.setVisibility(View.GONE);
                    break;
                }
                // Only the file name is taken from the URL and resolved inside the local media
                // folder; nothing is downloaded here.
                File file3 = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(readImageUrl));
                try {
                    //图片
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                            .asDrawable();
                    requestBuilder = requestBuilder.load(file3);
                    requestBuilder.into(readFileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                readFileImageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Same empty-URL and local-file handling as type 1, with a listener added for
                // animated images.
                String readImageUrl2 = questionRead.getReadFileUrl();
                if (TextUtils.isEmpty(readImageUrl2)) {
                    //数据有问题所以隐藏
                    readFileImageView.setVisibility(View.GONE);
                    break;
                }
                File file2 = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(readImageUrl2));
                try {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .asDrawable();
                    requestBuilder = requestBuilder.load(file2);
                    requestBuilder = requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            System.out.println("GlideException : " + e.getMessage());
                            // Returning false lets Glide carry on with its normal failure handling
                            // after logging.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // A decoded GIF is set to loop 10000 times; returning false lets Glide
                            // still put the drawable into the view.
                            if (resource instanceof GifDrawable) {
                                ((GifDrawable) resource).setLoopCount(10000);
                            }
                            return false;
                        }
                    });
                    requestBuilder.into(readFileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                readFileImageView.setVisibility(View.VISIBLE);
                break;
            case 3:
                break;
            case 4:
                // Only this case sets the flag; nothing in this method sets it back to false.
                isMediaType = true;
                break;
        }
        View mediaPlayLayout = (View) view.findViewById(R.id.mediaPlayLayout);
        // 设置mediaPlaylayout显示
        if (isMediaType) {
            mediaPlayLayout.setVisibility(View.VISIBLE);
        } else {
            mediaPlayLayout.setVisibility(View.GONE);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取本地广播管理器
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Layout is inflated without attaching; the fragment framework adds it to the container.
        final View view = inflater.inflate(R.layout.fragment_fragmentpager_item, container, false);

        // Falls back to the question's own readParse when showReadResponse has not yet set a
        // passage explanation.
        if (this.readParse == null || this.readParse.isEmpty()) {
            this.readParse = innerQuestion.readParse;
        }

        lv = view.findViewById(R.id.lv_option);
        playSeekBar = (SeekBar) view.findViewById(R.id.play_seek_bar);
        mediaPlayBtn = (ImageView) view.findViewById(R.id.iv_media_play);
        mediaPlayCurrentTime = (TextView) view.findViewById(R.id.tv_play_current_time);
        mediaPlayTotalTime = (TextView) view.findViewById(R.id.tv_play_total_time);

        playSeekBar1 = (SeekBar) view.findViewById(R.id.play_seek_bar1);
        mediaPlayBtn1 = (ImageView) view.findViewById(R.id.iv_media_play1);
        mediaPlayCurrentTime1 = (TextView) view.findViewById(R.id.tv_play_current_time1);
        mediaPlayTotalTime1 = (TextView) view.findViewById(R.id.tv_play_total_time1);
        smallReadLayout = (FrameLayout) view.findViewById(R.id.smallReadLayout);
        itLastQ = (ITextView) view.findViewById(R.id.itLastQ);
        itNextQ = (ITextView) view.findViewById(R.id.itNextQ);
        // Must run after smallReadLayout, itLastQ and itNextQ are found, because initVp2 uses them
        // at once; the counter views it needs are looked up later, which works because they are
        // used only inside page callbacks.
        initVp2(view);
        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        TextView titleTv2 = (TextView) view.findViewById(R.id.tv_title2);
        TextView readTitle = (TextView) view.findViewById(R.id.tv_read_title);
        llTitle1 = (LinearLayout) view.findViewById(R.id.llTitle1);
        llTitle2 = (LinearLayout) view.findViewById(R.id.llTitle2);
        tv_sequence = (TextView) view.findViewById(R.id.tv_sequence);
        tv_sequence_2 = (TextView) view.findViewById(R.id.tv_sequence_2);
        TextView tv_total_count = (TextView) view.findViewById(R.id.tv_total_count);
        tv_total_count2 = (TextView) view.findViewById(R.id.tv_total_count2);
        ImageView readFileImageView = (ImageView) view.findViewById(R.id.iv_question_file);
        videoView = (VideoView) view.findViewById(R.id.videoview);
        imageStart = (ImageView) view.findViewById(R.id.image_start);
        videoView1 = (VideoView) view.findViewById(R.id.videoview1);
        imageStart1 = (ImageView) view.findViewById(R.id.image_start1);

        System.out.println("options questionBean : " + innerQuestion.getQuestionOptions().size());
        System.out.println("options questionBean : " + innerQuestion);
        // The adapter gets this question's options, the list and its slot; the host's examType is
        // copied in so the adapter can tell exam modes apart.
        adapter = new OptionsListAdapter(getActivity(), innerQuestion.getQuestionOptions(), lv, index);
        FragmentActivity activity = getActivity();
        if (activity instanceof AnswerTitleListActivity) {
            AnswerTitleListActivity a = ((AnswerTitleListActivity) activity);
            adapter.examType = a.examType;
        }
        lv.setAdapter(adapter);

        // questionType holds the file type (0 none, 1 image, 2 image with GIF looping, 3 video, 4
        // audio), while queType holds the kind of question that picks the grading branch.
        int questionType = innerQuestion.getFileType();
        int queType = innerQuestion.getQuestionType();

        // Defaults of -1 mean the page was not created by SmallReadPagerAdapter, which always sets
        // both values.
        int smallPosition = -1;
        int smallListSize = -1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            smallPosition = bundle.getInt("smallReadPosition", -1);
            smallListSize = bundle.getInt("smallListSize", -1);
        }
        LogUtils.d("smallPosition = " + smallPosition);
        View gView = view.findViewById(R.id.goneView);
        FrameLayout.LayoutParams layASD = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Three layouts follow. A reading main question shows both title rows and gives goneView a
        // 200 dp bottom margin. A child page hides both rows. An ordinary question shows only the
        // first row.
        isSmallReadMain = innerQuestion.getQuestionType() == 4;
        isSmallRead = smallPosition != -1 && smallListSize != -1;
        if (isSmallReadMain) {
            tv_sequence.setText((index + 1) + "");
            // The total is detailNum for pages built by the child constructor and the activity's
            // list size otherwise: index 4 in a 20-question list shows "5" and "/20".
            tv_total_count.setText("/" + (isDetail ? detailNum : AnswerTitleListActivity.questionlist.size()) + "");
            setIndex((index + 1) + "", "/" + (isDetail ? detailNum : AnswerTitleListActivity.questionlist.size()) + "");
            llTitle2.setVisibility(View.VISIBLE);
            llTitle1.setVisibility(View.VISIBLE);
            layASD.bottomMargin = ActivityUtil.dip2px(getContext(), 200);
        } else if (isSmallRead) {
            llTitle2.setVisibility(View.GONE);
            llTitle1.setVisibility(View.GONE);
            layASD.bottomMargin = ActivityUtil.dip2px(getContext(), 0);
        } else {
            tv_sequence.setText((index + 1) + "");
            tv_total_count.setText("/" + (isDetail ? detailNum : AnswerTitleListActivity.questionlist.size()) + "");
            setIndex((index + 1) + "", "/" + (isDetail ? detailNum : AnswerTitleListActivity.questionlist.size()) + "");
            llTitle2.setVisibility(View.GONE);
            llTitle1.setVisibility(View.VISIBLE);
            layASD.bottomMargin = ActivityUtil.dip2px(getContext(), 0);
        }
        gView.setLayoutParams(layASD);

        // Passage loading uses the cache key readId + "_question_read". A cached passage is shown
        // at once and refreshed in the background without redrawing. Without a cache, the fetched
        // passage is shown only when the response code is 1 and data is present.
        String readId = innerQuestion.readId;
        if (!TextUtils.isEmpty(readId)) {
            String jsonStr = SpUtil.getString(readId + "_question_read");
            QuestionRead response = null;
            if (jsonStr != null && !TextUtils.isEmpty(jsonStr)) {
                try {
                    response = new Gson().fromJson(jsonStr, QuestionRead.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (response != null) {
                //展示阅读理解数据
                showReadResponse(response, view);
                //联网更新阅读理解数据
                RetrofitUtil.apiService()
                        .getQuestionReadList(readId)
                        .enqueue(new Callback<Response<QuestionRead>>() {
                            @Override
                            public void onResponse(Call<Response<QuestionRead>> apiCall, retrofit2.Response<Response<QuestionRead>> response) {
                                // The background refresh only overwrites the cache, so new passage
                                // data appears the next time a page for this readId is built.
                                if (response.isSuccessful()) {
                                    Response<QuestionRead> jsonStr = response.body();
                                    QuestionRead questionRead = jsonStr.getData();
                                    if (questionRead != null) {
                                        String readJson = new Gson().toJson(questionRead);
                                        SpUtil.saveString(innerQuestion.readId + "_question_read", readJson);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Response<QuestionRead>> apiCall, Throwable t) {

                            }
                        });
            } else {
                //获取阅读理解数据
                RetrofitUtil.apiService()
                        .getQuestionReadList(readId)
                        .enqueue(new Callback<Response<QuestionRead>>() {
                            @Override
                            public void onResponse(Call<Response<QuestionRead>> apiCall, retrofit2.Response<Response<QuestionRead>> response) {
                                if (response.isSuccessful()) {
                                    Response<QuestionRead> jsonStr = response.body();
                                    System.out.println("getQuestionReadList jsonStr :" + jsonStr);
                                    // This path displays the fetched passage but does not write it
                                    // to the cache.
                                    if (jsonStr.getCode() == 1 && jsonStr.getData() != null) {
                                        QuestionRead questionRead = jsonStr.getData();
                                        showReadResponse(questionRead, view);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Response<QuestionRead>> apiCall, Throwable t) {

                            }
                        });
            }
        }

        // Media for the question itself, chosen by the file type; these steps use iv_question_file
        // and videoview, separate from the passage views.
        if (questionType == 0) {//无文件
            videoView.setVisibility(View.GONE);
        } else if (questionType == 1) {//图片
            String imageUrl = innerQuestion.getFileUrl();
            videoView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(imageUrl)) {
                //数据有问题所以隐藏
                readFileImageView.setVisibility(View.GONE);
            } else {
                File file3 = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(imageUrl));
                try {
                    //图片
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                            .asDrawable();
                    requestBuilder = requestBuilder.load(file3);
                    requestBuilder.into(readFileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                readFileImageView.setVisibility(View.VISIBLE);
            }
        } else if (questionType == 2) {
            String readImageUrl2 = innerQuestion.getFileUrl();
            videoView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(readImageUrl2)) {
                //数据有问题所以隐藏
                readFileImageView.setVisibility(View.GONE);
            } else {
                File file2 = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(readImageUrl2));
                try {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .asDrawable();
                    requestBuilder = requestBuilder.load(file2);
                    requestBuilder = requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            System.out.println("GlideException : " + e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                ((GifDrawable) resource).setLoopCount(10000);
                            }
                            return false;
                        }
                    });
                    requestBuilder.into(readFileImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                readFileImageView.setVisibility(View.VISIBLE);
            }
        } else if (questionType == 3) {//视频
            videoView.setVisibility(View.VISIBLE);
            // The video path is built from the local media folder. A tap toggles play and pause
            // and shows the start icon while paused. The video starts at once and isStart records
            // it.
            videoView.setVideoPath(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(innerQuestion.getFileUrl()));
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("TAG", "onClick: 111");
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        imageStart.setVisibility(View.VISIBLE);
                    } else {
                        videoView.start();
                        imageStart.setVisibility(View.GONE);
                    }
                }
            });
            videoView.start();
            isStart = true;
        } else if (questionType == 4) { // 多媒体音频
            videoView.setVisibility(View.GONE);// 隐藏多媒体音频
            System.out.println("getFileUrl :" + innerQuestion.getFileUrl());
        }
        View bottomView = (View) view.findViewById(R.id.mediaPlayBottomLayout);
        // The question's own audio controls appear only for file type 4; playback goes through
        // mediaPlayBtn1.
        bottomView.setVisibility(questionType == 4 ? View.VISIBLE : View.GONE);
        selectedOptions = new StringBuffer();

        System.out.println("questionType :" + queType);
        // Single-choice grading: memorise mode blocks answering; otherwise the click saves the
        // choice, grades it, updates the shared counters and refreshes the options.
        if (queType == 0) {//单选
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(单选题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append("  " + innerQuestion.getDescription());
            titleTv.setText(ssb);
            // The second title view is filled only on child pages and hidden otherwise; every
            // question kind below repeats this.
            if (isSmallRead) {
                titleTv2.setText(ssb);
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // In memorise mode the click is undone by showToast, which unchecks all items,
                    // so nothing is saved or graded.
                    if (AnswerTitleListActivity.isSeeTitle) {
                        showToast();
                        return;
                    }
                    Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + innerQuestion.getQuestionOptions().get(position).getName());
                    // The last chosen option name is stored under questionId + "_select_answer".
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                    YKTApplication.isLoggedIn = true;
                    // The choice counts as right when the answer string contains the option name:
                    // answer "B" with option "B" is right, and answer "AB" with option "A" is also
                    // right.
                    if (innerQuestion.getAnswer().contains(innerQuestion.getQuestionOptions().get(position).getName())) {
                        //答案正确
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            // Answer popups appear only when the host's examType is -1; grading
                            // and counters run in every mode.
                            if (a.examType == -1) {
                                AnswerTitleListActivity.bottompopTrue(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        // trueModify marks this slot correct in questionCountList and removes the
                        // question ID from the saved wrong list.
                        trueModify(position);
                        innerQuestion.isRight = 1;
                    } else {
                        //答案错误
                        if (!innerQuestion.isFault) {
                            // isFault makes the error count and wrong-ID list change only once per
                            // question until a correct multi-choice answer clears the flag.
                            YKTApplication.questionedErrorSize++;
                            YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                            innerQuestion.isFault = true;
                            String questionID = innerQuestion.getQuestionId();
                            String questionIDs = SpUtil.getString("spQuestionId");
                            //如果不包含本题的id则存储到缓存中
                            if (!questionIDs.contains(questionID)) {
                                questionIDs += questionID + ",";
                                SpUtil.saveString("spQuestionId", questionIDs);
                            }
                            // After a wrong answer the activity is asked to save subject IDs; only
                            // the single-choice and multi-choice wrong paths call this.
                            AnswerTitleListActivity.saveSubjectid();
                        }
                        innerQuestion.isRight = 0;
                        // The slot is set to the error state again on every wrong click, so the
                        // latest wrong position is kept even when the error count does not change.
                        YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            if (a.examType == -1) {
                                AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        selectType();
                    }
                    // isDone makes sure each question adds to the answered count and to the
                    // answered list only once; indexQuestion is stored 1-based.
                    if (!innerQuestion.isDone) {
                        YKTApplication.questionedSize++;
                        innerQuestion.isDone = true;
                        innerQuestion.indexQuestion = (index + 1);
                        YKTApplication.questionList.add(innerQuestion);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (queType == 1) {//多选
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(多选题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(innerQuestion.getDescription());
            titleTv.setText(ssb);
            if (isSmallRead) {
                titleTv2.setText(ssb);
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Memorise mode also clears the shared multi-choice selection so that no
                    // partial answer carries over.
                    if (AnswerTitleListActivity.isSeeTitle) {
                        YKTApplication.lastQuery = "";
                        showToast();
                        return;
                    }
                    // The clicked option name is saved before grading, so the stored value is the
                    // last option clicked, not the whole selection.
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                    String trueAnswer = innerQuestion.getAnswer();//正确答案
                    String currAnswer = innerQuestion.getQuestionOptions().get(position).getName();
                    Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + currAnswer);
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", currAnswer);
                    // The selection is kept in the global lastQuery string as "name,": clicking A
                    // then C gives "A,C,", and clicking A again gives "C,".
                    if (YKTApplication.lastQuery.contains(currAnswer)) {
                        YKTApplication.lastQuery = YKTApplication.lastQuery.replace(currAnswer + ",", "");
                    } else {
                        YKTApplication.lastQuery = YKTApplication.lastQuery + currAnswer + ",";
                    }
                    System.out.println("selectAnswer : " + currAnswer + " trueAnswer :" + trueAnswer + "    ;" + YKTApplication.lastQuery);
                    //判断是否答案是多个
                    String[] trueAnswers = trueAnswer.split(",");//正确答案
                    String[] selectAnswers = YKTApplication.lastQuery.split(",");//选择的答案
                    if (trueAnswers.length == selectAnswers.length) {
                        // Counts match, so the arrays returned by ArrUtils.getSortArr are compared
                        // item by item: answer "C,A" against selection "A,C," compares two
                        // entries.
                        boolean b = Arrays.equals(ArrUtils.getSortArr(trueAnswers), ArrUtils.getSortArr(selectAnswers));
                        if (b) {
                            //答案正确
                            if (innerQuestion.isFault) {
                                innerQuestion.isFault = false;
                                YKTApplication.questionedErrorSize--;
                                trueModify(position);
                            }
                            innerQuestion.isRight = 1;
                            if (getActivity() instanceof AnswerTitleListActivity) {
                                AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                                if (a.examType == -1) {
                                    AnswerTitleListActivity.bottompopTrue(innerQuestion.getAnswer(),
                                            YKTApplication.lastQuery, innerQuestion.getTitleParse(),
                                            readParse);
                                }
                            }
                        } else {
                            //答案错误
                            if (!innerQuestion.isFault) {
                                innerQuestion.isFault = true;
                                YKTApplication.questionedErrorSize++;
                                YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                                String questionID = innerQuestion.getQuestionId();
                                String questionIDs = SpUtil.getString("spQuestionId");
                                //如果不包含本题的id则存储到缓存中
                                if (!questionIDs.contains(questionID)) {
                                    questionIDs += questionID + ",";
                                    SpUtil.saveString("spQuestionId", questionIDs);
                                }
                            }
                            innerQuestion.isRight = 0;
                            if (getActivity() instanceof AnswerTitleListActivity) {
                                AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                                if (a.examType == -1) {
                                    AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                            YKTApplication.lastQuery, innerQuestion.getTitleParse(),
                                            readParse);
                                }
                            }
                        }
                        // Runs after every equal-length comparison, right or wrong; the
                        // unequal-length branch does not call it.
                        selectType();
                    } else {
                        if (!innerQuestion.isFault) {
                            YKTApplication.questionedErrorSize++;
                            YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                            innerQuestion.isFault = true;
                            String questionID = innerQuestion.getQuestionId();
                            String questionIDs = SpUtil.getString("spQuestionId");
                            //如果不包含本题的id则存储到缓存中
                            if (!questionIDs.contains(questionID)) {
                                questionIDs += questionID + ",";
                                SpUtil.saveString("spQuestionId", questionIDs);
                            }
                            AnswerTitleListActivity.saveSubjectid();
                        }
                        innerQuestion.isRight = 0;
                    }
                    // Counters are updated after the list refresh here; the marking is the same as
                    // in the other branches.
                    adapter.notifyDataSetChanged();
                    if (!innerQuestion.isDone) {
                        YKTApplication.questionedSize++;
                        innerQuestion.isDone = true;
                        innerQuestion.indexQuestion = (index + 1);
                        YKTApplication.questionList.add(innerQuestion);
                    }
                }
            });
        } else if (queType == 2) {//判断
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(判断题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(innerQuestion.getDescription());
            titleTv.setText(ssb);
            if (isSmallRead) {
                titleTv2.setText(ssb);
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            // True/false questions are graded like single choice, by the same substring test, and
            // also show a right or wrong toast.
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AnswerTitleListActivity.isSeeTitle) {
                        showToast();
                        return;
                    }
                    Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + innerQuestion.getQuestionOptions().get(position).getName());
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                    if (innerQuestion.getAnswer().contains(innerQuestion.getQuestionOptions().get(position).getName())) {
                        //答案正确
                        ToastUtil.show("答案正确☑️");
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            if (a.examType == -1) {
                                AnswerTitleListActivity.bottompopTrue(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        innerQuestion.isRight = 1;
                        trueModify(position);
                    } else {
                        //答案错误
                        if (!innerQuestion.isFault) {
                            YKTApplication.questionedErrorSize++;
                            YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                            innerQuestion.isFault = true;
                            String questionID = innerQuestion.getQuestionId();
                            String questionIDs = SpUtil.getString("spQuestionId");
                            //如果不包含本题的id则存储到缓存中
                            if (!questionIDs.contains(questionID)) {
                                questionIDs += questionID + ",";
                                SpUtil.saveString("spQuestionId", questionIDs);
                            }
                        }
                        innerQuestion.isRight = 0;
                        ToastUtil.show("答案错误❌");
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            if (a.examType == -1) {
                                AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        selectType();
                    }
                    System.out.println("questionBean.isDone : " + innerQuestion.isDone);
                    if (!innerQuestion.isDone) {
                        YKTApplication.questionedSize++;
                        System.out.println("YKTApplication.isDone " + YKTApplication.questionedSize);
                        innerQuestion.isDone = true;
                        innerQuestion.indexQuestion = (index + 1);
                        YKTApplication.questionList.add(innerQuestion);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else if (queType == 3) {//简答
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(简答题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(innerQuestion.getDescription());
            titleTv.setText(ssb);
            if (isSmallRead) {
                titleTv2.setText(ssb);
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AnswerTitleListActivity.isSeeTitle) {
                        showToast();
                        return;
                    }
                    Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + innerQuestion.getQuestionOptions().get(position).getName());
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                    if (innerQuestion.getAnswer().contains(innerQuestion.getQuestionOptions().get(position).getName())) {
                        //答案正确
                        ToastUtil.show("答案正确☑️");
                    } else {
                        //答案错误
                        if (!innerQuestion.isFault) {
                            YKTApplication.questionedErrorSize++;
                            YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                            innerQuestion.isFault = true;
                        }
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            if (a.examType == -1) {
                                ToastUtil.show("答案错误❌");
                                AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        selectType();
                    }
                    adapter.notifyDataSetChanged();
                    if (!innerQuestion.isDone) {
                        YKTApplication.questionedSize++;
                        innerQuestion.isDone = true;
                        YKTApplication.questionList.add(innerQuestion);
                    }
                }
            });
        } else if (queType == 4) {//阅读理解
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(阅读理解题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(innerQuestion.bigTitle);
            // Joining the builder with a string goes through toString, so the title text carries
            // no color span.
            titleTv.setText(ssb + innerQuestion.getDescription());
            if (isSmallRead) {
                titleTv2.setText(ssb + innerQuestion.getDescription());
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // This branch runs after the passage block above, so for a type-4 question with a
            // cached passage it hides the passage title that showReadResponse showed; a network
            // response that arrives later shows it again.
            readTitle.setVisibility(View.GONE);
            readTitle.setText(ssb);
            // Grading for the reading main question follows the short-answer rules.
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (AnswerTitleListActivity.isSeeTitle) {
                        showToast();
                        return;
                    }
                    Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + innerQuestion.getQuestionOptions().get(position).getName());
                    SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                    if (innerQuestion.getAnswer().contains(innerQuestion.getQuestionOptions().get(position).getName())) {
                        //答案正确
                        ToastUtil.show("答案正确☑️");
                    } else {
                        //答案错误
                        if (!innerQuestion.isFault) {
                            YKTApplication.questionedErrorSize++;
                            YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                            innerQuestion.isFault = true;
                        }
                        if (getActivity() instanceof AnswerTitleListActivity) {
                            AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                            if (a.examType == -1) {
                                ToastUtil.show("答案错误❌");
                                AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                        innerQuestion.getQuestionOptions().get(position).getName(),
                                        innerQuestion.getTitleParse(), readParse);
                            }
                        }
                        selectType();
                    }
                    adapter.notifyDataSetChanged();
                    if (!innerQuestion.isDone) {
                        YKTApplication.questionedSize++;
                        innerQuestion.isDone = true;
                        YKTApplication.questionList.add(innerQuestion);
                    }
                }
            });
        } else if (queType == 5) {//填空
            //  设置字体为蓝色
            SpannableStringBuilder ssb = new SpannableStringBuilder("(填空题)");
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.BLUE);//前景色 蓝色
            ssb.setSpan(highlightSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(innerQuestion.getDescription());
            titleTv.setText(ssb);
            if (isSmallRead) {
                titleTv2.setText(ssb);
            } else {
                titleTv2.setVisibility(View.GONE);
            }
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // Fill-in questions use the same grading as short answer, written as a lambda.
            lv.setOnItemClickListener((parent, itemView, position, id) -> {
                if (AnswerTitleListActivity.isSeeTitle) {
                    showToast();
                    return;
                }
                Log.d("selectAnswer", "onItemClick:" + innerQuestion.getQuestionId() + "_select_answer" + " , " + innerQuestion.getQuestionOptions().get(position).getName());
                SpUtil.saveString(innerQuestion.getQuestionId() + "_select_answer", innerQuestion.getQuestionOptions().get(position).getName());
                if (innerQuestion.getAnswer().contains(innerQuestion.getQuestionOptions().get(position).getName())) {
                    //答案正确
                    ToastUtil.show("答案正确☑️");
                } else {
                    //答案错误
                    if (!innerQuestion.isFault) {
                        YKTApplication.questionedErrorSize++;
                        YKTApplication.questionCountList.set(index, new QuestionCountInfoBean(index, questionStateErr, position));
                        innerQuestion.isFault = true;
                    }
                    if (getActivity() instanceof AnswerTitleListActivity) {
                        AnswerTitleListActivity a = ((AnswerTitleListActivity) getActivity());
                        if (a.examType == -1) {
                            ToastUtil.show("答案错误❌");
                            AnswerTitleListActivity.bottompopErrow(innerQuestion.getAnswer(),
                                    innerQuestion.getQuestionOptions().get(position).getName(),
                                    innerQuestion.getTitleParse(), readParse);
                        }
                    }
                    selectType();
                }
                adapter.notifyDataSetChanged();
                if (!innerQuestion.isDone) {
                    YKTApplication.questionedSize++;
                    innerQuestion.isDone = true;
                    YKTApplication.questionList.add(innerQuestion);
                }
            });
        }
        //多媒体题播放/暂停按钮设置
        mediaPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMediaType) {
                    AnswerTitleListActivity activity = (AnswerTitleListActivity) getActivity();
                    final String readFileUrl = questionRead.getReadFileUrl();// 音频题url
                    activity.changeMediaPlay(readFileUrl);
                    // 更改按钮背景
                    boolean isMediaPlayPlaying = activity.isMediaPlayPlaying();
                    if (isMediaPlayPlaying) {
                        mediaPlayBtn.setBackgroundResource(R.drawable.icon_volume_stop);
                    } else {
                        mediaPlayBtn.setBackgroundResource(R.drawable.icon_volume_play);
                    }
                }
            }
        });
        //小题多媒体题播放/暂停按钮设置
        mediaPlayBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (innerQuestion.getFileType() == 4) {
                    AnswerTitleListActivity activity = (AnswerTitleListActivity) getActivity();
                    final String fileUrl = innerQuestion.getFileUrl();// 音频题url
                    activity.changeMediaPlay(fileUrl);
                    boolean isMediaPlayPlaying = activity.isMediaPlayPlaying();
                    if (isMediaPlayPlaying) {
                        mediaPlayBtn1.setBackgroundResource(R.drawable.icon_volume_stop);
                    } else {
                        mediaPlayBtn1.setBackgroundResource(R.drawable.icon_volume_play);
                    }
                }
            }
        });

        System.out.println(" YKTApplication.questionedSize : " + YKTApplication.questionedSize);
        return view;
    }

    /**
     * Undoes any selection by unchecking every list item and redrawing the options, then tells the
     * user that memorise mode blocks answering; the toast uses the application instance as its
     * context.
     */
    public void showToast() {
        if (lv != null) {
            int count = lv.getCount();
            for (int i = 0; i < count; i++) {
                lv.setItemChecked(i, false);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(YKTApplication.instance, "背题模式已经开启，将无法答题", Toast.LENGTH_SHORT).show();
    }

    //普通题目
    public QuestionItemFragment(int index) {
        this.index = index;
        innerQuestion = AnswerTitleListActivity.questionlist.get(index);
    }

    //阅读理解小题
    public QuestionItemFragment(Question question, int size) {
        this.index = index;
        isDetail = true;
        detailNum = size;
        innerQuestion = question;
    }

    /**
     * 答案错误
     */
    private int questionStateErr = 2;
    //正确
    private int questionTrue = 1;

    /**
     * 设置题目状态
     *
     * @param index
     */
    public void trueModify(int index) {
        YKTApplication.questionCountList.set(this.index, new QuestionCountInfoBean(this.index, questionTrue, index));
        String questionID = innerQuestion.getQuestionId();
        String questionIDs = SpUtil.getString("spQuestionId");
        //如果包含本题的id则从缓存中删除
        if (questionIDs.contains(questionID)) {
            questionIDs = questionIDs.replaceAll("(?<!\\d)" + questionID + "(?!\\d)", "");
            SpUtil.saveString("spQuestionId", questionIDs);
        }
    }

    private void selectType() {
        //获取选中的item列表
        long[] ids = lv.getCheckedItemIds();
        for (int i = 0; i < ids.length; i++) {
            long id = ids[i];
            QuestionOptionBean option = innerQuestion.getQuestionOptions().get((int) id);
            selectedOptions.append(option.getName()).append(" ");
        }
        // examType is read here but not passed anywhere.
        FragmentActivity activity = getActivity();
        if (activity instanceof AnswerTitleListActivity) {
            AnswerTitleListActivity a = ((AnswerTitleListActivity) activity);
            int examType = a.examType;
        }
        //清空stringBuffer数据
        selectedOptions.setLength(0);
    }

    /**
     * Forwards the sequence number and total to the host when it is AnswerTitleListActivity; other
     * hosts are ignored.
     */
    public void setIndex(String index, String total) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AnswerTitleListActivity) {
            AnswerTitleListActivity a = ((AnswerTitleListActivity) activity);
            a.setIndex(index, total);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bounds check skips the lookup when the shared list is shorter than this slot or
        // missing, which keeps the previous countInfoBean.
        if (YKTApplication.questionCountList != null && index < YKTApplication.questionCountList.size()) {
            countInfoBean = YKTApplication.questionCountList.get(index);
        }
        // A saved answer is replayed as a click on the same position, which runs the grading
        // listener again; for multi-choice that click toggles the option in lastQuery once more.
        if (countInfoBean != null && countInfoBean.getAnswerResultPosition() != -1) {
            // The replay is skipped when the activity's static current question is null or of type
            // 4.
            if (AnswerTitleListActivity.question != null && AnswerTitleListActivity.question.getQuestionType() != 4) {
                lv.performItemClick(null, countInfoBean.getAnswerResultPosition(), 0);
            }
        }
        System.out.println("QuestionItemFragment onResume index :" + index + " " + QuestionItemFragment.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("QuestionItemFragment onStop index :" + index + " " + QuestionItemFragment.this);
    }

    /**
     * Pauses both video views. When the passage is audio it also stops the activity's player and
     * ends the polling loop.
     */
    public void stopVideo() {
        if (videoView != null) {
            videoView.pause();
        }
        if (videoView1 != null) {
            videoView1.pause();
        }
        // 多媒体播放器暂停
        if (isMediaType) {
            if (questionRead != null && getActivity() instanceof AnswerTitleListActivity) {
                ((AnswerTitleListActivity) getActivity()).stopMediaPlay();
            }
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Starts this page's media in order: the passage video (passage file type 3) in the second
     * video view, then this question's own video, then audio through the activity's player. It
     * ends by starting the polling loop only when audio was started.
     */
    public void playStartVideo() {

        // readFileType 为 3 并且 readFileUrl 不为空才显示
        if (questionRead != null && questionRead.getReadFileType() == 3) {

            // 视频开始播放
            String mph1 = questionRead.getReadFileUrl();
            // A missing second video view ends the method here, skipping the question video and
            // audio steps.
            if (videoView1 == null) {
                System.out.println("videoView1 == null videoView1 == null");
                return;
            }
            // An empty or null passage URL leaves the video hidden and the player untouched.
            if (mph1 != null && !mph1.equals("")) {
                videoView1.setVisibility(View.VISIBLE);
                videoView1.setVideoPath(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(mph1));
                videoView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoView1.isPlaying()) {
                            videoView1.pause();
                            imageStart1.setVisibility(View.VISIBLE);
                        } else {
                            videoView1.start();
                            imageStart1.setVisibility(View.GONE);
                        }
                    }
                });
                videoView1.start();
                isStart = true;
            }
        } else {
            // Pages without a passage video hide its view and start icon.
            if (videoView1 != null) {
                videoView1.setVisibility(View.GONE);
            }
            if (imageStart1 != null) {
                imageStart1.setVisibility(View.GONE);
            }
        }

        if (innerQuestion.getFileType() == 3) {
            String mph2 = innerQuestion.getFileUrl();
            if (videoView == null) {
                System.out.println("videoView == null videoView == null");
                return;
            }
            // A video already set up is only resumed; the early return also skips the audio step.
            if (isStart) {
                videoView.start();
                imageStart.setVisibility(View.GONE);
                return;
            } else {
                if (mph2 != null && !mph2.equals("")) {
                    videoView.setVisibility(View.VISIBLE);
                    videoView.setVideoPath(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(mph2));
                    videoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoView.isPlaying()) {
                                videoView.pause();
                                imageStart.setVisibility(View.VISIBLE);
                            } else {
                                videoView.start();
                                imageStart.setVisibility(View.GONE);
                            }
                        }
                    });
                    videoView.start();
                    isStart = true;
                }
            }
        } else {
            if (imageStart != null) {
                imageStart.setVisibility(View.GONE);
            }
        }

        // Passage audio takes priority over the question's own audio; when there is neither, the
        // method returns before polling starts.
        if (isMediaType) {
            if (questionRead != null) {
                if (getActivity() instanceof AnswerTitleListActivity) {
                    AnswerTitleListActivity activity = (AnswerTitleListActivity) getActivity();
                    // The activity is given the local file path, the same form the polling handler
                    // compares against.
                    activity.playStartVideo(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(questionRead.getReadFileUrl()));
                }
            }
        } else if (innerQuestion.getFileType() == 4) {
            // 如果是阅读理解小题自己是音频
            if (getActivity() instanceof AnswerTitleListActivity) {
                AnswerTitleListActivity activity = (AnswerTitleListActivity) getActivity();
                activity.playStartVideo(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(innerQuestion.getFileUrl()));
            }
        } else {
            return;
        }

        // Starts the one-second refresh loop; the handler re-posts itself from then on.
        handler.sendEmptyMessage(256);

    }

    /**
     * 阅读理解小题
     */
    public class SmallReadPagerAdapter extends FragmentStateAdapter {
        public SmallReadPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Arguments are attached to the existing instance so that its onCreateView finds both
            // values and lays itself out as a child page.
            QuestionItemFragment itemFragment = fragmentList.get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("smallReadPosition", position);
            bundle.putInt("smallListSize", fragmentList.size());
            itemFragment.setArguments(bundle);
            return itemFragment;
        }

        @Override
        public int getItemCount() {
            // A null list reports zero pages.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }
}
