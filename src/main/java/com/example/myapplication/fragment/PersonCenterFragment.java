/*
 * Shows the signed-in user's profile and a menu of account pages. ButterKnife binds views in
 * onViewCreated, and then the cache size is shown. Each time the fragment resumes or is shown
 * again, the user info is fetched with Retrofit and saved as JSON under "login". The info is then
 * written into the head image, nickname, phone and sex icon. All menu clicks go through one
 * handler, which starts the matching activity or runs share, cache clearing or logout; the last
 * two first ask for confirmation through OtherUtils.showDialog.
 */
package com.example.myapplication.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.example.myapplication.activity.AboutAppActivity;
import com.example.myapplication.activity.AccountInfoActivity;
import com.example.myapplication.activity.FeedbackActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MyClassOrderActivity;
import com.example.myapplication.activity.MyCollectionListActivity;
import com.example.myapplication.activity.MyErrorListActivity2;
import com.example.myapplication.activity.MyMessageListActivity;
import com.example.myapplication.activity.MyNoteListActivity;
import com.example.myapplication.activity.MyServiceListActivity;
import com.example.myapplication.activity.ReportEvidenceActivity;
import com.example.myapplication.activity.SettingsActivity;
import com.example.myapplication.activity.UseDescActivity;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.LoginResponse;
import com.example.myapplication.utils.DataCleanManager;
import com.example.myapplication.utils.OtherUtils;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.user.WorkerBasicInfoActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonCenterFragment extends Fragment {

    /**
     * These fields must stay non-private so ButterKnife can assign them. They are null until
     * onViewCreated binds them.
     */
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.my_collection)
    public LinearLayout myCollection;
    @BindView(R.id.ll_work_info)
    public LinearLayout llWorkInfo;
    @BindView(R.id.ll_release_new_wen)
    public LinearLayout llReleaseNewWen;
    @BindView(R.id.my_class_order)
    public LinearLayout myClassOrder;
    @BindView(R.id.my_error_note)
    public LinearLayout myErrorNote;
    @BindView(R.id.my_message)
    public LinearLayout myMessage;
    @BindView(R.id.my_note)
    public LinearLayout myNote;
    @BindView(R.id.llShared)
    public LinearLayout llShared;
    @BindView(R.id.ll_about_app)
    public LinearLayout llAboutApp;
    @BindView(R.id.ll_service)
    public LinearLayout llService;
    @BindView(R.id.llSetting)
    public LinearLayout llSetting;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.ll_feedback)
    public LinearLayout llFeedback;
    @BindView(R.id.ll_logout)
    public LinearLayout llLogout;
    @BindView(R.id.tv_cache_size)
    public TextView tvCacheSize;

    /**
     * The public no-argument constructor lets the system recreate the fragment, for example after
     * a configuration change.
     */
    public PersonCenterFragment(){

    }

    /**
     * Builds a plain instance with no arguments bundle.
     */
    public static PersonCenterFragment newInstance() {
        PersonCenterFragment fragment = new PersonCenterFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_center, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after the view exists, and before initView, which needs
        // tvCacheSize already bound.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        // The cache size is measured once when the view is created; clearing the cache later sets
        // the label to "0M".
        tvCacheSize.setText(DataCleanManager.getAppCacheSize(getContext()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again, such as on a tab switch that
        // shows it; hiding does nothing.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also refreshes on every resume, so the profile is reloaded after another activity on top
        // of this one closes.
        initData();
    }

    private void initData() {
        // The request runs asynchronously, and the callback updates the views later.
        RetrofitUtil.apiService().userInfo().enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Only a non-null body whose code is 1 counts as success; any other code, or a
                // null body, leaves the views and stored info as they were.
                if (response.body() != null && response.body().getCode() == 1) {
                    LoginInfo info = response.body().getData();
                    // Caches the user info as JSON in SPUtils' default store under "login",
                    // replacing any earlier value.
                    SPUtils.getInstance().put("login", GsonUtils.toJson(info));
                    // isAdded keeps Glide from loading into a fragment that is no longer attached;
                    // an empty head URL keeps the current image.
                    if (!TextUtils.isEmpty(info.getHead()) && isAdded()) {
                        Glide.with(PersonCenterFragment.this).load(info.getHead()).into(ivHead);
                    }
                    tvNickname.setText(info.getNickname());
                    tvPhone.setText(info.getPhone());
                    // Sex code 2 shows the women icon; every other value, 0 or 1 included, shows
                    // the man icon.
                    ivSex.setImageResource(info.getSex() == 2 ? R.mipmap.women : R.mipmap.man);
                }
            }

            // A failed request leaves the views and stored info unchanged.
            @Override
            public void onFailure(Call<LoginResponse> call, Throwable error) {

            }
        });
    }

    /**
     * One handler serves sixteen ids, and each has a case below. ButterKnife requires every listed
     * view to exist in the layout, so removing one from the XML also means removing it here.
     */
    @OnClick({R.id.llSetting, R.id.llShared, R.id.ll_about_app, R.id.ll_clear_cache, R.id.ll_feedback, R.id.ll_logout, R.id.ll_release_new_wen, R.id.ll_service, R.id.ll_use_desc, R.id.ll_work_info, R.id.my_class_order, R.id.my_collection, R.id.my_error_note, R.id.my_message, R.id.my_note, R.id.rl_user_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSetting:
                ActivityUtils.startActivity(SettingsActivity.class);
                break;
            case R.id.llShared:
                shared();
                break;
            case R.id.ll_about_app:
                ActivityUtils.startActivity(AboutAppActivity.class);
                break;
            case R.id.ll_clear_cache:
                clearCache();
                break;
            case R.id.ll_feedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_logout:
                logout();
                break;
            case R.id.ll_release_new_wen:
                ActivityUtils.startActivity(ReportEvidenceActivity.class);
                break;
            case R.id.ll_service:
                ActivityUtils.startActivity(MyServiceListActivity.class);
                break;
            case R.id.ll_use_desc:
                ActivityUtils.startActivity(UseDescActivity.class);
                break;
            case R.id.ll_work_info:
                ActivityUtils.startActivity(WorkerBasicInfoActivity.class);
                break;
            case R.id.my_class_order:
                ActivityUtils.startActivity(MyClassOrderActivity.class);
                break;
            case R.id.my_collection:
                ActivityUtils.startActivity(MyCollectionListActivity.class);
                break;
            case R.id.my_error_note:
                // This case starts its activity through the fragment's own startActivity with an
                // Intent, not through ActivityUtils.
                startActivity(new Intent(getActivity(),MyErrorListActivity2.class));
                break;
            case R.id.my_message:
                ActivityUtils.startActivity(MyMessageListActivity.class);
                break;
            case R.id.my_note:
                ActivityUtils.startActivity(MyNoteListActivity.class);
                break;
            case R.id.rl_user_info:
                ActivityUtils.startActivity(AccountInfoActivity.class);
                break;
        }
    }

    private void shared() {
        // The user picks the target app from the system chooser, which receives a plain-text link.
        Intent share_intent = new Intent();
        //设置分享行为
        share_intent.setAction(Intent.ACTION_SEND);
        //设置分享内容的类型
        share_intent.setType("text/plain");
        //添加分享内容
        share_intent.putExtra(Intent.EXTRA_TEXT, " http://share.example");
        //创建分享的Dialog
        share_intent = Intent.createChooser(share_intent, "分享快乐");
        startActivity(share_intent);
    }

    private void clearCache() {
        OtherUtils.showDialog(getActivity(), "是否清除缓存?",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        DataCleanManager.deleteAppCache(getContext());
                        // File deletion runs on a new thread, away from the main thread. The label
                        // update is posted back through tvCacheSize so it runs on the UI thread.
                        tvCacheSize.post(new Runnable() {
                            @Override
                            public void run() {
                                // The label is set to "0M" instead of being measured again.
                                tvCacheSize.setText("0M");
                            }
                        });
                    }
                }.start();
            }
        });
    }

    private void logout() {
        OtherUtils.showDialog(getActivity(), "确定退出登录?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Logout clears the login flag and token, closes every activity, then opens the
                // login screen, so no signed-in screen is left on the back stack.
                SPUtils.getInstance().put("isLogin", false);
                SPUtils.getInstance().put("token","");
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });
    }
}
