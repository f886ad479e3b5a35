package com.example.myapplication.interfaces;

import android.view.View;

import com.example.myapplication.base.BaseAdapter;

/**
 * 功能：需要简单类型的RecyclerViewAdapter适配器实现此接口
 *
 */
public interface SimpleAdapterSettings {

    /**
     * 设定viewholder
     * @param itemView View对象
     * @return 返回viewholder对象
     */
    Object setViewHolder(View itemView);

    /**
     * 设置数据
     * @param holder 对应的viewholder
     * @param data 需要适配的数据
     */
    void setData(Object holder, BaseAdapter.BaseDataBean data);

}
