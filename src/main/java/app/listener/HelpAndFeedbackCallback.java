package app.listener;

import com.example.myapplication.activity.HelpAndFeedbackActivity;

public final class HelpAndFeedbackCallback implements h.f.a.a.a.c.h_2 {

    public final HelpAndFeedbackActivity activity;

    public HelpAndFeedbackCallback(HelpAndFeedbackActivity activity) {
        this.activity = activity;
    }
}
