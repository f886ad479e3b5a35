/*
 * Shows a video player above tabbed fragments, driven by intent extras copied into a shared
 * VideoViewModel. onCreate must run initIntentData first, because it sets `from` and the
 * registration status that the tab setup and the overlay logic read. From a class timetable the
 * activity fetches the class's video list over the network, falling back to a locally cached copy,
 * then plays the entry at currentIndex. From the video library it plays the passed MoveBean
 * directly. Playback starts only when registrationStatus is true; otherwise the overlay view `vw`
 * covers the player and clicks on it show a payment toast.
 */
package com.example.video.ui

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.SpUtil
import com.example.myapplication.utils.ToastUtil
import com.example.video.adapter.VideoFragmentStateAdapter
import com.example.video.bean.ClassBean
import com.example.video.bean.CommonBean
import com.example.video.bean.MoveBean
import com.example.video.bean.MoveListBean
import com.example.video.utils.CacheUtil
import com.example.video.utils.FilePathManager
import com.example.video.utils.NetState
import com.example.video.utils.getDpToPx
import com.example.video.utils.getLoading
import com.example.video.viewmodel.VideoViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import lib.dialog.general.core.ProgressDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 目的：视频播放
 */
class VideoMainActivity : AppCompatActivity() {
    companion object {

        /**
         * Tab and fragment count for the timetable route, where a catalog tab follows the content
         * tab.
         */
        const val FRAGMENT_NUM = 2
        const val FROM = "from"
        const val FROM_CLASS = 0 // 从课表进来
        const val FROM_VIDEO = 1 // 从视频库进来

    }


    private lateinit var videoPlayer: JzvdStd

    private lateinit var tabLayout: TabLayout

    private lateinit var viewPager: ViewPager2

    private lateinit var pagerAdapter: VideoFragmentStateAdapter

    lateinit var fragments: Array<Fragment?>

    private lateinit var titles: Array<String?>

    private lateinit var viewModel: VideoViewModel

    private lateinit var loadingDialog0: ProgressDialog

    lateinit var vw: View

    /**
     * Defaults to FROM_VIDEO until initIntentData overwrites it from the intent.
     */
    private var from: Int = 1;

    private val httpApi: HttpApi by inject(HttpApi::class.java)

    /**
     * Order matters: intent data feeds `from`, `from` sizes the arrays, the arrays feed the
     * adapter, and loadData reveals the views that initView hid.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setContentView(R.layout.activity_video_main)
        videoPlayer = findViewById(R.id.jz_video)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.pager)
        vw = findViewById(R.id.vw)
        loadingDialog0 = getLoading(this)
        viewModel = ViewModelProvider(this)[VideoViewModel::class.java]
        initIntentData()
        initTitleFragment()
        initView()
        loadData()
    }

    private fun initView() {
        // 设置adapter
        pagerAdapter = VideoFragmentStateAdapter(
            this,
            fragments
        )
        // The adapter takes the fragments array built in initTitleFragment, so that method must
        // run first.
        viewPager.setAdapter(pagerAdapter)

        // titles and fragments always have equal length, so each tab position maps to the matching
        // fragment.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position].toString()
        }.attach()

        // Views stay hidden behind the loading dialog until loadData calls showAllViewHideLoading.
        hideAllViewShowLoding()
        // 检查是否展示缴费提示view
        if (viewModel.registrationStatus) {
            // 缴费了
            vw.visibility = View.GONE
        } else {
            // 未缴费
            vw.visibility = View.VISIBLE
        }
        // The overlay doubles as a play button once registrationStatus is true; it then plays
        // currentBean and hides itself.
        vw.setOnClickListener {
            if (viewModel.registrationStatus) {
                toPlay(viewModel.currentBean)
                vw.visibility = View.GONE
            } else {
                ToastUtil.show("请支付之后观看")
            }
        }
        if (from == FROM_CLASS) {   // 从班级课表进入
            // 用户id与班级id组成的标识
            val userClassId = "${YKTApplication.loginInfo.id} ${viewModel.classBean?.id} sign"
        } else { // 从视频库进入
            // Video-library entries never show the payment overlay.
            vw.visibility = View.GONE
        }
    }

    /**
     * Both arrays start with size 1 for the introduction tab only. The timetable route reallocates
     * them to size 2 and puts the catalog at index 1. Index 0 is assigned afterwards so it lands
     * in whichever arrays are current.
     */
    private fun initTitleFragment() {
        titles = arrayOfNulls<String>(1)
        fragments = arrayOfNulls<Fragment>(1)
        if (from == FROM_CLASS) {
            titles = arrayOfNulls<String>(FRAGMENT_NUM)
            fragments = arrayOfNulls<Fragment>(FRAGMENT_NUM)
            titles[1] = "目录"
            fragments[1] = ContentFragment()
        }
        titles[0] = "内容"
        fragments[0] = IntroductionFragment()


    }

    // 加载视频列表
    private fun loadData() {
        viewModel.classBean?.let {
            lifecycleScope.launch {
                // try/finally dismisses the loading dialog even if the query throws, for example
                // on coroutine cancellation.
                when (val netState = try { queryVideoList(it.id) } finally { loadingDialog0.contentDialog.dismiss() }) {
                    is NetState.Success<*> -> {
                        showAllViewHideLoading()
                        // A safe cast; if the payload is not a MoveListBean, videData keeps its
                        // earlier value.
                        val moveListBean = netState.t as? MoveListBean
                        moveListBean?.let { it1 ->
                            viewModel.videData = it1
                        }
                        // False means the list was empty, currentIndex was out of range, or the
                        // chosen entry had no URL; both the player and the overlay are then
                        // hidden.
                        if (!loadVideo()) {
                            // 检查没有视频源
                            videoPlayer.visibility = View.GONE
                            vw.visibility = View.GONE
                            ToastUtil.show("无视频源")
                        } else {
                            // 检查有视频，且已付款，播放视频
                            videoPlayer.visibility = View.VISIBLE
                        }
                    }

                    is NetState.Failure -> {
                        showAllViewHideLoading()
                        ToastUtil.show(netState.e?.message)
                    }
                }
            }
        }
        // This route needs no request because currentBean came in the intent. The classBean block
        // above runs only if a class was also passed.
        if (from == FROM_VIDEO) {   // 从视频库中进入，查询数据一步完成,要检查是否存在
            viewModel.currentBean?.let {
                showAllViewHideLoading()
                if (viewModel.registrationStatus) {
                    toPlay(it)
                }
            }
        }
    }

    /**
     * Player height is 250dp, or 100dp when the URL ends in ".mp3". The layout is resized after
     * startVideo.
     */
    private fun toPlay(bean: MoveBean?) {
        bean?.let {
            val videoPath = bean.url
            var hight = 250F
            videoPath?.let { it ->
                if (it.endsWith(".mp3")) {
                    hight = 100F
                }
            }
            val dpToPx = getDpToPx(hight)
            // A previously stored local file is preferred over streaming the URL.
            if (FilePathManager.fileIsExist(videoPath ?: "")) {   // 存在本地文件
                videoPlayer.setUp(
                    FilePathManager.obtainVideoStoragePath(videoPath ?: ""),
                    it.moveName
                )
            } else {
                videoPlayer.setUp(
                    it.url, // 资源地址
                    it.moveName       // 视频标题
                )
            }
            videoPlayer.startVideo()
            videoPlayer.visibility = View.VISIBLE
            vw.visibility = View.GONE
            val layout = videoPlayer.layoutParams
            layout.height = dpToPx
            videoPlayer.layoutParams = layout
        }
    }

    /**
     * Wraps Retrofit's callback in a suspend function, and cancelling the coroutine cancels the
     * HTTP call. The result is Success with fresh data, else Success with cached data, else
     * Failure.
     */
    private suspend fun queryVideoList(classId: Int) = suspendCancellableCoroutine<NetState> { cont ->
        val call = RetrofitUtil.apiService().getMoveList(classId)
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback<CommonBean<MoveListBean>> {
            override fun onResponse(
                call: Call<CommonBean<MoveListBean>>,
                response: Response<CommonBean<MoveListBean>>?
            ) {
                // The cache key joins the login id and the class id, so each user and class pair
                // has its own cached list. The same key is written by CacheUtil.saveString and
                // read by SpUtil.getString.
                val keyName: String =
                    "${YKTApplication.loginInfo.id} ${viewModel.classBean?.id} videoList"
                if (response?.isSuccessful == true) {
                    if (cont.isActive) {
                        val body = response.body()
                        // Only body code 1 counts as success and refreshes the cache. Any other
                        // code, an unsuccessful HTTP status or an inactive continuation falls
                        // through to the cache.
                        if (body?.code == 1) {
                            val data = body.data
                            CacheUtil.saveString<MoveListBean>(keyName, data)
                            cont.resume(NetState.Success(data))
                            return
                        }
                    }
                }
                // 尝试用缓存替代网络的原始数据
                val str = SpUtil.getString(keyName)
                // A parse error becomes null, which leads to the Failure below.
                val data1 = try {
                    Gson().fromJson(str, MoveListBean::class.java)
                } catch (e: Exception) {
                    null
                }
                if (data1 != null) {  // 缓存中有数据，针对当前id执行缓存数据的操作
                    cont.resume(NetState.Success(data1))
                } else {
                    cont.resume(NetState.Failure(Exception("数据解析异常")))
                }
            }

            override fun onFailure(call: Call<CommonBean<MoveListBean>>, t: Throwable) {
                val keyName: String =
                    "${YKTApplication.loginInfo.id} ${viewModel.classBean?.id} videoList"
                val str = SpUtil.getString(keyName)
                val data = try {
                    Gson().fromJson(str, MoveListBean::class.java)
                } catch (e: Exception) {
                    null
                }
                if (data != null) {
                    cont.resume(NetState.Success(data))
                } else {
                    // The Failure carries the original network throwable when no cache exists.
                    cont.resume(NetState.Failure(t))
                }
            }
        })

    }

    /**
     * Reverses hideAllViewShowLoding; it is called on every outcome of loadData.
     */
    private fun showAllViewHideLoading() {
        loadingDialog0.contentDialog.dismiss()
        videoPlayer.visibility = View.VISIBLE
        tabLayout.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
    }

    private fun hideAllViewShowLoding() {
        loadingDialog0.show()
        videoPlayer.visibility = View.GONE
        tabLayout.visibility = View.GONE
        viewPager.visibility =  View.GONE
    }

    private fun initIntentData() {
        // Missing extras or extras of the wrong type become null through the safe casts.
        viewModel.classBean = intent.getParcelableExtra<Parcelable>("classBean") as? ClassBean
        viewModel.currentBean = intent.getSerializableExtra("moveBean") as? MoveBean
        // Without a "from" extra the activity treats the entry as coming from the video library.
        val intExtra = intent.getIntExtra(FROM, FROM_VIDEO)
        viewModel.from = intExtra
        from = intExtra
        // Only video-library entries set the status here, true when isFree is 1. Timetable entries
        // keep whatever status the ViewModel already holds.
        if (from == FROM_VIDEO) {   // 视频库: 免费视频(isFree 1)可看
            viewModel.setRegistrationStatus(viewModel.currentBean?.isFree == 1)
        }
    }

    // 播放视频
    fun loadVideo(): Boolean {
        // For example, with a 3-item list, currentIndex 2 selects the third item and currentIndex
        // 3 yields null.
        viewModel.currentBean = viewModel.videData?.list?.takeIf { it ->
            it.isNotEmpty() && it.size > viewModel.currentIndex
        }?.get(viewModel.currentIndex)
        viewModel.currentBean?.let {
            Log.d("VideoMainAct", "loadVideo () -> ${it.url}")
            if (!TextUtils.isEmpty(it.url)) {
                if (viewModel.registrationStatus) {
                    toPlay(it)
                }
                // Returns true even when unpaid, so loadData shows the player while the overlay
                // still blocks playback.
                return true
            }
        }
        return false
    }


    override fun onPause() {
        super.onPause()
        // Stops and releases every Jzvd player whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
