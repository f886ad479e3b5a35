/*
 * Wires AccountInfoActivity's three rows to onViewClicked through debouncing click listeners and
 * remembers each row so unbind can remove its listener. It assigns no fields on the activity, so
 * unbind has only listeners and its own references to clear before passing to the base binding.
 */
package com.example.myapplication.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

public class AccountInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInfoActivity target;

  private View personInfoView;

  private View updatePasswordView;

  private View logoutView;

  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    // Searches from the decor view; a missing row id throws during construction.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llPersonInfo, "method 'onViewClicked'");
    personInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUpdatePassword, "method 'onViewClicked'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    personInfoView.setOnClickListener(null);
    personInfoView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    // Called last, so the base binding is released after this class's listeners.
    super.unbind();
  }
}
