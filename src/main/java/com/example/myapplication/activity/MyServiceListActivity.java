/*
 * Shows a customer-service chat screen. requestData seeds a fixed four-message exchange, and each
 * tap on the confirm button appends the typed text as a user message. ServiceChatAdapter draws
 * type 1 items with the left-hand layout and a fixed icon, and type 2 items with the right-hand
 * layout and the login avatar loaded through Glide. The list field is shared: requestData fills it
 * and hands it to the adapter, and onViewClicked adds to it and then notifies the adapter.
 * requestData makes no network call; its later steps only build a parameter map.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.YKTApplication;
import com.example.myapplication.base.BaseActivity;
import com.example.myapplication.bean.MyCollection;
import com.example.myapplication.bean.MyMultipleItem;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyServiceListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final int PAGE_FIRST_INDEX = 1, PAGE_SIZE = 20;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.srl_content)
    public SwipeRefreshLayout srlContent;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.el_empty)
    public EmptyLayout elEmpty;
    @BindView(R.id.et_message)
    public EditText etMessage;
    public int pageIndex = PAGE_FIRST_INDEX;
    public int pageSize = PAGE_SIZE;
    private boolean isRefresh;
    private boolean isLoadMore;
    public BaseQuickAdapter<MyMultipleItem, BaseViewHolder> adapter;
    private boolean cacheFirstPage = false;
    private boolean refreshing = false;
    /**
     * Passed to ServiceChatAdapter at construction and again through setNewData. onViewClicked
     * appends to it directly.
     */
    public List<MyMultipleItem> list = new ArrayList<>();
    @BindView(R.id.tv_confirm)
    public ITextView tvConfirm;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_confirm click to views under the window's decor
        // view, after super.onCreate has run.
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    @Override
    public void initView() {
        setMidTitle("联系客服");
        srlContent.setColorSchemeResources(R.color.colorPrimary);
        srlContent.setOnRefreshListener(this);
        // isRefresh returns false, so the swipe gesture stays disabled.
        srlContent.setEnabled(isRefresh());//禁用和启用下拉刷新
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The chat adapter supplies the two bubble layouts. getAdapter below is not used for this
        // list.
        adapter = new ServiceChatAdapter(list);
        rvContent.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            requestData();
        });//禁用和启用上拉刷新
        adapter.getLoadMoreModule().setEnableLoadMore(isLoadMore());
        requestData();
    }

    private BaseQuickAdapter<MyCollection, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<MyCollection, BaseViewHolder>(R.layout.item_msg) {
            @Override
            public void convert(BaseViewHolder holder, MyCollection item) {
                holder.setText(R.id.tv_title, item.getQuestion());
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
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
        // Type 1 is the service side and type 2 is the user side. Each call appends these four
        // lines again.
        list.add(new MyMultipleItem(1, "您好,请问您有什么要咨询的吗?"));
        list.add(new MyMultipleItem(2, "初级会计科目收费是多少呢"));
        list.add(new MyMultipleItem(1, "1000元"));
        list.add(new MyMultipleItem(2, "好的"));
        adapter.setNewData(list);
        // Ends paging at once, so a single screen of seeded chat is all that is shown.
        adapter.getLoadMoreModule().loadMoreEnd(true);

        // requestData stops here whenever getUrl returns an empty value.
        if (TextUtils.isEmpty(getUrl())) {
            return;
        }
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
    }

    private void showLoading() {
        elEmpty.setErrorType(2);
    }

    private void hideLoading() {
        elEmpty.setErrorType(4);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The input is added as a user-side item even when it is empty. The field is then cleared
        // for the next message.
        list.add(new MyMultipleItem(2, etMessage.getText().toString()));
        adapter.notifyDataSetChanged();
        etMessage.setText("");
    }

    /**
     * An inner (non-static) class so convert can call the activity's getApplicationContext. It
     * implements LoadMoreModule so the getLoadMoreModule() calls in initView and requestData work.
     */
    public class ServiceChatAdapter extends BaseMultiItemQuickAdapter<MyMultipleItem, BaseViewHolder> implements LoadMoreModule {
        public ServiceChatAdapter(List<MyMultipleItem> data) {
            super(data);
            // Maps each item's type to a layout: 1 uses the left bubble and 2 uses the right
            // bubble. Both layouts must contain iv_head and tv_message for convert.
            addItemType(1, R.layout.item_chat_left);
            addItemType(2, R.layout.item_chat_right);
        }

        @Override
        public void convert(BaseViewHolder helper, MyMultipleItem item) {
            ImageView imageView = helper.getView(R.id.iv_head);

            // Type 1 gets a fixed icon. Type 2 loads the login user's head image with Glide. Any
            // other type leaves the image untouched.
            switch (helper.getItemViewType()) {
                case 1:
                    imageView.setImageResource(R.mipmap.ic_qitaluntan);
                    break;
                case 2:
                    Glide.with(getApplicationContext())
                            .load(YKTApplication.getLoginInfo().getHead())
                            .into(imageView);
            }
            // The message text is set for every type.
            helper.setText(R.id.tv_message, item.getData());
        }
    }
}
