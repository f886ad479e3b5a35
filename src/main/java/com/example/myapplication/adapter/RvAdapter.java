package com.example.myapplication.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holds the RecyclerView that RvAdapter_ViewBinding binds from a view (R.id.c_RecyclerView).
 */
public class RvAdapter {
    RecyclerView c_RecyclerView;

    public RvAdapter(View view) {
        ButterKnife.bind(this, view);
    }
}
