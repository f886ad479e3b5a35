/*
 * Searches the questions of one subject by keyword and starts a quiz on the results. tempList is
 * the single shared result list: initData replaces or refills it, the adapter draws it, and both
 * the row listener and the start button read it. Online, a search goes to the keyword endpoint;
 * offline, it filters a JSON copy that loadLocalData caches at start-up. Before
 * AnswerTitleListActivity is launched, both launch paths reset the CountBean cached under
 * YKTApplication.selectedChapterName and put the chosen subjects into the application's subjectList.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.YKTApplication;
import com.example.myapplication.R;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.dao.NetUtils;
import com.example.myapplication.entity.CountBean;
import com.example.myapplication.utils.RetrofitUtil;
import com.example.myapplication.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity {

	private EditText searchEd;
	private RecyclerView recyclerView;
	private SearchAdapter myAdapter;
	private List<Subject> tempList;

	/**
	 * One listener is shared by every row. The row's tag, set in onBindViewHolder, is its position
	 * in tempList, so a tap launches a quiz with just that one subject.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {
		public void onClick(View v) {
			int position = (Integer) v.getTag();
			Subject subject = SearchActivity.this.tempList.get(position);
			Bundle bundle = new Bundle();
			bundle.putInt("subjectId", SearchActivity.this.subjectId);
			bundle.putInt("smallId", subject.getSmallCategoryId());
			// Both shared indices get subjectId here; smallId travels only in the bundle.
			YKTApplication.selectedSubjectId = SearchActivity.this.subjectId;
			YKTApplication.selectedSmallId = SearchActivity.this.subjectId;
			// Reuses an existing counter entry by zeroing its three totals, or creates and stores
			// a new one, so the quiz counts start from zero either way.
			CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
			if (countBean == null) {
				countBean = new CountBean();
				YKTApplication.countCache.put(YKTApplication.selectedChapterName, countBean);
			} else {
				countBean.questionedSizeBean = 0;
				countBean.questionedErrorSizeBean = 0;
				countBean.totalSizeBean = 0;
			}
			ArrayList<Subject> chosen = new ArrayList<Subject>();
			chosen.add(subject);
			((YKTApplication) SearchActivity.this.getApplication()).subjectList = chosen;
			ActivityUtils.startActivity(bundle, AnswerTitleListActivity.class);
		}
	};

	/**
	 * Read from the "subjectId" extra; stays 0 when the intent has no extras.
	 */
	private int subjectId;
	private Toolbar tlErrorBar;

	/**
	 * Fills tempList for keyword and makes bt_start visible only when a result list was
	 * obtained. The network check picks the path: online results arrive later on the callback,
	 * while offline results are computed at once from the cache.
	 */
	private void initData(String keyword) {
		if (NetUtils.is_network_available(getApplication())) {
			RetrofitUtil.apiService().getQuestionListByKeyword(subjectId, keyword).enqueue(new Callback<BaseListResponse<PageBean<List<Subject>>>>() {
				@Override
				public void onResponse(Call<BaseListResponse<PageBean<List<Subject>>>> call, Response<BaseListResponse<PageBean<List<Subject>>>> response) {
					// Accepts only code 1 with a non-null page and list; anything else hides
					// bt_start and keeps the previous tempList.
					if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null && response.body().getData().getList() != null) {
						List<Subject> list = response.body().getData().getList();
						SearchActivity.this.tempList = list;
						SearchActivity.this.setData();
						findViewById(R.id.bt_start).setVisibility(View.VISIBLE);
					} else {
						findViewById(R.id.bt_start).setVisibility(View.GONE);
					}
				}

				@Override
				public void onFailure(Call<BaseListResponse<PageBean<List<Subject>>>> call, Throwable throwable) {
					Log.e("jdoe", "", throwable);
					findViewById(R.id.bt_start).setVisibility(View.GONE);
				}
			});

		} else {
			// The key is the subject id plus a suffix, e.g. subjectId 7 reads "7_search_quest",
			// the same key loadLocalData writes.
			String str = SpUtil.getString(this.subjectId + "_search_quest");
			if (TextUtils.isEmpty(str) || str == null || TextUtils.isEmpty(str)) {
				findViewById(R.id.bt_start).setVisibility(View.GONE);
				return;
			}

			try {
				Gson gson = new Gson();
				// A parse failure lands in the outer catch, which hides bt_start.
				List<Subject> paperList = gson.fromJson(str, new TypeToken<List<Subject>>() {}.getType());
				// A null or empty cached list leaves tempList as it was, yet the code still
				// refreshes the adapter and shows bt_start.
				if (paperList != null && !paperList.isEmpty()) {
					this.tempList = new ArrayList();
					for (Subject question : paperList) {
						try {
							// A subject matches if the keyword is a substring of any of these five
							// fields. An exception while testing one subject, such as one from a
							// null field, skips only that subject.
							if (question.getSmallCategoryName().contains(keyword)
									|| question.getSubjectName().contains(keyword)
									|| question.getBigCategoryName().contains(keyword)
									|| question.getQuestionTitle().contains(keyword)
									|| question.getReadTitle().contains(keyword)) {
								this.tempList.add(question);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				setData();
				findViewById(R.id.bt_start).setVisibility(View.VISIBLE);
				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
			findViewById(R.id.bt_start).setVisibility(View.GONE);
		}
	}

	private void initToolBar() {
		this.tlErrorBar = ((Toolbar) findViewById(R.id.tl_error_bar));
		setSupportActionBar(this.tlErrorBar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.mipmap.app_back);
		((TextView) findViewById(R.id.tv_bar_text)).setText("搜题");
		this.tlErrorBar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SearchActivity.this.finish();
			}
		});
	}

	/**
	 * Only notifies the adapter. The adapter reads tempList directly, so tempList must be assigned
	 * before this call.
	 */
	private void setData() {
		this.myAdapter.notifyDataSetChanged();
	}

	/**
	 * Downloads the subject's whole list with an empty keyword and stores it as JSON, so offline
	 * search has data. A failure or a rejected response leaves any earlier cache in place.
	 */
	public void loadLocalData() {
		RetrofitUtil.apiService().getQuestionListByKeyword(subjectId, "").enqueue(new Callback<BaseListResponse<PageBean<List<Subject>>>>() {
			@Override
			public void onResponse(Call<BaseListResponse<PageBean<List<Subject>>>> call, Response<BaseListResponse<PageBean<List<Subject>>>> response) {
				if (response.body() != null && response.body().getCode() == 1 && response.body().getData() != null && response.body().getData().getList() != null) {
					List<Subject> subjects = response.body().getData().getList();
					String json = new Gson().toJson(subjects);
					SpUtil.saveString(SearchActivity.this.subjectId + "_search_quest", json);
				}
			}

			@Override
			public void onFailure(Call<BaseListResponse<PageBean<List<Subject>>>> call, Throwable throwable) {

			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initToolBar();
		this.recyclerView = ((RecyclerView) findViewById(R.id.rv_data));
		this.searchEd = ((EditText) findViewById(R.id.edt_content));
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			this.subjectId = bundle.getInt("subjectId");
		}
		// Started before the adapter exists; its callback touches only preferences, not views or
		// the adapter.
		loadLocalData();
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		this.myAdapter = new SearchAdapter();
		recyclerView.setAdapter(this.myAdapter);
		findViewById(R.id.bt_search).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Kept hidden while a search is running; the search path then decides whether it
				// reappears.
				SearchActivity.this.findViewById(R.id.bt_start).setVisibility(View.GONE);
				String str = SearchActivity.this.searchEd.getText().toString();
				SearchActivity.this.initData(str);
			}
		});
		findViewById(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Nothing can be launched before a search has assigned tempList.
				if (SearchActivity.this.tempList == null) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putInt("subjectId", SearchActivity.this.subjectId);
				// smallId comes from the first result; with an empty list the bundle carries only
				// subjectId.
				if (!SearchActivity.this.tempList.isEmpty()) {
					bundle.putInt("smallId", (SearchActivity.this.tempList.get(0)).getSmallCategoryId());
				}
				YKTApplication.selectedSubjectId = SearchActivity.this.subjectId;
				YKTApplication.selectedSmallId = SearchActivity.this.subjectId;
				CountBean countBean = YKTApplication.countCache.get(YKTApplication.selectedChapterName);
				if (countBean == null) {
					countBean = new CountBean();
					YKTApplication.countCache.put(YKTApplication.selectedChapterName, countBean);
				} else {
					countBean.questionedSizeBean = 0;
					countBean.questionedErrorSizeBean = 0;
					countBean.totalSizeBean = 0;
				}

				// Copies the results in order into a new list, which becomes the application's
				// subjectList just before the launch.
				ArrayList chosen = new ArrayList();
				Iterator iterator = SearchActivity.this.tempList.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						((YKTApplication) SearchActivity.this.getApplication()).subjectList = chosen;
						ActivityUtils.startActivity(bundle, AnswerTitleListActivity.class);
						return;
					}
					Subject subject = (Subject) iterator.next();
					chosen.add(subject);
				}
			}
		});
	}

	public static class SearchViewHolder extends RecyclerView.ViewHolder {
		public TextView bigCategoryView;
		public TextView paperTypeView;
		public TextView smallCategoryView;
		public TextView titleView;
		public TextView typeView;

		public SearchViewHolder(View view) {
			super(view);
			this.titleView = view.findViewById(R.id.tv_chapter_title);
			this.typeView = view.findViewById(R.id.tv_chapter_type);
			this.paperTypeView = view.findViewById(R.id.tv_chapter_paper_type);
			this.bigCategoryView = view.findViewById(R.id.tv_big_category);
			this.smallCategoryView = view.findViewById(R.id.tv_small_category);
		}
	}

	/**
	 * Reads tempList on every call and reports zero rows while it is null.
	 */
	public class SearchAdapter extends RecyclerView.Adapter {
		public SearchAdapter() {
		}

		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			SearchViewHolder viewHolder = (SearchViewHolder) holder;
			Subject subject = SearchActivity.this.tempList.get(position);
			viewHolder.titleView.setText(subject.getQuestionTitle());
			int questionType = subject.getQuestionType();
			String str2 = "未知";
			// Type codes 0 to 5 each get their own label, and any other code gets the unknown
			// label. Paper types 0 to 2 are handled the same way below, with the same fallback.
			String str1 = questionType == 0 ? "单选题"
					: subject.getQuestionType() == 1 ? "多选题"
					: subject.getQuestionType() == 2 ? "判断题"
					: subject.getQuestionType() == 3 ? "简答题"
					: subject.getQuestionType() == 4 ? "阅读理解"
					: subject.getQuestionType() == 5 ? "填空题" : "未知";
			viewHolder.typeView.setText(str1);
			if (subject.getPaperType() == 0) {
				str2 = "章节练习";
			} else if (subject.getPaperType() == 1) {
				str2 = "模拟考试";
			} else if (subject.getPaperType() == 2) {
				str2 = "历年真题";
			}
			viewHolder.paperTypeView.setText(str2);
			viewHolder.bigCategoryView.setText(subject.getBigCategoryName());
			viewHolder.smallCategoryView.setText(subject.getSmallCategoryName());
			// Stores the position for the shared click listener, which uses it to index tempList.
			viewHolder.itemView.setTag(position);
			viewHolder.itemView.setOnClickListener(SearchActivity.this.listener);
		}

		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflated with a null parent, so the inflater does not apply the layout parameters of
			// the row's root view from XML.
			View view = View.inflate(parent.getContext(), R.layout.item_search, null);
			return new SearchActivity.SearchViewHolder(view);
		}

		public int getItemCount() {
			if (SearchActivity.this.tempList == null) {
				return 0;
			}
			return SearchActivity.this.tempList.size();
		}
	}

}
