/*
 * Renders one question's options in a ListView, building each row from item_option_layout with an
 * optional image, the option name and a description. The name view is then given a background by
 * updateBackground. That background depends on the question at index in the static
 * AnswerTitleListActivity.questionlist, the static isSeeTitle flag, the ListView's checked rows
 * and examType. In viewing mode, options named in the answer are marked right. In answering mode,
 * checked options are marked right or wrong, and an examType other than -1 turns every wrong mark
 * into right.
 */
package com.example.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionOptionBean;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class OptionsListAdapter extends BaseAdapter {
    private Context mContext;
    public List<QuestionOptionBean> options;//选项的集合
    /**
     * Its checked rows decide the answering-mode colors, so it must be the ListView this adapter
     * is set on.
     */
    public ListView lv;
    public int examType = -1;//考试类型
    public int index;//题目在列表中的位置

    public OptionsListAdapter(Context mContext, List<QuestionOptionBean> options, ListView lv, int i) {
        super();
        this.mContext = mContext;
        this.options = options;
        this.lv = lv;
        this.index = i;
    }

    @Override
    public int getCount() {
        // options must not be null.
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the QuestionOptionBean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so nothing carries over
        // from a recycled row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_option_layout, null);
        LinearLayout optionLayout = view.findViewById(R.id.option_layout);
        ImageView optImg = view.findViewById(R.id.option_imgview);
        CheckedTextView optDesc = view.findViewById(R.id.option_descview);

        TextView titleDesc = view.findViewById(R.id.titleDesc);

        String imageUrl = options.get(position).imageUrl;
        System.out.println("getView imageUrl : " + imageUrl);
        // The image shows only for a non-null, non-empty URL; otherwise GONE collapses its space.
        if (imageUrl != null &&
                !imageUrl.equals("")) {
            RequestBuilder requestBuilder = Glide.with(mContext).load(imageUrl);
            requestBuilder.into(optImg);
            optImg.setVisibility(View.VISIBLE);
        } else {
            optImg.setVisibility(View.GONE);
        }
        LogUtils.i("图库和题干",options.get(position).getImageView()+options.get(position).getName()+options.get(position).getDescription());
        // "".equals runs first and is false for null, so a null description reaches the null check
        // without throwing and also hides the name.
        if (!"".equals(options.get(position).getDescription()) &&
                options.get(position).getDescription() != null) {
            // The name is shown, but whether it shows depends on the description.
            optDesc.setText(options.get(position).getName());
            optDesc.setVisibility(View.VISIBLE);
        } else {
            optDesc.setVisibility(View.GONE);
        }
        // The description goes to titleDesc even when it is empty or null.
        titleDesc.setText(options.get(position).getDescription());
        //根据答案更新背景
        updateBackground(position, optDesc);
        return view;
    }

    //更新背景用于显示正确和错误答案
    public void updateBackground(int position, View v) {
        int drawableId;
        // index must be a valid position in questionlist, or get throws.
        Question question = AnswerTitleListActivity.questionlist.get(index);
        int questionType = question.getQuestionType();
        if (AnswerTitleListActivity.isSeeTitle) {//看答案
            // For types 0, 1 and 2 this is a substring test: with answer "AC", option "C" is
            // marked right and option "B" uncheck.
            if (questionType == 0 ||
                    questionType == 2 ||
                    questionType == 1) {
                String Answer = question.getAnswer();
                String optionName = options.get(position).getName();
                boolean flag = Answer.contains(optionName);
                if (flag) {
                    drawableId = R.drawable.question_dialog_right_item_bg;

                } else {
                    drawableId = R.drawable.question_dialog_uncheck_item_bg;
                }
            } else {
                drawableId = R.drawable.question_dialog_uncheck_item_bg;
            }
        } else {//答题模式
            // For types 0 and 2, a checked row is right for isRight 1, wrong for isRight 0 unless
            // examType is set, and uncheck for any other value.
            int isRight = question.isRight;
            System.out.println("isRight: " + isRight + " position :" + position);
            if (questionType == 0 || questionType == 2) {
                if (lv.isItemChecked(position)) {
                    if (isRight == 1) {
                        drawableId = R.drawable.question_dialog_right_item_bg;
                    } else if (isRight == 0) {
                        // For example, a checked row with isRight 0 gets the wrong background when
                        // examType is -1, but the right one when examType is 3.
                        if (examType != -1) {
                            drawableId = R.drawable.question_dialog_right_item_bg;
                        } else {
                            drawableId = R.drawable.question_dialog_wrong_item_bg;
                        }
                    } else {
                        drawableId = R.drawable.question_dialog_uncheck_item_bg;
                    }
                } else {
                    drawableId = R.drawable.question_dialog_uncheck_item_bg;
                }
            } else if (questionType == 1) {

                // Type 1 checks each checked option against the answer text instead of using
                // isRight: with answer "ABD", a checked "B" is right and a checked "C" is wrong
                // when examType is -1.
                String Answer = question.getAnswer();
                String optionName = options.get(position).getName();
                boolean flag;
                if (lv.isItemChecked(position)) {   //判断当前选项是否已勾选
                    //判断是否存在答案中
                    flag = Answer.contains(optionName);
                    if (flag) {
                        drawableId = R.drawable.question_dialog_right_item_bg;

                    } else {
                        if (examType != -1) {
                            drawableId = R.drawable.question_dialog_right_item_bg;
                        } else {
                            drawableId = R.drawable.question_dialog_wrong_item_bg;
                        }
                    }
                } else {
                    drawableId = R.drawable.question_dialog_uncheck_item_bg;
                }
            } else {
                drawableId = R.drawable.question_dialog_uncheck_item_bg;
            }
        }

        // Only the name view passed in gets the background, so a hidden name also hides the color.
        v.setBackgroundDrawable(mContext.getResources().getDrawable(drawableId));

    }

    //是否启用item
    @Override
    public boolean isEnabled(int position) {
        // Every row reports enabled, so each can be clicked and checked.
        return true;
    }

    //是否所有item都启用
    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row rather than assume all are
        // enabled.
        return false;
    }


}
