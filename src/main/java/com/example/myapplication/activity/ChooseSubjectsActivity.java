/*
 * Shows every subject as "<profession>_<subject>" in a plain ListView, first from the SpUtil cache
 * and then from the network. Names and ids are kept as two parallel lists, so a row's position
 * indexes both. A tap opens ActivationSubjectsDialog for that row, and its two callbacks start the
 * shop or the code-activation screen. The network reply replaces the cache and the list only when
 * its code is 1 and its data is non-null. On failure the cached list stays on screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.example.myapplication.bean.KeMuBean;
import com.example.myapplication.dialog.ActivationSubjectsDialog;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists every profession's subjects (GET /tmsProfession/all, cached in SpUtil "allListSubjectListKey",
 * which the subject dialogs read). Tapping a subject offers "buy to activate" (shop) or "activate by
 * code" (ActivationActivity with the subject name as TVSTR and its subjectId). Started plain or with extra addSubject.
 */
public class ChooseSubjectsActivity extends AppCompatActivity {
    /**
     * names backs the adapter directly; show refills it and ids in the same order, so names.get(i)
     * and ids.get(i) always describe the same subject.
     */
    private final List<String> names = new ArrayList<>();
    private final List<Integer> ids = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_subjects);
        ListView listView = findViewById(R.id.lv_choose_subjects);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                new ActivationSubjectsDialog(this, names.get(position), ids.get(position))
                        .setOnModifyMacListener(new ActivationSubjectsDialog.OnSubjectsDialogListener() {
                            @Override
                            public void onBuyClassActivateClick() {
                                startActivity(new Intent(ChooseSubjectsActivity.this, ShoppingCartActivity.class));
                            }

                            @Override
                            public void onCodeActivateClick(String subjectName, int subjectId) {
                                startActivity(new Intent(ChooseSubjectsActivity.this, ActivationActivity.class)
                                        .putExtra("TVSTR", subjectName).putExtra("subjectId", subjectId));
                            }
                        }).show());
        // The cached list is shown first so the screen is filled before the request returns; an
        // empty cache shows nothing until then.
        String cache = SpUtil.getString("allListSubjectListKey");
        if (!TextUtils.isEmpty(cache)) {
            show(new Gson().fromJson(cache, KeMuBean.class));
        }
        RetrofitUtil.apiService().AllListSubjectList().enqueue(new Callback<KeMuBean>() {
            @Override
            public void onResponse(Call<KeMuBean> call, Response<KeMuBean> response) {
                if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null) {
                    // The whole reply is stored, in the same shape that the cache read above and
                    // show expect.
                    SpUtil.saveString("allListSubjectListKey", new Gson().toJson(response.body()));
                    show(response.body());
                }
            }

            @Override
            public void onFailure(Call<KeMuBean> call, Throwable t) {
            }
        });
    }

    private void show(KeMuBean keMuBean) {
        // Both lists are cleared together to keep positions aligned; a null bean or null data
        // leaves the list empty.
        names.clear();
        ids.clear();
        if (keMuBean != null && keMuBean.getData() != null) {
            for (KeMuBean.KeMuList profession : keMuBean.getData()) {
                // Professions with no subject list add no rows. Example: profession A with
                // subjects x and y and profession B with none gives the rows "A_x" and "A_y".
                if (profession.getSubjectList() == null) {
                    continue;
                }
                for (KeMuBean.KeMuList.KeList subject : profession.getSubjectList()) {
                    names.add(profession.getProfessionName() + "_" + subject.getSubjectName());
                    ids.add(subject.getId());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
