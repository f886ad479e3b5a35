/*
 * Builds the edit-job form. onCreateView inflates fragment_edit_job, and onViewCreated fills the
 * job spinner from the JSON list stored under "job_info2". Each selection control writes into a
 * Ref holder that AddResumeClick also holds, so the create button reads the latest choices when
 * pressed. An exception during setup stops the remaining wiring and is caught by the outer try.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 岗位编辑 Fragment
 */
public final class EditJobFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_edit_job, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // 初始化控件
            EditText inputName = view.findViewById(R.id.edit_name);
            EditText inputAddress = view.findViewById(R.id.et_name2);
            EditText inputRemark = view.findViewById(R.id.et_remark_input);
            Spinner spinnerCompany = view.findViewById(R.id.spinner_job);
            EditText inputHiringCount = view.findViewById(R.id.age_input);
            TextView startDate = view.findViewById(R.id.textView_begin_time);
            Spinner spinnerB = view.findViewById(R.id.spinner_zy_location);
            Spinner spinnerC = view.findViewById(R.id.spinner_school_start);
            Spinner spinnerD = view.findViewById(R.id.spinner_skill_product);
            Spinner spinnerE = view.findViewById(R.id.spinner_domain_cooperation);
            Spinner spinnerF = view.findViewById(R.id.spinner_award_hobby);
            Spinner spinnerG = view.findViewById(R.id.spinner_info);

            // Set by EditJobListSelectListener; null until the job spinner reports a selection.
            Ref.ObjectRef<JobRoot2.JobData.JobList> jobSelect = new Ref.ObjectRef<JobRoot2.JobData.JobList>();

            List<JobRoot2.JobData.JobList> jobList;
            try {
                String jobInfo2 = SpUtil.getString("job_info2");
                // EditJobListTypeToken gives Gson the List element type, so each entry is built as
                // a JobList.
                jobList = new Gson().fromJson(jobInfo2,
                    new EditJobListTypeToken().getType());
                // Throws if Gson returned null, for example when nothing is stored under the key;
                // the catch then falls back to an empty list.
                Intrinsics.checkNotNullExpressionValue(jobList, "{\n" +
                    "                    Gson().fromJson(\n" +
                    "                        SpUtil.getString(\"job_info2\"),\n" +
                    "                        object : TypeToken<List<JobRoot2.JobData.JobList>?>() {}.type\n" +
                    "                    )\n" +
                    "                }");
            } catch (Exception e) {
                // On failure the spinner is left empty and jobSelect stays null.
                jobList = new ArrayList<JobRoot2.JobData.JobList>();
            }

            List<String> jobNames = new ArrayList<>(jobList.size());
            for (JobRoot2.JobData.JobList item : jobList) {
                // Labels follow jobList's order, so spinner position n maps to jobList.get(n);
                // department "A" and job "B" show as "A\B".
                jobNames.add(item.getDepartmentName() + "\\" + item.getJobName());
            }
            ArrayAdapter<String> jobAdapter = new ArrayAdapter<>(
                view.getContext(),
                android.R.layout.simple_spinner_item,
                jobNames
            );
            spinnerCompany.setAdapter(jobAdapter);
            // 设置选择监听
            spinnerCompany.setOnItemSelectedListener(new EditJobListSelectListener(jobSelect, jobList));

            Ref.ObjectRef<String> startTime = new Ref.ObjectRef<String>();
            // Empty string rather than null, so the handler has a value even if no date is picked.
            startTime.element = "";
            // The picker receives the root view, the holder for the chosen date, and the tapped
            // TextView.
            startDate.setOnClickListener(new ResumeStartDatePickerClick(view, startTime, startDate));

            // Each IntRef starts at 0, the first entry, and is overwritten by its spinner's
            // listener on every selection.
            Ref.IntRef indexB = new Ref.IntRef();
            spinnerG.setOnItemSelectedListener(new EditIndexSelectListenerB(indexB));
            Ref.IntRef indexC = new Ref.IntRef();
            spinnerB.setOnItemSelectedListener(new EditIndexSelectListenerC(indexC));
            Ref.IntRef indexD = new Ref.IntRef();
            spinnerC.setOnItemSelectedListener(new EditIndexSelectListenerD(indexD));
            Ref.IntRef indexE = new Ref.IntRef();
            spinnerD.setOnItemSelectedListener(new EditIndexSelectListenerE(indexE));
            Ref.IntRef indexF = new Ref.IntRef();
            spinnerE.setOnItemSelectedListener(new EditIndexSelectListenerF(indexF));
            Ref.IntRef indexG = new Ref.IntRef();
            spinnerF.setOnItemSelectedListener(new EditIndexSelectListenerG(indexG));
            // AddResumeClick gets the holders themselves, so it reads values current at click
            // time, not at setup.
            view.findViewById(R.id.create_button).setOnClickListener(new AddResumeClick(indexB, inputName, inputAddress, startTime, inputRemark, jobSelect, inputHiringCount, indexC, indexD, indexE, indexF, indexG));
        } catch (Exception e) {
        }
    }
}
