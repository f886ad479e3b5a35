/*
 * Collects a report with evidence photos and submits it in two stages. Picked images accumulate in
 * images and are shown by EvidenceAdapter, whose extra final cell, with id IMAGE_ITEM_ADD, opens
 * the picker. submit starts one upload per image at once, and each successful reply adds its
 * returned address to uploaded. The reply that brings uploaded to the size of images calls report.
 * report posts the typed text, the comma-joined addresses and the login user's id, and closes the
 * screen on success.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.bean.PlacardBean;
import com.example.myapplication.bean.UploadImageBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.Utils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 举报: the user describes the case and picks evidence photos in a grid (the last cell, IMAGE_ITEM_ADD,
 * adds more); 提交 uploads them through the image upload endpoint and then records the report, with the
 * uploaded addresses, through the notice endpoint (releaseNewsOs).
 */
public class ReportEvidenceActivity extends BaseActivity {

    /**
     * -1 cannot match a photo cell, whose ids are its positions 0 to n-1.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Pairs the picker request with the check in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private EvidenceAdapter adapter;
    /**
     * Emptied at each submit and filled in the order the upload replies arrive, not the order the
     * photos were picked.
     */
    private final ArrayList<String> uploaded = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_evidence;
    }

    @Override
    public void initView() {
        setMidTitle("举报");
        ImagePicker.getInstance().setImageLoader(new PersonalAuth.MyImageLoader());
        GridView gridView = findViewById(R.id.report_gv);
        adapter = new EvidenceAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter.getItemId(position) == IMAGE_ITEM_ADD) {
                startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // At least one photo is required; the description text may be empty.
        if (images.isEmpty()) {
            ToastUtil.show("请添加证据图片");
            return;
        }
        // Cleared so that a second submit after a failed upload counts from zero again.
        uploaded.clear();
        for (ImageItem item : images) {
            File file = new File(item.path);
            RequestBody requestFile = RequestBody.Companion.create(file, MediaType.Companion.parse("image/*"));
            MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("imgFile", file.getName(), requestFile);
            RetrofitUtil.apiService().uploadImg(body).enqueue(new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.body() == null || response.body().getCode() != 1) {
                        ToastUtil.show("提交失败，请重试");
                    } else if (uploaded.add(response.body().getData()) && uploaded.size() == images.size()) {
                        report();
                    }
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    ToastUtil.show("提交失败，请重试");
                }
            });
        }
    }

    /** Records the report as a notice: the user's text and the uploaded pictures' addresses. */
    private void report() {
        PlacardBean.DataBean report = new PlacardBean.DataBean();
        report.setTitle("举报");
        report.setDescription(((EditText) findViewById(R.id.et_content)).getText().toString());
        // Addresses joined in reply order, for example "a,b,c" for three uploads.
        report.setImageList(TextUtils.join(",", uploaded));
        report.setUserId(YKTApplication.getLoginInfo().getId());
        report.setCheckStatus(0);
        RetrofitUtil.apiService().releaseNewsOs(Utils.getRequestBody(report)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() == null || response.body().getCode() != 1) {
                    ToastUtil.show(response.body() == null ? "提交失败，请重试" : response.body().getMessage());
                } else {
                    ToastUtil.show("提交成功");
                    // The screen closes only on success, so after a failure the text and photos
                    // stay for another try.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtil.show("提交失败，请重试");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request leaves images unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            ArrayList<ImageItem> picked = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (picked != null) {
                // New picks are appended to earlier ones, and the same picture picked twice is
                // kept twice.
                images.addAll(picked);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private class EvidenceAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One more than the photos: the last cell is the add button, so an empty list still
            // shows it.
            return images.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // null for the add cell, which has no ImageItem.
            return position < images.size() ? images.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position < images.size() ? position : IMAGE_ITEM_ADD;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 96 dp in pixels; for example a density of 3 gives 288 px for both sides of every
            // cell.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            // convertView is not reused, so each call builds a new view and a recycled add cell is
            // never shown as a photo.
            if (position == images.size()) {
                TextView add = new TextView(ReportEvidenceActivity.this);
                add.setLayoutParams(new AbsListView.LayoutParams(size, size));
                add.setGravity(android.view.Gravity.CENTER);
                add.setBackgroundColor(0xFFE0E0E0);
                add.setText("+ 添加");
                return add;
            }
            ImageView imageView = new ImageView(ReportEvidenceActivity.this);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Uses the loader set in initView, which has to be in place before the grid first
            // draws a photo.
            ImagePicker.getInstance().getImageLoader().displayImage(ReportEvidenceActivity.this, images.get(position).path, imageView, size, size);
            return imageView;
        }
    }
}
