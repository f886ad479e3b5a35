package com.example.myapplication.fragment;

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

    target.uvp = Utils.castView(Utils.findRequiredView(source, 2131297661, "field 'uvp'"), 2131297661, "field 'uvp'", ViewPager.class);
    target.mTextSwitcher = Utils.castView(Utils.findRequiredView(source, 2131296964, "field 'mTextSwitcher'"), 2131296964, "field 'mTextSwitcher'", ViewSwitcher.class);
    target.switchCloseRecommend = Utils.castView(Utils.findRequiredView(source, 2131297273, "field 'switchCloseRecommend'"), 2131297273, "field 'switchCloseRecommend'", SwitchMaterial.class);
    target.autoTv = Utils.castView(Utils.findRequiredView(source, 2131296369, "field 'autoTv'"), 2131296369, "field 'autoTv'", ViewSwitcher.class);
    target.llParent = Utils.castView(Utils.findRequiredView(source, 2131296853, "field 'llParent'"), 2131296853, "field 'llParent'", LinearLayout.class);
    target.tvIndex = Utils.castView(Utils.findRequiredView(source, 2131297391, "field 'tvIndex'"), 2131297391, "field 'tvIndex'", TextView.class);
    target.rvClassRecommend = Utils.castView(Utils.findRequiredView(source, 2131297145, "field 'rvClassRecommend'"), 2131297145, "field 'rvClassRecommend'", RecyclerView.class);
    target.rvJobInfo = Utils.castView(Utils.findRequiredView(source, 2131297141, "field 'rvJobInfo'"), 2131297141, "field 'rvJobInfo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankFragment target = this.target;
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
