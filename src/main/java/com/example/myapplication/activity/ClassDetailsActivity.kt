/*
 * Shows a course passed in the launching intent and lets the user pay for it with WeChat Pay or
 * Alipay. onCreate registers with the WeChat SDK, reads the classId and classBean extras, binds
 * the views, sets up the pay button and loads more details in the background, which initClassInfo
 * appends to the labels. Each onResume calls checkClassEffect, which sets the button to a disabled
 * "已支付" state or an enabled purchase state, depending on a server check. Tapping the button opens
 * PayMethodDialog, whose two callbacks start the WeChat or Alipay order flows on lifecycleScope.
 * mHandler marks the button as paid when it gets a pay result with status "9000".
 */
package com.example.myapplication.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.bean.ClassInfoBean2
import com.example.myapplication.dialog.PayMethodDialog
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.StringUtils
import com.example.myapplication.utils.ToastUtil
import com.example.video.bean.ClassBean
import com.example.video.bean.PayResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.blankj.utilcode.util.LogUtils
import app.listener.AlipayPayTask

class ClassDetailsActivity : AppCompatActivity() {
    /**
     * Label views bound in onCreate; they stay null if onCreate returns before binding them.
     */
    private var className: TextView?= null
    private var schoolName: TextView?= null
    private var startAddress: TextView?= null
    private var connectRen: TextView?= null
    private var teachItemInfo: TextView?= null
    private var examItemInfo: TextView?= null
    private var studyTime: TextView?= null
    private var connectPhone: TextView?= null
    private var startDate: TextView?= null
    private var examDate: TextView?= null
    private var freeItemsInfo: TextView?= null
    private var teatherInfo: TextView?= null
    private var btnPay: AppCompatButton?= null

    /**
     * Set in regToWx, which onCreate calls before any early return, so wxReceiver and the WeChat
     * flow can use it.
     */
    lateinit var msgApi: IWXAPI
    /**
     * Resolved lazily by Koin on first access.
     */
    private val httpApi by inject<HttpApi>()

    /**
     * Filled from the "classBean" extra and read with !! by the payment and check methods, so they
     * assume onCreate got that far.
     */
    var classBean: ClassBean? = null

    /**
     * Needs classBean.className, classBean.free and YKTApplication.loginInfo to be non-null;
     * otherwise the !! throws inside the coroutine.
     */
    fun dealWithSaveOrderDataAlipay() {
        // 使用协程发送http
        lifecycleScope.launch(Dispatchers.Main) {
            // 准备支付参数
            val uuid = StringUtils.randomUUID()
            // A single object with a fresh random UUID goes to both requests, so the course order
            // and the Alipay order share that id; for example, free 99 becomes price 99.0.
            val buyAppClassDetails = BuyAppClassDetails(
                    uuid,
                    classBean!!.id.toLong(),
                    classBean!!.className!!,
                    YKTApplication.loginInfo!!.id.toLong(),
                    classBean!!.free!!.toDouble())

            // 创建课程订单
            val rst1 = httpApi.httpRequest(AppClassOrderCheckCoroutine(buyAppClassDetails))
            // httpRequest returns a Result; on failure the exception message is shown and the
            // Alipay request is never made.
            if (rst1.isFailure) {
                ToastUtil.show(rst1.exceptionOrNull()?.message)
                return@launch
            }

            // 获取支付宝预支付订单
            val successResultAlipay =
                httpApi.httpRequest(AlipayOrderCoroutine(buyAppClassDetails))
            if (successResultAlipay.isFailure) {
                ToastUtil.show(successResultAlipay.exceptionOrNull()?.message)
            } else {
                println("结果：" + successResultAlipay)
                val orderInfo = successResultAlipay.getOrNull()
                println("***支付串***:" + successResultAlipay)
                // A null payload is ignored; otherwise AlipayPayTask gets the activity and the
                // order string and runs on a new thread instead of the main-dispatcher coroutine.
                orderInfo?.let {
                    val alipayPayTask = AlipayPayTask(this@ClassDetailsActivity, it)
                    Thread(alipayPayTask).start()
                }
            }
        }
    }

    /**
     * Registered in regToWx for the WeChat refresh action and unregistered in onDestroy; it
     * registers the app with msgApi again each time the broadcast arrives.
     */
    private val wxReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 将该app注册到微信
            msgApi.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * Makes one request and builds a PayReq from its orderV3, registers the app and sends the
     * request; a failure or a null payload only shows a toast and sends nothing.
     */
    fun dealWithSaveOrderDataWechatPay() {
        // 使用协程发送http
        lifecycleScope.launch (Dispatchers.Main) {
            // 获取微信预支付订单
            val successResultWechat = httpApi.httpRequest(
                WechatPayOrderCoroutine(this@ClassDetailsActivity)
            )
            if (successResultWechat.isFailure) {
                Toast.makeText(this@ClassDetailsActivity, "订单生成失败 request failure", Toast.LENGTH_SHORT).show()
                return@launch
            }

            successResultWechat.getOrNull()?.let {
                LogUtils.d("微信支付 rst = $it")

                // 整理微信支付 payReq
                val orderV3 = it.orderV3
                // Each field comes one-to-one from orderV3; noncestr and timestamp map to nonceStr
                // and timeStamp.
                val payReq = PayReq()
                payReq.appId = orderV3.appId
                payReq.partnerId = orderV3.partnerId
                payReq.prepayId = orderV3.prepayId
                payReq.packageValue = orderV3.packageValue
                payReq.nonceStr = orderV3.noncestr
                payReq.timeStamp = orderV3.timestamp
                payReq.sign = orderV3.sign

                // 将该app注册到微信
                msgApi.registerApp("YOUR_WECHAT_APP_ID")

                // 发起支付App请求， 去拉起微信
                msgApi.sendReq(payReq)
            } ?: run {
                Toast.makeText(this@ClassDetailsActivity, "订单生成失败 payload is null !", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Because onResume runs it, the button state is checked again each time the activity returns
     * to the foreground.
     */
    private fun checkClassEffect() {
        lifecycleScope.launch {
            val rst = httpApi.httpRequest(
                CheckClassEffectCoroutine(this@ClassDetailsActivity)
            )

            // A successful check means the course is already bought; for a free course (isFree ==
            // 0) the button keeps the hidden state set in onCreate.
            if (rst.isSuccess) {
                // 付费课程已购买， 就显示已支付
                if (classBean!!.isFree != 0) {
                    btnPay?.visibility = View.VISIBLE
                    btnPay?.isEnabled  = false
                    btnPay?.text = "已支付"
                }
            } else {
                // 允许购买
                btnPay?.visibility = View.VISIBLE
                btnPay?.isEnabled = true
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initClassInfo(data: ClassInfoBean2.ClassInfoBean2Data.ClassInfo?) {
        if (data == null) return
        startAddress!!.text = startAddress!!.text.toString() + data.startAddress
        schoolName!!.text = schoolName!!.text.toString() + data.companyName
        connectRen!!.text = connectRen!!.text.toString() + data.connectRen
        connectPhone!!.text = connectPhone!!.text.toString() + data.connectPhone
        studyTime!!.text = studyTime!!.text.toString() + data.howLong
        startDate!!.text = startDate!!.text.toString() + data.startDate
        examDate!!.text = examDate!!.text.toString() + data.examDate
        freeItemsInfo!!.text = freeItemsInfo!!.text.toString() + data.freeItemsInfo
        teachItemInfo!!.text = teachItemInfo!!.text.toString() + data.teatherItemsInfo
        examItemInfo!!.text = examItemInfo!!.text.toString() + data.examItemsInfo
        teatherInfo!!.text = teatherInfo!!.text.toString() + data.teatherInfo
    }

    /**
     * Creates the API with signature checking off and registers the app at once, and again
     * whenever the refresh broadcast arrives.
     */
    private fun regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")

        //将该app注册到微信
        registerReceiver(wxReceiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_details)
        // Runs before the early returns below, so onDestroy always has a registered receiver to
        // remove.
        regToWx()

        val intent = intent ?: return
        val classId = intent.getIntExtra("classId", -1)
        // A missing extra gives -1; the activity then stays on the bare layout with no views
        // bound.
        if (classId == -1) return

        // 页面顶部显示的课程信息
        classBean = intent.getParcelableExtra("classBean") ?: return
        className = findViewById(R.id.className)
        schoolName = findViewById(R.id.schoolName)
        startAddress = findViewById(R.id.startAddress)
        connectRen = findViewById(R.id.connectRen)
        teachItemInfo = findViewById(R.id.teatherItemsInfo)
        examItemInfo = findViewById(R.id.examItemsInfo)
        studyTime = findViewById(R.id.howLong)
        connectPhone = findViewById(R.id.connectPhone)
        startDate = findViewById(R.id.startDate)
        examDate = findViewById(R.id.examDate)
        freeItemsInfo = findViewById(R.id.freeItemsInfo)
        teatherInfo = findViewById(R.id.teatherinfo)
        btnPay = findViewById(R.id.btnPay)

        LogUtils.d("classBean = $classBean")
        // A free course hides the button; otherwise it shows the price, for example free 99 gives
        // "支付99元", and opens the payment dialog on click.
        if (classBean!!.isFree == 0) {
            btnPay!!.visibility = View.GONE
        }  else {
            btnPay!!.text = "支付${classBean!!.free}元"
            btnPay!!.setOnClickListener {
                PayMethodDialog(
                    this,
                    {
                        //如果用户点击了面板的微信支付
                        dealWithSaveOrderDataWechatPay()
                    },
                    {
                        //如果用户点击了面板的支付宝支付
                        dealWithSaveOrderDataAlipay()
                    }
                ).show()
            }
        }

        // The extra is appended to the layout text; a missing extra appends "null".
        className?.text = className?.text.toString() + intent.getStringExtra("className")

        // 发起请求
        val call = RetrofitUtil.apiService().getClassInfoById(classId)

        // 异步请求
        call.enqueue(object: Callback<ClassInfoBean2> {
            // Retrofit on Android delivers this on the main thread, so the views can be updated
            // directly.
            override fun onResponse(call: Call<ClassInfoBean2>, response: Response<ClassInfoBean2>) {
                // 更新 UI 等操作
                val classInfo = response.body()
                println("abc response :$classInfo")

                // A null body, a code other than 1 or an empty list leaves the labels unchanged;
                // otherwise only the first entry is shown.
                if (classInfo == null || classInfo.code != 1 || classInfo.data.list.isEmpty()) {
                    return
                }

                // 显示课程详细描述
                val instance = classInfo.data.list
                initClassInfo(instance.first())
            }

            // A network failure leaves the labels with their layout text.
            override fun onFailure(call: Call<ClassInfoBean2>, t: Throwable) {
                // 请求失败时不做处理
            }
        })
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in regToWx and runs before super.onDestroy.
        unregisterReceiver(wxReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        checkClassEffect()
    }

    /**
     * Compared against msg.what in mHandler.
     */
    val SDK_PAY_FLAG = 1
    /**
     * Created while the activity is being constructed, so it handles messages on the looper of
     * that thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Unchecked cast; an obj that is not a map throws ClassCastException here.
                    val resultInfo =
                        msg.obj as Map<String, String>
                    val result = PayResult(resultInfo)
                    val resultStatus = result.resultStatus
                    // Only "9000" disables the button and shows it as paid; any other status
                    // leaves the button unchanged.
                    if (resultStatus == "9000") {
                        btnPay?.isEnabled = false
                        btnPay?.text = "已支付"
                    }
                }

                else -> {}
            }
        }
    }
}
