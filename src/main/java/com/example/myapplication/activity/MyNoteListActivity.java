/*
 * Lists the user's saved notes, each a question title and its answer, with paged load-more and a
 * button that deletes all notes. initView enables load-more and requests page 1. Each load-more
 * trigger raises pageIndex and calls requestData, which enqueues noteList(pageIndex, pageSize).
 * The callback appends the page, then marks load-more complete when the page is full or ends it
 * otherwise. On failure, pageIndex is rolled back so that a retry asks for the same page.
 * onViewClicked calls deleteAllNote and empties the list when the call succeeds.
 */
package com.example.myapplication.activity;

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
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.bean.TmsQuestion;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNoteListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int PAGE_FIRST_INDEX = 1, PAGE_SIZE = 20;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.srl_content)
    public SwipeRefreshLayout srlContent;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.el_empty)
    public EmptyLayout elEmpty;
    public int pageIndex = PAGE_FIRST_INDEX;
    public int pageSize = PAGE_SIZE;
    private boolean isRefresh;
    private boolean isLoadMore;
    public BaseQuickAdapter<TmsQuestion, BaseViewHolder> adapter;
    private boolean cacheFirstPage = false;
    private boolean refreshing = false;
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;

    @Override
    public void initView() {
        setMidTitle("我的笔记");
        // The confirm button is relabelled as the clear-notes action that onViewClicked performs.
        tvConfirm.setText("清空笔记");

        srlContent.setColorSchemeResources(R.color.colorPrimary);
        srlContent.setOnRefreshListener(this);
        srlContent.setEnabled(isRefresh());//禁用和启用下拉刷新
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = getAdapter();
        rvContent.setAdapter(adapter);
        // For example, page 1 returns 20 rows and completes. Scrolling to the end then fires this
        // listener, pageIndex becomes 2, and requestData asks for page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            requestData();
        });//禁用和启用上拉刷新
        // isLoadMore returns true here, so the paging above is active.
        adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
        requestData();
    }


    /**
     * Adds LoadMoreModule to BaseQuickAdapter so the getLoadMoreModule() calls have a module to
     * act on.
     */
    abstract static class LoadMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
        LoadMoreAdapter(int layoutResId) {
            super(layoutResId);
        }
    }

    private BaseQuickAdapter<TmsQuestion, BaseViewHolder> getAdapter() {
        return new LoadMoreAdapter<TmsQuestion>(R.layout.item_note) {
            @Override
            public void convert(BaseViewHolder holder, TmsQuestion question) {
                holder.setText(R.id.tv_title, question.getQuestionTitle());
                String answer = question.getAnswer();
                // A single trailing comma is trimmed, so "A,C," is shown as "A,C". A null answer
                // skips the trim and is concatenated as it is.
                if (answer != null && answer.endsWith(",")) {
                    answer = answer.substring(0, answer.length() - 1);
                }
                holder.setText(R.id.tv_option, "答案:" + answer);
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_content;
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
        return true;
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

        Call<BaseListResponse<PageBean<List<TmsQuestion>>>> call = RetrofitUtil.apiService().noteList(pageIndex, pageSize, null);

        call.enqueue(new Callback<BaseListResponse<PageBean<List<TmsQuestion>>>>() {
            @Override
            public void onResponse(Call<BaseListResponse<PageBean<List<TmsQuestion>>>> apiCall, Response<BaseListResponse<PageBean<List<TmsQuestion>>>> response) {
                // Only code 1 counts as success. Anything else, or a missing list, reaches
                // loadMoreEnd below.
                if (response.body() != null && response.body().getCode() == 1) {
                    if (response.body().getData() != null && response.body().getData().getList() != null) {
                        List<TmsQuestion> list = response.body().getData().getList();
                        adapter.addData(list);
                        int size = list.size();
                        // A full page of 20 means more may follow, so loading completes and the
                        // listener can fire again. A page of 7 ends the list.
                        if (size == pageSize) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                            return;
                        }
                    }
                }
                // Ends paging without the end footer for short pages and unsuccessful responses.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }

            @Override
            public void onFailure(Call<BaseListResponse<PageBean<List<TmsQuestion>>>> apiCall, Throwable throwable) {
                throwable.printStackTrace();
                // The rollback undoes the increment made by the listener. If page 3 fails,
                // pageIndex returns to 2 and the retry raises it to 3 again. The guard keeps page
                // 1 from dropping to 0.
                if (pageIndex > PAGE_FIRST_INDEX) {
                    pageIndex--;
                }
                // Marks the load as failed, so the load-more module can offer the same request
                // again.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    private void showLoading() {
    }

    private void hideLoading() {
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Deletes every note on the server; no note ids are sent.
        Call<BaseResponse> call = RetrofitUtil.apiService().deleteAllNote();
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> apiCall, Response<BaseResponse> response) {
                // Only code 1 clears the list. Any other code leaves the list unchanged with no
                // message.
                if (response.body() != null && response.body().getCode() == 1) {
                    ToastUtils.showShort("清空成功");
                    // Replaces the shown data with an empty list. pageIndex keeps its current
                    // value.
                    adapter.setNewData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> apiCall, Throwable throwable) {
                ToastUtils.showShort("清空失败");
            }
        });
    }
}
