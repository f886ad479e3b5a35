/*
 * Binds a list of Question objects into preview cells, each showing the question number, a blue
 * type tag before the title, its options, an optional local image or animation, the correct
 * answer, the user's stored selection and the explanation. onBindViewHolder does the work: it
 * attaches an OptionsListAdapter, loads reading-passage data for questions that carry a readId
 * from a JSON string cached through SpUtil or from the network, and then calls showReadResponse
 * and showTrueAnswer. Those three methods share the readParse and isMediaType fields, so each bind
 * resets them first, and showTrueAnswer must run after showReadResponse to see the passage
 * explanation.
 */
package com.example.myapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.Response;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.tools.FileUtil;
import com.example.myapplication.view.NoScrollListview;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Every cell uses the single cell_preview layout; onCreateViewHolder ignores viewType.
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder> {
    private Context context;
    public List<Question> questions;
    /**
     * Passage-level explanation for the item being bound; showReadResponse writes it and
     * showTrueAnswer reads it, and it is one field shared by all items rather than one per cell.
     */
    private String readParse ="";
    /**
     * Holds the OptionsListAdapter of the most recently bound item only, since each bind replaces
     * it.
     */
    public OptionsListAdapter adapter;
    /**
     * Set only when the passage's file type is 4, and decides whether rl_answer is shown.
     */
    private boolean isMediaType = false;
    public StringBuffer sb;

    public PreviewAdapter(Context context, List<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public PreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Passing parent with attachToRoot false keeps the parent's layout params while letting
        // RecyclerView attach the view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_preview, parent, false);

        // Hidden once when the view is created, not on every bind, so it stays hidden after the
        // holder is recycled.
        view.findViewById(R.id.rl_title_ote).setVisibility(View.GONE);

        final PreviewViewHolder viewHolder = new PreviewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewViewHolder holder, int position) {
        Question question = questions.get(position);
        // Reset before anything else because the fields still hold the previous item's values;
        // without this an item with no passage would show the last passage's explanation and
        // answer area.
        readParse = "";
        isMediaType = false;
        // A fresh options adapter is built on every bind, so option state is never carried between
        // recycled holders.
        OptionsListAdapter adapter = new OptionsListAdapter(context, question.getQuestionOptions(), holder.optionsList, position);
        this.adapter = adapter;
        adapter.examType = -1;
        holder.optionsList.setAdapter(adapter);


        int mediaType = question.getFileType();

        int questionType = question.getQuestionType();

        holder.indexText.setText((position + 1) + "");
        // The total comes from the static question list of AnswerTitleListActivity, not from this
        // adapter's list, so the two can differ if a caller passes a subset.
        holder.totalText.setText("/" + AnswerTitleListActivity.questionlist.size());

        // Passage views are hidden first and shown again only when passage data is displayed, so a
        // recycled cell never keeps a passage from another question.
        holder.readTitleText.setVisibility(View.GONE);
        holder.rootView.findViewById(R.id.iv_read_file).setVisibility(View.GONE);
        holder.rootView.findViewById(R.id.rl_answer).setVisibility(View.GONE);
        if(!TextUtils.isEmpty(question.readId)){
            QuestionRead questionRead = null;
            // The cache key is the readId followed by "_question_read"; for readId "42" it is
            // "42_question_read".
            String jsonString = SpUtil.getString(question.readId+"_question_read");
            if(jsonString!=null && !TextUtils.isEmpty(jsonString)){
                // A malformed cached string is only logged, leaving questionRead null, so control
                // falls through to the network branch as if nothing were cached.
                try {
                    Gson jsonConverter =new Gson();
                    questionRead = jsonConverter.fromJson(jsonString,QuestionRead.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(questionRead!=null){
                // With a cached passage the UI is filled at once and the network call below only
                // rewrites the cache, so newer server data appears on a later bind, not in this
                // one.
                showReadResponse(questionRead, holder.rootView);
                Call<Response<QuestionRead>> call = RetrofitUtil.apiService().getQuestionReadList(question.readId);
                call.enqueue(new Callback<Response<QuestionRead>>() {
                    @Override
                    public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> response) {
                        if(response.isSuccessful()){
                            // getData can return null, in which case the existing cache entry is
                            // left untouched.
                            QuestionRead questionRead = response.body().getData();
                            if(questionRead!=null){
                                Gson jsonConverter = new Gson();
                                String jsonString = jsonConverter.toJson(questionRead);
                                SpUtil.saveString(question.readId+"_question_read", jsonString);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<QuestionRead>> call, Throwable t) {

                    }
                });
            }else{
                Call<Response<QuestionRead>> call = RetrofitUtil.apiService().getQuestionReadList(question.readId);
                call.enqueue(new Callback<Response<QuestionRead>>() {
                    @Override
                    public void onResponse(Call<Response<QuestionRead>> call, retrofit2.Response<Response<QuestionRead>> response) {
                        if(response.isSuccessful()){
                            Response response2 = response.body();
                            String jsonStr = String.valueOf(response2);

                            System.out.println("getQuestionReadList jsonStr :" + jsonStr);
                            // The holder may have been recycled for another row before the reply
                            // arrives; comparing getAdapterPosition with the captured position
                            // drops replies meant for a different row, and getCode must equal 1
                            // for the data to be used.
                            if(response2.getCode()==1&&response2.getData()!=null&&holder.getAdapterPosition()==position){
                                QuestionRead questionRead = (QuestionRead) response2.getData();
                                // Cleared again because the callback runs after bind has finished
                                // and the shared field may hold another item's value by then.
                                isMediaType = false;
                                showReadResponse(questionRead, holder.rootView);
                                // Rerun after showReadResponse so the newly set readParse shows as
                                // the passage explanation, which the showTrueAnswer call at the
                                // end of bind ran without.
                                showTrueAnswer(question, holder);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<QuestionRead>> call, Throwable t) {

                    }
                });
            }
        }



        // Hidden first so the cases with no image (3, 4, default, empty URL) leave the view
        // hidden.
        holder.fileImage.setVisibility(View.GONE);
        switch (mediaType) {
            case 1:
                String imagePath = question.getFileUrl();
                if(TextUtils.isEmpty(imagePath)){
                    holder.fileImage.setVisibility(View.GONE);
                    break;
                }
                // The media is read from a local file built from the storage path plus the file
                // name obtained from the URL, not loaded from the URL itself.
                File imageFile = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(imagePath));
                try {
                    RequestBuilder requestBuilder = Glide.with(context).load(imageFile);
                    requestBuilder.into(holder.fileImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The view is made visible even when the load threw, leaving an empty image area.
                holder.fileImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                String videoPath = question.getFileUrl();
                if(TextUtils.isEmpty(videoPath)){
                    holder.fileImage.setVisibility(View.GONE);
                    break;
                }
                File videoFile = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(videoPath));
                try {
                    RequestBuilder requestBuilder = Glide.with(context).load(videoFile);
                    requestBuilder.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // When Glide decodes the file as a GIF, the loop count is set to 10000
                            // so the animation repeats instead of stopping after its encoded
                            // count.
                            if (resource instanceof GifDrawable) {
                                ((GifDrawable) resource).setLoopCount(10000);
                            }
                            // Returning false in both callbacks lets Glide go on to update the
                            // target as usual.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            System.out.println("GlideException : " + exception.getMessage());
                            return false;
                        }
                    });
                    requestBuilder.into(holder.fileImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.fileImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                break;
            case 4:
                System.out.println("getFileUrl :"+question.getFileUrl());
                break;
            default:
                break;
        }
        View answerAreaView = holder.rootView.findViewById(R.id.fl_answer_area);
        // File type 4 alone shows fl_answer_area; every other value hides it, so recycled cells do
        // not keep it.
        if (mediaType == 4) {
            answerAreaView.setVisibility(View.VISIBLE);
        } else {
            answerAreaView.setVisibility(View.GONE);
        }
        sb = new StringBuffer();
        System.out.println("questionType :"+questionType);
        // 0单选题，1多选题，2判断题，3简答题，4阅读理解，5填空题
        SpannableStringBuilder spannableStringBuilder;
        String headTitle;
        ForegroundColorSpan foregroundColorSpan ;
        // Types 1 to 5 append the description straight after the tag while type 0 inserts two
        // spaces; type 0 alone uses single choice mode, and any other value leaves the title text
        // and choice mode unchanged from the recycled cell.
        if (questionType == 0) {
            headTitle = "(单选题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the blue color from spreading to text appended after
            // the tag.
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append("  " + question.getDescription());
            holder.titleText.setText(spannableStringBuilder);
            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        } else if (questionType == 1) {
            headTitle = "(多选题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(question.getDescription());
            holder.titleText.setText(spannableStringBuilder);
            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else if (questionType == 2) {
            headTitle = "(判断题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(question.getDescription());
            holder.titleText.setText(spannableStringBuilder);
            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else if (questionType == 3) {
            headTitle = "(简答题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(question.getDescription());
            holder.titleText.setText(spannableStringBuilder);
            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else if (questionType == 4) {
            headTitle = "(阅读理解题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // For type 4 the tagged heading with bigTitle goes to the passage title view and the
            // plain description to the main title; this overwrites the passage title set from the
            // cache earlier in bind, while a later network reply overwrites it again.
            spannableStringBuilder.append(question.bigTitle);
            holder.titleText.setText(question.getDescription());
            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

            holder.readTitleText.setVisibility(View.VISIBLE);
            holder.readTitleText.setText(spannableStringBuilder);
        } else if (questionType == 5) {
            headTitle = "(填空题)";
            spannableStringBuilder = new SpannableStringBuilder(headTitle);
            foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, headTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(question.getDescription());
            holder.titleText.setText(spannableStringBuilder);

            holder.optionsList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        }
        showTrueAnswer(question, holder);
    }

    @SuppressLint("ResourceAsColor")
    private void showTrueAnswer(Question question, PreviewViewHolder holder) {
        // The user's choice is looked up under the question id followed by "_select_answer"; an
        // empty or missing value hides the selection area.
        String sAnswer = SpUtil.getString(question.getQuestionId() + "_select_answer");

        Log.d("selectAnswer", "myQuestion:"+question.getQuestionId()+"_select_answer"+" , "+sAnswer);

        View rootView = holder.rootView;
        ((TextView) rootView.findViewById(R.id.tv_true_answer)).setText(question.getAnswer());
        ((TextView) rootView.findViewById(R.id.tv_answer)).setText("正确答案：" + question.getAnswer());
        ((TextView) rootView.findViewById(R.id.tv_select)).setText(sAnswer);
        ((TextView) rootView.findViewById(R.id.tv_select)).setTextColor(context.getResources().getColor(R.color.bt_bg));
        ((ImageView) rootView.findViewById(R.id.iv_select_icon)).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(sAnswer)) {
            rootView.findViewById(R.id.cl_select_area).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.cl_select_area).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        ((TextView) rootView.findViewById(R.id.tv_title_parse)).setText("解析:" + question.getTitleParse());
        // The passage explanation appears only when showReadResponse ran earlier in this bind and
        // set a non-empty readParse.
        if (!TextUtils.isEmpty(readParse)) {
            ((TextView) rootView.findViewById(R.id.tv_title_read_parse)).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tv_title_read_parse)).setText("全文解析:" + readParse);
        } else {
            ((TextView) rootView.findViewById(R.id.tv_title_read_parse)).setVisibility(View.GONE);
        }
        // Collect and submit controls are always hidden, since this cell is only a preview.
        rootView.findViewById(R.id.iv_is_cellect).setVisibility(View.GONE);
        rootView.findViewById(R.id.ll_submit).setVisibility(View.GONE);
    }

    private void showReadResponse(QuestionRead questionReads,View itemView) {
        // A null explanation becomes "" so showTrueAnswer's isEmpty check hides the passage
        // explanation view.
        readParse = questionReads.getReadParse();
        if (readParse == null) {
            readParse = "";
        }
        TextView tvTitle = itemView.findViewById(R.id.tvReadTitle);
        String titleType = "(阅读理解题)";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(titleType);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, titleType.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a passage title, the blue tag alone is shown.
        if(!TextUtils.isEmpty(questionReads.getReadTitle()))
        spannableStringBuilder.append(questionReads.getReadTitle());
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(spannableStringBuilder);

        // File types follow the same codes as the question's own media: 0 hides the view, 1 and 2
        // load a local file, 4 marks the answer area.
        int mediaType2 = questionReads.getReadFileType();

        ImageView fileImage = itemView.findViewById(R.id.iv_read_file);
        switch (mediaType2) {
            case 0:
                fileImage.setVisibility(View.GONE);
                break;
            case 1:
                String imagePath = questionReads.getReadFileUrl();
                if(TextUtils.isEmpty(imagePath)){
                    fileImage.setVisibility(View.GONE);
                    break;
                }
                File imageFile = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(imagePath));
                try {
                    RequestBuilder requestBuilder = Glide.with(context).load(imageFile);
                    requestBuilder.into(fileImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                String videoPath = questionReads.getReadFileUrl();
                if(TextUtils.isEmpty(videoPath)){
                    fileImage.setVisibility(View.GONE);
                    break;
                }
                File videoFile = new File(FileUtil.getMediaStoragePath() + FileUtil.obtainFileName(videoPath));
                try {
                    RequestBuilder requestBuilder = Glide.with(context).load(videoFile);
                    requestBuilder.listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                ((GifDrawable) resource).setLoopCount(10000);
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                            System.out.println("GlideException : " + exception.getMessage());
                            return false;
                        }
                    });
                    requestBuilder.into(fileImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fileImage.setVisibility(View.VISIBLE);
                break;
            case 3:
                break;
            case 4:
                // Only type 4 sets the flag; other types leave the false value set before this
                // call.
                isMediaType = true;
                break;
            default:
                break;
        }

        // The area is shown only for file type 4; otherwise it is hidden, so a recycled cell does
        // not keep it.
        View answerAreaView = itemView.findViewById(R.id.rl_answer);
        if (isMediaType) {
            answerAreaView.setVisibility(View.VISIBLE);
        } else {
            answerAreaView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows this adapter's own list, unlike the total shown in each cell.
        return questions.size();
    }


    /**
     * Caches the views that bind writes into, so findViewById runs once per created cell rather
     * than on every bind.
     */
    public static class PreviewViewHolder extends RecyclerView.ViewHolder {
        /**
         * The whole cell; the bind methods still look up several views through it by id.
         */
        public View rootView;
        public ImageView fileImage;
        public NoScrollListview optionsList;
        public TextView indexText;
        public TextView totalText;
        public TextView titleText;
        public TextView readTitleText;

        public PreviewViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            optionsList = rootView.findViewById(R.id.options_list);
            SeekBar voiceSeekBar = itemView.findViewById(R.id.voice_seek_bar);
            ImageView voicePlayBtn = itemView.findViewById(R.id.voice_play_button);
            TextView voiceCurrentTime = itemView.findViewById(R.id.voice_play_time);
            TextView voiceTotalTime = itemView.findViewById(R.id.tv_totol_time);

            SeekBar video_seekBar = itemView.findViewById(R.id.video_seek_bar);
            ImageView videoPlayButton = itemView.findViewById(R.id.video_play_button);
            TextView videoPlayTime = itemView.findViewById(R.id.video_play_time);
            TextView videoTotalTime = itemView.findViewById(R.id.tv_video_totol_time);

            titleText = rootView.findViewById(R.id.tv_title);
            readTitleText = rootView.findViewById(R.id.tvReadTitle);
            indexText = rootView.findViewById(R.id.tv_index);
            totalText = rootView.findViewById(R.id.tv_total);
            fileImage = rootView.findViewById(R.id.iv_file_content);
            VideoView videoView = rootView.findViewById(R.id.video_view);
            ImageView videoState = rootView.findViewById(R.id.iv_video_state);

            VideoView rVideoView = rootView.findViewById(R.id.video_read_view);
            ImageView videoReadState = rootView.findViewById(R.id.iv_video_read_state);
        }
    }
}
