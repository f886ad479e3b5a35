/*
 * Binds and clears the four toolbar view fields of a BaseActivity. The constructor looks up each
 * id under the given root view and casts it to the field's type, and unbind nulls the fields once.
 * The views must exist in the decor view when ButterKnife.bind runs in onCreate.
 */
package com.example.myapplication.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.example.myapplication.R;

import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mTlBar = Utils.castView(Utils.findRequiredView(source, R.id.tl_bar, "field 'mTlBar'"), R.id.tl_bar, "field 'mTlBar'", Toolbar.class);
    target.mTvMidTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_mid_title, "field 'mTvMidTitle'"), R.id.tv_mid_title, "field 'mTvMidTitle'", TextView.class);
    target.mTvRightText = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_text, "field 'mTvRightText'"), R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.ivRightIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_right_icon, "field 'ivRightIcon'"), R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlBar = null;
    target.mTvMidTitle = null;
    target.mTvRightText = null;
    target.ivRightIcon = null;
  }
}
