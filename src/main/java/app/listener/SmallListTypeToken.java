/*
 * Gson type token for DataList<SmallList>, which keeps the generic argument available at runtime
 * so JSON parses into SmallList entries.
 */
package app.listener;

import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.activity.SmallList;
import com.example.myapplication.bean.DataList;

import com.google.gson.reflect.TypeToken;

public class SmallListTypeToken extends TypeToken<DataList<SmallList>> {

    public SmallListTypeToken(MultActivity.SectionAdapter.SectionClickListener owner) {
    }
}
