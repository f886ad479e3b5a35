/*
 * Connects a PersonCenterFragment to its layout. The constructor looks up views by id in the given
 * source view and stores nineteen of them in the fragment's fields. It also attaches a debouncing
 * click listener to sixteen views, and each of those listeners calls target.onViewClicked with the
 * clicked view. unbind reverses this by nulling the fragment's view fields and detaching every
 * listener. It must be called after the constructor and only once, because a second call throws.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;

public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private PersonCenterFragment target;

  /**
   * Each view_ field keeps the view whose listener was set, so unbind can remove that listener
   * later. For ll_use_desc and rl_user_info, no fragment field is assigned here, so these fields
   * are the only references the binding holds.
   */
  private View view_llSetting;
  private View view_llShared;
  private View view_llAboutApp;
  private View view_llClearCache;
  private View view_llFeedback;
  private View view_llLogout;
  private View view_llReleaseNewWen;
  private View view_llService;
  private View view_llUseDesc;
  private View view_llWorkInfo;
  private View view_myClassOrder;
  private View view_myCollection;
  private View view_myErrorNote;
  private View view_myMessage;
  private View view_myNote;
  private View view_rlUserInfo;

  /**
   * source must contain every id looked up here. findRequiredView and findRequiredViewAsType throw
   * an exception whose message uses the given description string when an id is absent, instead of
   * returning null.
   */
  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    // One local variable is reused for every click lookup. Each result is stored in its view_
    // field before the next lookup overwrites it.
    View view;
    // The AsType lookups also cast the found view to the given class. If a layout element is
    // changed to another view type, for example a LinearLayout to a RelativeLayout, binding fails
    // here instead of later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.myCollection = Utils.findRequiredViewAsType(source, R.id.my_collection, "field 'myCollection'", LinearLayout.class);
    target.llWorkInfo = Utils.findRequiredViewAsType(source, R.id.ll_work_info, "field 'llWorkInfo'", LinearLayout.class);
    target.llReleaseNewWen = Utils.findRequiredViewAsType(source, R.id.ll_release_new_wen, "field 'llReleaseNewWen'", LinearLayout.class);
    target.myClassOrder = Utils.findRequiredViewAsType(source, R.id.my_class_order, "field 'myClassOrder'", LinearLayout.class);
    target.myErrorNote = Utils.findRequiredViewAsType(source, R.id.my_error_note, "field 'myErrorNote'", LinearLayout.class);
    target.myMessage = Utils.findRequiredViewAsType(source, R.id.my_message, "field 'myMessage'", LinearLayout.class);
    target.myNote = Utils.findRequiredViewAsType(source, R.id.my_note, "field 'myNote'", LinearLayout.class);
    target.llShared = Utils.findRequiredViewAsType(source, R.id.llShared, "field 'llShared'", LinearLayout.class);
    target.llAboutApp = Utils.findRequiredViewAsType(source, R.id.ll_about_app, "field 'llAboutApp'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    target.llClearCache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    // llSetting is looked up twice, once for the fragment field and once for the click. Both calls
    // find the same view. The same double lookup happens for most of the ids below.
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onViewClicked'");
    view_llSetting = view;
    // The debouncing listener drops a click that follows an accepted click too closely, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method, so onViewClicked must tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShared, "method 'onViewClicked'");
    view_llShared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_app, "method 'onViewClicked'");
    view_llAboutApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onViewClicked'");
    view_llClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view_llFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClicked'");
    view_llLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_release_new_wen, "method 'onViewClicked'");
    view_llReleaseNewWen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    view_llService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_use_desc is bound only for clicks, and no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.ll_use_desc, "method 'onViewClicked'");
    view_llUseDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work_info, "method 'onViewClicked'");
    view_llWorkInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_class_order, "method 'onViewClicked'");
    view_myClassOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    view_myCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_error_note, "method 'onViewClicked'");
    view_myErrorNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
    view_myMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_note, "method 'onViewClicked'");
    view_myNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_user_info is also bound only for clicks. Its view is kept only in view_rlUserInfo.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClicked'");
    view_rlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind finds null and
    // throws, instead of running the clearing steps again.
    PersonCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old layout, so a destroyed view
    // hierarchy is not kept alive. Until the fragment is bound again, any use of these fields
    // throws NullPointerException.
    target.ivHead = null;
    target.ivSex = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.myCollection = null;
    target.llWorkInfo = null;
    target.llReleaseNewWen = null;
    target.myClassOrder = null;
    target.myErrorNote = null;
    target.myMessage = null;
    target.myNote = null;
    target.llShared = null;
    target.llAboutApp = null;
    target.llService = null;
    target.llSetting = null;
    target.llClearCache = null;
    target.llFeedback = null;
    target.llLogout = null;
    target.tvCacheSize = null;

    // Each anonymous listener captured target. Removing the listeners before dropping the views
    // breaks that link from view to listener to fragment.
    view_llSetting.setOnClickListener(null);
    view_llSetting = null;
    view_llShared.setOnClickListener(null);
    view_llShared = null;
    view_llAboutApp.setOnClickListener(null);
    view_llAboutApp = null;
    view_llClearCache.setOnClickListener(null);
    view_llClearCache = null;
    view_llFeedback.setOnClickListener(null);
    view_llFeedback = null;
    view_llLogout.setOnClickListener(null);
    view_llLogout = null;
    view_llReleaseNewWen.setOnClickListener(null);
    view_llReleaseNewWen = null;
    view_llService.setOnClickListener(null);
    view_llService = null;
    view_llUseDesc.setOnClickListener(null);
    view_llUseDesc = null;
    view_llWorkInfo.setOnClickListener(null);
    view_llWorkInfo = null;
    view_myClassOrder.setOnClickListener(null);
    view_myClassOrder = null;
    view_myCollection.setOnClickListener(null);
    view_myCollection = null;
    view_myErrorNote.setOnClickListener(null);
    view_myErrorNote = null;
    view_myMessage.setOnClickListener(null);
    view_myMessage = null;
    view_myNote.setOnClickListener(null);
    view_myNote = null;
    view_rlUserInfo.setOnClickListener(null);
    view_rlUserInfo = null;
  }
}
