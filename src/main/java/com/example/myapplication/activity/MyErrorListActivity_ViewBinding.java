/*
 * Finds the five views MyErrorListActivity declares with BindView inside a source view and assigns
 * them to its public fields. It wires a debouncing click listener on tv_confirm_error to the
 * no-argument onViewClicked. The one-argument constructor uses the activity's window decor view as
 * the source. unbind nulls the fields and the stored click view and can succeed only once, because
 * a second call finds target cleared and throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.EmptyLayout;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyErrorListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyErrorListActivity target;

    private View tvConfirmView;

    public MyErrorListActivity_ViewBinding(MyErrorListActivity target) {
        // Delegates to the two-argument form, searching the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MyErrorListActivity_ViewBinding(final MyErrorListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws with the quoted field description if the id is absent, and castView
        // checks that the view has the declared type.
        view = Utils.findRequiredView(source, R.id.rv_content, "field 'rvContent'");
        target.rvContent = Utils.castView(view, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = Utils.castView(view, R.id.srl_content, "field 'srlContent'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
        target.flContainer = Utils.castView(view, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.el_empty, "field 'elEmpty'");
        target.elEmpty = Utils.castView(view, R.id.el_empty, "field 'elEmpty'", EmptyLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_error, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm_error, "field 'tvConfirm'", ITextView.class);
        // The view is kept so unbind can still remove its listener after the activity field is
        // cleared.
        tvConfirmView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        // onViewClicked takes no arguments, so the clicked view is dropped.
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind() {
        MyErrorListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind hits the guard above.
        this.target = null;

        target.rvContent = null;
        target.srlContent = null;
        target.flContainer = null;
        target.elEmpty = null;
        target.tvConfirm = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        super.unbind();
    }
}
