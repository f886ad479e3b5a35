/*
 * Renders the report for a finished quiz from shared static state on YKTApplication and
 * AnswerTitleListActivity, so that state must be filled before this activity is created. onCreate
 * binds the date, the counters and a grid of numbered cells whose backgrounds show each question's
 * isRight flag. The redo button closes this screen and any YKTApplication.currentActivity, then
 * restarts AnswerTitleListActivity in error-redo mode. A grid tap only sends a local broadcast
 * carrying the tapped question's page.
 */
package com.example.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.fragment.app.FragmentActivity;

import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.Question;
import com.example.myapplication.entity.ArrUtils;

public class ResultReportActivity extends FragmentActivity {

	/**
	 * Assigning count inside the array size runs at construction, before onCreate, so count and
	 * the array length both equal AnswerTitleListActivity.questionlist.size(). Because count has
	 * no initializer of its own, that value is kept.
	 */
	public int[] mIds = new int[this.count = AnswerTitleListActivity.questionlist.size()];
	public int count;

	public LocalBroadcastManager mLocalBroadcastManager;

	/**
	 * Fills mIds with one-based numbers, e.g. count 3 gives {1, 2, 3}; count 0 leaves the array
	 * empty.
	 */
	private void initData() {
		int i = 0;
		while (i < this.count) {
			this.mIds[i] = (i + 1);
			i++;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_result_report);
		initData();
		this.mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
		GridView gridView = findViewById(R.id.gv);
		TextView countView = findViewById(R.id.count);
		TextView rightNumView = findViewById(R.id.right_num);
		TextView previousTimeView = findViewById(R.id.privious_time);
		TextView resultView = findViewById(R.id.result);
		TextView wrongRedoView = findViewById(R.id.wrong_redo);
		previousTimeView.setText(ArrUtils.getDateStr());
		rightNumView.setText(YKTApplication.selectedChapterName);
		// Shows the difference of the two shared counters, e.g. questionedSize 10 and questionedErrorSize 3
		// display "7".
		resultView.setText("" + (YKTApplication.questionedSize - YKTApplication.questionedErrorSize));
		// This total uses subjectIndex, but the same view is set again further down from count,
		// and that later text is what stays.
		countView.setText("道/" + YKTApplication.subjectIndex + "道");
		wrongRedoView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ResultReportActivity.this.finish();
				Intent intent;
				if (YKTApplication.currentActivity != null) {
					YKTApplication.currentActivity.finish();
				}
				intent = new Intent(ResultReportActivity.this, AnswerTitleListActivity.class);
				// errorRedo 1 marks the relaunch as a redo; subjectId and smallId come from the
				// shared indices that SearchActivity also writes before launching a quiz.
				intent.putExtra("subjectId", YKTApplication.selectedSubjectId);
				intent.putExtra("smallId", YKTApplication.selectedSmallId);
				intent.putExtra("errorRedo", 1);
				ResultReportActivity.this.startActivity(intent);
			}
		});

		RelativeLayout resultRl = (RelativeLayout) findViewById(R.id.relaLayout);
		resultRl.setFocusable(true);
		resultRl.setFocusableInTouchMode(true);
		resultRl.requestFocus();

		countView.setText("道/" + this.count + "道");
		gridView.setAdapter(new QuestionGridAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only receivers registered with this process's LocalBroadcastManager see it;
				// index is the tapped question's zero-based page.
				Intent intent = new Intent("com.leyikao.jumptopage");
				intent.putExtra("index", YKTApplication.questionList.get(position).indexQuestion - 1);
				ResultReportActivity.this.mLocalBroadcastManager.sendBroadcast(intent);
			}
		});
		return;
	}


	/**
	 * Draws YKTApplication.questionList, whose length can differ from count and mIds, since those
	 * come from AnswerTitleListActivity.questionlist.
	 */
	public class QuestionGridAdapter extends BaseAdapter {
		public Context context;

		public QuestionGridAdapter(Context context) {
			this.context = context;
		}

		public int getCount() {
			return YKTApplication.questionList.size();
		}

		@Override
		public Object getItem(int position) {
			return YKTApplication.questionList.get(position);
		}

		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Question qu = YKTApplication.questionList.get(position);
			TextView textView = new TextView(this.context);
			textView.setGravity(Gravity.CENTER);
			textView.setLayoutParams(new AbsListView.LayoutParams(120, 120));
			textView.setPadding(5, 5, 5, 5);
			textView.setText("" + qu.indexQuestion);
			// Any nonzero isRight takes the yktong background; only 0 gets checkbox_bg.
			int i = qu.isRight;
			if (i == 1 || i != 0) {
				textView.setBackgroundResource(R.drawable.yktong);
			} else {
				textView.setBackgroundResource(R.drawable.checkbox_bg);
			}
			return textView;
		}
	}

}
