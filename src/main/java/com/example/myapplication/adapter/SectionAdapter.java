package com.example.myapplication.adapter;

import androidx.recyclerview.widget.RecyclerView;

import h.f.a.a.a.d_2;
import h.f.a.a.a.e_2;
import h.f.a.a.a.g.c;

import java.util.List;

public class SectionAdapter extends d_2 {

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }



    @Override
    public void convertHead(e_2 helper, c item) {

    }

    @Override
    public void convert(e_2 helper, Object item) {

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


}
