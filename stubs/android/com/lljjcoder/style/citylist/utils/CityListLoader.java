/*
 * Stand-in for com.lljjcoder.style.citylist.utils.CityListLoader of the lljjcoder CityPicker
 * library (no registry serves it): loads the city list once from the data file
 * res/raw/citylist_cities.json ([{"id": "...", "name": "..."}, ...]) and keeps it for
 * CityListSelectActivity.
 */
package com.lljjcoder.style.citylist.utils;

import android.content.Context;

import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.lljjcoder.style.citypickerview.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    private static volatile CityListLoader instance;

    private final List<CityInfoBean> cityList = new ArrayList<>();

    private CityListLoader() {
    }

    public static CityListLoader getInstance() {
        if (instance == null) {
            synchronized (CityListLoader.class) {
                if (instance == null) {
                    instance = new CityListLoader();
                }
            }
        }
        return instance;
    }

    /** Reads the city data file; does nothing once the list is loaded. */
    public synchronized void loadCityData(Context context) {
        if (!cityList.isEmpty()) {
            return;
        }
        try (InputStream in = context.getResources().openRawResource(R.raw.citylist_cities)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject city = array.getJSONObject(i);
                cityList.add(new CityInfoBean(city.optString("id"), city.optString("name")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized List<CityInfoBean> getCityListData() {
        return new ArrayList<>(cityList);
    }
}
