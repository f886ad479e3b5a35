package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  private View tvGetCodeView;

  private View tvServiceView;

  private View tvPrivacyView;

  private View tvConfirmView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.castView(Utils.findRequiredView(source, 2131296627, "field 'etName'"), 2131296627, "field 'etName'", EditText.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, 2131296631, "field 'etPhone'"), 2131296631, "field 'etPhone'", EditText.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, 2131296613, "field 'etCode'"), 2131296613, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, 2131297474, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, 2131297474, "field 'tvGetCode'", ITextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFirstPassword = Utils.castView(Utils.findRequiredView(source, 2131296621, "field 'etFirstPassword'"), 2131296621, "field 'etFirstPassword'", EditText.class);
    target.etSecondPassword = Utils.castView(Utils.findRequiredView(source, 2131296633, "field 'etSecondPassword'"), 2131296633, "field 'etSecondPassword'", EditText.class);
    target.etCompany = Utils.castView(Utils.findRequiredView(source, 2131296614, "field 'etCompany'"), 2131296614, "field 'etCompany'", EditText.class);
    target.etSex = Utils.castView(Utils.findRequiredView(source, 2131296634, "field 'etSex'"), 2131296634, "field 'etSex'", EditText.class);
    target.etAge = Utils.castView(Utils.findRequiredView(source, 2131296608, "field 'etAge'"), 2131296608, "field 'etAge'", EditText.class);
    target.ivService = Utils.castView(Utils.findRequiredView(source, 2131296765, "field 'ivService'"), 2131296765, "field 'ivService'", ImageView.class);
    view = Utils.findRequiredView(source, 2131297598, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, 2131297598, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297576, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, 2131297576, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297478, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, 2131297478, "field 'tvConfirm'", ITextView.class);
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

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
