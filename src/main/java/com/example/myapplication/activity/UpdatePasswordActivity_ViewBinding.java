/*
 * Binds the views of an UpdatePasswordActivity using ButterKnife. The constructor looks up two
 * EditText fields and a confirm ITextView by resource id under the source view and stores them on
 * the activity. It also sends clicks on the confirm view through a debouncing listener to
 * target.onViewClicked. unbind reverses this: it clears the fields, detaches the listener and then
 * lets the base binding clear its own views.
 */
package com.example.myapplication.activity;

import com.example.myapplication.R;
import android.view.View;
import android.widget.EditText;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePasswordActivity target;

  /**
   * Keeps the confirm view itself, so unbind can still remove its listener after the activity's
   * tvConfirm field has been nulled.
   */
  private View tvConfirmView;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etFirstPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_first_password, "field 'etFirstPassword'"), R.id.et_first_password, "field 'etFirstPassword'", EditText.class);
    target.etSecondPassword = Utils.castView(Utils.findRequiredView(source, R.id.et_second_password, "field 'etSecondPassword'"), R.id.et_second_password, "field 'etSecondPassword'", EditText.class);
    // One lookup serves both the field and the click handler; findRequiredView throws if
    // tv_confirm is absent, and the message names both uses.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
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
    // target is nulled on the first unbind, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstPassword = null;
    target.etSecondPassword = null;
    target.tvConfirm = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
