/*
 * Connects a ReqestSelectDialog's three option views to its fields and its onViewClicked handler,
 * and later disconnects them. The constructor looks up each view by id under a source view, casts
 * it to TextView and keeps it for unbinding. It then attaches a debouncing click listener that
 * forwards to the dialog. unbind clears the dialog's fields and the listeners, and may run only
 * once.
 */
package com.example.myapplication.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;

public class ReqestSelectDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null afterwards, which marks the bindings as cleared.
   */
  private ReqestSelectDialog target;

  /**
   * The bound views are kept here so unbind can still remove their listeners after clearing the
   * dialog's fields.
   */
  private View photographView;

  private View selectAlbumView;

  private View cancelView;

  @UiThread
  public ReqestSelectDialog_ViewBinding(ReqestSelectDialog dialog) {
    // Looks views up under the window's decor view, so the content must already be set on the
    // window.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public ReqestSelectDialog_ViewBinding(final ReqestSelectDialog target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView throws an error that includes this description
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.tv_photograph, "field 'tvPhotograph' and method 'onViewClicked'");
    target.tvPhotograph = Utils.castView(view, R.id.tv_photograph, "field 'tvPhotograph'", TextView.class);
    photographView = view;
    // The debouncing listener drops rapid repeated taps, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_album, "field 'tvSelectAlbum' and method 'onViewClicked'");
    target.tvSelectAlbum = Utils.castView(view, R.id.tv_select_album, "field 'tvSelectAlbum'", TextView.class);
    selectAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    ReqestSelectDialog target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so later code must not use them without a
    // check.
    target.tvPhotograph = null;
    target.tvSelectAlbum = null;
    target.tvCancel = null;

    // Removing the listeners stops taps from reaching the dialog once it is unbound.
    photographView.setOnClickListener(null);
    photographView = null;
    selectAlbumView.setOnClickListener(null);
    selectAlbumView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
