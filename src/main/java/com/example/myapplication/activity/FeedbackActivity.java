/*
 * Collects general feedback about the app. Six radio buttons in two groups pick a feedback type, a
 * text box holds the description, and the toolbar's submit text sends both to createFeedback as
 * one request body. It uses the same layout as ErrorTitleActivity but sends no question, subject
 * or date fields. The screen finishes right after the request is enqueued, and a short toast then
 * reports success or failure from the reply.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rg_bottom)
    public RadioGroup rgBottom;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rb_1)
    public RadioButton rb1;
    @BindView(R.id.rb_2)
    public RadioButton rb2;
    @BindView(R.id.rb_3)
    public RadioButton rb3;
    @BindView(R.id.rb_4)
    public RadioButton rb4;
    @BindView(R.id.rb_5)
    public RadioButton rb5;
    @BindView(R.id.rb_6)
    public RadioButton rb6;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setMidTitle("软件反馈");
        setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // rb1's text is the default. rb2 wins over rb3 through the else-if, and rb4, rb5
                // and rb6 each replace any earlier pick. With rb2 and rb6 both checked the result
                // is rb6's text; with nothing checked it is rb1's.
                String type = rb1.getText().toString();
                if (rb2.isChecked()) {
                    type = rb2.getText().toString();
                }else if (rb3.isChecked()){
                    type = rb3.getText().toString();
                }
                if (rb4.isChecked()){
                    type = rb4.getText().toString();
                }
                if (rb5.isChecked()){
                    type = rb5.getText().toString();
                }
                if (rb6.isChecked()){
                    type = rb6.getText().toString();
                }
                map.put("feedbackType", type);
                map.put("description", etContent.getText().toString());
                okhttp3.RequestBody requestBody = Utils.getRequestBody(map);
                RetrofitUtil.apiService().createFeedback(requestBody).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Success is judged from the HTTP status alone; the response body is never
                        // read.
                        ToastUtils.showShort(response.isSuccessful() ? "提交成功" : "提交失败");
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showShort("提交失败");
                    }
                });
                // finish does not wait for the reply, so the callbacks above run after the screen
                // is already closing.
                finish();
            }
        });

        // Every button reports to this activity, so one handler keeps the two groups in step.
        rb1.setOnCheckedChangeListener(this);
        rb2.setOnCheckedChangeListener(this);
        rb3.setOnCheckedChangeListener(this);
        rb4.setOnCheckedChangeListener(this);
        rb5.setOnCheckedChangeListener(this);
        rb6.setOnCheckedChangeListener(this);
    }


    /**
     * Because isChecked is ignored, this also runs when a button is unchecked. rb1 to rb3 clear
     * rgBottom, and rb4 to rb6 clear rgTop.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two radio groups act as one: checking in one clears the other
        switch (buttonView.getId()) {
            case R.id.rb_1:
            case R.id.rb_2:
            case R.id.rb_3:
                rgBottom.clearCheck();
                break;
            case R.id.rb_4:
            case R.id.rb_5:
            case R.id.rb_6:
                rgTop.clearCheck();
                break;
        }
    }

}
