/*
 * Forwards any click on the view it is set on to the held activity's onRightClick, ignoring which
 * view produced the click.
 */
package app.click;

import android.view.View;

import com.example.myapplication.base.CommonActivity;

public final class RightClickListener implements View.OnClickListener {
    public final CommonActivity activity;

    public RightClickListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onRightClick();
    }
}
