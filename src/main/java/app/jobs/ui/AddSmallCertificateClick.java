/*
 * Sends a small-certificate record to the API when tapped: the typed number and name, the expiry
 * date from a shared holder, and the logged-in user's id. AddWorkerCallback handles the reply.
 */
package app.jobs.ui;

import android.view.View;
import android.widget.EditText;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

public final class AddSmallCertificateClick implements View.OnClickListener {
    public AddSmallCertificateClick(EditText certiNumber, Ref.ObjectRef certificateTime, EditText certificateName) {
        this.certiNumber = certiNumber;
        this.certificateTime = certificateTime;
        this.certificateName = certificateName;
    }

    public final EditText certiNumber;
    /**
     * A date listener writes this holder, and its current element is read only when the button is
     * tapped.
     */
    public final Ref.ObjectRef certificateTime;
    public final EditText certificateName;

    @Override
    public final void onClick(View view) {
        EditText certiNumber = this.certiNumber;
        Ref.ObjectRef certificateTime = this.certificateTime;
        EditText certificateName = this.certificateName;

        HashMap hashMap = new HashMap();
        hashMap.put("certiNumber", certiNumber.getText().toString());
        hashMap.put("certificateExtime", certificateTime.element);
        hashMap.put("certificateName", certificateName.getText().toString());
        // Concatenating with "" sends userId as a String here, while the other submit handlers put
        // the raw id.
        hashMap.put("userId", "" + YKTApplication.getLoginInfo().getId());
        Utils.getRequestBody(hashMap);
        // Asynchronous: the reply goes to AddWorkerCallback and onClick returns at once.
        RetrofitUtil.apiService().addSmallCertificate(Utils.getRequestBody(hashMap)).enqueue(new AddWorkerCallback());
    }
}
