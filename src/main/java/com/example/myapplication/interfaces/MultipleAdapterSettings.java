package com.example.myapplication.interfaces;

import android.view.View;

import com.example.myapplication.base.BaseAdapter;

/**
 * 功能：需要复杂类型的RecyclerViewAdapter适配器实现此接口
 *
 */
public interface MultipleAdapterSettings {
    /**
     * 设定viewholder
     * @param position Adapter的position
     * @param itemView View对象
     * @return 返回viewholder对象
     */
    Object setViewHolder(int position, View itemView);

    /**
     * 设定数据
     * @param position 当前Adapter的position
     * @param holder 当前要绑定数据的holder
     * @param data 当前的数据对象
     */
    void setData(int position, Object holder, BaseAdapter.BaseDataBean data);
}
