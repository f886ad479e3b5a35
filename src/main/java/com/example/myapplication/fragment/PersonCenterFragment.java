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

    public PersonCenterFragment(){

    }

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
        View view = inflater.inflate(2131493039, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        tvCacheSize.setText(DataCleanManager.getAppCacheSize(getContext()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        RetrofitUtil.apiService().userInfo().enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.body() != null && response.body().getCode() == 1) {
                    LoginInfo info = response.body().getData();
                    SPUtils.getInstance().put("login", GsonUtils.toJson(info));
                    if (!TextUtils.isEmpty(info.getHead())) {
                        Glide.with(PersonCenterFragment.this).load(info.getHead()).into(ivHead);
                    }
                    tvNickname.setText(info.getNickname());
                    tvPhone.setText(info.getPhone());
                    ivSex.setImageResource(info.getSex() == 2 ? 2131624082 : 2131624019);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable error) {

            }
        });
    }

    @OnClick({2131296809, 2131296810, 2131296815, 2131296823, 2131296832, 2131296842, 2131296856, 2131296861, 2131296880, 2131296881, 2131296965, 2131296966, 2131296967, 2131296968, 2131296969, 2131297130})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296809:
                ActivityUtils.startActivity(SettingsActivity.class);
                break;
            case 2131296810:
                shared();
                break;
            case 2131296815:
                ActivityUtils.startActivity(AboutAppActivity.class);
                break;
            case 2131296823:
                clearCache();
                break;
            case 2131296832:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case 2131296842:
                logout();
                break;
            case 2131296856:
                ActivityUtils.startActivity(ReportEvidenceActivity.class);
                break;
            case 2131296861:
                ActivityUtils.startActivity(MyServiceListActivity.class);
                break;
            case 2131296880:
                ActivityUtils.startActivity(UseDescActivity.class);
                break;
            case 2131296881:
                ActivityUtils.startActivity(WorkerBasicInfoActivity.class);
                break;
            case 2131296965:
                ActivityUtils.startActivity(MyClassOrderActivity.class);
                break;
            case 2131296966:
                ActivityUtils.startActivity(MyCollectionListActivity.class);
                break;
            case 2131296967:
                startActivity(new Intent(getActivity(),MyErrorListActivity2.class));
                break;
            case 2131296968:
                ActivityUtils.startActivity(MyMessageListActivity.class);
                break;
            case 2131296969:
                ActivityUtils.startActivity(MyNoteListActivity.class);
                break;
            case 2131297130:
                ActivityUtils.startActivity(AccountInfoActivity.class);
                break;
        }
    }

    private void shared() {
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
                        tvCacheSize.post(new Runnable() {
                            @Override
                            public void run() {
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
                SPUtils.getInstance().put("isLogin", false);
                SPUtils.getInstance().put("token","");
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(LoginActivity.class);
            }
        });
    }
}
