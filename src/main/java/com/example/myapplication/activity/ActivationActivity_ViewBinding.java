/*
 * Binding for ActivationActivity that implements Unbinder directly, since this activity has no
 * base binding. It casts tvCourse and etCode into the activity and routes btnSubmit and btnFuture
 * clicks to onViewClicked through debouncing listeners. unbind nulls the fields and listeners and
 * ends without a super call.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;

public class ActivationActivity_ViewBinding implements Unbinder {
  private ActivationActivity target;

  /**
   * Held only so unbind can clear the listener on btnSubmit; comingSoonView does the same for
   * btnFuture.
   */
  private View activateView;

  private View comingSoonView;

  public ActivationActivity_ViewBinding(ActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
    this.target = target;

    View view;
    target.tvCourse = Utils.castView(Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse'"), R.id.tvCourse, "field 'tvCourse'", TextView.class);
    // castView throws if the view with id etCode is not an EditText, naming the field in the
    // message.
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.etCode, "field 'etCode'"), R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    activateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFuture, "method 'onViewClicked'");
    comingSoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivationActivity target = this.target;
    // Stops a second unbind before it reaches the views that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourse = null;
    target.etCode = null;

    activateView.setOnClickListener(null);
    activateView = null;
    comingSoonView.setOnClickListener(null);
    comingSoonView = null;
  }
}
