/*
 * Looks up the registration screen's views under a root view, stores each in a field of the
 * activity, and sends clicks on four of them to the activity's single onViewClicked handler. The
 * constructor binds every required view by id and casts it to the field's type. The four clickable
 * views are also kept in this object so unbind can detach their listeners. unbind clears the
 * activity fields, removes those listeners and then hands off to the base binding; a second call
 * throws.
 */
package com.example.myapplication.activity;

import com.example.myapplication.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind, which sets it to null and uses that null to reject a
   * second call.
   */
  private RegisterActivity target;

  /**
   * Raw references to the four clickable views, kept here so unbind can still clear their
   * listeners after the activity's own fields are nulled.
   */
  private View tvGetCodeView;

  private View tvServiceView;

  private View tvPrivacyView;

  private View tvConfirmView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base binding runs first, so its views are bound before the ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not an EditText; the quoted text names the field in that error message.
    target.etName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the field and the click listener, and the local view is reused for
    // each clickable view in turn.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_code, "field 'tvGetCode'", ITextView.class);
    tvGetCodeView = view;
    // Every clickable view forwards to the same onViewClicked, so the activity must tell them
    // apart by the view passed in; the debouncing listener drops repeated taps that arrive too
    // close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFirstPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_first_password, "field 'etFirstPassword'"), R.id.et_first_password, "field 'etFirstPassword'", EditText.class);
    target.etSecondPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_second_password, "field 'etSecondPassword'"), R.id.et_second_password, "field 'etSecondPassword'", EditText.class);
    target.etCompany = Utils.castView(Utils.findRequiredView(source, R.id.et_company, "field 'etCompany'"), R.id.et_company, "field 'etCompany'", EditText.class);
    target.etSex = Utils.castView(Utils.findRequiredView(source, R.id.et_sex, "field 'etSex'"), R.id.et_sex, "field 'etSex'", EditText.class);
    target.etAge = Utils.castView(Utils.findRequiredView(source, R.id.et_age, "field 'etAge'"), R.id.et_age, "field 'etAge'", EditText.class);
    target.ivService = Utils.castView(Utils.findRequiredView(source, R.id.iv_service, "field 'ivService'"), R.id.iv_service, "field 'ivService'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail at once instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etFirstPassword = null;
    target.etSecondPassword = null;
    target.etCompany = null;
    target.etSex = null;
    target.etAge = null;
    target.ivService = null;
    target.tvService = null;
    target.tvPrivacy = null;
    target.tvConfirm = null;

    // Clearing each listener releases the anonymous class and its captured reference to the
    // activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    // The base unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
