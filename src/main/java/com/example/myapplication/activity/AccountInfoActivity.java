package com.example.myapplication.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.utils.OtherUtils;
import com.luck.picture.lib.entity.LocalMedia;

import support.launch.ActivityLauncher;

import lib.common.app.util.AppLogger;
import lib.common.app.util.PrefManager;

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
        requestData();
    }
    private void requestData() {

    }
    @OnClick({R.id.llPersonInfo, R.id.llUpdatePassword, R.id.llLogout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPersonInfo:
                ActivityLauncher.startActivity(PersonInfoActivity.class);
                break;
            case R.id.llUpdatePassword:
                ActivityLauncher.startActivity(UpdatePasswordActivity.class);
                break;
            case R.id.llLogout:
                OtherUtils.showDialog(AccountInfoActivity.this, "是否确定退出登录?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        PrefManager.getInstance().putBoolean("isLogin",false);
                        PrefManager.getInstance().putString("token","");
                        ActivityLauncher.finishAllActivities();
                        ActivityLauncher.startActivity(LoginActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = ActivityLauncher.getSelectedMedia(data);
                    if (selectList.size() > 0) {
                        AppLogger.i(selectList.get(0).f);
                    }
                    break;
            }
        }
    }
}
