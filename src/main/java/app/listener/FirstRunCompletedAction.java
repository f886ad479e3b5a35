package app.listener;

import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.utils.SpUtil;

import j.s.b.a;

public final class FirstRunCompletedAction implements a{

    public static final FirstRunCompletedAction INSTANCE = new FirstRunCompletedAction();

    @Override
    public final Object invoke() {
        int requestCode = LoginActivity.requestCode;
        SpUtil.saveBoolean("isFirst", false);
        return null;
    }
}
