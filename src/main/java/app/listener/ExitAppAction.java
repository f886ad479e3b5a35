package app.listener;

import com.example.myapplication.activity.LoginActivity;

import j.s.b.a;

public final class ExitAppAction implements a{

    public static final ExitAppAction INSTANCE = new ExitAppAction();

    @Override
    public final Object invoke() {
        int requestCode = LoginActivity.requestCode;
        System.exit(0);
        return null;
    }
}
