/*
 * Binds HistoryYearTitleActivity's list, refresh layout, container, empty layout and confirm
 * button to views found by id, and sends confirm taps to the activity's no-argument onViewClicked.
 * Everything is set up in the constructor and undone in unbind, which may run only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;

public class HistoryYearTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryYearTitleActivity target;

  /**
   * Kept so unbind can detach the confirm button's listener after the activity's field has been
   * cleared.
   */
  private View viewTvConfirm;

  public HistoryYearTitleActivity_ViewBinding(HistoryYearTitleActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryYearTitleActivity_ViewBinding(final HistoryYearTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, during construction.
    target.rvContent = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'rvContent'"), R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.castView(Utils.findRequiredView(source, R.id.srl_content, "field 'srlContent'"), R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
    target.flContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.elEmpty = Utils.castView(Utils.findRequiredView(source, R.id.el_empty, "field 'elEmpty'"), R.id.el_empty, "field 'elEmpty'", EmptyLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
    viewTvConfirm = view;
    // The debouncing listener ignores rapid repeat taps; the tapped view is not passed on, because
    // the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryYearTitleActivity target = this.target;
    if (target == null) {
      // target is nulled by the first unbind, so a second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
    target.flContainer = null;
    target.elEmpty = null;
    target.tvConfirm = null;

    // Detaching the listener drops its reference to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;

    super.unbind();
  }
}
