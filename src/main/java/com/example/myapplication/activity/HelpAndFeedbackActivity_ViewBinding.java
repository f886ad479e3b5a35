/*
 * Looks up HelpAndFeedbackActivity's grid, text field and count label by id and assigns them to
 * its fields, then clears them in unbind; no click listeners are set here.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

public class HelpAndFeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpAndFeedbackActivity target;

  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpAndFeedbackActivity_ViewBinding(HelpAndFeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when an id is missing and castView when the view has another type,
    // so a layout mismatch fails during construction.
    target.rvContent = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpAndFeedbackActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvContent = null;
    target.etContent = null;
    target.tvCount = null;

    super.unbind();
  }
}
