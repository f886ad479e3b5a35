/*
 * Posts a study-history entry to addStudyHistory when tapped: start and end dates from shared
 * holders, the typed organization name and the logged-in user's id. AddStudyCallback handles the
 * reply for the given activity.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.EditText;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.user.AddStudyActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class StudyHistorySubmitClick implements View.OnClickListener {
    public StudyHistorySubmitClick(Ref.ObjectRef start, Ref.ObjectRef end, EditText organizationName, AddStudyActivity activity) {
        this.start = start;
        this.end = end;
        this.organizationName = organizationName;
        this.activity = activity;
    }

    public final Ref.ObjectRef start;
    public final Ref.ObjectRef end;
    public final EditText organizationName;
    public final AddStudyActivity activity;

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef start = this.start;
        Ref.ObjectRef end = this.end;
        EditText organizationName = this.organizationName;
        AddStudyActivity activity = this.activity;

        HashMap hashMap = new HashMap();
        // Dates are read from the holders at tap time, so they reflect the last pick.
        hashMap.put("startDate", start.element);
        hashMap.put("endDate", end.element);
        hashMap.put("organizationName", organizationName.getText().toString());
        hashMap.put("userId", YKTApplication.getLoginInfo().getId());
        // createTime reuses the start date rather than the current time.
        hashMap.put("createTime", start.element);
        // id is sent as 0.
        hashMap.put("id", 0);
        // AddStudyCallback gets the activity so it can act on it once the server answers; this
        // call returns at once.
        RetrofitUtil.apiService().addStudyHistory(Utils.getRequestBody(hashMap)).enqueue(new AddStudyCallback(activity));
    }
}
