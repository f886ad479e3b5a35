/*
 * Shared no-argument callback whose invoke ends the whole process with status 0 through
 * System.exit, so its return is never reached.
 */
package app.listener;

import com.example.myapplication.activity.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitAppAction implements Function0<Unit> {

    public static final ExitAppAction INSTANCE = new ExitAppAction();

    @Override
    public final Unit invoke() {
        int requestCode = LoginActivity.requestCode;
        System.exit(0);
        return null;
    }
}
