/*
 * Binds the single TextView tvContent of a UseDescActivity from its layout and clears it again in
 * unbind. unbind may run only once per binding.
 */
package com.example.myapplication.activity;

import com.example.myapplication.R;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class UseDescActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UseDescActivity target;

  public UseDescActivity_ViewBinding(UseDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseDescActivity_ViewBinding(UseDescActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if tv_content is missing, and castView throws if the found view is
    // not a TextView.
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    UseDescActivity target = this.target;
    // A cleared target means unbind already ran; repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    super.unbind();
  }
}
