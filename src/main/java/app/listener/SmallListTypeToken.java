package app.listener;

import com.example.myapplication.activity.MultActivity;
import com.example.myapplication.activity.SmallList;
import com.example.myapplication.bean.DataList;

import h.i.b.f0.a;

public class SmallListTypeToken extends a<DataList<SmallList>> {

    public SmallListTypeToken(MultActivity.SectionAdapter.ItemToken owner) {
    }
}
