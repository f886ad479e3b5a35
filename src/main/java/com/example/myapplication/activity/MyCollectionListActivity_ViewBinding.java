/*
 * Finds the views MyCollectionListActivity needs inside a source view and assigns them to its
 * public fields. It routes clicks on both buttons to onViewClicked through debouncing listeners.
 * The one-argument constructor uses the activity's window decor view as the source. unbind clears
 * the fields and listeners and can succeed only once, because a second call finds target null and
 * throws.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.base.BaseActivity_ViewBinding;
import com.example.myapplication.view.ITextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCollectionListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCollectionListActivity target;

    private View tvConfirmView;
    private View tvEnterAllView;

    public MyCollectionListActivity_ViewBinding(MyCollectionListActivity target) {
        // Delegates to the two-argument form, searching the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionListActivity_ViewBinding(final MyCollectionListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the quoted description names the
        // field and method in that error; castView then checks the view type.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", ITextView.class);
        // The view is kept so unbind can detach its listener after the activity field has been
        // cleared.
        tvConfirmView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        view = Utils.findRequiredView(source, R.id.tv_enter_all, "field 'tvEnterAll' and method 'onViewClicked'");
        target.tvEnterAll = Utils.castView(view, R.id.tv_enter_all, "field 'tvEnterAll'", ITextView.class);
        tvEnterAllView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onViewClicked(clickedView);
                    }
                });
        // The list gets no click handler, so only its field is assigned.
        view = Utils.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCollectionListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so any repeated unbind hits the guard above.
        this.target = null;

        target.tvConfirm = null;
        target.tvEnterAll = null;
        target.rv = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvEnterAllView.setOnClickListener(null);
        tvEnterAllView = null;

        super.unbind();
    }
}
