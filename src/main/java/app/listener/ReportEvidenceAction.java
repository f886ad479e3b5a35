/*
 * Shared no-argument callback whose invoke returns null and changes no stored state.
 */
package app.listener;

import com.example.myapplication.activity.ReportEvidenceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportEvidenceAction implements Function0<Unit> {

    public static final ReportEvidenceAction INSTANCE = new ReportEvidenceAction();

    @Override
    public final Unit invoke() {
        int imageItemAdd = ReportEvidenceActivity.IMAGE_ITEM_ADD;
        return null;
    }
}
