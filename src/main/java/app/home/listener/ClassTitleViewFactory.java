/*
 * Supplies the child views of a ViewSwitcher on the bank fragment. Each call builds a horizontal
 * row holding one blue 15sp text view, with the same gravity on the row and the text. Every view
 * it makes starts out showing the first entry of the fragment's autoTvSrc.
 */
package app.home.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.myapplication.fragment.BankFragment;

public final class ClassTitleViewFactory implements ViewSwitcher.ViewFactory {

    public final BankFragment.TvSourceHolder fragment;

    public ClassTitleViewFactory(BankFragment.TvSourceHolder fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        BankFragment.TvSourceHolder fragment = this.fragment;
        LinearLayout linearLayout = new LinearLayout(fragment.fragment.getActivity());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(0, 0, 0, 0);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. FrameLayout params are used
        // because a ViewSwitcher is a FrameLayout.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        linearLayout.setGravity(19);
        TextView textView = new TextView(fragment.fragment.getActivity());
        textView.setTextSize(15f);
        textView.setTextColor(Color.parseColor("#5373F7"));
        textView.setGravity(19);
        textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        textView.setPadding(0, 0, 0, 0);
        textView.setText(fragment.fragment.autoTvSrc.get(0));
        linearLayout.addView(textView);
        return linearLayout;
    }
}
