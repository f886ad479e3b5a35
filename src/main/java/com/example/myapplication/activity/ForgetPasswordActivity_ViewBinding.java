/*
 * Wires ForgetPasswordActivity's phone, code and two password fields and its get-code and confirm
 * buttons to views found by id, and sends both buttons' taps to the activity's one
 * onViewClicked(View) handler. The constructor does every lookup; unbind reverses them and may run
 * only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by the first unbind, which is how a second unbind is detected.
   */
  private ForgetPasswordActivity target;

  private View viewTvGetCode;

  private View viewTvConfirm;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when an id is missing and castView throws when the view has another
    // type, so a layout mismatch fails here rather than as a later null.
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", ITextView.class);
    viewTvGetCode = view;
    // Both buttons share one handler, so onViewClicked must tell them apart by the view's id; the
    // debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFirstPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_first_password, "field 'etFirstPassword'"), R.id.et_first_password, "field 'etFirstPassword'", EditText.class);
    target.etSecondPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_second_password, "field 'etSecondPassword'"), R.id.et_second_password, "field 'etSecondPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etFirstPassword = null;
    target.etSecondPassword = null;
    target.tvConfirm = null;

    // Listeners are removed so the views stop holding a reference to the activity.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    super.unbind();
  }
}
