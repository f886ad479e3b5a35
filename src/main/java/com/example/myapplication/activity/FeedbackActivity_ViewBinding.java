/*
 * Binds FeedbackActivity's annotated fields to the views with matching ids in a view tree, and
 * nulls them on unbind. Without an explicit tree, the activity's window decor view is searched.
 * The base binding is set up first through super, before this class assigns its two groups, the
 * text box and the six buttons.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id makes findRequiredView throw, and a view of another type makes castView throw;
    // the quoted field name names the culprit in the message.
    target.rgTop = Utils.castView(Utils.findRequiredView(source, R.id.rg_top, "field 'rgTop'"), R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rgBottom = Utils.castView(Utils.findRequiredView(source, R.id.rg_bottom, "field 'rgBottom'"), R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
    target.rb1 = Utils.castView(Utils.findRequiredView(source, R.id.rb_1, "field 'rb1'"), R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.castView(Utils.findRequiredView(source, R.id.rb_2, "field 'rb2'"), R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.castView(Utils.findRequiredView(source, R.id.rb_3, "field 'rb3'"), R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.castView(Utils.findRequiredView(source, R.id.rb_4, "field 'rb4'"), R.id.rb_4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.castView(Utils.findRequiredView(source, R.id.rb_5, "field 'rb5'"), R.id.rb_5, "field 'rb5'", RadioButton.class);
    target.rb6 = Utils.castView(Utils.findRequiredView(source, R.id.rb_6, "field 'rb6'"), R.id.rb_6, "field 'rb6'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Calling unbind twice throws, since target was cleared by the first call. The subclass fields
    // are nulled before super.unbind releases the base fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTop = null;
    target.rgBottom = null;
    target.etContent = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;

    super.unbind();
  }
}
