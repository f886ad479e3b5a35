/*
 * Binds MyNoteListActivity's views and routes clicks on tv_confirm to onViewClicked, then undoes
 * both on unbind. The one-argument constructor uses the activity window's decor view as the root.
 * Each required lookup fails if the id is absent or the view has another type.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;
import com.example.myapplication.R;

public class MyNoteListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyNoteListActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View tvConfirmView;

  public MyNoteListActivity_ViewBinding(MyNoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNoteListActivity_ViewBinding(final MyNoteListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.elEmpty = Utils.findRequiredViewAsType(source, R.id.el_empty, "field 'elEmpty'", EmptyLayout.class);
    View view;
    // The message names both the field and the method, because tv_confirm serves as a bound field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
    tvConfirmView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyNoteListActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
    target.flContainer = null;
    target.elEmpty = null;
    target.tvConfirm = null;

    // Detaching the listener stops it from keeping a reference to the activity after unbind.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
