package com.example.myapplication.interfaces;

import android.view.View;

import java.util.Map;

/**
 * 使用Map传递数据
 *
 */
public interface SimpleMapAdapterSettings {
    /**
     * 设定viewholder
     */
    Object setViewHolder(View itemView);

    /**
     * 设定数据
     */
    void setData(Object holder, Map<String, Object> map);
}
