/*
 * Shows a subject's chapters and their sections in an expandable list, with a question total and
 * progress counts for each section. getFromCache builds bigList and the parallel smallLists from
 * SpUtil storage. When the chapter cache is empty it calls getRealExamList, whose callbacks fetch
 * and store each chapter's sections and then call getFromCache again to rebuild. Totals come from
 * mapSmallNum, which getData fills from cached question data before the adapter is created, while
 * done counts are read from stored progress as each row binds. onResume repeats the whole rebuild,
 * and a background thread sums all stored progress into one number per subject.
 */
package com.example.myapplication.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.ChapterClickListener;
import app.listener.DismissDialogListener;
import app.listener.ResetChapterProgressListener;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.ChapterReal;
import com.example.myapplication.bean.ChapterRealBean;
import com.example.myapplication.bean.Chat;
import com.example.myapplication.bean.DataList;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionBean;
import com.example.myapplication.bean.QuestionProgressBean;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.QuestionReadBean;
import com.example.myapplication.bean.QuestionReadDetails;
import com.example.myapplication.bean.QuestionReadDetailsBean;
import com.example.myapplication.bean.SmallListBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.bean.TestExamList;
import com.example.myapplication.bean.XiaoList;
import com.example.myapplication.dao.SubjectSqlBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.ToastUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.HttpException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pokercc.android.expandablerecyclerview.ExpandableAdapter;
import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultActivity extends BaseActivity {
    private static final String TAG = MultActivity.class.getSimpleName();
    @BindView(R.id.rvBigSmallContent)
    public ExpandableRecyclerView rvBigSmallContent;

    public String ku_03;
    public String ku_02;
    public String ku_01;
    public int subjectId;
    /**
     * Set from the intent, default 0: values 1, 2 and 3 pick the header, and 3 also switches the
     * chapter cache prefix to 1_ and the request type to 2.
     */
    public int title;
    public Chat allChapterBean = new Chat();
    public List<ChapterReal> chatList = new ArrayList<>();
    public List<TestExamList> testList = new ArrayList<>();
    public List<XiaoList> chCtXiaoList = new ArrayList<>();
    public List<XiaoList> chCtXiaoList1 = new ArrayList<>();
    public List<XiaoList> chRealXiaoList = new ArrayList<>();
    public List<XiaoList> chTestXiaoList = new ArrayList<>();
    public Bundle bundle;
    public Gson gson;

    /*大标题的持有人被动态赋值大标题*/
    public ArrayList<ChapterReal> bigList = new ArrayList<>();
    /*小标题的持有人被动态赋值小标题*/
    public ArrayList<List<SmallList>> smallLists = new ArrayList<>();

    @Override
    public void initView() {
        // subjectId is read only when extras exist, so it stays 0 otherwise. A title other than 1,
        // 2 or 3 leaves the header unset. Binding runs last, so rvBigSmallContent is null until
        // this method returns.
        bundle = getIntent().getExtras();
        gson = new Gson();
        if (bundle != null) {
            subjectId = bundle.getInt("subjectId");
        }
        title=getIntent().getIntExtra("title",0);
        LogUtils.i(TAG, "科目id:--->" + subjectId);
        if (title==1){
            setMidTitle(getString(R.string.menu_kefuzhiliao));
        }else if (title==2){
            setMidTitle(getString(R.string.lhshengwushuzhi));
        }else if (title==3){
            setMidTitle(getString(R.string.xtzmy));
        }
        ButterKnife.bind(this,getWindow().getDecorView());
    }

    /**
     * 缓存读取考试或练习的数据
     */
    private void getData(final int cacheKey, final boolean isRef) {
        // Reads the question list cached under <cacheKey>_question_key. When the entry is missing
        // or fails to parse, the exception is swallowed and mapSmallNum is left unchanged, so
        // earlier totals remain.
        try {
            String cacheJson = SpUtil.getString(cacheKey + "_question_key");
            if (cacheJson != null && !cacheJson.equals("")) {
                SubjectNameBean cacheBean = new Gson().fromJson(cacheJson, SubjectNameBean.class);
                parseData(cacheBean, cacheKey, isRef);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mult;
    }

    /**
     * Maps a small-category id to its question total: one for each cached Subject in that
     * category, plus the reading count from getQuestionRead. loadData rebuilds it and
     * onBindChildViewHolder reads it, and ids missing from it show 0.
     */
    private final Map<Integer, Integer> mapSmallNum = new HashMap<>();


    public final void getFromCache() {
        String strBigCache="";
        // Prefix 0_ for any title but 3 and prefix 1_ for title 3, the same key getRealExamList
        // writes, so a successful network load is found here on the next call.
        if (title!=3){
            strBigCache = SpUtil.getString("0_bigList_" + subjectId);

        }
        else if (title==3){
            strBigCache=SpUtil.getString("1_bigList_" + subjectId);
        }

        // An empty cache starts the network load, and that load calls back into this method after
        // saving. Gson writes an empty list as non-empty JSON, so a server returning no chapters
        // does not restart the request.
        if (strBigCache.isEmpty()) {
            ToastUtil.show("未获取到试题数据，请更新试题！");
            getRealExamList();
            return;
        }

        Type type = new TypeToken<List<ChapterReal>>() {
        }.getType();
        List<ChapterReal> cacheList = gson.fromJson(strBigCache, type);
        // Both lists are cleared and refilled together, so index i of smallLists always holds the
        // sections of bigList index i; getChildCount and onBindChildViewHolder rely on this.
        bigList.clear();
        smallLists.clear();
        for (ChapterReal bigChapter : cacheList) {
            bigList.add(bigChapter);

            String strCache = SpUtil.getString("smallList_" + bigChapter.getId());
            // A chapter whose sections are not cached yet gets an empty list rather than being
            // skipped, which keeps the indices aligned. It shows no children until
            // getSmallListName stores its sections and calls this method again.
            if (strCache.isEmpty()) {
                smallLists.add(new ArrayList<>());
                continue;
            }

            Type smallType = new TypeToken<DataList<SmallList>>() {
            }.getType();
            DataList<SmallList> gsonList = gson.fromJson(strCache, smallType);

            List<SmallList> cacheSmallList = gsonList.getList();

            smallLists.add(cacheSmallList);
        }


        // Must run before the adapter is set, so mapSmallNum already holds the totals when rows
        // bind.
        getData(subjectId, false);
        Log.d("XHTT", "getFromCache: map " + mapSmallNum);
        // A fresh adapter on each call makes every row rebind from the rebuilt lists.
        SectionAdapter adapter = new SectionAdapter();
        rvBigSmallContent.setAdapter(adapter);

        // The thread walks a shallow copy because a later call on the main thread clears and
        // refills smallLists while the thread may still be running.
        final List<List<SmallList>> smallListsSnapshot = new ArrayList<>(smallLists);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each section with stored progress p adds p + 1, the same rule the rows use,
                    // so progress values 2 and 0 give 3 + 1 = 4. Entries that fail to parse are
                    // skipped, and the sum is saved as do_<subjectId>.
                    int doCount = 0;
                    for (List<SmallList> smallLists : smallListsSnapshot) {
                        for (SmallList smallCache : smallLists) {
                            String countInfo = SpUtil.getString(subjectId + "_" + smallCache.getId() + "countInfo", "");
                            if (!countInfo.isEmpty()) {
                                try {
                                    int count = gson.fromJson(countInfo, QuestionProgressBean.class).getQuestionProgress();
                                    doCount += (count + 1);
                                } catch (Exception ignored) {

                                }
                            }

                        }
                    }
                    SpUtil.saveInt("do_" + subjectId, doCount);
                } catch (Exception ignored) {
                }

            }
        }).start();
    }


    /**
     * 根据小知识列表获取题目
     *
     * @param smallCategoryId 小分类id
     */
    private void getQuestionBySmallCategoryId(int smallCategoryId) {
        // The returned questions are only logged; nothing is stored or shown. A failed request
        // shows a toast, and the catch covers only exceptions thrown while building or enqueuing
        // the call.
        try {
            RetrofitUtil.apiService().getQuestionsBySmallCategoryId(smallCategoryId).enqueue(new Callback<QuestionBean>() {

                @Override
                public void onResponse(Call<QuestionBean> call, Response<QuestionBean> response) {
                    if (response.body() != null && response.body().getCode() == 1) {
                        for (Question question : response.body().getData().getList()) {
                            LogUtils.d("普通题目 =》 " + question);
                        }

                    }
                }

                @Override
                public void onFailure(Call<QuestionBean> call, Throwable throwable) {
                    ToastUtils.showShort("获取普通题目列表失败");
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：封装小标题对应的数量
     */

    public class SectionAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
        /**
         * Exposes the enclosing activity to code that holds only the adapter.
         */
        public final MultActivity activity = MultActivity.this;

        /**
         * Lets a click handler reach its adapter through sectionAdapter. The reset handler passes
         * itself to ResetChapterProgressListener, which therefore receives an object carrying that
         * field.
         */
        public abstract class SectionClickListener implements View.OnClickListener {
            public final SectionAdapter sectionAdapter = SectionAdapter.this;
        }


        public SectionAdapter() {

        }


        @Override
        public int getGroupCount() {
            return bigList.size();
        }

        @Override
        public int getChildCount(int groupPosition) {
            // Assumes smallLists has an entry for every group, which getFromCache guarantees by
            // adding an empty list for each uncached chapter.
            return smallLists.get(groupPosition).size();
        }


        @Override
        public ExpandableAdapter.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_question_section, parent, false);
            return new GroupViewHolder(itemView);
        }

        @Override
        public void onBindGroupViewHolder(ExpandableAdapter.ViewHolder holder, int groupPosition, boolean isExpand, List<?> payloads) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            final ChapterReal chapter = bigList.get(groupPosition);
            // Concatenating with an empty string shows the text null instead of passing null when
            // the name is missing.
            groupViewHolder.bigCategoryName.setText(chapter.getBigCategoryName() + "");

            groupViewHolder.resetButton.setOnClickListener(new SectionClickListener() {
                @Override
                public void onClick(View v) {
                    // The negative button, labelled 清除, hands this listener and the chapter
                    // captured for this bind to ResetChapterProgressListener. The positive button,
                    // 取消, only dismisses. Because the chapter is captured at each bind, a recycled
                    // row acts on its current chapter.
                    new AlertDialog.Builder(MultActivity.this)
                            .setTitle("提示")
                            .setMessage("点击重置本章节练习题记录数据，收藏，错题均会清除，请慎重清除。")
                            .setNegativeButton("清除", new ResetChapterProgressListener(this,chapter))

                            .setPositiveButton("取消",DismissDialogListener.INSTANCE)
                            .show();
                }
            });
        }


        @Override
        public void onGroupViewHolderExpandChange(ExpandableAdapter.ViewHolder holder, int groupPosition, long animDuration, boolean isExpand) {

        }

        @Override
        public ExpandableAdapter.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_worldr_uestion_layer, parent, false);
            return new ChildViewHolder(itemView);
        }

        @Override
        public void onBindChildViewHolder(ExpandableAdapter.ViewHolder viewHolder, int groupPosition, int childPosition, List<?> payloads) {
            ChildViewHolder childViewHolder = (ChildViewHolder) viewHolder;
            List<SmallList> layer = smallLists.get(groupPosition);
            LogUtils.d("小知识点 = " + layer);

            final SmallList smallContent = layer.get(childPosition);
            childViewHolder.smallCategoryName.setText(smallContent.getSmallCategoryName());
            // A section with no cached questions is absent from the map and shows a total of 0.
            Integer integer = mapSmallNum.get(smallContent.getId());
            if (integer == null) {
                integer = 0;
            }
            childViewHolder.totalCount.setText("题量：" + integer);

            // One is added to the stored progress, so a saved progress of 4 shows 5 done. A
            // missing or unparsable entry shows 0.
            int doCount = 0;
            String countInfo = SpUtil.getString(subjectId + "_" + smallContent.getId() + "countInfo", "");
            if (!countInfo.isEmpty()) {
                try {
                    int count = gson.fromJson(countInfo, QuestionProgressBean.class).getQuestionProgress();
                    doCount += (count + 1);
                } catch (Exception ignored) {

                }
            }
            childViewHolder.doneCount.setText("已做：" + doCount);
            // With a total of 12 and 5 done, this shows 7.
            childViewHolder.undoneCount.setText("未做：" + (integer - doCount));

            // The listener receives the adapter and this section.
            childViewHolder.clickArea.setOnClickListener(new ChapterClickListener(this,smallContent));
        }

    }


    /**
     * Holds the name and reset views of one chapter row, looked up once per inflated view so that
     * binding only sets text and listeners.
     */
    public class GroupViewHolder extends ExpandableAdapter.ViewHolder {

        public TextView bigCategoryName;

        public TextView resetButton;

        public GroupViewHolder(View itemView) {
            super(itemView);
            bigCategoryName = (TextView) itemView.findViewById(R.id.categoryName);
            resetButton = (TextView) itemView.findViewById(R.id.resetButton);
        }
    }

    /**
     * Holds the views of one section row, looked up once per inflated view.
     */
    public class ChildViewHolder extends ExpandableAdapter.ViewHolder {
        public TextView smallCategoryName;

        public RelativeLayout clickArea;

        public TextView totalCount;

        public TextView doneCount;

        public TextView undoneCount;

        public ChildViewHolder(View itemView) {
            super(itemView);
            smallCategoryName = (TextView) itemView.findViewById(R.id.categoryName);
            clickArea = (RelativeLayout) itemView.findViewById(R.id.clickArea);
            totalCount = (TextView) itemView.findViewById(R.id.totalCount);
            doneCount = (TextView) itemView.findViewById(R.id.doneCount);
            undoneCount = (TextView) itemView.findViewById(R.id.undoneCount);
        }


    }


    /**
     * 小标题根据大标题id获取小的名字
     *
     */
    private void getSmallListName(final int bigId) {
        // Saves the section list whole under smallList_<bigId>, the key getFromCache reads for
        // that chapter, then requests each section's ordinary and reading questions. getFromCache
        // runs after every successful chapter response, so with n chapters the list is rebuilt n
        // more times as the sections arrive.
        try {
            RetrofitUtil.apiService().smallAllChatPter(bigId)
                    .enqueue(new Callback<SmallListBean>() {
                        @Override
                        public void onResponse(Call<SmallListBean> call, Response<SmallListBean> response) {
                            if (response.body() != null && response.body().getCode() == 1) {
                                ToastUtils.showShort("获取小知识点列表成功");
                                List<SmallList> smallListList = response.body().getData().getList();
                                SpUtil.saveString("smallList_" + bigId, gson.toJson(response.body().getData()));
                                for (SmallList smallList : smallListList) {
                                    LogUtils.d("小知识点 =》 " + smallList);
                                    getQuestionBySmallCategoryId(smallList.getId());
                                    getQuestionReadBySmallCategoryId(smallList.getId());
                                }
                                getFromCache();
                            }
                        }

                        @Override
                        public void onFailure(Call<SmallListBean> call, Throwable throwable) {
                            ToastUtils.showShort("获取小知识点列表失败");
                        }
                    });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：历年真题（title 3）或章节练习的大知识点列表
     */

    private void getRealExamList() {

        try {
            // Sends request type 2 for title 3 and 1 otherwise, matching the cache prefix chosen
            // here and in getFromCache.
            RetrofitUtil.apiService().allChapterReal(subjectId, title == 3 ? 2 : 1).enqueue(new Callback<ChapterRealBean>() {
                @Override
                public void onFailure(Call<ChapterRealBean> call, Throwable throwable) {
                    // A status code is only printed when the throwable is this HttpException type;
                    // every failure ends in the same toast.
                    if (throwable instanceof HttpException) {
                        HttpException ex = (HttpException) throwable;
                        int code = ex.getStatusCode();
                        System.out.println("AllRealExamBean statusCode " + code);
                    }
                    ToastUtils.showShort("获取历届真题大知识点列表失败");
                }

                @Override
                public void onResponse(Call<ChapterRealBean> call, Response<ChapterRealBean> response) {
                    if (response.body() != null && response.body().getCode() == 1) {
                        SubjectSqlBean subjectBean = new SubjectSqlBean();
                        subjectBean.setSubjectId(subjectId + "");
                        subjectBean.setProfessionName(YKTApplication.lastMessage);
                        subjectBean.setSubjectName(YKTApplication.lastPath);
                        subjectBean.setCacheSujectKey(subjectId + "_subject_key");
                        subjectBean.setCacheQuestionKey(subjectId + "_question_key");

                        List<ChapterReal> chapterRealList = response.body().getData().getList();
                        SpUtil.saveString((title == 3 ? "1_bigList_" : "0_bigList_") + subjectId, gson.toJson(chapterRealList));
                        for (ChapterReal chapterReal : chapterRealList) {
                            getSmallListName(chapterReal.getId());
                            LogUtils.d("历届真题大知识点 =》 " + chapterReal);
                        }

                        // Runs right after the section requests start, so chapters first render
                        // with empty section lists. These fill in as each getSmallListName
                        // callback calls getFromCache.
                        getFromCache();

                    } else if (response.body() != null) {
                        // A non-success code shows the server's message and caches nothing, so the
                        // next getFromCache call requests the list again.
                        ToastUtils.showShort(response.body().getMessage());
                    }
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据小知识点获取阅读理解题目题干
     *
     * @param smallCategoryId 小分类id
     */
    private void getQuestionReadBySmallCategoryId(int smallCategoryId) {
        // Each returned reading passage starts its own details request, so one section can fan out
        // into many calls; the passages themselves are only logged.
        try {
            RetrofitUtil.apiService().getQuestionReadBySmallCategoryId(smallCategoryId).enqueue(new Callback<QuestionReadBean>() {

                @Override
                public void onResponse(Call<QuestionReadBean> call, Response<QuestionReadBean> response) {
                    if (response.body() != null && response.body().getCode() == 1) {
                        for (QuestionRead questionRead : response.body().getData().getList()) {
                            LogUtils.d("阅读理解题目题干 =》 " + questionRead);
                            //用每个questionReadId去请求阅读理解题目题干下的小题
                            getQuestionReadDetailsByQuestionReadId(questionRead.getId());
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuestionReadBean> call, Throwable throwable) {
                    ToastUtils.showShort("获取阅读理解题目题干列表失败");
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据questionReadId阅读理解题目题干id获取该阅读理解题目题干下的小题
     *
     * @param questionReadId 阅读理解题目题干id
     */
    private void getQuestionReadDetailsByQuestionReadId(int questionReadId) {
        try {
            RetrofitUtil.apiService().getQuestionReadDetailsByQuestionReadId(questionReadId).enqueue(new Callback<QuestionReadDetailsBean>() {

                @Override
                public void onResponse(Call<QuestionReadDetailsBean> call, Response<QuestionReadDetailsBean> response) {
                    LogUtils.d("阅读理解题目题干下的小题 =》 " + response.body());
                    if (response.body() != null && response.body().getCode() == 1) {
                        // Details are stored separately for each passage under
                        // question_read_details_<questionReadId>.
                        SpUtil.saveString("question_read_details_" + questionReadId, gson.toJson(response.body().getData()));
                        for (QuestionReadDetails questionReadDetails : response.body().getData().getList()) {
                            LogUtils.d("阅读理解题目题干下的小题 =》 " + questionReadDetails);
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuestionReadDetailsBean> call, Throwable throwable) {
                    ToastUtils.showShort("获取阅读理解题目题干下的小题列表失败");
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns how many reading passages are cached: under <val>_exam_read_key in exam mode,
     * otherwise under question_read_<questionReadId>. In exam mode the key ignores questionReadId,
     * so every category gets the same count. Gson yields null for a missing or empty string, and
     * that case, like a missing inner list, returns 0.
     */
    private int getQuestionRead(boolean isExam, int val, int questionReadId) {
        String readCache;
        if (isExam) {
            readCache = SpUtil.getString(val + "_exam_read_key");
        } else {
            readCache = SpUtil.getString("question_read_" + questionReadId);
        }
        LogUtils.d("阅读理解 题干 " + readCache);
        DataList<QuestionRead> readList = gson.fromJson(readCache, new TypeToken<DataList<QuestionRead>>() {
        }.getType());
        if (readList == null) {
            return 0;
        }

        List<QuestionRead> list = readList.getList();
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    private void loadData(List<Subject> list, int type, boolean isExam) {
        // Cleared first, so the totals reflect only this list.
        mapSmallNum.clear();
        //统计每个分类id下对应的题目数量
        for (int i = 0; i < list.size(); i++) {
            Subject questionSubject = list.get(i);
            int smallCategoryId = questionSubject.getSmallCategoryId();

            Integer num = mapSmallNum.get(smallCategoryId);
            if (num == null) {
                mapSmallNum.put(smallCategoryId, 1);
            } else {
                mapSmallNum.put(smallCategoryId, num + 1);
            }
        }

        //统计每个分类下对应的阅读理解数量
        for (int smallCategoryId : new ArrayList<>(mapSmallNum.keySet())) {
            int question_read = getQuestionRead(isExam, type, smallCategoryId);
            //如果该分类下有阅读理解，加入到map中
            if (question_read > 0) {
                Integer num = mapSmallNum.get(smallCategoryId);
                if (num == null) {
                    mapSmallNum.put(smallCategoryId, question_read);
                } else {
                    mapSmallNum.put(smallCategoryId, num + question_read);
                }
            }
        }
    }

    /**
     * 缓存读取考试或练习的数据
     */
    private void parseData(SubjectNameBean cacheBean, int val, boolean isPracticeOrExam) {
        // A null or empty list leaves mapSmallNum untouched.
        List<Subject> cacheList = cacheBean.getData();
        if (cacheList != null && cacheList.size() > 0) {
            // From getData, val is the subject id and the flag is false, so reading counts come
            // from the question_read_<id> keys.
            loadData(cacheList, val, isPracticeOrExam);
        }
    }

    @Override
    public void onResume() {
        // Rebuilds the lists, the totals and the adapter on every resume, so progress stored while
        // away shows when the user returns. With an empty cache it also starts a network load.
        getFromCache();
        super.onResume();
    }
}
