/*
 * Submit handler for AddWorkHistoryActivity. On click it collects both dates from the shared Ref
 * holders, the four text fields and the logged-in user's id into a map. It turns that map into a
 * request body with Utils.getRequestBody, then enqueues addWorkHistory, and AddWorkHistoryCallback
 * handles the reply.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.EditText;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.user.AddWorkHistoryActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class WorkHistorySubmitListener implements View.OnClickListener {
    public final Ref.ObjectRef startDate;
    public final Ref.ObjectRef endDate;
    public final EditText shipNameInput;
    public final EditText mmsiInput;
    public final EditText companyInput;
    public final EditText jobInput;
    public final AddWorkHistoryActivity activity;

    public WorkHistorySubmitListener(Ref.ObjectRef startDate, Ref.ObjectRef endDate,
                                     EditText shipNameInput, EditText mmsiInput, EditText companyInput, EditText jobInput,
                                     AddWorkHistoryActivity activity) {

        this.startDate = startDate;
        this.endDate = endDate;
        this.shipNameInput = shipNameInput;
        this.mmsiInput = mmsiInput;
        this.companyInput = companyInput;
        this.jobInput = jobInput;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HashMap params = new HashMap<>();
        // The dates are read at click time from holders the date-set listeners fill, so the last
        // picked values are sent. If no date was picked, the holder's earlier element is sent as
        // it is.
        params.put("startDate", startDate.element);
        params.put("endDate", endDate.element);
        // Field text is sent exactly as typed, without trimming or checks, so empty inputs go out
        // as empty strings.
        params.put("shipName", this.shipNameInput.getText().toString());
        params.put("mmsiCode", this.mmsiInput.getText().toString());
        params.put("companyName", this.companyInput.getText().toString());
        params.put("jobName", this.jobInput.getText().toString());
        params.put("userId", "" + YKTApplication.getLoginInfo().getId());
        Utils.getRequestBody(params);
        // The call is asynchronous: onClick returns at once, and nothing here stops a second tap
        // from enqueuing another request.
        RetrofitUtil.apiService().addWorkHistory(Utils.getRequestBody(params)).enqueue(new AddWorkHistoryCallback(this.activity));
    }

}
