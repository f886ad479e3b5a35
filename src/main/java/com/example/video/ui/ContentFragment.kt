/*
 * Shows the video list of a VideoViewModel shared with the host activity in a RecyclerView built
 * in code, and lets the user switch the playing video or download one. onCreateView must run first
 * because it sets recycler, which onViewCreated fills with a ContentAdapter; notifyData only works
 * after that. On start, each item's downloadState is set from whether its file is already stored,
 * checked off the main thread. Item clicks change viewModel.currentIndex and ask VideoMainActivity
 * and IntroductionFragment to reload, while download clicks write download states into the item
 * and redraw the list.
 */
package com.example.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.myapplication.utils.ToastUtil
import com.example.video.adapter.ContentAdapter
import com.example.video.bean.MoveListBean
import com.example.video.net.DownloadState
import com.example.video.net.downloadFileUseFlow
import com.example.video.utils.FilePathManager
import com.example.video.viewmodel.VideoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentFragment:Fragment() {
    lateinit var viewModel:VideoViewModel
    lateinit var recycler:RecyclerView

    lateinit var contentAdapter: ContentAdapter

    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView = RecyclerView(requireContext(), null)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT)
        recycler =recyclerView

        return recyclerView

    }

    /**
     * Redraws the whole list with notifyDataSetChanged, and is called after the startup file check
     * and after every download state.
     */
    fun notifyData(videData: MoveListBean){
        contentAdapter.setVideData(videData)
        contentAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so currentIndex, videData and registrationStatus are the same
        // objects the host activity and other fragments use.
        viewModel = ViewModelProvider(requireActivity())[VideoViewModel::class.java]

        contentAdapter = ContentAdapter(viewModel.videData, requireContext(),this)
        recycler.adapter = contentAdapter

        lifecycleScope.launch {
            // The move objects are changed in place on the IO thread; they are the same instances
            // the adapter already holds, so the later notifyData only has to redraw.
            val moveListBean = withContext(Dispatchers.IO) {
                val videData = viewModel.videData
                videData?.list?.let { list ->
                    for (move in list) {
                        val url = move.url ?: ""
                        val fileIsExist = FilePathManager.fileIsExist(url)
                        // -1 marks a downloaded file, -2 one not downloaded
                        move.downloadState = if (fileIsExist) -1 else -2
                    }
                }
                videData
            }
            // With no video data there is nothing to refresh, and the adapter keeps whatever it
            // was built with.
            if (moveListBean != null) {
                notifyData(moveListBean)
            }
        }

        // Checks run in order: payment first, then whether pos is already playing, then bounds.
        // For example, with three items, a click on pos 3 by a paid user shows the index error
        // toast.
        contentAdapter.setItemClick { adapter, view, pos ->
            val string = when {
                //未注册 无需播放
                !viewModel.registrationStatus -> "请支付之后观看"
                //当前数据
                viewModel.currentIndex == pos -> "已经在当前视频界面"
                else -> {
                    if (pos < (viewModel.videData?.list?.size ?: 0)) {
                        viewModel.currentIndex = pos
                        val activity = activity
                        // Outside VideoMainActivity, currentIndex still changes but nothing
                        // reloads and no toast is shown.
                        if(activity is VideoMainActivity){
                            activity.loadVideo()
                            activity.fragments.forEach {frg->
                                if(frg is IntroductionFragment){
                                    frg.dataBind()
                                }
                            }
                        }
                        // A successful switch returns here, so the toast below only shows for the
                        // rejected cases.
                        return@setItemClick
                    } else "数据下标异常"
                }

            }
            ToastUtil.show(string)
        }
        contentAdapter.setDownClick { adapter, view, pos ->
            if (!viewModel.registrationStatus) {
                ToastUtil.show("请支付之后下载")
                return@setDownClick
            }
            // A null list counts as size 0, so every position is rejected when no data is loaded.
            if (pos >= (viewModel.videData?.list?.size ?: 0)) {
                ToastUtil.show("数据下标异常")
                return@setDownClick
            }

            val bean = viewModel.videData?.list?.get(pos)
            // A missing bean or url becomes an empty string, which is still handed to the download
            // and the path lookup.
            val url = bean?.url ?: ""

            url.downloadFileUseFlow(FilePathManager.obtainVideoStoragePath(url))
                .onEach {state->
                    when(state){
                        is DownloadState.Progress -> {
                            // Progress is stored as a percentage from 0 to 100, next to the -1 and
                            // -2 markers. For example, current 512 of totalNum 2048 gives 512 /
                            // 2048 * 100 = 25.
                            bean?.downloadState = (state.current.toFloat() / state.totalNum * 100).toInt()
                        }
                        is DownloadState.Complete -> {
                            bean?.downloadState = -1
                            ToastUtil.show("下载完成")
                        }
                        is DownloadState.Failure -> {
                            ToastUtil.show(state.e?.message)
                            bean?.downloadState = -2
                        }
                        is DownloadState.FileExistsNoDownload -> {
                            ToastUtil.show("文件已经存在")
                            bean?.downloadState = -1
                        }
                        DownloadState.UnStart -> {
                            bean?.downloadState = -2
                        }
                    }
                    // The list is redrawn after every state, including each progress step.
                    if (viewModel.videData != null) {
                        notifyData(viewModel.videData!!)
                    }
                }.launchIn(lifecycleScope)
        }
    }



}
