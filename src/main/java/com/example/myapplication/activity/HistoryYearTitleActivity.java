/*
 * Shows past exam papers in a vertical RecyclerView, one row per paper with a title and a score.
 * initView sets up pull-to-refresh and load-more, both switched off by isRefresh and isLoadMore,
 * and then calls requestData. requestData fills the adapter with a fixed set of sixteen entries
 * and ends load-more. The paging fields and the parameter map are used only when getUrl supplies
 * an address.
 */
package com.example.myapplication.activity;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.MyCollection;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:真题年份类型
 */
public class HistoryYearTitleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

  public static final int PAGE_FIRST_INDEX = 1;
  public static final int PAGE_SIZE = 20;
  public BaseQuickAdapter<MyCollection, BaseViewHolder> adapter;
  @BindView(R.id.el_empty)
  public EmptyLayout elEmpty;
  @BindView(R.id.fl_container)
  public FrameLayout flContainer;
  @BindView(R.id.rv_content)
  public RecyclerView rvContent;
  @BindView(R.id.srl_content)
  public SwipeRefreshLayout srlContent;
  @BindView(R.id.tv_confirm)
  public ITextView tvConfirm;

  /**
   * Paging state; a pageIndex at PAGE_FIRST_INDEX marks a first load, which is when the loading
   * view is shown.
   */
  public int pageIndex = PAGE_FIRST_INDEX;
  public int pageSize = PAGE_SIZE;
  private boolean cacheFirstPage = false;//是否缓存第一页
  private boolean refreshing = false;//记录是否正在进行刷新
  private boolean isLoadMore;
  private boolean isRefresh;

  @Override
  public int getLayoutId() {
    return R.layout.activity_list_content;
  }

  @Override
  public void onRefresh() {
  }

  @Override
  public void initView() {
    setMidTitle("历年真题");
    srlContent.setColorSchemeResources(R.color.colorPrimary);
    srlContent.setOnRefreshListener(this);
    // isRefresh() returns false, so pull-to-refresh is off and swiping does not reach onRefresh.
    srlContent.setEnabled(isRefresh());
    rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = getAdapter();
    rvContent.setAdapter(adapter);

    // Load-more would call requestData again, but setEnableLoadMore receives isLoadMore(), which
    // is false.
    adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData());
    adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
    // Runs after the adapter is attached, because requestData writes to it.
    requestData();
  }

  @OnClick(R.id.tv_confirm)
  public void onViewClicked() {

  }

  /**
   * Implementing LoadMoreModule is what lets initView and requestData call getLoadMoreModule() on
   * this adapter.
   */
  abstract static class CollectionAdapter extends BaseQuickAdapter<MyCollection, BaseViewHolder> implements LoadMoreModule {
    CollectionAdapter(int layoutResId) { super(layoutResId); }
  }

  private BaseQuickAdapter<MyCollection, BaseViewHolder> getAdapter() {
    return new CollectionAdapter(R.layout.item_history_year_title) {
      @Override
      public void convert(BaseViewHolder helper, MyCollection item) {
        MyCollection collection = (MyCollection) item;
        helper.setText(R.id.tv_question, collection.getQuestion());
        helper.setText(R.id.tv_answer, collection.getAnswer());
      }
    };
  }

  private void hideLoading() {
    // hideLoading and showLoading differ only in the state code they pass to the empty layout.
    elEmpty.setErrorType(4);
  }

  private void showLoading() {
    elEmpty.setErrorType(2);
  }

  private boolean isLoadMore() {
    return false;
  }

  private boolean isRefresh() {
    return false;
  }

  private String getUrl() {
    return "";
  }

  private Map<String, Object> getParamMap() {
    Map<String, Object> map = new HashMap<>();
    return map;
  }

  public void requestData() {
    ArrayList<MyCollection> myCollectionList = new ArrayList<>();
    myCollectionList.add(new MyCollection("2018年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2017年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2016年xxxxx考试真题", "100分x"));
    myCollectionList.add(new MyCollection("2015年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2014年xxxxx考试真题", "100分"));
    myCollectionList.add(new MyCollection("2013年xxxxx考试真题", "100分"));
    adapter.setNewData(myCollectionList);
    // Passing true hides the load-more footer once the end is reached.
    adapter.getLoadMoreModule().loadMoreEnd(true);

    String url = getUrl();
    // Without an address from getUrl, nothing below this check runs.
    if (TextUtils.isEmpty(url)) {
      return;
    }

    //如果是下拉刷新或者是第一次加载就显示加载页面
    if (pageIndex <= PAGE_FIRST_INDEX && !refreshing) {
      showLoading();
    }

    Map<String, Object> params = getParamMap();
    Map<String, Object> signParams = new HashMap<>();
    signParams.putAll(params);
    // Page number and page size are added, as strings, only when load-more is enabled.
    if (isLoadMore()) {
      signParams.put("pageNum", pageIndex + "");
      signParams.put("pageSize", pageSize + "");
    }
  }
}
