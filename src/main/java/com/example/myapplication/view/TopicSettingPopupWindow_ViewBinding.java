/*
 * Connects a TopicSettingPopupWindow to seven views under a source view: two SwitchCompat
 * switches, four LinearLayout rows and one RelativeLayout. Every click on them goes to the
 * window's single onClick method. The constructor fills the window's fields and keeps its own
 * reference to each view. unbind, the ButterKnife Unbinder method, undoes both and may run only
 * once, after construction.
 */
package com.example.myapplication.view;

import com.example.myapplication.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicSettingPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private TopicSettingPopupWindow target;

  /**
   * These view references are kept apart from the window's fields so that unbind can still remove
   * each listener after those fields are set to null.
   */
  private View viewSwitchFullscreen;

  private View viewLlLine1;

  private View viewSwitchNightMode;

  private View viewLlLine2;

  private View viewLlLine3;

  private View viewLlLine4;

  private View viewRelativeLayout;

  /**
   * Each block repeats one pattern. The view from Utils.findRequiredView is passed to Utils.castView with the expected class and
   * stored in the window's field, then kept in this object. It is then given a listener whose doClick
   * method hands the clicked view to target.onClick. Because all seven views share that handler,
   * onClick must tell them apart by the view it receives. The quoted strings name the field and
   * method tied to each id.
   */
  @UiThread
  public TopicSettingPopupWindow_ViewBinding(final TopicSettingPopupWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_fullscreen, "field 'mSwitchFullscreen' and method 'onClick'");
    target.mSwitchFullscreen = Utils.castView(view, R.id.switch_fullscreen, "field 'mSwitchFullscreen'", SwitchCompat.class);
    viewSwitchFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line1, "field 'mLlLine1' and method 'onClick'");
    target.mLlLine1 = Utils.castView(view, R.id.ll_line1, "field 'mLlLine1'", LinearLayout.class);
    viewLlLine1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_night_mode, "field 'mSwitchNightMode' and method 'onClick'");
    target.mSwitchNightMode = Utils.castView(view, R.id.switch_night_mode, "field 'mSwitchNightMode'", SwitchCompat.class);
    viewSwitchNightMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line2, "field 'mLlLine2' and method 'onClick'");
    target.mLlLine2 = Utils.castView(view, R.id.ll_line2, "field 'mLlLine2'", LinearLayout.class);
    viewLlLine2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line3, "field 'mLlLine3' and method 'onClick'");
    target.mLlLine3 = Utils.castView(view, R.id.ll_line3, "field 'mLlLine3'", LinearLayout.class);
    viewLlLine3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line4, "field 'mLlLine4' and method 'onClick'");
    target.mLlLine4 = Utils.castView(view, R.id.ll_line4, "field 'mLlLine4'", LinearLayout.class);
    viewLlLine4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transparent, "field 'mRelativeLayout' and method 'onClick'");
    target.mRelativeLayout = Utils.castView(view, R.id.rl_transparent, "field 'mRelativeLayout'", RelativeLayout.class);
    viewRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is cleared first. The window's
   * fields are nulled before the listeners are detached, and a subclass that overrides this must
   * call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicSettingPopupWindow target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwitchFullscreen = null;
    target.mLlLine1 = null;
    target.mSwitchNightMode = null;
    target.mLlLine2 = null;
    target.mLlLine3 = null;
    target.mLlLine4 = null;
    target.mRelativeLayout = null;

    viewSwitchFullscreen.setOnClickListener(null);
    viewSwitchFullscreen = null;
    viewLlLine1.setOnClickListener(null);
    viewLlLine1 = null;
    viewSwitchNightMode.setOnClickListener(null);
    viewSwitchNightMode = null;
    viewLlLine2.setOnClickListener(null);
    viewLlLine2 = null;
    viewLlLine3.setOnClickListener(null);
    viewLlLine3 = null;
    viewLlLine4.setOnClickListener(null);
    viewLlLine4 = null;
    viewRelativeLayout.setOnClickListener(null);
    viewRelativeLayout = null;
  }
}
