/*
 * Shows a two-column grid of videos from the server, filtered by the selected tab and by the
 * search box text. onViewCreated wires the views, then runs loadData in lifecycleScope behind a
 * loading dialog and keeps the full list in data. If the request fails or returns a non-success
 * code, loadData falls back to a JSON copy cached per user id. search narrows data by name, and
 * notifyData then narrows the result by tab index and stores what is shown in currentData. Item
 * clicks index into currentData and open VideoMainActivity with either a matching class or the
 * video itself.
 */
package com.example.video.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.YKTApplication
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.SpUtil
import com.example.myapplication.utils.ToastUtil
import com.example.video.R
import com.example.video.adapter.MainVideoAdapter
import com.example.video.bean.ClassBean
import com.example.video.bean.ClassListBean
import com.example.video.bean.CommonBean
import com.example.video.bean.MoveBean
import com.example.video.bean.MoveListBean
import com.example.video.utils.CacheUtil
import com.example.video.utils.NetState
import com.example.video.utils.getLoading
import com.google.android.material.tabs.TabLayout
import lib.dialog.general.core.ProgressDialog
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MianVideoFragment: Fragment() {
    lateinit var rv: RecyclerView
    lateinit var tabLayout: TabLayout
    lateinit var mainVideoAdapter: MainVideoAdapter
    lateinit var et: EditText
    /**
     * Holds exactly the list handed to the adapter by the last notifyData, so a click position
     * indexes the visible, filtered items rather than the full list.
     */
    private var currentData: MoveListBean? = null
    /**
     * Full unfiltered list from loadData; while it is null, every filter yields an empty grid.
     */
    var data: MoveListBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_mainvideo,
            container,
            false
        )
    }

    // Loads the full video list; falls back to the cached list when the request fails
    suspend fun loadData(): NetState = suspendCancellableCoroutine { c ->
        RetrofitUtil.apiService().moveAllList.enqueue(object : Callback<CommonBean<MoveListBean>> {
            // When the body has code 1, the payload is cached and returned; every other outcome
            // tries the cached copy and fails only if nothing parses.
            override fun onResponse(
                call: Call<CommonBean<MoveListBean>>?,
                response: Response<CommonBean<MoveListBean>>?
            ) {
                // With a login id of 42 the key is "42 videoListAll"; with no login info the safe
                // call gives null, whose toString makes "null videoListAll".
                val key = YKTApplication.loginInfo?.id.toString() + " videoListAll"
                if (response == null || !response.isSuccessful || !c.isActive) {
                    var cacheData: MoveListBean? = null
                    if (key != null) {
                        val ss = SpUtil.getString(key)
                        // A Gson parse error is swallowed, leaving cacheData null so the branch
                        // below resumes with a Failure instead of throwing out of the callback.
                        try {
                            cacheData = Gson().fromJson(ss, MoveListBean::class.java)
                        } catch (e: Exception) {
                        }
                    }
                    if (cacheData != null) {
                        c.resume(NetState.Success(cacheData))
                    } else {
                        c.resume(NetState.Failure(Exception("数据解析异常")))
                    }
                } else {
                    val body = response.body()
                    if (body != null && body.code == 1) {
                        val data = body.data
                        // The fallback branches read the same key, so later failed requests can
                        // serve this payload.
                        CacheUtil.saveString(key, data)
                        c.resume(NetState.Success(data))
                    } else {
                        var cacheData: MoveListBean? = null
                        if (key != null) {
                            val ss = SpUtil.getString(key)
                            try {
                                cacheData = Gson().fromJson(ss, MoveListBean::class.java)
                            } catch (e: Exception) {
                            }
                        }
                        if (cacheData != null) {
                            c.resume(NetState.Success(cacheData))
                        } else {
                            c.resume(NetState.Failure(Exception("数据解析异常")))
                        }
                    }
                }
            }

            // Transport errors also prefer the cache; only when none parses is the original
            // throwable passed on, and its message becomes the toast.
            override fun onFailure(call: Call<CommonBean<MoveListBean>>?, e: Throwable?) {
                val key = YKTApplication.loginInfo?.id.toString() + " videoListAll"
                var cacheData: MoveListBean? = null
                if (key != null) {
                    val ss = SpUtil.getString(key)
                    try {
                        cacheData = Gson().fromJson(ss, MoveListBean::class.java)
                    } catch (e: Exception) {
                    }
                }
                if (cacheData != null) {
                    c.resume(NetState.Success(cacheData))
                } else {
                    c.resume(NetState.Failure(e))
                }
            }
        })
    }

    /**
     * Created in onViewCreated and shown only around the initial loadData call.
     */
    private lateinit var loadingDialog0: ProgressDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        et = view.findViewById(R.id.etSearch)
        rv = view.findViewById(R.id.rv_content)
        tabLayout = view.findViewById(R.id.tab_layout)
        loadingDialog0 = getLoading(context!!)
        rv.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Starts with null data; the grid fills only when notifyData runs after loading.
        mainVideoAdapter = MainVideoAdapter(null, context!!)
        rv.adapter = mainVideoAdapter

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Every keystroke reruns the filter, so clearing the box restores the tab's full
                // list.
                search(charSequence.toString())
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val s = tab.text
                    // Maps the tab label back to its position in titles, which is then compared
                    // with each video's moveType; a label not in titles gives -1. The current
                    // search text is reapplied so switching tabs keeps the name filter.
                    currentPager = titles.indexOf(s)
                    search(et.text.toString())
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        lifecycleScope.launch {
            loadingDialog0.show()
            // finally dismisses the dialog even if loadData throws or the scope is cancelled.
            val re = try { loadData() } finally { loadingDialog0.contentDialog.dismiss() }
            if (re is NetState.Failure) {
                loadingDialog0.contentDialog.dismiss()
                ToastUtil.show(re.e?.message)
                    } else if (re is NetState.Success<*>) {
                loadingDialog0.contentDialog.dismiss()
                // Kept as the unfiltered source for search; notifyData shows only the current
                // tab's share.
                data = re.t as MoveListBean
                notifyData(data)
            }
        }

        mainVideoAdapter.itemClick =
            itemClick@{ adapter: RecyclerView.Adapter<*>, view: View, i: Int ->
                var moveBean: MoveBean? = null
                // Reads currentData, not data, because position i refers to the filtered list the
                // adapter holds; the size check skips positions beyond it.
                var list = currentData?.list
                if (currentData != null && list != null && list.size > i) {
                    moveBean = list?.get(i)
                }
                if (moveBean != null) {
                    var loginInfo = YKTApplication.loginInfo
                    // The class list comes only from a cache keyed by user id plus "ClassList";
                    // with no cached entry, every click falls through to the moveBean branch.
                    val classList = CacheUtil.obtainBean(
                        loginInfo?.id.toString() + "ClassList",
                        ClassListBean::class.java
                    )
                    var classBean: ClassBean? = null
                    if (classList != null) {
                        var classLists = classList?.list
                        if (classLists != null) {
                            for (bean in classLists) {
                                // A classId of 0 never matches, and because the loop doesn't
                                // break, the last class with a matching id wins.
                                if (moveBean.classId != 0 && moveBean.classId == bean.id) {
                                    classBean = bean
                                }
                            }
                        }
                        if (classBean != null) {
                            val intent =
                                Intent(activity, VideoMainActivity::class.java)
                            intent.putExtra("classBean", classBean)
                            // from is 0 alongside classBean here and 1 alongside moveBean below.
                            intent.putExtra("from", 0)
                            startActivity(intent)
                            return@itemClick
                        }
                    }
                    val intent =
                        Intent(activity, VideoMainActivity::class.java)
                    intent.putExtra("moveBean", moveBean)
                    intent.putExtra("from", 1)
                    startActivity(intent)
                }
            }
    }

    /**
     * Index into titles of the selected tab; it starts at 0, so the first tab's videos show before
     * any selection.
     */
    private var currentPager = 0
    private val titles = arrayOf("公益视频", "带货视频", "娱乐视频", "付费视频", "班课视频")
    /**
     * Builds a fresh MoveListBean with the other four constructor fields zeroed, keeping only
     * items whose moveType equals currentPager. Example: with currentPager 1, items of moveType 0,
     * 1, 1 and 3 leave two.
     */
    private fun notifyData(data: MoveListBean?) {
        val list = ArrayList<MoveBean>()
        val data1 = MoveListBean(list, 0, 0, 0, 0)
        data?.list?.forEach {
            if (it.moveType == currentPager) list.add(it)
        }
        currentData = data1
        mainVideoAdapter.setVideData(data1)
        mainVideoAdapter.notifyDataSetChanged()
    }

    fun search(content: String?) {
        // Null or empty text skips name filtering and just reapplies the tab filter to the full
        // list.
        if (content == null || content == "") {
            notifyData(data)
            return
        }
        lifecycleScope.launch {
            // Name matching runs on the Default dispatcher; contains is case-sensitive here, so
            // "Cat" doesn't match "cat".
            val filterData = withContext(Dispatchers.Default) {
                val list = ArrayList<MoveBean>()
                val data1 = MoveListBean(list, 0, 0, 0, 0)
                data?.list?.forEach {
                    if (it.moveName?.contains(content) == true) list.add(it)
                }
                data1
            }
            // Back on the main thread, notifyData applies the tab filter, so the shown items match
            // both the text and the selected tab.
            notifyData(filterData)
        }
    }

}
