/*
 * ButterKnife binding for RvAdapter: the constructor finds the required c_RecyclerView view in the
 * source and assigns it to the target, and unbind clears it.
 */
package com.example.myapplication.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.example.myapplication.R;

import butterknife.internal.Utils;

public class RvAdapter_ViewBinding implements Unbinder {
  private RvAdapter target;

  public RvAdapter_ViewBinding(RvAdapter target, View source) {
    this.target = target;

    target.c_RecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.c_RecyclerView, "field 'c_RecyclerView'"), R.id.c_RecyclerView, "field 'c_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RvAdapter target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c_RecyclerView = null;
  }
}
