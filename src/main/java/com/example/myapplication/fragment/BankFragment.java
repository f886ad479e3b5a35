/*
 * Builds a home screen with four data-driven areas: an endless image banner, a notice ticker, a
 * ticker of recent paid-order messages, and a course recommendation list with a job list below it.
 * Each area is filled by its own asynchronous Retrofit request. The single mHandler drives the
 * banner through message 1002 and the two tickers through posted Runnables, each rescheduling
 * itself every 3 seconds. Touch listeners pause or step the banner and the notice ticker, then
 * restart their timers. All pending handler work is dropped in onDestroy, so none of it runs after
 * the fragment is destroyed.
 */
package com.example.myapplication.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.CommonTitleBar;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.ClassDetailsActivity;
import com.example.myapplication.activity.PlacardActivity;
import com.example.myapplication.adapter.BannerAdapter;
import com.example.myapplication.bean.BannerImageBean;
import com.example.myapplication.bean.JobInfoBean;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.PaySuccessOrderDetailsBean;
import com.example.myapplication.bean.PaySuccessOrderInfo;
import com.example.myapplication.bean.PaySuccessOrderInfoDetails;
import com.example.myapplication.bean.PlacardBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.example.myapplication.utils.ToastUtil;
import com.example.myapplication.utils.tools.ActivityUtil;
import com.example.myapplication.widget.MyDialog;
import com.example.video.adapter.ClassRecommendAdapter;
import com.example.video.adapter.JobInfoAdapter;
import com.example.video.bean.ClassBean;
import com.example.video.bean.ClassListBean;
import com.example.video.bean.CommonBean;
import com.example.video.ui.AllVideoOrOfflineClassActivity;
import com.example.video.ui.VideoMainActivity;
import com.example.video.utils.CacheUtil;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import app.home.listener.BankItemClickHandler;
import app.home.listener.ClassDialogClickListener;
import app.home.listener.ClassTitleViewFactory;
import app.home.listener.RecommendToggleListener;
import app.home.listener.RecommendUpdateTask;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankFragment extends BaseFragment {
    private CommonTitleBar commonTitle;

    private BannerAdapter mBannerAdapter;
    /**
     * Local drawables the banner shows when the server returned no image URLs; the pager's page
     * index is taken modulo this array's length in that case.
     */
    private int[] adImage = new int[]{R.drawable.ad_banner_1, R.drawable.ad_banner_2, R.drawable.ad_banner_3};

    /**
     * Delay in milliseconds between automatic banner pages; it is also the delay restored after
     * the user lifts a finger off the banner.
     */
    private final int BANNER_SCROLL_TIME = 3000;

    @BindView(R.id.ll_parent)
    public LinearLayout llParent;
    @BindView(R.id.uvp)
    public ViewPager uvp;
    @BindView(R.id.myTextView)
    public ViewSwitcher mTextSwitcher;
    @BindView(R.id.autoTv)
    public ViewSwitcher autoTv;
    @BindView(R.id.rvJobInfo)
    public RecyclerView rvJobInfo;

    @BindView(R.id.tvIndex)
    public TextView tvIndex;

    @BindView(R.id.rv_class_recommend)
    public RecyclerView rvClassRecommend;
    public ClassRecommendAdapter recommendAdapter;

    @BindView(R.id.switch_close_recommend)
    public SwitchMaterial switchCloseRecommend;

    /**
     * Lines for the second ticker, filled from the paid-order response; each entry is one detail's
     * toString() result.
     */
    public ArrayList<String> autoTvSrc = new ArrayList<String>();


    /**
     * Handler on the thread that created the fragment; it carries the banner's delayed message
     * 1002 and the Runnables of both tickers.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1002) {
                // 轮播
                int currentItem = uvp.getCurrentItem();
                uvp.setCurrentItem(currentItem + 1);
                // Removing pending 1002 messages before sending a new one keeps at most one banner
                // tick queued, so a touch restart and a tick never double the scroll speed.
                mHandler.removeMessages(1002);
                mHandler.sendEmptyMessageDelayed(1002, BANNER_SCROLL_TIME);
            }


            if (msg.what == 2002) {
                int currentItem = uvp.getCurrentItem();
                uvp.setCurrentItem(currentItem + 1);
                mHandler.removeMessages(2002);
                mHandler.sendEmptyMessageDelayed(2002, BANNER_SCROLL_TIME);
            }

        }
    };

    @Override
    public int getContentViewRecsId() {
        return R.layout.fragment_bank;
    }


    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Loads a ticker image into the given view, but only when url is a non-empty String; any other
     * value, including null or a non-String image list, shows the default banner drawable instead.
     */
    private void addImage(Object url, ImageView images) {
        if ((url instanceof String) && !TextUtils.isEmpty(url.toString())) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(images).asDrawable();
            requestBuilder = requestBuilder.load(url);
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    images.setVisibility(View.VISIBLE);
                    // Returning false lets Glide go on and set the loaded drawable into the view
                    // itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    images.setImageDrawable(getResources().getDrawable(R.drawable.ic_banner_default));
                    // Returning true marks the failure as handled, so Glide does not apply its own
                    // error handling and the default drawable set here stays shown.
                    return true;
                }
            };
            requestBuilder = requestBuilder.addListener(listener);
            //加载图片
            requestBuilder.into(images);
        } else {
            images.setImageDrawable(getResources().getDrawable(R.drawable.ic_banner_default));
        }
    }



    /**
     * Sets up the title bar first, then starts the banner and notice requests, then the paid-order
     * ticker request; every request is asynchronous, so the results may arrive in any order.
     */
    @Override
    public void initView() {
        initTitleBar();
        initBanner();

        //支付成功用户信息
        initPayOrderInfo();
    }

    /**
     * Hides the back icon and shows a fixed city label, a search bar with a hint, and a custom
     * right icon.
     */
    private void initTitleBar() {


        commonTitle = getCommonTitleBar();

        commonTitle.backIcon.setVisibility(View.GONE);

        commonTitle.leftText.setVisibility(View.VISIBLE); // 左边文字显示
        commonTitle.leftText.setText("广州");


        commonTitle.showSearchBar("请输入");

        commonTitle.rightIcon.setVisibility(View.VISIBLE);
        commonTitle.rightIcon.setImageResource(R.drawable.ic_title_right); // 使用自定义图标


        // The callback receives this fragment so title-bar events can reach it.
        commonTitle.titleBarCallback = new TitleBarClickCallback(this);

    }


    /**
     * ----------------------------第一行开始 Banner 广告轮播图-----------------------------
     */
    private void initBanner() {

        System.out.println("-----------------------------------------------------------");

        // The banner pager is only given an adapter once this request succeeds with a body and
        // data; on failure or an empty body the pager stays empty and no auto-scroll is started.
        RetrofitUtil.apiService().getBannerAll().enqueue(new Callback<BannerImageBean>() {
            @Override
            public void onResponse(Call<BannerImageBean> call, Response<BannerImageBean> response) {

                BannerImageBean r = response.body();
                if (r == null) return;
                List<BannerImageBean.DataBean> dataBeanList = r.getData();
                if (dataBeanList == null) return;


                // The list is rebuilt on each response and capped at the first 5 image URLs, even
                // when the server sends more.
                urlList.clear();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    urlList.add(dataBeanList.get(i).getImage());
                    if (urlList.size() == 5) break;
                }

                uvp.setAdapter(new BannerPagerAdapter());
                // Starting far from position 0 lets the user swipe backwards for a long way.
                // Example: 3 * 100000 = 300000, and 300000 % 5 = 0 and 300000 % 3 = 0, so the
                // first image is shown with either source.
                uvp.setCurrentItem(adImage.length * 100000, true);
                // 开始自动滚动，延迟 3秒后自动播放第一页

                mHandler.sendEmptyMessageDelayed(1002, BANNER_SCROLL_TIME);

            }

            @Override
            public void onFailure(Call<BannerImageBean> call, Throwable t) {

            }
        });


        // Keeps the 1-based position label in step with the selected page, using the same modulo
        // as the adapter.
        uvp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int position) {
                int index;
                // Example: with 5 URLs and position 300007, index = 2 and the label reads "3/5".
                if (urlList.size() > 0) {
                    index = position % urlList.size();
                    tvIndex.setText((index + 1) + "/" + urlList.size());
                }
                else {
                    index = position % adImage.length;
                    tvIndex.setText((index + 1) + "/" + adImage.length);
                }
            }
        });


        // A finger down cancels the pending banner tick, and lifting it schedules a fresh one
        // BANNER_SCROLL_TIME later, so auto-scroll never jumps a page while the user is dragging.
        uvp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        System.out.println("initView ViewPager  ACTION_DOWN");
                        mHandler.removeMessages(1002);
                        break;
                    case MotionEvent.ACTION_UP:
                        System.out.println("initView ViewPager  ACTION_UP");
                        // 开始自动滚动，延迟 3秒后自动播放第一页
                        mHandler.removeMessages(1002);
                        mHandler.sendEmptyMessageDelayed(1002, BANNER_SCROLL_TIME);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        System.out.println("initView ViewPager  ACTION_MOVE");
                        break;
                }
                // Returning false leaves the event unconsumed so the ViewPager still handles the
                // swipe itself.
                return false;
            }
        });



        // Fills the notice ticker; each early return leaves the ticker untouched and not flipping.
        RetrofitUtil.apiService().getPlacard().enqueue(new Callback<PlacardBean>() {
            @Override
            public void onResponse(Call<PlacardBean> call, Response<PlacardBean> response) {

                    if (response.body() == null) return;
                    List<PlacardBean.DataBean> dataBeanList = response.body().getData();
                    if (dataBeanList == null || dataBeanList.size() <= 0) return;

                    placardList.clear();
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        PlacardBean.DataBean dataBean = dataBeanList.get(i);
                        // Only notices with type 1 are kept for the ticker; other types are
                        // dropped.
                        if (dataBean.getNoticeType() == 1) {
                            placardList.add(dataBean);
                        }
                    }

                    if (placardList.size() <= 0) return;

                    System.out.println("placardList : " + placardList.size());

                    mWarningTextList.clear();
                    for (int i = 0; i < placardList.size(); i++) {
                        String title = placardList.get(i).getTitle();
                        // Notices with a null or empty title are skipped, so every ticker entry
                        // has text to show.
                        if (title == null || title.equals("")) continue;
                        mWarningTextList.add(placardList.get(i));
                    }

                    // setTextSwitcher reads element 0 of this list, so it must not run on an empty
                    // list.
                    if (mWarningTextList.isEmpty()) return;

                    // 设置初始页面
                    setTextSwitcher();

                    // 开始自动滚动，延迟 3秒后自动播放第一页
                    startFlipping();

            }

            @Override
            public void onFailure(Call<PlacardBean> call, Throwable t) {

            }
        });

    }

    /**
     * Presents an effectively endless pager by mapping every position onto the URL list, or onto
     * the local drawables when the list is empty. A new ImageView is built for each instantiated
     * page.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        /**
         * @param container 容器
         * @param position  要实例化的页面的位置
         * @return 返回表示该页的适配器选择的对象
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView images = new ImageView(container.getContext());

            int index;
            // Example: 4 URLs and position 300002 give index 2, the third URL.
            if (urlList.size() > 0) {
                index = position % urlList.size();
                Glide.with(getActivity()).load(urlList.get(index)).into(images);

            } else {
                index = position % adImage.length;
                images.setBackgroundResource(adImage[index]);
            }

            container.addView(images);
            return images;
        }

        @Override
        public int getCount() {
            // Reports the largest int as the count, which makes the pager behave as endless in
            // both directions from the starting position.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page object is the ImageView itself, matching isViewFromObject's identity check,
            // so it can be removed directly.
            container.removeView((View)object);
        }
    }

    // 公告栏-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public ArrayList<PlacardBean.DataBean> placardList = new ArrayList<>();
    /**
     * Static, so it keeps its value outside any one fragment instance; it is set to the tapped
     * notice just before PlacardActivity starts.
     */
    public static PlacardBean.DataBean currentPlacardBean;

    /**
     * Position in mWarningTextList of the notice now shown; showNextViewSwitch wraps it back to 0
     * when it reaches the list size.
     */
    private int index = 0;

    /**
     * Set by startFlipping and cleared by stopFlipping; a queued runnable checks it and does
     * nothing when it is false.
     */
    private boolean isFlipping = false;

    /**
     * The notices actually shown by the ticker: type 1 notices that have a non-empty title.
     */
    private List<PlacardBean.DataBean> mWarningTextList = new ArrayList<>();
    /**
     * One automatic step: advance the index, show the next notice with the upward animation, then
     * schedule the following step 3 seconds later.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (!isFlipping) {
                //如果标记为false 则直接return
                return;
            }
            // 下标自增
            index++;

            // View的显示和动画
            showNextViewSwitch(true);
            // 发送延时消息，达到循环切换View的目的
            startFlipping();
        }
    };

    /**
     * Installs the view factory for the notice ticker and a gesture listener on the parent layout.
     * It needs mWarningTextList to be non-empty.
     */
    private void setTextSwitcher() {

        // The ViewSwitcher asks this factory for its two child views; each one is a horizontal row
        // holding a title TextView and an image, and both start out showing the first notice.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            public View makeView() {
                LinearLayout ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ll.setPadding(0, 0, 0, 0);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                ll.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                ll.setLayoutParams(params);

                TextView textView = new TextView(getActivity());
                textView.setTextSize(25);
                textView.setTextColor(Color.BLACK);
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                textView.setLayoutParams(params2);
                textView.setPadding(0, 0, 0, 0);

                //设置默认显示
                textView.setText(mWarningTextList.get(0).getTitle());
                ll.addView(textView);

                // ----------------------- 设置默认图片--------------------------------
                ImageView iv = new ImageView(getActivity());
                // The image is 60dp tall with a 10dp left padding, and FIT_XY stretches the
                // picture to fill those bounds.
                Object url = mWarningTextList.get(0).getImageList();
                LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ActivityUtil.dip2px(getActivity(),60f));
                iv.setLayoutParams(ivParams);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);  // 使用与控件view一样的宽高来拉伸图片；
                iv.setPadding(ActivityUtil.dip2px(getActivity(),10f), 0, 0, 0);
                addImage(url, iv);
                ll.addView(iv);
                // ------------------------------------------------------------

                return ll;
            }
        });

        // Turns gestures on the parent layout into ticker steps: a swipe of more than 5 pixels
        // moves one notice, and a touch that ends within 5 pixels counts as a tap that opens the
        // notice.
        llParent.setOnTouchListener(new View.OnTouchListener() {
            float x;
            float y;
            boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getX();
                        y = event.getY();
                        moved = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The moved flag limits each gesture to a single step, however far the
                        // finger keeps moving.
                        if (moved) break;
                        @SuppressLint("DrawAllocation") // 中间距离
                                float distX = event.getX() - x;
                        // Whichever axis moved further decides the direction: left or up steps
                        // back, right or down steps forward.
                        float distY = event.getY() - y;
                        //先判断是横向移动还是纵向移动
                        if (Math.abs(distX) > Math.abs(distY)) {
                            //横向移动
                            if (distX < -5) {//表示往左移动了,去上一条
                                mHandler.removeCallbacks(runnable);
                                // Stepping back stops at the first notice; at index 0 the swipe
                                // only cancels the pending auto step.
                                if (index > 0) {
                                    index--;
                                    showNextViewSwitch(false);
                                }
                            } else if (distX > 5) {//右移动去下一条
                                mHandler.removeCallbacks(runnable);
                                index++;
                                showNextViewSwitch(true);
                            } else {
                                // Movement of 5 pixels or less does not count as a swipe yet;
                                // moved stays false, so a later MOVE can still trigger a step.
                                return true;
                            }
                        } else {
                            //纵向移动
                            if (distY < -5) {//表示往上移动了,去上一条
                                mHandler.removeCallbacks(runnable);
                                if (index > 0) {
                                    index--;
                                    showNextViewSwitch(false);
                                }
                            } else if (distY > 5) {//下移动去下一条
                                mHandler.removeCallbacks(runnable);
                                index++;
                                showNextViewSwitch(true);
                            } else {
                                return true;
                            }
                        }
                        // After a manual step, the auto-flip timer restarts, so the next automatic
                        // step comes a full 3 seconds later.
                        moved = true;
                        startFlipping();
                        break;

                    case MotionEvent.ACTION_UP:
                        // The UP event measures the whole displacement from DOWN again; only a
                        // displacement of 5 pixels or less on the dominant axis is treated as a
                        // tap.
                        distX = event.getX() - x;
                        distY = event.getY() - y;
                        //先判断是横向移动还是纵向移动
                        if (Math.abs(distX) > Math.abs(distY)) {
                            //横向移动
                            if (distX < -5) {//表示往左移动了

                            } else if (distX > 5) {//表示往右移动了

                            } else {
                                //表示点击
                                currentPlacardBean = mWarningTextList.get(index);
                                // The tapped notice is the one at the current index, which
                                // showNextViewSwitch keeps inside the list bounds.
                                startActivity(new Intent(getActivity(), PlacardActivity.class));
                            }
                        } else {
                            //纵向移动
                            if (distY < -5) {//表示往上移动了

                            } else if (distY > 5) {//表示往下移动了

                            } else {
                                //表示点击
                                currentPlacardBean = mWarningTextList.get(index);
                                startActivity(new Intent(getActivity(), PlacardActivity.class));
                            }
                        }

                        break;
                }

                // Consuming every event keeps the DOWN, MOVE and UP sequence coming to this
                // listener.
                return true;
            }
        });

    }

    /**
     * Fills the switcher's off-screen child with the notice at index, then swaps it in. isNext
     * picks an upward slide with showNext, and false picks a downward slide with showPrevious.
     */
    public void showNextViewSwitch(boolean isNext) {
        int len = mWarningTextList.size();

        String txt;
        // The modulo covers index having just been raised to the list size. Example: 3 notices
        // with index 2 stepped to 3 give i = 0, so the first notice shows, and index is reset to 0
        // below.
        int i = index % len;
        PlacardBean.DataBean dataBean = mWarningTextList.get(i);

        // getNextView returns the hidden child, so the notice is rewritten there before the
        // animation reveals it.
        View view = mTextSwitcher.getNextView();
        LinearLayout ll = (LinearLayout) view;
        int count = ll.getChildCount();
        for (int j = 0; j < count; j++) {
            Object obj = ll.getChildAt(j);
            // 设置内容
            if (obj instanceof TextView) {
                txt = dataBean.getTitle();
                ((TextView) obj).setText(txt);
            }

            // 设置内容
            if (obj instanceof ImageView) {

                // The default drawable is set first so the reused view does not show the previous
                // notice's picture while the new one loads.
                Object url = dataBean.getImageList();
                ((ImageView) obj).setImageDrawable(getResources().getDrawable(R.drawable.ic_banner_default));
                addImage(url, (ImageView) obj);

            }
        }

        // 显示动画
        if (isNext) {
            // 设置View动画，向上滚动
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
            mTextSwitcher.showNext();
        } else {
            // 设置View动画，向下滚动
            mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top));
            mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom));
            mTextSwitcher.showPrevious();
        }

        // Wrapping here keeps index between 0 and size - 1 after each call; the tap handler relies
        // on this when it indexes the list.
        if (index == mWarningTextList.size()) {
            index = 0;
        }
    }

    /**
     * Only starts when there are at least two notices. It removes any queued step before posting a
     * new one, so only one step is ever pending.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            mHandler.removeCallbacks(runnable);
            isFlipping = true;
            mHandler.postDelayed(runnable, 3000);
        }

    }

    /**
     * Clears the flag and drops the queued step; with one notice or none it does nothing, because
     * startFlipping never ran for that case.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            isFlipping = false;
            mHandler.removeCallbacks(runnable);

        }
    }

    // 公告栏 end-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // 公告栏2  用户消息-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    private Runnable runnable2 = new Runnable() {
        // The paid-order ticker's automatic step, built the same way as the notice ticker's but
        // using index2, isFlipping2 and autoTvSrc.
        public void run() {
            if (!isFlipping2) {
                //如果标记为false 则直接return
                return;
            }
            // 下标自增
            index2++;

            // View的显示和动画
            showNextViewSwitch2(true);
            // 发送延时消息，达到循环切换View的目的
            startFlipping2();
        }
    };

    /**
     * Position in autoTvSrc of the line now shown; it is wrapped to 0 once it reaches the list
     * size.
     */
    private int index2 = 0;

    private boolean isFlipping2 = false;

    /**
     * Writes the line at index2 modulo the list size into the TextView children of the off-screen
     * row, then animates it in up or down like the notice ticker.
     */
    public void showNextViewSwitch2(boolean isNext) {
        int len = autoTvSrc.size();

        String txt;
        int i2 = index2 % len;

        txt = autoTvSrc.get(i2);

        View view = autoTv.getNextView();
        LinearLayout ll = (LinearLayout) view;
        int count = ll.getChildCount();
        // Only TextView children are updated; this ticker shows text without images.
        for (int j = 0; j < count; j++) {
            Object obj = ll.getChildAt(j);
            // 设置内容
            if (obj instanceof TextView) {
                ((TextView) obj).setText(txt);
            }

        }

        // 显示动画
        if (isNext) {
            // 设置View动画，向上滚动
            autoTv.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
            autoTv.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
            autoTv.showNext();
        } else {
            // 设置View动画，向下滚动
            autoTv.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top));
            autoTv.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom));
            autoTv.showPrevious();
        }

        if (index2 == autoTvSrc.size()) {
            index2 = 0;
        }
    }

    /**
     * Needs at least two lines to flip, and keeps at most one queued runnable2 by removing any
     * earlier one first.
     */
    public void startFlipping2() {
        if (autoTvSrc.size() > 1) {
            mHandler.removeCallbacks(runnable2);
            isFlipping2 = true;
            mHandler.postDelayed(runnable2, 3000);
        }

    }

    public void stopFlipping2() {
        if (autoTvSrc.size() > 1) {
            isFlipping2 = false;
            mHandler.removeCallbacks(runnable2);
        }
    }

    /**
     * Entry point for the paid-order ticker once its lines and view factory are in place.
     */
    private void setAutoTv() {
        // 开始自动滚动，延迟 3秒后自动播放第一页
        startFlipping2();
    }


    /**
     * Requests the paid-order details and turns up to the last 10 of them into ticker lines. The
     * view factory is set only after the lines exist, then flipping starts.
     */
    private void initPayOrderInfo() {

        RetrofitUtil.apiService().queryOrderInfoDetails().enqueue(new Callback<PaySuccessOrderDetailsBean>() {
            @Override
            public void onResponse(Call<PaySuccessOrderDetailsBean> call, Response<PaySuccessOrderDetailsBean> response) {

                PaySuccessOrderDetailsBean body = response.body();
                if (body == null) return;

                PaySuccessOrderInfo info = body.getData();
                if (info == null) return;

                List<PaySuccessOrderInfoDetails> details = info.getList();
                if (details.isEmpty()) return;

                List<PaySuccessOrderInfoDetails> detailsnew;
                // Example: 15 details give subList(5, 15), the 10 most recent entries in list
                // order.
                if (details.size() > 10) { // 最多取最后10个
                    detailsnew = details.subList(details.size() - 10, details.size());
                } else {
                    detailsnew = details;
                }

                for (PaySuccessOrderInfoDetails detail : detailsnew) {
                    // Lines are appended to autoTvSrc, which this method does not clear
                    // beforehand.
                    autoTvSrc.add(detail.toString());
                }

                // 设置初始页面
                autoTv.setFactory(new ClassTitleViewFactory(new TvSourceHolder(BankFragment.this)));

                // Flipping begins only when more than one line was added; a single line just stays
                // shown.
                setAutoTv();
            }

            @Override
            public void onFailure(Call<PaySuccessOrderDetailsBean> call, Throwable t) {

            }
        });
    }


    /**
     * Loads the course recommendation list. On success the update goes through
     * RecommendUpdateTask; on failure a per-user cached copy is used, and an error toast is shown
     * only when no cache is found.
     */
    private void obtainClassListData() {
        RetrofitUtil.apiService().getClassList().enqueue(new Callback<CommonBean<ClassListBean>>() {
            public final LoginInfo loginInfo;

            {
                // The login info is read once, when the callback object is created, so the cache
                // key uses the user who was logged in when the request was sent.
                loginInfo = YKTApplication.loginInfo;
            }

            @Override
            public void onResponse(Call<CommonBean<ClassListBean>> call, Response<CommonBean<ClassListBean>> response) {
                if (response.isSuccessful()) {
                    // 调接口 成功
                    LogUtils.d("调接口 成功 ");
                    CommonBean<ClassListBean> commonBean = response.body();

                    // The update is posted to mHandler, so it runs on the handler's thread after
                    // the current callback has returned.
                    mHandler.post(new RecommendUpdateTask(new RecommendHolder(BankFragment.this, loginInfo), commonBean));
                }
            }

            @Override
            public void onFailure(Call<CommonBean<ClassListBean>> call, Throwable t) {

                // 调接口 失败
                LogUtils.d("调接口 失败 走缓存");
                // With no logged-in user there is no cache key, so the request falls straight
                // through to the error toast.
                if (loginInfo != null) {
                    // 走缓存模式
                    ClassListBean lsbean = CacheUtil.obtainBean(loginInfo.getId() + "ClassList", ClassListBean.class);
                    if (lsbean != null) {
                        mHandler.post(new Runnable() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void run() {
                                if (recommendAdapter != null) {
                                    recommendAdapter.setData(lsbean);
                                    recommendAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // A cache hit returns early, so the user sees cached courses instead of an
                        // error.
                        return;
                    }

                }

                // Shows the failure's message when neither the network nor the cache gave data.
                ToastUtil.show(t.getMessage());

            }
        });
    }

    /**
     * Builds a fresh adapter for each call. Nested scrolling and focus are turned off so the list
     * scrolls with the page and does not take focus.
     */
    private void initJobInfo(JobInfoBean.DataBean data) {
        rvJobInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvJobInfo.setNestedScrollingEnabled(false);
        rvJobInfo.setFocusable(false);
        JobInfoAdapter adapter = new JobInfoAdapter(data, false, getActivity());
        rvJobInfo.setAdapter(adapter);
    }

    private void obtainJobInfoListData() {
        RetrofitUtil.apiService().getJobInfoList().enqueue(new Callback<JobInfoBean>() {
            @Override
            public void onResponse(Call<JobInfoBean> call, Response<JobInfoBean> response) {
                JobInfoBean body = response.body();
                // Only a body whose code is 1 is shown; any other code or an empty body leaves the
                // job list as it was.
                if (body == null || body.getCode() != 1) return;
                initJobInfo(response.body().getData());
            }

            @Override
            public void onFailure(Call<JobInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sets up the recommendation list with empty data, wires the two "all courses" links that
     * differ only in the isVideo extra, starts the course and job requests, and restores the
     * hide-recommendations switch from stored preferences.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvClassRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClassRecommend.setNestedScrollingEnabled(false);
        rvClassRecommend.setFocusable(false);
        // The adapter starts with null data; onClassItemClick checks for that case.
        recommendAdapter = new ClassRecommendAdapter(null, getContext());
        rvClassRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setItemClick(new BankItemClickHandler(this));
        // 全部录播 / 全部线下课
        view.findViewById(R.id.tv_all_video).setOnClickListener(v -> startActivity(
                new Intent(getActivity(), AllVideoOrOfflineClassActivity.class).putExtra("isVideo", true)));
        view.findViewById(R.id.tv_all_offline).setOnClickListener(v -> startActivity(
                new Intent(getActivity(), AllVideoOrOfflineClassActivity.class).putExtra("isVideo", false)));

        obtainClassListData();
        obtainJobInfoListData();

        // Missing preference data counts as false, so recommendations are shown by default.
        boolean closeRecommend = SpUtil.getBoolean("home_close_recommend", false); // 缓存取数据
        if (closeRecommend) {
            rvClassRecommend.setVisibility(View.GONE);
        } else  {
            rvClassRecommend.setVisibility(View.VISIBLE);
        }

        // The switch is set to the stored state before its listener is attached, so restoring it
        // does not fire the listener.
        switchCloseRecommend.setChecked(closeRecommend);
        switchCloseRecommend.setOnCheckedChangeListener(new RecommendToggleListener(this));
    }

    /**
     * Opens the item that was clicked according to its class type. Type 0 opens the video page
     * with from set to 0, type 1 opens class details with its id and name, type 2 shows a dialog,
     * and any other type does nothing. It returns null as a Kotlin Unit.
     */
    public Unit onClassItemClick(RecyclerView.Adapter adapter, View view, Integer position) {

        // 条目点击
        ClassListBean data = recommendAdapter.getData();
        if (data == null) return null;
        List<ClassBean> list = data.getList();
        if (list == null) return null;
        // The Integer position is unboxed here; the list is the adapter's current data, so the
        // position must be within it.
        ClassBean classBean = list.get(position);

        if (classBean.getClassType() == 0) { // type : 0  视频

            // 点击跳转到视频详情页
            Intent it = new Intent(getActivity(), VideoMainActivity.class);
            it.putExtra("classBean", classBean);
            it.putExtra("from", 0);

            startActivity(it);
        } else if (classBean.getClassType() == 1) { // type : 1   类

            // 条目点击
            Intent it = new Intent(getActivity(), ClassDetailsActivity.class);
            it.putExtra("classBean", classBean);
            it.putExtra("classId", classBean.getId());
            it.putExtra("className", classBean.getClassName());
            startActivity(it);
        } else if (classBean.getClassType() == 2){
            // The dialog is shown first, and then its click listener is attached with both the
            // course and the dialog, so the listener can act on them.
            MyDialog mAlertDialog = new MyDialog(getContext(), R.style.MyDialogStyle);
            mAlertDialog.show();
            mAlertDialog.setOnDialogClick(new ClassDialogClickListener(this, classBean, mAlertDialog));
        }

        return null;
    }


    /**
     * Handles only request code 0x32 with RESULT_OK; the chosen city's name, taken from the
     * "cityinfo" extra, replaces the title bar's left text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 更改城市吧
        if (requestCode == 0x32 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            // getExtras can be null if the result intent has no extras; only the parcelable itself
            // is checked for null here.
            CityInfoBean cityInfoBean = bundle.getParcelable("cityinfo");
            if (cityInfoBean == null) return;
            commonTitle.setLeftText(cityInfoBean.getName());
        }
    }


    /**
     * Stops both tickers, then removes every callback and message on mHandler, including the
     * banner's 1002 tick and the runnables for lists too short to ever start flipping.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放资源
        stopFlipping();
        stopFlipping2();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds a reference to the fragment for the title bar's callback interface.
     */
    public static class TitleBarClickCallback implements CommonTitleBar.TitleBarCallback {
        public final BankFragment fragment;

        public TitleBarClickCallback(BankFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Gives the paid-order ticker's view factory access to this fragment, for example to autoTvSrc
     * and index2.
     */
    public static class TvSourceHolder {
        public final BankFragment fragment;

        public TvSourceHolder(BankFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Hands a recommendation update both the fragment and the login info captured when the
     * class-list request was sent.
     */
    public static class RecommendHolder {
        public final BankFragment fragment;
        public final LoginInfo userInfo;

        public RecommendHolder(BankFragment fragment, LoginInfo userInfo) {
            this.fragment = fragment;
            this.userInfo = userInfo;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
