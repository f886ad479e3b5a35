/*
 * Binds and clears the five header view fields of a CommonActivity. The constructor finds each id
 * under the given root and casts all but the divider to their declared types. unbind nulls the
 * fields and detaches the target. A missing view makes findRequiredView fail at bind time, and the
 * failure names the field.
 */
package com.example.myapplication.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.example.myapplication.R;

import butterknife.internal.Utils;

public class CommonActivity_ViewBinding implements Unbinder {
  private CommonActivity target;

  public CommonActivity_ViewBinding(CommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonActivity_ViewBinding(CommonActivity target, View source) {
    this.target = target;

    target.tlBar = Utils.castView(Utils.findRequiredView(source, R.id.tl_bar, "field 'tlBar'"), R.id.tl_bar, "field 'tlBar'", Toolbar.class);
    target.tvMidTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_mid_title, "field 'tvMidTitle'"), R.id.tv_mid_title, "field 'tvMidTitle'", TextView.class);
    target.tvHeadRight = Utils.castView(Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'"), R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    target.ivHeadRight = Utils.castView(Utils.findRequiredView(source, R.id.iv_head_right, "field 'ivHeadRight'"), R.id.iv_head_right, "field 'ivHeadRight'", ImageView.class);
    // No cast is needed, because the field is a plain View.
    target.viewTopDivide = Utils.findRequiredView(source, R.id.view_top_divide, "field 'viewTopDivide'");
  }

  @Override
  public void unbind() {
    CommonActivity target = this.target;
    // Guards against unbinding twice; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBar = null;
    target.tvMidTitle = null;
    target.tvHeadRight = null;
    target.ivHeadRight = null;
    target.viewTopDivide = null;
  }
}
