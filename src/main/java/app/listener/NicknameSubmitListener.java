/*
 * Submit button of UpdateNicknameActivity. An empty nickname shows a short toast and keeps the
 * screen open. Otherwise the text is returned to the caller under the extra "nickname" and the
 * activity finishes.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.myapplication.activity.UpdateNicknameActivity;

public final class NicknameSubmitListener implements View.OnClickListener {

    public final UpdateNicknameActivity activity;

    /**
     * @param activity  当前 Activity
     */
    public NicknameSubmitListener(UpdateNicknameActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        UpdateNicknameActivity activity = this.activity;
        String nicknameStr = activity.etValue.getText().toString();
        // Only an empty string is refused; a nickname made of spaces passes.
        if (nicknameStr.isEmpty()) {
            Toast.makeText(activity.mContext, "请输入昵称", 0).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("nickname", nicknameStr);
            // -1 is Activity.RESULT_OK.
            activity.setResult(-1, intent);
            activity.finish();
        }

    }
}
