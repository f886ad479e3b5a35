/*
 * Spaces grid cells in a RecyclerView by computing each item's offsets from its adapter position
 * and its column, the position modulo spanCount. With includeEdge true, the outer edges and every
 * row get spacing; otherwise only the gaps between columns get spacing, and rows after the first
 * get topSpacing.
 */
package com.example.video.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *  网格间隔装饰类
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//多少列
    private int spacing;
    /**
     * Gap above rows after the first when includeEdge is false; the three-argument constructor
     * leaves it 0.
     */
    private int topSpacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);//当前item位置
        // spanCount must be nonzero; e.g. position 7 with 3 columns is column 1.
        int column = position % spanCount;//当前item处于第几列
        if (includeEdge) {
            orientColumnExcludeEdge(outRect,position,column);
        } else {
            orientColumnNotExcludeEdge(outRect,position,column);
        }
    }

    //column 指 第几列
    private void orientColumnNotExcludeEdge(Rect outRect,int position,int column){
        // With spanCount 3 and spacing 30, the columns get (left, right) of (0,20), (10,10) and
        // (20,0): 30 between neighbors and 0 at the outer edges.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }

    //column 指 第几列
    private void orientColumnExcludeEdge(Rect outRect,int position,int column){
        // With spanCount 3 and spacing 30, the columns get (30,10), (20,20) and (10,30), so the
        // outer edges and every inner gap are 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing  / spanCount;
        //顶部有间隔 top的值 和 底部值是一样的
        //前 spanCount 个item（第一行）都有顶部间隔
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
