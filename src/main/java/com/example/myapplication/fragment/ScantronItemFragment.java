/*
 * Shows the answer sheet: a count line and a grid of numbered cells, one per entry of the shared
 * YKTApplication.questionCountList, colored by answer type. onCreateView binds the grid, registers
 * the fragment in the static current and fills the count. Other code calls updateCount after the
 * list changes, which recounts and makes the adapter redraw through showCount. Tapping a cell
 * passes its position to jumpToPage of whichever of the two known activities hosts the fragment.
 */
package com.example.myapplication.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.activity.AnswerTitleListActivity;
import com.example.myapplication.activity.ReadSmllAnswerTitleListActivity;
import com.example.myapplication.bean.QuestionCountInfoBean;

import java.util.List;

/**
 * 答题卡: 答题页的最后一页, 显示每道题的作答情况(对/错/未答), 点击题号跳到该题
 */
public class ScantronItemFragment extends Fragment {

    /**
     * Fragment whose view was created most recently and not yet destroyed; lets the static
     * updateCount reach an instance without holding a reference.
     */
    private static ScantronItemFragment current;

    private TextView tvCount;
    private final CardAdapter cardAdapter = new CardAdapter();

    /**
     * 刷新当前答题卡的统计
     */
    public static void updateCount() {
        // Does nothing while no answer sheet view is registered, so callers may call it at any
        // time.
        if (current != null && current.tvCount != null) {
            current.showCount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scantron_item, container, false);
        tvCount = view.findViewById(R.id.tv_scantron_count);
        GridView gridView = view.findViewById(R.id.gv_scantron);
        gridView.setAdapter(cardAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The cell position is passed on as the question index; a host of neither type
                // gets no jump.
                if (getActivity() instanceof AnswerTitleListActivity) {
                    ((AnswerTitleListActivity) getActivity()).jumpToPage(position);
                } else if (getActivity() instanceof ReadSmllAnswerTitleListActivity) {
                    ((ReadSmllAnswerTitleListActivity) getActivity()).jumpToPage(position);
                }
            }
        });
        // Registered for updateCount; the first showCount fills the count without waiting for one.
        current = this;
        showCount();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static only while it still points here, so a newer fragment's registration
        // survives this one being torn down.
        if (current == this) {
            current = null;
        }
    }

    private void showCount() {
        List<QuestionCountInfoBean> list = YKTApplication.questionCountList;
        // A null list counts as zero questions. Type 1 counts as right, 2 as wrong and any other
        // value as unanswered; answered is right plus wrong. Example: types 1, 2, 0, 1 give total
        // 4, answered 3, right 2, wrong 1.
        int right = 0, wrong = 0, total = list == null ? 0 : list.size();
        for (int i = 0; i < total; i++) {
            if (list.get(i).getAnswerType() == 1) {
                right++;
            } else if (list.get(i).getAnswerType() == 2) {
                wrong++;
            }
        }
        tvCount.setText("共" + total + "题  已答" + (right + wrong) + "题  答对" + right + "题  答错" + wrong + "题");
        // The grid cells read the same list, so they are redrawn with the new colors.
        cardAdapter.notifyDataSetChanged();
    }

    private class CardAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Read live from the shared list on each call; a null list shows an empty grid, so
            // getItem and getView are never asked for a position.
            return YKTApplication.questionCountList == null ? 0 : YKTApplication.questionCountList.size();
        }

        @Override
        public Object getItem(int position) {
            return YKTApplication.questionCountList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are the TextViews built below, so the cast holds; only new ones get
            // the fixed styling, while color and text are set again for every position.
            TextView tv = (TextView) convertView;
            if (tv == null) {
                tv = new TextView(parent.getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                // 40 dp in pixels, e.g. density 3 gives 120 px.
                tv.setHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
            }
            int answerType = YKTApplication.questionCountList.get(position).getAnswerType();
            // 1 答对(绿), 2 答错(红), 其它 未答(灰)
            tv.setBackgroundColor(answerType == 1 ? 0xFF4CAF50 : answerType == 2 ? 0xFFF44336 : 0xFF9E9E9E);
            // Labels are 1-based: position 0 shows 1.
            tv.setText(String.valueOf(position + 1));
            return tv;
        }
    }
}
