/*
 * Shows or hides the fragment's recommended-classes list when a toggle changes, and saves the
 * choice under "home_close_recommend". Checked means hidden and stored true; unchecked means
 * visible and stored false.
 */
package app.home.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.example.myapplication.fragment.BankFragment;
import com.example.myapplication.utils.SpUtil;

public final class RecommendToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BankFragment fragment;

    public RecommendToggleListener(BankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BankFragment fragment = this.fragment;
        // Both branches write the flag, so the stored value follows every change of the toggle.
        if (isChecked) {
            fragment.rvClassRecommend.setVisibility(View.GONE);
            SpUtil.saveBoolean("home_close_recommend", true);
        } else {
            fragment.rvClassRecommend.setVisibility(View.VISIBLE);
            SpUtil.saveBoolean("home_close_recommend", false);
        }
    }
}
