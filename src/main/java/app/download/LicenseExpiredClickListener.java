/*
 * Stateless click listener shared through one instance; each click shows a fixed toast about the
 * expired authorization.
 */
package app.download;

import android.view.View;

import com.example.myapplication.utils.ToastUtil;

public final class LicenseExpiredClickListener implements View.OnClickListener {
    public static final LicenseExpiredClickListener instance = new LicenseExpiredClickListener();

    @Override
    public final void onClick(View v) {
        ToastUtil.show("授权已过期，需重新购买题库！");
    }
}
