/*
 * Lists past exam results for one subject. onCreate parses the JSON list stored under "<subjectId>
 * _exam_record" (empty if it is missing or unreadable) and hands it to an anonymous adapter. Each
 * row shows the date, name and score. Its check button gets a HistoryItemClickListener holding the
 * activity, the list and the row position. onResume calls notifyDataSetChanged, but the stored
 * value is read only in onCreate, so the refresh redraws that same list object.
 */
package com.example.exam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.R;
import com.example.myapplication.utils.SPUtils;

import common.ui.base.BaseActivity;

import exam.result.ExamRecord;
import exam.result.ExamRecordListToken;
import exam.result.HistoryItemClickListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class HistoryExamRecord extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * Bound to the list parsed in onCreate; redrawn in onResume.
     */
    public RecyclerView.Adapter<HistoryExamRecord.ExamItemHolder> adapter;
    public int subjectId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        TextView tvTitle = this.findViewById(R.id.exam_title);
        tvTitle.setText("考试历史记录");
        // -1 when the extra is absent, giving the key "-1 _exam_record".
        subjectId = this.getIntent().getIntExtra("subjectId",-1);
        recyclerView = this.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));


        String lastValue = SPUtils.get(subjectId + " _exam_record");
        List<ExamRecord> records;
        try {
            // A null result or a parse exception both fall back to an empty list, so the adapter
            // never sees null.
            records = new Gson().fromJson(lastValue, new ExamRecordListToken().getType());
            if (records == null) {
                records = new ArrayList<>();
            }
        } catch (Exception t) {
            records = new ArrayList<>();
        }
        // Final copy so the anonymous adapter can capture it.
        final List<ExamRecord> recordsFinal = records;
        adapter = new RecyclerView.Adapter<HistoryExamRecord.ExamItemHolder>() {
            @NonNull
            @Override
            public ExamItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches row views itself.
                return new HistoryExamRecord.ExamItemHolder(LayoutInflater.from(HistoryExamRecord.this)
                        .inflate(R.layout.layout_exam_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ExamItemHolder holder, int position) {
                View view = holder.itemView;
                List<ExamRecord> examRecordList = recordsFinal;
                HistoryExamRecord activity = HistoryExamRecord.this;
                TextView tvDate = view.findViewById(R.id.tv_exam_date);
                TextView tvName = view.findViewById(R.id.tv_exam_name);
                TextView tvScore = view.findViewById(R.id.tv_score);
                TextView btnCheck = view.findViewById(R.id.btn_exam_check);
                // A new listener is made on each bind, so it always carries the row's current
                // position.
                btnCheck.setOnClickListener(new HistoryItemClickListener(activity, examRecordList, position));
                // 8 is View.GONE and 0 is View.VISIBLE: records without subjectInfo cannot be
                // opened.
                btnCheck.setVisibility(examRecordList.get(position).subjectInfo == null ? 8 :  0);
                tvDate.setText(examRecordList.get(position).date);
                tvName.setText(examRecordList.get(position).name);
                // Score as text, using String.valueOf on the record's score.
                tvScore.setText(String.valueOf(examRecordList.get(position).score));

            }

            @Override
            public int getItemCount() {
                return recordsFinal.size();
            }

        };

        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }


    /**
     * Holds no view references of its own; onBindViewHolder looks up the row's views on each bind.
     */
    public static final class ExamItemHolder extends RecyclerView.ViewHolder {
        public ExamItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
