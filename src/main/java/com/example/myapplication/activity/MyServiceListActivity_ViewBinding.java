/*
 * Binds MyServiceListActivity's views, including the message input and bottom bar, and routes
 * clicks on tv_confirm to onViewClicked. unbind undoes the bindings and the click listener. The
 * one-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a layout without one of these ids fails during binding.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.R;

public class MyServiceListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyServiceListActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener.
   */
  private View tvConfirmView;

  public MyServiceListActivity_ViewBinding(MyServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceListActivity_ViewBinding(final MyServiceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.elEmpty = Utils.findRequiredViewAsType(source, R.id.el_empty, "field 'elEmpty'", EmptyLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    View view;
    // The message names both the field and the method, because tv_confirm is a bound field and
    // also a click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
    tvConfirmView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap sends
    // the typed text once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    // The bottom bar is bound after the click wiring. Binding order does not matter here because
    // each id is looked up on its own.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyServiceListActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
    target.flContainer = null;
    target.elEmpty = null;
    target.etMessage = null;
    target.tvConfirm = null;
    target.llBottom = null;

    // Removing the listener stops the view from holding the activity after unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
