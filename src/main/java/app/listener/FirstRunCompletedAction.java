/*
 * Shared no-argument callback that stores false under the SpUtil key isFirst, so code reading that
 * flag afterwards treats the first run as done; invoke returns null.
 */
package app.listener;

import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.utils.SpUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstRunCompletedAction implements Function0<Unit> {

    public static final FirstRunCompletedAction INSTANCE = new FirstRunCompletedAction();

    @Override
    public final Unit invoke() {
        int requestCode = LoginActivity.requestCode;
        SpUtil.saveBoolean("isFirst", false);
        return null;
    }
}
