/*
 * Builds the add-job form. onCreateView inflates fragment_add_job; onViewCreated then finds the
 * inputs, fills the job spinner from the JSON list stored under "job_info2", and fills the company
 * spinner from SelectDialog.companyNames. Each spinner and date field writes its current choice
 * into its own Ref holder. JobInfoCreateClick holds these same holders and reads them when the
 * create button is pressed. An exception anywhere in this setup stops the remaining wiring and is
 * caught by the outer try.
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
import com.example.myapplication.view.SelectDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 岗位添加 Fragment
 */
public final class AddJobFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_add_job, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        try {
            // 输入框和选择控件
            EditText inputCompanyName = view.findViewById(R.id.edit_name);
            EditText inputArea = view.findViewById(R.id.et_name2);
            Spinner spinnerJob = view.findViewById(R.id.spinner_job);
            Spinner spinnerCompany = view.findViewById(R.id.spinner2);
            EditText inputPerson = view.findViewById(R.id.age_input);
            TextView startDate = view.findViewById(R.id.textView_begin_time);
            Spinner spinnerOfficeNature = view.findViewById(R.id.spinner_zy_location);
            Spinner spinnerManageNum = view.findViewById(R.id.spinner_school_start);
            Spinner spinnerBuyNum = view.findViewById(R.id.spinner_skill_product);
            TextView endDate = view.findViewById(R.id.textView_end_time);
            Spinner spinnerCollection = view.findViewById(R.id.spinner_domain_cooperation);
            Spinner spinnerAttention = view.findViewById(R.id.spinner_award_hobby);
            Spinner spinnerRecommend = view.findViewById(R.id.spinner_info);
            Spinner spinnerEquity = view.findViewById(R.id.spinner_advantage);

            // Set by JobListSelectListener; stays null until the job spinner reports a selection.
            Ref.ObjectRef<JobRoot2.JobData.JobList> jobSelect = new Ref.ObjectRef<>();


            List<JobRoot2.JobData.JobList> jobList;
            try {
                String jobInfo2 = SpUtil.getString("job_info2");
                // JobListTypeToken carries the generic List element type, which Gson cannot
                // recover from List.class alone.
                jobList = new Gson().fromJson(
                    jobInfo2,
                    new JobListTypeToken().getType()
                );
                // Throws if Gson returned null, for example when nothing is stored under the key;
                // the catch below then uses an empty list.
                Intrinsics.checkNotNullExpressionValue(jobList, "{\n" +
                    "                    Gson().fromJson(\n" +
                    "                        SpUtil.getString(\"job_info2\"),\n" +
                    "                        object : TypeToken<List<JobRoot2.JobData.JobList>?>() {}.type\n" +
                    "                    )\n" +
                    "                }");
            } catch (Exception e) {
                // Any read or parse failure leaves the job spinner with no entries and jobSelect
                // still null.
                jobList = new ArrayList<>();
            }
            List<String> jobNames = new ArrayList<>(jobList.size());
            for (JobRoot2.JobData.JobList item : jobList) {
                // The label joins department and job with one backslash, so department "Sales" and
                // job "Clerk" give "Sales\Clerk". Labels follow jobList's order, so a spinner
                // position is also an index into jobList.
                jobNames.add(item.getDepartmentName() + "\\" + item.getJobName());
            }
            ArrayAdapter<String> jobAdapter = new ArrayAdapter<>(
                view.getContext(),
                android.R.layout.simple_spinner_item,
                jobNames
            );
            spinnerJob.setAdapter(jobAdapter);
            // 设置选择监听
            spinnerJob.setOnItemSelectedListener(new JobListSelectListener(jobSelect, jobList));
            // 所属企业
            Ref.ObjectRef<String> companySelect = new Ref.ObjectRef<>();
            // Starts as an empty string, so the create handler sees a non-null value even before
            // any company is picked.
            companySelect.element = "";
            // CompanySelectListener indexes this same static list, so adapter positions and list
            // indices match.
            spinnerCompany.setAdapter(
                new ArrayAdapter<>(
                    view.getContext(),
                    android.R.layout.simple_spinner_item,
                    SelectDialog.companyNames
                )
            );
            spinnerCompany.setOnItemSelectedListener(new CompanySelectListener(companySelect));

            // 开始时间选择
            Ref.ObjectRef<String> beginDate = new Ref.ObjectRef<>();
            beginDate.element = "";
            // The picker gets the root view, the holder it writes the chosen date into, and the
            // TextView that was tapped.
            startDate.setOnClickListener(new StartDatePickerClick(view, beginDate, startDate));
            // 结束时间选择
            Ref.ObjectRef<String> endDateS = new Ref.ObjectRef<>();
            endDateS.element = "";
            endDate.setOnClickListener(new EndDatePickerClick(view, endDateS, endDate));
            // Each IntRef starts at 0, the first spinner entry, and its listener replaces it with
            // each new selection position.
            Ref.IntRef officeIndex = new Ref.IntRef();
            spinnerRecommend.setOnItemSelectedListener(new IndexSelectListenerE(officeIndex));
            Ref.IntRef manageNumIndex = new Ref.IntRef();
            spinnerOfficeNature.setOnItemSelectedListener(new IndexSelectListenerF(manageNumIndex));
            Ref.IntRef buyIndex = new Ref.IntRef();
            spinnerEquity.setOnItemSelectedListener(new IndexSelectListenerG(buyIndex));
            Ref.IntRef educationRequire = new Ref.IntRef();
            spinnerManageNum.setOnItemSelectedListener(new IndexSelectListenerH(educationRequire));

            Ref.IntRef isCollectionIndex = new Ref.IntRef();
            spinnerBuyNum.setOnItemSelectedListener(new IndexSelectListenerI(isCollectionIndex));

            Ref.IntRef isAttentionIndex = new Ref.IntRef();
            spinnerCollection.setOnItemSelectedListener(new JobSpinnerIndexListener(isAttentionIndex));
            Ref.IntRef equityIndex = new Ref.IntRef();
            spinnerAttention.setOnItemSelectedListener(new JobSpinnerIndexListenerB(equityIndex));
            // 创建按钮点击
            view
                .findViewById(R.id.create_button)
                .setOnClickListener(
                    new JobInfoCreateClick(
                        officeIndex, companySelect, buyIndex, beginDate,
                        jobSelect, inputCompanyName, inputPerson, manageNumIndex,
                        educationRequire, isCollectionIndex, endDateS, isAttentionIndex, equityIndex
                    )
                );
        } catch (Exception e) {
        }

    }
}
