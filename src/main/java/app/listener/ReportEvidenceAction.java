package app.listener;

import com.example.myapplication.activity.ReportEvidenceActivity;

import j.s.b.a;

public final class ReportEvidenceAction implements a{

    public static final ReportEvidenceAction INSTANCE = new ReportEvidenceAction();

    @Override
    public final Object invoke() {
        int imageItemAdd = ReportEvidenceActivity.IMAGE_ITEM_ADD;
        return null;
    }
}
