/*
 * Butterknife binding for MultActivity. The one-argument constructor binds against the window's
 * decor view, and the other looks up rvBigSmallContent in the given view, failing if the view is
 * absent or of another type. unbind clears the field and may run only once.
 */
package com.example.myapplication.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public class MultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MultActivity target;

  public MultActivity_ViewBinding(MultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MultActivity_ViewBinding(MultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvBigSmallContent = Utils.castView(Utils.findRequiredView(source, R.id.rvBigSmallContent, "field 'rvBigSmallContent'"), R.id.rvBigSmallContent, "field 'rvBigSmallContent'", ExpandableRecyclerView.class);
  }

  @Override
  public void unbind() {
    MultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigSmallContent = null;

    super.unbind();
  }
}
