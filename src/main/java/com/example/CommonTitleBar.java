/*
 * Builds a title bar by inflating layout_common_title_bar into itself, caching its child views in
 * public fields and applying the CommonTitleBar styled attributes once in the constructor. Clicks
 * on the location area and the clear icon are routed through the single onClick, and the location
 * click needs titleBarCallback set beforehand. setTheme, showSearchBar, setTitle and setLeftText
 * can be called later to restyle the bar or reveal parts of it.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ASHApplication.R;
import com.example.myapplication.fragment.BankFragment;
import com.lljjcoder.style.citylist.CityListSelectActivity;

/**
 * 通用标题栏
 *
 */

public class CommonTitleBar extends FrameLayout implements View.OnClickListener {

  public TextView title, leftText, rightText;
  public LinearLayout locationLayout;
  public ImageView rightIcon, backIcon;
  public RelativeLayout rootLayout;
  public RelativeLayout searchLayout;
  public ImageView searchIcon, clearIcon;
  public EditText searchEdit;
  public TitleBarCallback titleBarCallback;

  public CommonTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    View view = inflate(getContext(), R.layout.layout_common_title_bar, this);
    rootLayout = view.findViewById(R.id.rl_root);
    backIcon = view.findViewById(R.id.iv_back);
    leftText = view.findViewById(R.id.tv_left_text);
    title = view.findViewById(R.id.tv_title);
    rightText = view.findViewById(R.id.tv_right_text);
    locationLayout = view.findViewById(R.id.ll_location);
    rightIcon = view.findViewById(R.id.iv_right);
    searchLayout = view.findViewById(R.id.rl_search);
    searchIcon = view.findViewById(R.id.iv_search);
    clearIcon = view.findViewById(R.id.iv_clear);
    searchEdit = view.findViewById(R.id.et_search);
    TextView tvCurLoc = view.findViewById(R.id.tv_cur_location);

    locationLayout.setOnClickListener(this);
    rightText.setOnClickListener(this);
    rightIcon.setOnClickListener(this);

    // Attributes are read by raw index into the styleable array, so each number must match the
    // attribute's position in the CommonTitleBar declaration: 8 title, 1 left text, 4 right text,
    // 6 show back, 7 show search, 3 right icon, 0 back icon and 5 search hint. Index 2 is read and
    // its value discarded.
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
    String titleStr = array.getString(8);
    String leftTextStr = array.getString(1);
    String rightTextStr = array.getString(4);
    array.getString(2);
    boolean showBack = array.getBoolean(6, true);
    boolean showSearch = array.getBoolean(7, false);
    int rightIconDrawable = array.getResourceId(3, 0);
    int backIconDrawable = array.getResourceId(0, 0);

    setTitle(titleStr);
    if (!TextUtils.isEmpty(leftTextStr)) {
      setLeftText(leftTextStr);
    }
    if (!TextUtils.isEmpty(rightTextStr)) {
      rightText.setVisibility(View.VISIBLE);
      rightText.setText(rightTextStr);
    }
    if (rightIconDrawable != 0) {
      rightIcon.setVisibility(View.VISIBLE);
      rightIcon.setImageResource(rightIconDrawable);
    }
    // If showBack is true but there is no back icon resource (id 0), the back icon keeps whatever
    // visibility and image the layout gives it.
    if (showBack) {
      if (backIconDrawable != 0) {
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setImageResource(backIconDrawable);
      }
    } else {
      backIcon.setVisibility(View.GONE);
    }
    if (showSearch) {
      showSearchBar(array.getString(5));
    }

    // This comes only after the search hint at index 5 has been read, because the array must not
    // be used once recycled.
    array.recycle();
  }

  @Override
  public void onClick(View v) {
    // Only the clear icon and the location area have cases; clicks on the other views registered
    // here reach no case and do nothing.
    switch (v.getId()) {
      case R.id.iv_clear://清空输入框
        searchEdit.setText("");
        break;
      case R.id.ll_location:
        if (titleBarCallback != null) {
          // The callback must be a BankFragment.TitleBarClickCallback or the cast throws
          // ClassCastException. Its fragment starts the city list with request code 50, so the
          // result returns to that fragment's onActivityResult.
          BankFragment.TitleBarClickCallback callback = (BankFragment.TitleBarClickCallback) titleBarCallback;
          callback.fragment.startActivityForResult(
                  new Intent(callback.fragment.getActivity(), CityListSelectActivity.class), 50);
        }
        break;
    }
  }

  public void setTheme(TitleBarTheme titleBarTheme) {
    // GREEN has no case and falls to default, leaving the bar unchanged. TRANSLUCENT and WHITE
    // differ only in background colour.
    switch (titleBarTheme) {
      case DEFAULT:
        rootLayout.setBackgroundColor(0xFF257CF0);
        backIcon.setImageResource(R.drawable.ic_back_white);
        title.setTextColor(Color.WHITE);
        leftText.setTextColor(Color.WHITE);
        rightText.setTextColor(Color.WHITE);
        break;
      case TRANSLUCENT:
        rootLayout.setBackgroundColor(getResources().getColor(R.color.bg_00000000));
        backIcon.setImageResource(R.drawable.ic_back_dark);
        title.setTextColor(getResources().getColor(R.color.FFFFFF));
        leftText.setTextColor(0xff323232);
        rightText.setTextColor(0xff323232);
        break;
      case WHITE:
        rootLayout.setBackgroundColor(Color.WHITE);
        backIcon.setImageResource(R.drawable.ic_back_dark);
        title.setTextColor(getResources().getColor(R.color.FFFFFF));
        leftText.setTextColor(0xff323232);
        rightText.setTextColor(0xff323232);
        break;
      default:
        break;
    }
  }

  public enum TitleBarTheme{
    DEFAULT, WHITE, GREEN, TRANSLUCENT;
    TitleBarTheme(){
    }
  }

  public final void showSearchBar(CharSequence hint) {
    // The clear icon gets its click listener only here, so clearing works only after this has been
    // called.
    searchLayout.setVisibility(VISIBLE);
    //搜索按钮点击
    searchIcon.setOnClickListener(this);
    //清空按钮点击
    clearIcon.setOnClickListener(this);
    //显示提示
    searchEdit.setHint(hint == null ? "请输入搜索内容" : hint);
    // Each call adds another watcher rather than replacing one. The clear icon shows only while
    // the field holds text: typing "a" shows it, and deleting it hides it again.
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
          clearIcon.setVisibility(GONE);
        } else {
          clearIcon.setVisibility(VISIBLE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  public interface TitleBarCallback {

  }

  public void setTitle(String sTitle) {
    title.setVisibility(VISIBLE);
    title.setText(sTitle);
  }

  /**
   * Returns this so calls can be chained.
   */
  public CommonTitleBar setLeftText(String sLeftText) {
    leftText.setVisibility(VISIBLE);
    leftText.setText(sLeftText);
    return this;
  }

  public String getSearchKeyWord() {
    return searchEdit.getText().toString();
  }

}
