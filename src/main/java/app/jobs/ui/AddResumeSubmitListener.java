/*
 * Click handler that turns the resume form into request parameters and posts them to addResume,
 * with AddResumeCallback handling the reply. Three radio groups are mapped from the text of their
 * checked button to small integer codes. The text inputs are sent as typed, and the ship type is
 * read from a shared holder at click time. Every code is sent as a string, and the user id comes
 * from the current login, which has to be present.
 */
package app.jobs.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.example.YKTApplication;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.Utils;
import com.example.user.AddResumeActivity;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;

public final class AddResumeSubmitListener implements View.OnClickListener {

    public final AddResumeActivity activity;
    public final RadioGroup rankGroup;
    public final RadioGroup newShipGroup;
    public final RadioGroup regionGroup;
    public final EditText englishLevelInput;
    public final EditText hoTInput;
    public final EditText hoWageInput;
    public final EditText jobRecordInput;
    public final EditText addressInput;
    public final EditText tonnageInput;
    public final Ref.ObjectRef<String> shipTypeHolder;

    public AddResumeSubmitListener(AddResumeActivity activity, RadioGroup rankGroup, RadioGroup newShipGroup, RadioGroup regionGroup, EditText englishLevelInput, EditText hoTInput, EditText hoWageInput, EditText jobRecordInput, EditText addressInput, EditText tonnageInput, Ref.ObjectRef<String> shipTypeHolder) {
        this.activity = activity;
        this.rankGroup = rankGroup;
        this.newShipGroup = newShipGroup;
        this.regionGroup = regionGroup;
        this.englishLevelInput = englishLevelInput;
        this.hoTInput = hoTInput;
        this.hoWageInput = hoWageInput;
        this.jobRecordInput = jobRecordInput;
        this.addressInput = addressInput;
        this.tonnageInput = tonnageInput;
        this.shipTypeHolder = shipTypeHolder;
    }

    @Override
    public final void onClick(View v) {
        AddResumeActivity activity = this.activity;
        RadioGroup rankGroup = this.rankGroup;
        RadioGroup newShipGroup = this.newShipGroup;
        RadioGroup regionGroup = this.regionGroup;
        EditText englishLevelInput = this.englishLevelInput;
        EditText hoTInput = this.hoTInput;
        EditText hoWageInput = this.hoWageInput;
        EditText jobRecordInput = this.jobRecordInput;
        EditText addressInput = this.addressInput;
        EditText tonnageInput = this.tonnageInput;
        Ref.ObjectRef<String> shipTypeHolder = this.shipTypeHolder;
        int code = AddResumeActivity.DEFAULT_VALUE;
        // Each of the three groups needs a checked button, since its text is read without a null
        // check.
        Button rbRank = activity.findViewById(rankGroup.getCheckedRadioButtonId());
        int shipRank;
        // Rank codes work like this: the first label gives 0, the second gives 1, and any other
        // text gives 2. For example, a button showing the second label sends seamanType "1".
        if (TextUtils.equals(rbRank.getText().toString(), "管理级船员")) {
            shipRank = 0;
        } else if (TextUtils.equals(rbRank.getText().toString(), "操作级船员")) {
            shipRank = 1;
        } else {
            shipRank = 2;
        }
        Button rbNewShip = activity.findViewById(newShipGroup.getCheckedRadioButtonId());
        int newShip = 1;
        // Only the matching label gives 0; every other choice sends shipAge "1".
        if (TextUtils.equals(rbNewShip.getText().toString(), "新船")) {
            newShip = 0;
        }
        Button rbRegion = activity.findViewById(regionGroup.getCheckedRadioButtonId());
        int region;
        // Region follows the rank pattern: the first label is 0, the second is 1 and anything else
        // is 2, sent as shipRouder.
        if (TextUtils.equals(rbRegion.getText().toString(), "东南亚")) {
            region = 0;
        } else {
            region = TextUtils.equals(rbRegion.getText().toString(), "中东") ? 1 : 2;
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("englishLevel", englishLevelInput.getText().toString());
        params.put("hoT", hoTInput.getText().toString());
        params.put("hoWage", hoWageInput.getText().toString());
        params.put("jobRecord", jobRecordInput.getText().toString());
        params.put("nowAddress", addressInput.getText().toString());
        params.put("seamanType", String.valueOf(shipRank));
        params.put("shipAge", String.valueOf(newShip));
        params.put("shipRouder", String.valueOf(region));
        params.put("shipTonnage", tonnageInput.getText().toString());
        // Whatever the holder contains at click time is sent, so a ship type chosen after the
        // listener was built is still included.
        params.put("shipType", shipTypeHolder.element);
        params.put("vipLevel", "0");
        params.put("userId", "" + YKTApplication.getLoginInfo().getId());

        Utils.getRequestBody(params);
        RetrofitUtil.apiService()
                .addResume(Utils.getRequestBody(params))
                .enqueue(new AddResumeCallback());
    }
}
