/*
 * Connects eight views in a BankFragment's layout to its fields, and later clears them. The
 * constructor looks up each id in the given source view and stores the cast view in the target's
 * matching field. ButterKnife's Utils fails if an id is missing or its view has another type.
 * unbind nulls those same fields so the fragment stops holding the views. The constructor must run
 * before the fields are used, and unbind may run only once.
 */
package com.example.myapplication.fragment;

import com.example.myapplication.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class BankFragment_ViewBinding implements Unbinder {
  private BankFragment target;

  public BankFragment_ViewBinding(BankFragment target, View source) {
    this.target = target;

    // Each lookup passes the field name for its error message, so a missing or wrong-typed view
    // reports which field failed.
    target.uvp = Utils.castView(Utils.findRequiredView(source, R.id.uvp, "field 'uvp'"), R.id.uvp, "field 'uvp'", ViewPager.class);
    // The field mTextSwitcher is bound to the id myTextView, not to an id of its own name, and is
    // cast to ViewSwitcher.
    target.mTextSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.myTextView, "field 'mTextSwitcher'"), R.id.myTextView, "field 'mTextSwitcher'", ViewSwitcher.class);
    target.switchCloseRecommend = Utils.castView(Utils.findRequiredView(source, R.id.switch_close_recommend, "field 'switchCloseRecommend'"), R.id.switch_close_recommend, "field 'switchCloseRecommend'", SwitchMaterial.class);
    target.autoTv = Utils.castView(Utils.findRequiredView(source, R.id.autoTv, "field 'autoTv'"), R.id.autoTv, "field 'autoTv'", ViewSwitcher.class);
    target.llParent = Utils.castView(Utils.findRequiredView(source, R.id.ll_parent, "field 'llParent'"), R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tvIndex = Utils.castView(Utils.findRequiredView(source, R.id.tvIndex, "field 'tvIndex'"), R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.rvClassRecommend = Utils.castView(Utils.findRequiredView(source, R.id.rv_class_recommend, "field 'rvClassRecommend'"), R.id.rv_class_recommend, "field 'rvClassRecommend'", RecyclerView.class);
    target.rvJobInfo = Utils.castView(Utils.findRequiredView(source, R.id.rvJobInfo, "field 'rvJobInfo'"), R.id.rvJobInfo, "field 'rvJobInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uvp = null;
    target.mTextSwitcher = null;
    target.switchCloseRecommend = null;
    target.autoTv = null;
    target.llParent = null;
    target.tvIndex = null;
    target.rvClassRecommend = null;
    target.rvJobInfo = null;
  }
}
