/*
 * Hosts three full-size children in one FrameLayout: a loading view, an error view with a retry
 * control, and a success view supplied by the subclass. showPage hides all three and then shows
 * only the one that matches mState. The constructor inflates and adds all three children, shows
 * the loading view and starts a background load. The worker thread turns the subclass's result
 * into Success or Error and posts showPage back to the UI thread. Subclasses supply the success
 * view, the loading work, the refresh of the success view and the error text.
 */
package com.example.myapplication.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.myapplication.R;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * 带加载中、错误、成功三种状态的页面
 */
public abstract class LoadingPage extends FrameLayout {

    /**
     * Starts as Loading, so the first showPage in the constructor shows the loading layout. It is
     * written by the worker thread and by the retry click, and read in showPage.
     */
    private LoadingState mState = LoadingState.Loading;// 当前状态

    private Context mContext;
    private View loadingView;
    private View errorView;
    private View successView;
    private TextView mTvError;


    /**
     * 页面状态
     */
    public enum LoadingState {
        Loading, Success, Error
    }

    public LoadingPage(Context context) {
        this(context, null);
    }

    public LoadingPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initLoadingPage();
    }

    private CharSequence getErrorMsg() {
        // Falls back to the default text whenever the subclass returns null.
        return setErrorMsg() == null ? "没有数据" : setErrorMsg();
    }

    /**
     * 初始化的时候，就去加载视图（Loading加载、失败页、成功页）
     */
    private void initLoadingPage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 加载视图
        if (loadingView == null) {
            loadingView = View.inflate(getContext(), R.layout.item_loding_page,
                    null);
        }
        addView(loadingView, params);
        // 失败视图
        if (errorView == null) {
            errorView = View.inflate(getContext(),
                    R.layout.include_net_work_error, null);
            // The retry control sets the state back to Loading, shows the loading view at once and
            // then starts a new background load. Its text is also where the error message is
            // written.
            mTvError = errorView.findViewById(R.id.tv_btn_repeat);
            mTvError.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mState = LoadingState.Loading;
                    showPage();// 重新显示状态页面
                    loadDataAndRefreshPage();
                }
            });
        }
        addView(errorView, params);
        // 成功视图
        if (successView == null) {
            successView = createSuccessView();// 成功视图由子类实现
        }
        // A null success view is rejected during construction, with a message that names the
        // method to implement.
        if (successView == null) {
            throw new IllegalArgumentException("The method createSuccessView() can not return null!");
        }
        addView(successView, params);
        // 根据状态更改视图显示情况
        showPage();
        // 加载数据
        loadDataAndRefreshPage();
    }

    /**
     * Hiding every child first guarantees that only the current state's view ends up visible. For
     * Success, and for any unexpected value, refreshView runs before the success view is revealed,
     * so the subclass can fill it before it appears.
     */
    private void showPage() {
        loadingView.setVisibility(View.INVISIBLE);
        errorView.setVisibility(View.INVISIBLE);
        successView.setVisibility(View.INVISIBLE);
        // 拿到当前状态，决定显示的视图
        switch (mState) {
            case Loading:
                loadingView.setVisibility(View.VISIBLE);
                break;
            case Error:
                errorView.setVisibility(View.VISIBLE);
                mTvError.setText(getErrorMsg());// 设置默认提示内容
                break;
            case Success:
            default:
                // 先刷新再显示
                refreshView();
                successView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 加载成功页面，应由子类实现
     *
     * @return 成功页面
     */
    public abstract View createSuccessView();

    /**
     * 加载数据、并刷新页面
     */
    public void loadDataAndRefreshPage() {

        new Thread() {
            public void run() {
                // An exception or a null result gives Error, and any other result gives Success
                // unless it is an empty List or an empty Map. For example, an empty ArrayList
                // gives Error, a List of 3 items keeps Success, and a String keeps Success.
                LoadingState loadingState = LoadingState.Error;// 默认是加载错误的
                Object resultObject = null;
                try {
                    resultObject = loadDataInBackGround();
                    // The 800 ms pause only runs after a normal return, so a successful load keeps
                    // the loading view up for at least that long. An exception skips the pause.
                    SystemClock.sleep(800);
                } catch (Exception e) {
                    LogUtils.eTag(getClass().getSimpleName(), e);
                }
                LoadingState tempLoadingState = resultObject == null ? loadingState
                        : LoadingState.Success;
                mState = tempLoadingState;
                // 依据返回值，判断成功或错误状态
                if (resultObject instanceof List) {
                    List<?> list = (List<?>) resultObject;
                    LoadingState loadingStateTwo = list.size() > 0 ?
                            mState : loadingState;
                    mState = loadingStateTwo;
                }
                if (resultObject instanceof Map) {
                    Map<?, ?> map = (Map<?, ?>) resultObject;
                    LoadingState loadingStateThree = map.size() > 0 ?
                            mState : loadingState;
                    mState = loadingStateThree;
                }
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPage();
                    }
                });
            }
        }.start();
    }

    /**
     * 真正执行加载数据的操作，应由子类实现
     *
     * @return 根据返回值，判断加载成功或失败。null或空集合：失败；其他：成功
     */
    public abstract Object loadDataInBackGround();

    /**
     * 刷新页面（成功页面）
     */
    public abstract void refreshView();

    /**
     * 设置错误提示文字
     *
     * @return 错误提示文字
     */
    public abstract CharSequence setErrorMsg();

}
