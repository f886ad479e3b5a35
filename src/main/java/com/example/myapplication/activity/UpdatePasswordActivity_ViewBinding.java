package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePasswordActivity target;

  private View tvConfirmView;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etFirstPassword = Utils.castView(Utils.findRequiredView(source, 2131296621, "field 'etFirstPassword'"), 2131296621, "field 'etFirstPassword'", EditText.class);
    target.etSecondPassword = Utils.castView(Utils.findRequiredView(source, 2131296633, "field 'etSecondPassword'"), 2131296633, "field 'etSecondPassword'", EditText.class);
    View view = Utils.findRequiredView(source, 2131297478, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, 2131297478, "field 'tvConfirm'", ITextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstPassword = null;
    target.etSecondPassword = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
