/*
 * Section list adapter built on BaseSectionQuickAdapter with empty header, item and bind
 * callbacks, so it draws no data into its views.
 */
package com.example.myapplication.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter {

    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        // The base constructor takes the header layout first, so the arguments are passed in
        // reverse of this constructor's order.
        super(sectionHeadResId, layoutResId, data);
    }



    @Override
    public void convertHeader(BaseViewHolder helper, SectionEntity item) {

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


}
