/*
 * Hosts the app's four main tabs in one container and switches between them from a radio group; a
 * separate button opens JobCenterActivity. onCreate stores the fragment manager first, then builds
 * the views and loads the user info; once it is there, SelectDialog.requestJobInfo. initFragment adds the four
 * fragments once. After that, each tab change runs one transaction over the fragments returned by
 * FragmentFactory for positions 0 to 3. The fetched user info is written through SPUtils, CacheUtil
 * and YKTApplication.loginInfo.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.LoginResponse;
import com.example.myapplication.fragment.FragmentFactory;
import com.example.myapplication.utils.GetPublicKey;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.view.SelectDialog;
import com.example.user.JobCenterActivity;
import com.example.video.utils.CacheUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * APP首页
 **/
public class MainActivity extends AppCompatActivity {
    /**
     * Taken from the launching intent's userId extra, or 0 when the extra is absent.
     */
    public int userId;
    private RadioGroup radioGroup;
    private RadioButton rbHome;
    private RadioButton rbRelease;
    private RadioButton rbMy;
    private FragmentManager fm;
    private ImageView ivPlus;

    private void initFragment() {
        FragmentManager fm = this.fm;
        FragmentTransaction transaction = fm.beginTransaction();
        // All four fragments go into the same frameLayout in the order 0, 3, 1, 2, within a single
        // transaction committed by commit.
        transaction.add(R.id.frameLayout, FragmentFactory.getFragment(0));
        transaction.add(R.id.frameLayout, FragmentFactory.getFragment(3));
        transaction.add(R.id.frameLayout, FragmentFactory.getFragment(1));
        transaction.add(R.id.frameLayout, FragmentFactory.getFragment(2));
        transaction.commit();
    }

    private void switchFragment(int position) {
        FragmentManager fm = this.fm;
        FragmentTransaction transaction = fm.beginTransaction();
        //通过工厂类获取到Fragment的对象
        Fragment fragment = FragmentFactory.getFragment(position);
        // Applies hide to all four positions and show to the selected one, committed together, so
        // each switch handles every tab in one step.
        transaction.hide(FragmentFactory.getFragment(0));
        transaction.hide(FragmentFactory.getFragment(1));
        transaction.hide(FragmentFactory.getFragment(2));
        transaction.hide(FragmentFactory.getFragment(3));
        transaction.show(fragment);
        transaction.commit();
    }

    private void initData() {
        RetrofitUtil.apiService().userInfo().enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (null == response.body() || response.body().getCode() != 1) return;
                // On code 1 the same data is stored three ways: through SPUtils after GsonUtils.toJson,
                // through CacheUtil under login, and in YKTApplication.loginInfo. Any other reply,
                // or a failure, changes nothing.
                SPUtils.getInstance().put("login", GsonUtils.toJson(response.body().getData()));
                CacheUtil.saveString("login", response.body().getData());
                YKTApplication.loginInfo = response.body().getData();
                SelectDialog.requestJobInfo();   // the companies of this user, now that the login info is stored
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

            }
        });
    }

    private void initView() {
        radioGroup = findViewById(R.id.rg_group);
        ivPlus = findViewById(R.id.iv_plus);
        ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPage();
            }
        });
        initFragment();
        // Registered before rb_home is checked below, so that check fires this listener and
        // applies position 0 at startup.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int position) {
                // Tab ids map to positions as follows: rb_home 0, rb_release 1, rb_my 2, rb_redio
                // 3. rb_plus only logs and leaves the current fragment as it is.
                switch (position) {
                    case R.id.rb_home:
                        System.out.println("11111   rbHome");
                        switchFragment(0);
                        break;
                    case R.id.rb_release:
                        System.out.println("11111   rbRelease");
                        switchFragment(1);
                        break;
                    case R.id.rb_plus:
                        System.out.println("11111   rbPlus");
                        break;
                    case R.id.rb_redio:
                        System.out.println("11111   rbMy");
                        switchFragment(3);
                        break;
                    case R.id.rb_my:
                        //我的
                        System.out.println("11111   rbMy");
                        switchFragment(2);
                        break;
                }
            }
        });
        ((RadioButton) findViewById(R.id.rb_home)).setChecked(true);
    }

    private void showSelectPage() {
        startActivity(new Intent(MainActivity.this, JobCenterActivity.class));
    }

    /**
     * The pressed entry is added first because a StateListDrawable uses the first entry that
     * matches, and the empty state set matches everything. In the reverse order the pressed
     * drawable would never show.
     */
    public StateListDrawable getSelector(Drawable normal, Drawable pressed) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be assigned before initView, because initFragment and the tab listener's
        // switchFragment both read this.fm.
        fm = getSupportFragmentManager();
        LogUtils.d("publicKey:" + GetPublicKey.getSignInfo(this));
        userId = getIntent().getIntExtra("userId", 0);
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentFactory.sSavedFragment.clear();
    }

    //重写onSaveInstanceState方法,阻止保存自身状态
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
