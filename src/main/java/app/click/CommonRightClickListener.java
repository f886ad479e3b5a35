/*
 * Click listener that forwards every click on its view to the held activity's onRightClick; the
 * clicked view itself is not inspected.
 */
package app.click;

import android.view.View;

import com.example.myapplication.base.CommonActivity;

public final class CommonRightClickListener implements View.OnClickListener {
    public final CommonActivity activity;

    public CommonRightClickListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onRightClick();
    }
}
