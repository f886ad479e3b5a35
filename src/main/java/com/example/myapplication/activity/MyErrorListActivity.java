/*
 * Lists the user's error reports from the errorList API page by page, using a RecyclerView with a
 * BaseQuickAdapter load-more module. initView wires the SwipeRefreshLayout and adapter and
 * requests the first page. The load-more listener advances pageIndex and requests again, and each
 * response appends rows and sets the load-more state from the page size. isRefresh and isLoadMore
 * both return false, so the swipe gesture and the load-more footer start disabled. The confirm
 * button is hidden, and its click handler does nothing.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.MyError;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyErrorListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.el_empty)
    public EmptyLayout elEmpty;
    @BindView(R.id.tv_confirm_error)
    public ITextView tvConfirm;
    /**
     * 刷新标志
     *
     */
    private boolean isRefresh() {
        return false;
    }

    /**
     * 加载更多标志
     *
     */
    private boolean isLoadMore() {
        return false;
    }

    /**
     * 列表RecyclerView
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    /**
     * SwipeRefreshLayout
     */
    @BindView(R.id.srl_content)
    public SwipeRefreshLayout srlContent;

    /**
     * Pages are numbered from 1 and hold 20 entries each.
     */
    public static final int PAGE_FIRST_INDEX = 1;
    public static final int PAGE_SIZE = 20;
    /**
     * The current page, advanced by the load-more listener before each follow-up request.
     */
    public int pageIndex = PAGE_FIRST_INDEX;
    public int pageSize = PAGE_SIZE;
    private boolean cacheFirstPage = false;
    /**
     * When true, requestData skips showLoading even for the first page.
     */
    private boolean refreshing = false;
    private boolean isRefresh;
    private boolean isLoadMore;

    /**
     * adapter
     */
    public BaseQuickAdapter<MyError, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.error_list_content;
    }

    @Override
    public void initView() {
        setMidTitle("我的纠错");
        tvConfirm.setText("");
        tvConfirm.setVisibility(View.GONE);

        srlContent.setColorSchemeResources(R.color.colorPrimary);
        srlContent.setOnRefreshListener(this);
        // isRefresh returns false, so the pull gesture stays disabled.
        srlContent.setEnabled(isRefresh());

        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = getAdapter();
        rvContent.setAdapter(adapter);

        // 加载下一页
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            requestData();
        });
        // isLoadMore returns false, so this sets load-more off.
        adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
        requestData();
    }

    @OnClick({R.id.tv_confirm_error})
    public void onViewClicked() {
    }

    public void requestData() {
        // The loading indicator is only for the first page outside a refresh; later pages rely on
        // the load-more footer.
        if (pageIndex <= PAGE_FIRST_INDEX && !refreshing) {
            showLoading();
        }
        Map<String, Object> params = getParamMap();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.putAll(params);
        if (isLoadMore()) {
            paramMap.put("pageNum", "" + pageIndex);
            paramMap.put("pageSize", "" + pageSize);
        }
        // Asks for page pageIndex with pageSize entries. The callback runs asynchronously and
        // appends to the adapter instead of replacing its data.
        RetrofitUtil.apiService().errorList(pageIndex, pageSize, null)
                .enqueue(new Callback<BaseListResponse<PageBean<List<MyError>>>>() {
                    @Override
                    public void onResponse(Call<BaseListResponse<PageBean<List<MyError>>>> call,
                                           Response<BaseListResponse<PageBean<List<MyError>>>> response) {

                        BaseListResponse<PageBean<List<MyError>>> bodyResponse = response.body();
                        // Code 1 marks success. A null body, any other code, missing data or a
                        // null list all end load-more without adding rows.
                        if (bodyResponse != null && bodyResponse.getCode() == 1) {
                            if (bodyResponse.getData() != null && bodyResponse.getData().getList() != null) {
                                List<MyError> list = bodyResponse.getData().getList();
                                adapter.addData(list);
                                int listSize = list.size();
                                // A full page, such as 20 of 20, may have more after it, so
                                // loading is marked complete to allow another request. A short
                                // page, such as 13, ends paging.
                                if (listSize == pageSize) {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseListResponse<PageBean<List<MyError>>>> call, Throwable t) {
                        // A failure leaves the load-more state unchanged and only prints the trace
                        // and shows a toast.
                        t.printStackTrace();
                        ToastUtils.showShort(R.string.get_data_failure);
                    }
                });
    }

    private String getUrl() {
        return "";
    }

    private Map<String, Object> getParamMap() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    /**
     * 展示加载
     */
    private void showLoading() {

    }

    /**
     * 隐藏加载
     */
    private void hideLoading() {
        elEmpty.setErrorType(4);
    }

    @Override
    public void onRefresh() {

    }


    /**
     * Implementing LoadMoreModule is what gives this BaseQuickAdapter a working getLoadMoreModule
     * in this library.
     */
    abstract static class LoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        LoadMoreAdapter(int layoutResId) {
            super(layoutResId);
        }
    }

    /**
     * Builds an anonymous LoadMoreAdapter on error_content_item that fills each row from one
     * MyError.
     */
    private BaseQuickAdapter<MyError, BaseViewHolder> getAdapter() {
        return new LoadMoreAdapter<MyError>(R.layout.error_content_item) {
            @Override
            public void convert(BaseViewHolder holder, MyError item) {
                MyError myError = item;
                // Each item needs a non-null getTmsQuestion, since its title is read without a
                // check.
                holder.setText(R.id.question_title, myError.getTmsQuestion().getQuestionTitle());
                String description = "我的反馈 :" + myError.getDescription();
                holder.setText(R.id.used_time, description);

                int feedbackStatus = myError.getFeedbackStatus();
                String statusText;
                // Statuses 1 and 2 have their own labels, and any other value, such as 0, shows
                // the pending label.
                if (feedbackStatus == 1) {
                    statusText = "反馈有效";
                } else if (feedbackStatus == 2) {
                    statusText = "反馈无效";
                } else {
                    statusText = "待核对";
                }
                holder.setText(R.id.feedback_status, statusText);
            }
        };
    }
}
