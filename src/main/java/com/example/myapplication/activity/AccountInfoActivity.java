/*
 * Account screen with three rows. Personal info and password change each open their own activity.
 * Logout asks for confirmation, then clears the saved login flag and token, closes every activity
 * and starts LoginActivity. onResume calls requestData each time the screen returns.
 * onActivityResult handles request code 188 by logging the path of the first item returned by the
 * image picker.
 */
package com.example.myapplication.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.utils.OtherUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * @ desc:  账号信息页
 */
public class AccountInfoActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initView() {
        setMidTitle("账号信息");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so whatever requestData loads is refreshed
        // each time the screen comes back to the front.
        requestData();
    }
    private void requestData() {

    }
    @OnClick({R.id.llPersonInfo, R.id.llUpdatePassword, R.id.llLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPersonInfo:
                ActivityUtils.startActivity(PersonInfoActivity.class);
                break;
            case R.id.llUpdatePassword:
                ActivityUtils.startActivity(UpdatePasswordActivity.class);
                break;
            case R.id.llLogout:
                OtherUtils.showDialog(AccountInfoActivity.this, "是否确定退出登录?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // AppStartActivity reads isLogin on the next launch, and false sends the
                        // user to LoginActivity. The token is blanked rather than removed.
                        SPUtils.getInstance().put("isLogin",false);
                        SPUtils.getInstance().put("token","");
                        // Finishing first and starting login afterward leaves no earlier screen in
                        // the back stack behind the login page.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored whatever the request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<ImageItem> selectList = (List<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // Only the first selected image is used; an empty list logs nothing.
                    if (selectList.size() > 0) {
                        LogUtils.i(selectList.get(0).path);
                    }
                    break;
            }
        }
    }
}
