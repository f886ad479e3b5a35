/*
 * Binds the four views of MyMessageListActivity and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as the root. Each lookup goes through Butter
 * Knife's findRequiredViewAsType, which fails if the id is absent or the view has another type.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.R;

public class MyMessageListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMessageListActivity target;

  public MyMessageListActivity_ViewBinding(MyMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super binds the base activity's views first; this class then binds its own four.
   */
  public MyMessageListActivity_ViewBinding(MyMessageListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlContent = Utils.findRequiredViewAsType(source, R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.elEmpty = Utils.findRequiredViewAsType(source, R.id.el_empty, "field 'elEmpty'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    MyMessageListActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlContent = null;
    target.flContainer = null;
    target.elEmpty = null;

    // The subclass fields are nulled before the base class clears its own.
    super.unbind();
  }
}
