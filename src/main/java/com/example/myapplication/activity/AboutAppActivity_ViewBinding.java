/*
 * Binds AboutAppActivity's views. It looks up each id in the source view, then casts and stores
 * tvVersion, tvService and tvPrivacy in the activity. It also wires tvService, tvPrivacy and beian
 * to onViewClicked through debouncing listeners. The listened views are kept in fields so unbind
 * can detach their listeners and null every reference before releasing the base binding. The
 * object can be unbound once; a second unbind throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;

public class AboutAppActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutAppActivity target;

  private View tvServiceView;

  private View tvPrivacyView;

  private View beianView;

  public AboutAppActivity_ViewBinding(AboutAppActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    // Lets BaseActivity_ViewBinding do its part before this class binds its own views.
    super(target, source);

    this.target = target;

    target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion'"), R.id.tvVersion, "field 'tvVersion'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string is used in the
    // message.
    view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beian, "method 'onViewClicked'");
    beianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutAppActivity target = this.target;
    // target doubles as the bound flag. Nulling it right after the check makes a repeated unbind
    // fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvService = null;
    target.tvPrivacy = null;

    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    beianView.setOnClickListener(null);
    beianView = null;

    super.unbind();
  }
}
