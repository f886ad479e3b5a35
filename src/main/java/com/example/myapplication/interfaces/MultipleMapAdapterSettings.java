package com.example.myapplication.interfaces;

import android.view.View;

import java.util.Map;

/**
 * 使用Map传递数据
 *
 */
public interface MultipleMapAdapterSettings {
    /**
     * 设定viewholder
     * @param position Adapter的position
     * @param itemView View对象
     * @return 返回viewholder对象
     */
    Object setViewHolder(int position, View itemView);

    /**
     * 设定数据
     * @param position 当前position
     * @param holder viewholder对象
     * @param map 放置数据的Map
     */
    void setData(int position, Object holder, Map<String, Object> map);
}
