/*
 * Shows the logged-in user's messages in a vertical list. initView wires the swipe-refresh and
 * load-more listeners, builds the adapter and calls requestData. requestData enqueues a Retrofit
 * messageList call. Its callback keeps only the messages whose receive username matches the login
 * username, appends them, and then marks load-more as complete or ended. isRefresh and isLoadMore
 * both return false, so pull-to-refresh and paging are switched off and only the first request
 * runs. pageIndex is shared state: the load-more listener advances it and requestData reads it.
 */
package com.example.myapplication.activity;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.YKTApplication;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.MyMessage;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMessageListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Pages are numbered from 1, and a full page holds 20 rows.
     */
    public static final int PAGE_FIRST_INDEX = 1, PAGE_SIZE = 20;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.srl_content)
    public SwipeRefreshLayout srlContent;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.el_empty)
    public EmptyLayout elEmpty;
    /**
     * The page to request next. It starts at PAGE_FIRST_INDEX and is raised only by the load-more
     * listener.
     */
    public int pageIndex = PAGE_FIRST_INDEX;
    public int pageSize = PAGE_SIZE;
    private boolean isRefresh;
    private boolean isLoadMore;
    public BaseQuickAdapter<MyMessage, BaseViewHolder> adapter;
    private boolean cacheFirstPage = false;
    private boolean refreshing = false;

    @Override
    public void initView() {
        setMidTitle("我的消息");
        srlContent.setColorSchemeResources(R.color.colorPrimary);
        srlContent.setOnRefreshListener(this);
        // isRefresh returns false, so the swipe gesture is disabled and onRefresh is not reached
        // from the gesture.
        srlContent.setEnabled(isRefresh());//禁用和启用下拉刷新
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = getAdapter();
        rvContent.setAdapter(adapter);
        // The listener raises pageIndex before requesting, so each trigger asks for the following
        // page (1, then 2, then 3).
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            requestData();
        });//禁用和启用上拉刷新
        // isLoadMore returns false here, so the listener above stays inactive.
        adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
        requestData();
    }


    /**
     * Adds LoadMoreModule to BaseQuickAdapter so the adapter's getLoadMoreModule() calls in
     * initView and requestData have a module to act on.
     */
    abstract static class LoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        LoadMoreAdapter(int layoutResId) {
            super(layoutResId);
        }
    }

    private BaseQuickAdapter<MyMessage, BaseViewHolder> getAdapter() {
        return new LoadMoreAdapter<MyMessage>(R.layout.item_msg) {
            @Override
            public void convert(BaseViewHolder holder, MyMessage item) {
                holder.setText(R.id.tv_title, item.getContent());
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list;
    }

    private String getUrl() {
        return "";
    }

    private Map<String, Object> getParamMap() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public void onRefresh() {
    }

    private boolean isRefresh() {
        return false;
    }

    private boolean isLoadMore() {
        return false;
    }

    public void requestData() {
        // The loading state is only requested for the first page and outside a refresh. In this
        // class showLoading does nothing.
        if (pageIndex <= PAGE_FIRST_INDEX && !refreshing) {
            showLoading();
        }
        Map<String, Object> params = getParamMap();
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(params);
        if (isLoadMore()) {
            map.put("pageNum", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
        }

        Call<BaseListResponse<PageBean<List<MyMessage>>>> call = RetrofitUtil.apiService().messageList(pageIndex, pageSize, null);

        call.enqueue(new Callback<BaseListResponse<PageBean<List<MyMessage>>>>() {
            @Override
            public void onResponse(Call<BaseListResponse<PageBean<List<MyMessage>>>> apiCall, Response<BaseListResponse<PageBean<List<MyMessage>>>> response) {
                // Only code 1 counts as success. A null body, another code, null data or a null
                // list all fall through to loadMoreEnd below.
                if (response.body() != null && response.body().getCode() == 1) {
                    if (response.body().getData() != null && response.body().getData().getList() != null) {
                        List<MyMessage> tempList = response.body().getData().getList();
                        List<MyMessage> list = new ArrayList<>();
                        // keep only the messages addressed to the logged-in user
                        for (int i = 0; i < tempList.size(); i++){
                            System.out.println("YKTApplication.userInfo ------- " + i);
                            String str = tempList.get(i).getReceiveUsername();
                            // If loginInfo is null, every message is dropped. equals is called on
                            // the login username, so a null receive username simply does not
                            // match.
                            if(YKTApplication.loginInfo != null && YKTApplication.loginInfo.getUsername().equals(str)){
                                System.out.println("YKTApplication.userInfo : " + YKTApplication.loginInfo.getUsername() + " tempList size : " + tempList.size());
                                list.add(tempList.get(i));
                            }
                        }
                        adapter.addData(list);
                        int size = list.size();
                        // The count is taken after filtering. If 20 rows arrive and all 20 match,
                        // load-more completes and more may follow. If 20 arrive but only 3 match,
                        // the list is ended.
                        if (size == pageSize) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        }
                    }
                }
                // Reached on any failure code, missing data or short page. It passes true to end
                // the list without showing the end footer.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            @Override
            public void onFailure(Call<BaseListResponse<PageBean<List<MyMessage>>>> apiCall, Throwable throwable) {
                throwable.printStackTrace();
                ToastUtils.showShort(R.string.get_data_failure);
            }
        });
    }

    private void showLoading() {
    }

    private void hideLoading() {
        elEmpty.setErrorType(4);
    }
}
