/*
 * Shows the introduction panel for a video or class from a VideoViewModel shared with the host
 * activity, and lets the user pay for the class, download the current video or share a link.
 * onViewCreated registers with the WeChat API, binds the views, then dealView wires the clicks and
 * the pay button and dataBind fills the text. Each onResume calls checkClassEffect, which asks the
 * server whether the class is already effective for the logged-in user and sets the sign button to
 * match. Alipay runs on a background thread and posts its result to mHandler, which rechecks the
 * class on success. WeChat payment only sends a request through msgApi.
 */
package com.example.video.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.bean.GenClassOrderWechatPayForm
import com.example.myapplication.dialog.PayMethodDialog
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.StringUtils
import com.example.myapplication.utils.ToastUtil
import com.example.video.bean.PayResult
import com.example.video.net.DownloadState
import com.example.video.net.downloadFileUseFlow
import com.example.video.utils.FilePathManager
import com.example.video.viewmodel.VideoViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import lib.dialog.general.core.ProgressDialog
import lib.dialog.general.core.ProgressDialogBuilder
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class IntroductionFragment : Fragment() {
  
  /**
   * Assigned in onViewCreated with the activity as scope, so every method that reads it must run
   * after that point.
   */
  lateinit var viewModel: VideoViewModel
  
  // 下载按钮
  lateinit var tvShare: TextView
  lateinit var tvDownload: TextView
  lateinit var tvOk: TextView
  lateinit var btFollow: Button
  
  // 数据
  lateinit var tvVideoName: TextView
  lateinit var tvProfessionName: TextView
  lateinit var tvMaster: TextView
  lateinit var tvSubject: TextView
  lateinit var tvMovieInformation: WebView
  lateinit var tvGo: TextView
  lateinit var tvMaxNum: TextView
  lateinit var tvCurrentNum: TextView
  lateinit var tvTime: TextView
  lateinit var tvShareNum: TextView
  lateinit var tvOkNum: TextView
  lateinit var tvDownNum: TextView
  lateinit var tvCommonNum: TextView
  lateinit var tvDetail: TextView
  lateinit var tvDetail2: TextView
  
  lateinit var rlIntroduction: RelativeLayout
  lateinit var llIntroduction: LinearLayout
  lateinit var ivArrow: ImageView
  lateinit var tvSign: TextView
  
  /**
   * Injected lazily by Koin, so it is resolved on the first request.
   */
  private val httpApi by inject<HttpApi>()
  
  @SuppressLint("SetTextI18n")
  private fun checkClassEffect() {
    if (viewModel.classBean == null) return
    lifecycleScope.launch {
      val result = httpApi.httpRequest { checkClassEffective(YKTApplication.loginInfo.id, viewModel.classBean!!.id) }
      if (result.isSuccess) {
        if (viewModel.classBean!!.isFree != 0) {
          tvSign.visibility = View.VISIBLE
          tvSign.isEnabled = false
          tvSign.text = "已支付"
        } else {
          tvSign.text = "免费"
        }
        tvSign.isEnabled = false
        viewModel.setRegistrationStatus(true)
      } else {
        tvSign.visibility = View.VISIBLE
        tvSign.isEnabled = true
        // A free value that is null, or that converts to 0, hides the button. Its text is still
        // set on the next line even when hidden.
        if (viewModel.classBean?.free == null || viewModel.classBean?.free?.toInt() == 0) {
          tvSign.visibility = View.GONE
        }
        tvSign.text = "支付 ${viewModel.classBean!!.free}元"
      }
    }
  }
  
  private fun dealView() {
    // The arrow's rotation is the expand state. At 0 the section is collapsed, so a click turns
    // the arrow to 90 and shows the content. Any other angle collapses it.
    rlIntroduction.apply {
      setOnClickListener {
        if (ivArrow.rotation == 0f) {
          ivArrow.rotation = 90f
          llIntroduction.visibility = View.VISIBLE
        } else {
          ivArrow.rotation = 0f
          llIntroduction.visibility = View.GONE
        }
      }
    }
    tvDownload.setOnClickListener { downloadMovie(it) }
    tvShare.setOnClickListener { shared() }
    tvOk.setOnClickListener { toastUnDevelop() }
    btFollow.setOnClickListener { toastUnDevelop() }
    
    // Payment is offered only when from is 0. This path asserts that classBean is non-null.
    if (viewModel.from == 0) {
      val uid = YKTApplication.loginInfo.id
      val sign = "$uid ${viewModel.classBean?.id.toString()} sign"
      
      when {
        // Because isFree is tested first, a class with isFree 0 is marked registered and never
        // shows a price, even if free is nonzero.
        viewModel.classBean!!.isFree == 0 -> {
          viewModel.setRegistrationStatus(true)
        }
        viewModel.classBean?.free != null && viewModel.classBean?.free?.toInt() != 0   -> {
          tvSign.text = "支付${viewModel.classBean?.free}元"
          tvSign.setOnClickListener {
            // The first callback of the dialog starts WeChat payment and the second starts Alipay.
            PayMethodDialog(requireActivity(), {
              dealWithSaveOrderDataWechatPay()
            }, {
              // 支付宝
              dealWithSaveOrderDataAlipay()
              
            }).show()
          }
        }
        else                                                                          -> {
          tvSign.visibility = View.GONE
        }
      }
    } else {
      tvSign.visibility = View.GONE
    }
  }
  
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the fragment.
   * handleMessage therefore runs there, not on the payment thread. Messages with any other what
   * value are ignored.
   */
  private val mHandler: Handler = object : Handler() {
    @SuppressLint("HandlerLeak")
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        SDK_PAY_FLAG         -> {
          // obj carries the map returned by PayTask.payV2 in dealWithSaveOrderDataAlipay.
          val payResult = PayResult(msg.obj as Map<String, String>)
          val resultInfo = payResult.resultStatus
          // 结果为9000则代表支付完成，支付状态以服务端查询结果为准
          if (resultInfo == "9000") {
            checkClassEffect()
          }
        }
      }
    }
  }
  
  /**
   * A single BuyAppClassDetails with a fresh random id is built once, so the check call and the
   * order call refer to the same order. The order-check call must succeed before the Alipay order
   * is generated. Either failure shows a toast and stops, and a null order payload stops silently.
   */
  fun dealWithSaveOrderDataAlipay() {
    lifecycleScope.launch(Dispatchers.Main) {
      // 发起支付请求
      val action = BuyAppClassDetails(
          StringUtils.randomUUID(),
          viewModel.classBean!!.id.toLong(),
          viewModel.classBean!!.className!!,
          YKTApplication.loginInfo.id.toLong(),
          viewModel.classBean!!.free!!.toDouble()
                                     )
      
      // 保存订单数据
      val result = httpApi.httpRequest { appClassOrderCheckEnd(action) }
      if (result.isFailure) {
        ToastUtil.show(result.exceptionOrNull()?.message)
        return@launch
      }
      // 创建订单
      val orderResult = httpApi.httpRequest { genClassOrderAlipay(action) }
      if (orderResult.isFailure) {
        ToastUtil.show(orderResult.exceptionOrNull()?.message)
        return@launch
      }
      val rst = orderResult.getOrNull() ?: return@launch
      // payV2 blocks while the Alipay flow runs, so it runs off the main thread and hands its
      // result back through mHandler tagged with SDK_PAY_FLAG.
      Thread {
        val aliPay = PayTask(activity)
        val result = aliPay.payV2(rst, true)
        Log.i("msp", result.toString())
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
      }.start()
      
    }
  }
  
  // 在onResume处理 如果是再次进来 直接显示已支付
  
  @SuppressLint("UnspecifiedRegisterReceiverFlag")
  private fun regToWx() {
    // Creates msgApi, which is lateinit. This must run before wxReceiver fires or
    // dealWithSaveOrderDataWechatPay runs.
    msgApi = WXAPIFactory.createWXAPI(requireActivity(), APP_ID, false)
    // 将应用的appId注册到微信
    msgApi.registerApp(APP_ID)
    requireContext().registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
  }
  
  /**
   * Registers the app id with WeChat again each time the refresh broadcast arrives. It is
   * registered in regToWx and unregistered in onDestroy.
   */
  private val wxReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // 将该app注册到微信
      msgApi.registerApp(APP_ID)
    }
  }
  
  // 微信支付
  fun dealWithSaveOrderDataWechatPay() {
    // On success the orderV3 fields from the server are copied one to one into a PayReq and sent.
    // A failure or a null payload only shows a toast. No payment result is handled here, and the
    // button state is refreshed by checkClassEffect on the next onResume.
    lifecycleScope.launch(Dispatchers.Main) {
      val result = httpApi.httpRequest { genClassOrderWechatPay(GenClassOrderWechatPayForm(viewModel.classBean!!.id)) }
      if (result.isFailure) {
        Toast.makeText(requireContext(), "订单生成失败 request failure", Toast.LENGTH_SHORT).show()
      } else {
        val rst = result.getOrNull()
        if (rst != null) {
          LogUtils.d("微信支付 rst = $rst")
          val orderV3 = rst.orderV3
          val req = PayReq()
          req.appId = orderV3.appId
          req.partnerId = orderV3.partnerId
          req.prepayId = orderV3.prepayId
          req.packageValue = orderV3.packageValue
          req.nonceStr = orderV3.noncestr
          req.timeStamp = orderV3.timestamp
          req.sign = orderV3.sign
          // 再次向微信客户段注册APPID
          msgApi.registerApp(APP_ID)
          msgApi.sendReq(req)
        } else {
          Toast.makeText(requireContext(), "订单生成失败 payload is null !", Toast.LENGTH_SHORT).show()
        }
      }
      
    }
    
  }
  
  private fun downloadMovie(v: View) {
    // The progress handler links the dialog's bar to the flow states below. The dialog is shown
    // before any download state arrives.
    val progressHandler = ProgressDialogBuilder.ProgressHandler()
    val builder = ProgressDialogBuilder.create(context)
    builder.setProgressHandler(progressHandler)
    builder.title = "视频下载中..."
    builder.message = "视频下载中..."
    val dialog = builder.build() as ProgressDialog
    dialog.show()
    // Without a current bean the URL is empty, and the flow decides what happens with it.
    val fileUrl = viewModel.currentBean?.url ?: ""
    val path = FilePathManager.obtainVideoStoragePath(fileUrl)
    LogUtils.d("视频保存路径 ================== $path")
    val flow = fileUrl.downloadFileUseFlow(path)
    // Collection is tied to lifecycleScope, so it is cancelled with the fragment. Complete,
    // Failure and FileExistsNoDownload each close the dialog.
    lifecycleScope.launch {
      flow.collect {
        when (it) {
          is DownloadState.Complete   -> {
            ToastUtil.show("下载完成")
            dialog.contentDialog.dismiss()
          }
          is DownloadState.Failure    -> {
            // 关闭对话框
            dialog.contentDialog.dismiss()
            ToastUtil.show(it.e?.message)
          }
          is DownloadState.Progress   -> {
            // Converts bytes to a percentage in floating point. For example, current 250 of
            // totalNum 1000 gives 250f / 1000 * 100 = 25. A totalNum of 0 gives Infinity, which
            // toInt turns into Int.MAX_VALUE, or NaN when current is also 0, which becomes 0.
            progressHandler.listener.onProgress((it.current.toFloat() / it.totalNum * 100).toInt())
          }
          DownloadState.UnStart       -> {
            progressHandler.listener.onProgress(0)
          }
          is DownloadState.FileExistsNoDownload -> {
            // 需要提示 文件已经存在了
            dialog.contentDialog.dismiss()
            ToastUtil.show("文件已经存在")
          }
          else                        -> {
          }
        }
      }
    }
  }
  
  private fun shared() {
    // Sends a fixed plain-text link through the system chooser, so the user picks the target app
    // each time.
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, " http://app.example")
    shareIntent.type = "text/plain"
    
    //设置分享列表的标题，并且每次都显示分享列表
    startActivity(Intent.createChooser(shareIntent, "分享快乐"))
  }
  
  /**
   * Inflates with attachToRoot false, because the fragment manager adds the returned view to the
   * container itself.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      LayoutInflater.from(context).inflate(R.layout.fragment_introduction, container, false)
  
  override fun onDestroy() {
    // Unregisters the receiver registered in regToWx before the fragment is torn down.
    requireActivity().unregisterReceiver(wxReceiver)
    super.onDestroy()
  }
  
  override fun onResume() {
    super.onResume()
    // Issues a fresh server check on every resume, including when the user comes back from a
    // payment app.
    checkClassEffect()
  }
  
  /**
   * regToWx runs first so msgApi exists before any pay click. The views and viewModel are assigned
   * before dealView and dataBind, because both of them read them.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    regToWx()
    ivArrow = view.findViewById(R.id.iv_ou_arrow)
    rlIntroduction = view.findViewById(R.id.rl_introduction)
    llIntroduction = view.findViewById(R.id.ll_introduction)
    tvVideoName = view.findViewById(R.id.tv_video_name)
    tvProfessionName = view.findViewById(R.id.tv_profession_name)
    tvDownload = view.findViewById(R.id.tv_download)
    tvShare = view.findViewById(R.id.tv_share)
    tvOk = view.findViewById(R.id.tv_ok)
    btFollow = view.findViewById(R.id.bt_tvFollow)
    tvMaster = view.findViewById(R.id.tv_master)
    tvSubject = view.findViewById(R.id.tv_subject)
    tvMovieInformation = view.findViewById(R.id.movie_information)
    tvGo = view.findViewById(R.id.tv_go)
    tvMaxNum = view.findViewById(R.id.tv_max_num)
    tvCurrentNum = view.findViewById(R.id.tv_current_num)
    tvTime = view.findViewById(R.id.tv_time)
    tvShareNum = view.findViewById(R.id.tv_share_num)
    tvOkNum = view.findViewById(R.id.tv_ok_num)
    tvDownNum = view.findViewById(R.id.tv_down_num)
    tvCommonNum = view.findViewById(R.id.tv_common_num)
    tvDetail = view.findViewById(R.id.tv_detail)
    tvDetail2 = view.findViewById(R.id.tv_detail2)
    tvSign = view.findViewById(R.id.tv_sign)
    viewModel = ViewModelProvider(requireActivity())[VideoViewModel::class.java]
    dealView()
    dataBind()
  }
  
  @SuppressLint("SetTextI18n")
  fun dataBind() {
    // from 1 shows only the name and profession of the current list item. Any other value shows
    // the expandable detail section with counts, HTML information and class data.
    when (viewModel.from) {
      1 -> {
        rlIntroduction.visibility = View.GONE
        tvDetail2.visibility = View.VISIBLE
        // 视频列表
        val videoBean = viewModel.currentBean ?: return
        tvVideoName.text = videoBean.moveName
        tvProfessionName.text = videoBean.professionName
      }
      else -> {
        rlIntroduction.visibility = View.VISIBLE
        tvDetail2.visibility = View.GONE
        // 视频列表详情
        val videoDetailData = viewModel.videData?.list?.takeIf { it.size > viewModel.currentIndex }
        videoDetailData?.get(viewModel.currentIndex)?.let {
          tvVideoName.text = it.moveName
          tvProfessionName.text = it.professionName
          tvMaster.text = it.departmentName
          tvSubject.text = "${it.professionName} ${it.subjectName}"
          tvShareNum.text = it.shareCount.toString()
          tvCommonNum.text = it.commentCount.toString()
          tvDownNum.text = it.collectCount.toString()
          // Renders the HTML with no base URL, so a null information field shows an empty page.
          tvMovieInformation.loadDataWithBaseURL(null, it.moveInformation ?: "", "text/html", "utf-8", null)
          
        }
        // Without a class bean the method returns here, leaving the class fields as they are.
        val classRst = viewModel.classBean ?: return
        tvGo.text = classRst.forPeople
        // 详知
        tvDetail.text = classRst.message
        // Shows the class period as creation time, an arrow, then expiration time.
        tvTime.text = "${classRst.gmtCreate}->${classRst.gmtExpiration}"
        tvMaxNum.text = classRst.setPlayCount.toString()
        tvCurrentNum.text = classRst.playCount.toString()
        tvOkNum.text = classRst.loveCount.toString()
      }
    }
  }
  
  private fun toastUnDevelop() {
    ToastUtil.show("功能尚未开发。")
  }
  
  // IWXAPI 是第三方app和微信通信的openapi接口
  lateinit var msgApi: IWXAPI
  
  companion object {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * Tags Alipay result messages so mHandler can tell them apart from other messages.
     */
    private const val SDK_PAY_FLAG = 1
  }
  
  
}
