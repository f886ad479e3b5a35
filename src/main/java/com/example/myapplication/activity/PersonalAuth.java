/*
 * Collects a person's WeChat, QQ and ID-card number plus front and back ID-card photos, and
 * submits them as a personal verification. Tapping a photo slot records the side in isFront and,
 * after an optional permission dialog, opens the ImagePicker grid. onActivityResult stores the
 * chosen list for that side, and showImage previews it. Submitting checks the inputs, sets
 * isAuthing, then chains three asynchronous calls: uploadImgA stores its result in imgA and calls
 * uploadImgB, which stores imgB and calls uploadAuthInfo. Every failure path clears isAuthing so
 * the user can retry, and success closes the activity.
 */
package com.example.myapplication.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.AuthPersonalBean;
import com.example.myapplication.bean.UploadImageBean;
import com.example.myapplication.dialog.PermissionDialog;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.UIUtils;
import com.example.myapplication.utils.Utils;
import com.example.myapplication.view.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalAuth extends AppCompatActivity implements View.OnClickListener {
    public EditText etWeiXin, etQQ, etIdentityCard;
    public ImageView ivIdentityCardFront, ivIdentityCardBack;
    public Button btnConfirmSubmit;
    /**
     * Request code passed to the picker in jump and checked in onActivityResult, so results from
     * other launches are ignored.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Trimmed input values captured by confirmSubmit and read later by uploadAuthInfo, once the
     * chained uploads finish.
     */
    private String weiXin;
    private String qq;
    private String identityCard;
    /**
     * Data strings returned by the front and back image uploads; each is set only on a code 1
     * response and sent as pepleImgA and pepleImgB.
     */
    private String imgA, imgB;
    /**
     * Which card side the current pick targets: set by onClick before the picker opens and read in
     * onActivityResult and showImage.
     */
    public boolean isFront;
    /**
     * Picker results for each side; null until a pick returns, and only element 0 is uploaded or
     * shown.
     */
    public ArrayList<ImageItem> imageListFront, imageListBack;
    /**
     * Guards against a double submit: set true in confirmSubmit before the first upload, and reset
     * on every failure and on final success.
     */
    public boolean isAuthing = false;

    /**
     * Uploads the first front image as multipart field imgFile under its file name; relies on
     * confirmSubmit having checked that the list is non-empty.
     */
    private void uploadImgA() {
        RequestBody requestFile = RequestBody.Companion.create(new File(imageListFront.get(0).path), MediaType.Companion.parse("image/*"));
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("imgFile", new File(imageListFront.get(0).path).getName(), requestFile);
        RetrofitUtil.apiService().uploadImg(body)
                .enqueue(new Callback<UploadImageBean>() {
                    @Override
                    public void onResponse(Call<UploadImageBean> apiCall, Response<UploadImageBean> response) {
                        System.out.println("dbg response upload img:" + response.body());
                        // Only code 1 counts as success; a null body, as on an HTTP error, falls
                        // to the failure branch.
                        if (response.body() != null && response.body().getCode() == 1) {
                            imgA = response.body().getData();
                            // The back upload starts only after the front succeeds, so imgA is
                            // already set when uploadAuthInfo runs.
                            uploadImgB();
                        } else {
                            ToastUtil.show("认证失败，请重新认证");
                            isAuthing = false;
                        }

                    }

                    @Override
                    public void onFailure(Call<UploadImageBean> apiCall, Throwable throwable) {
                        // A network or conversion failure; clearing isAuthing lets the user tap
                        // submit again.
                        ToastUtil.show("认证失败，请重新认证");
                        isAuthing = false;
                    }
                });
    }

    /**
     * Same request shape as uploadImgA, for the back image; reached only from uploadImgA's success
     * branch.
     */
    private void uploadImgB() {
        RequestBody requestFile = RequestBody.Companion.create(new File(imageListBack.get(0).path), MediaType.Companion.parse("image/*"));
        MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("imgFile", new File(imageListBack.get(0).path).getName(), requestFile);
        RetrofitUtil.apiService().uploadImg(body)
                .enqueue(new Callback<UploadImageBean>() {
                    @Override
                    public void onResponse(Call<UploadImageBean> apiCall, Response<UploadImageBean> response) {
                        System.out.println("dbg uploadImgB :" + response.body());
                        if (response.body() != null && response.body().getCode() == 1) {
                            imgB = response.body().getData();
                            // Final step: both image values are now set, so the form data can be
                            // posted.
                            uploadAuthInfo();
                        } else {
                            ToastUtil.show("认证失败，请重新认证");
                            isAuthing = false;
                        }

                    }

                    @Override
                    public void onFailure(Call<UploadImageBean> apiCall, Throwable throwable) {
                        ToastUtil.show("认证失败，请重新认证");
                        isAuthing = false;
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_auth);
        // Configures the shared ImagePicker singleton: one image, no camera tile, cropped to a
        // rectangle and saved at 800x800 from a 1000x1000 focus box.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new MyImageLoader());
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
        imagePicker.setFocusWidth(1000);
        imagePicker.setFocusHeight(1000);

        etWeiXin = findViewById(R.id.et_weixin);
        etQQ = findViewById(R.id.et_qq);
        etIdentityCard = findViewById(R.id.et_identity_card);
        ivIdentityCardFront = findViewById(R.id.iv_identity_card_front);
        ivIdentityCardBack = findViewById(R.id.iv_identity_card_back);
        btnConfirmSubmit = findViewById(R.id.btn_confirm_submit);

        ivIdentityCardFront.setOnClickListener(this);
        ivIdentityCardBack.setOnClickListener(this);
        btnConfirmSubmit.setOnClickListener(this);

        // Prefills the WeChat field with the logged-in user's phone when login info exists.
        if (YKTApplication.getLoginInfo() != null) {
            etWeiXin.setText(YKTApplication.getLoginInfo().getPhone());
        }
    }

    /**
     * Previews element 0 of the side chosen by isFront through the picker's loader, which is
     * MyImageLoader, then resets isFront to false; the next pick is then treated as the back
     * unless onClick sets it again.
     */
    public void showImage() {
        if (isFront) {
            ImagePicker.getInstance().getImageLoader().displayImage(this, imageListFront.get(0).path,
                    ivIdentityCardFront, 0, 0);
        } else {
            ImagePicker.getInstance().getImageLoader().displayImage(this, imageListBack.get(0).path,
                    ivIdentityCardBack, 0, 0);
        }

        isFront = false;
    }

    /**
     * Returns whether the given runtime permission is currently granted.
     */
    private boolean checkPermission(String permission) {
        int hasPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lets ImagePicker show local file paths through Glide; both display methods ignore width and
     * height.
     */
    public static class MyImageLoader implements ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(Uri.fromFile(new File(path)))
                    .into(imageView);
        }


        @Override
        public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
            Glide.with(activity).load(Uri.fromFile(new File(path)))
                    .into(imageView);
        }

        /**
         * Does nothing, so Glide's cache is left untouched.
         */
        public void clearMemoryCache() {
        }
    }

    @Override
    public void onClick(View v) {
        // Each photo slot records its side in isFront before opening the picker, because the
        // result callback has no other way to tell the sides apart.
        switch (v.getId()) {
            case R.id.iv_identity_card_front:
                isFront = true;
                goPhoto();
                break;
            case R.id.iv_identity_card_back:
                isFront = false;
                goPhoto();
                break;
            case R.id.btn_confirm_submit:
                confirmSubmit();
                break;
        }
    }

    private void confirmSubmit() {
        weiXin = etWeiXin.getText().toString().trim();
        qq = etQQ.getText().toString().trim();
        identityCard = etIdentityCard.getText().toString().trim();
        // All three text fields are required, and a field that is empty after trimming counts as
        // missing.
        if (TextUtils.isEmpty(weiXin) || TextUtils.isEmpty(qq) || TextUtils.isEmpty(identityCard)) {
            UIUtils.showToast("请输入微信号、QQ号、或者身份证号");
            return;
        }
        // Both sides need a picked image; a null list (before any pick) and an empty list both
        // stop here.
        if (imageListFront == null || imageListBack == null || imageListFront.size() == 0 || imageListBack.size() == 0) {
            UIUtils.showToast("请上传相关证件照");
            return;
        }
        // Rejects a second tap while the upload chain is still running.
        if (isAuthing) {
            UIUtils.showToast("正在进行认证，请稍后...");
            return;
        }

        isAuthing = true;

        uploadImgA();
    }

    private void goPhoto() {
        // Only READ_EXTERNAL_STORAGE is checked; when it is not granted, the PermissionDialog's
        // first callback does nothing and its second opens the picker through jump.
        boolean read = checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!read) {
            //检测先前是否有权限
            new PermissionDialog(new Function0() {
                @Override
                public Object invoke() {
                    return null;
                }
            }, new Function0() {
                @Override
                public Object invoke() {
                    jump();
                    return null;
                }
            }).showNow(getSupportFragmentManager(), "PermissionDialog");
        } else {
            jump();
        }
    }

    private void jump() {
        // Opens the picker grid; its result comes back in onActivityResult under
        // REQUEST_CODE_SELECT.
        Intent intent = new Intent(PersonalAuth.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void uploadAuthInfo() {
        // Builds the verification body from the user's inputs, the two upload values and the
        // logged-in user id, plus company fields sent with fixed values, with authType and
        // companyType set to 0.
        Map params = new HashMap();
        params.put("authType", "0");
        params.put("contactWx", weiXin);
        params.put("contactQq", qq);
        params.put("idCard", identityCard);
        params.put("userId", "" + YKTApplication.getLoginInfo().getId());
        params.put("pepleImgA", imgA);
        params.put("pepleImgB", imgB);
        params.put("companyImgA", "string");
        params.put("companyImgB", "string");
        params.put("companyImgone", "string");
        params.put("companyInfo", "string");
        params.put("companyName", "string");
        params.put("companyNum", "string");
        params.put("companyType", "0");
        params.put("companyAddress", "string");
        Utils.getRequestBody(params);
        RetrofitUtil.apiService().uploadPersonalAuthInfo(Utils.getRequestBody(params))
                .enqueue(new Callback<AuthPersonalBean>() {
                    @Override
                    public void onResponse(Call<AuthPersonalBean> apiCall, Response<AuthPersonalBean> response) {
                        // On code 1 the activity finishes and SelectDialog.hideAuth(0) is called;
                        // any other result shows the failure toast and allows a retry.
                        if (response.body() != null && response.body().getCode() == 1) {
                            ToastUtil.show("认证成功");
                            isAuthing = false;
                            finish();
                            SelectDialog.hideAuth(0);
                        } else {
                            ToastUtil.show("认证失败，请重新认证");
                            isAuthing = false;
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthPersonalBean> apiCall, Throwable throwable) {
                        ToastUtil.show("认证失败，请重新认证");
                        isAuthing = false;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the picker's item result for this request code with non-null data; any
        // other result leaves both lists unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                if (isFront) {
                    // The picker returns a serializable list of ImageItem, and the unchecked cast
                    // relies on that type.
                    imageListFront = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                } else {
                    imageListBack = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                }
                // An empty front pick clears isFront and skips the preview; an empty back pick
                // likewise returns without a preview.
                if (isFront && (imageListFront == null || imageListFront.size() == 0)) {
                    isFront = false;
                    return;
                }
                if (!isFront && (imageListBack == null || imageListBack.size() == 0)) {
                    return;
                }
                showImage();

            }
        }
    }
}
