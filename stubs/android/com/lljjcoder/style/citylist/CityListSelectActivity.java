/*
 * Stand-in for com.lljjcoder.style.citylist.CityListSelectActivity of the lljjcoder CityPicker
 * library (no registry serves it): lists the cities of CityListLoader, filtered by a search box,
 * and returns the one tapped as a CityInfoBean under the extra "cityinfo" (RESULT_OK).
 */
package com.lljjcoder.style.citylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

public class CityListSelectActivity extends Activity {

    private final List<CityInfoBean> shown = new ArrayList<>();
    private List<CityInfoBean> cities;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择城市");
        CityListLoader.getInstance().loadCityData(this);
        cities = CityListLoader.getInstance().getCityListData();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("输入城市名查询");
        search.setSingleLine(true);
        ListView listView = new ListView(this);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        filter("");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("cityinfo", shown.get(position));
            Intent data = new Intent();
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    private void filter(String keyword) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (CityInfoBean city : cities) {
            if (keyword.isEmpty() || city.getName().contains(keyword)) {
                shown.add(city);
                names.add(city.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
    }
}
