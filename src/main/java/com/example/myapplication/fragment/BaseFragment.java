/*
 * Gives fragments a shared frame: a title bar above a content area, into which the subclass's own
 * layout is inflated. onCreateView inflates the base layout and adds the subclass layout named by
 * getContentViewRecsId. It then binds ButterKnife fields against the whole root and calls
 * initView, so subclasses can use bound views inside initView. Helpers forward back presses to the
 * activity and set the title bar's theme or title.
 */
package com.example.myapplication.fragment;

import com.example.myapplication.R;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.CommonTitleBar;

import app.theme.TitleTheme;

public abstract class BaseFragment extends Fragment {
    private FrameLayout contentLayout;
    private CommonTitleBar commonTitleBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_base, container,
                false);
        contentLayout = root.findViewById(R.id.layout_content);
        commonTitleBar = root.findViewById(R.id.commonTitleBar);
        // The content must be added before ButterKnife.bind, because the bound views live in the
        // subclass layout; binding first would not find them.
        loadContentView(getContentViewRecsId());
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    private void loadContentView(int contentView) {
        View view = null;
        try {
            // Inflated with no parent, so the root layout params written in the content layout's
            // XML are not applied; the view is then added to the frame.
            view = LayoutInflater.from(getActivity()).inflate(contentView, null);
        } catch (InflateException e) {
            throw e;
        }
        if (view != null) {
            contentLayout.addView(view);
        }
    }

    public abstract int getContentViewRecsId();

    public abstract void initView();
    public void back() {
        getActivity().onBackPressed();
    }

    public void setTitleBarTheme(TitleTheme theme) {
        CommonTitleBar.TitleBarTheme titleBarTheme;
        // Maps by ordinal, so the order of TitleTheme's constants decides the result: 0 gives
        // default, 1 white, 2 green. Any other ordinal returns and leaves the theme unchanged.
        switch (theme.ordinal()) {
            case 0:
                titleBarTheme = CommonTitleBar.TitleBarTheme.DEFAULT;
                break;
            case 1:
                titleBarTheme = CommonTitleBar.TitleBarTheme.WHITE;
                break;
            case 2:
            titleBarTheme = CommonTitleBar.TitleBarTheme.GREEN;
                break;

            default:
                return;
        }
        commonTitleBar.setTheme(titleBarTheme);
    }

    public void setTitle(String title) {
        commonTitleBar.setTitle(title);
    }


}
