/*
 * Shows the order passed in under the "orderDetail" extra, lists its products, and pays for it by
 * Alipay or WeChat Pay. initView reads that order, fills the views and wires the two radio buttons
 * to payMethod, which the pay button reads to choose goAlipay or goWechatPay. Each pay path
 * rebuilds a request from the order's detailList and sends it through HttpApi inside
 * lifecycleScope. It then hands the reply either to PaymentRunnable on a new thread or to the
 * WeChat SDK as a PayReq. regToWx runs first in initView so msgApi exists before any WeChat
 * payment, and the receiver it registers is released in onDestroy.
 */
package com.example.myapplication.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.base.BaseActivity
import com.example.myapplication.bean.BuyProductDetails
import com.example.myapplication.bean.GenOrderBeanWechatPay
import com.example.myapplication.bean.GenOrderDetailsBean
import com.example.myapplication.bean.GenOrderDetailsBeanWechatPay
import com.example.myapplication.bean.OrderDetailsBean
import com.example.myapplication.bean.SubjectProductBean
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.ToastUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.listener.PaymentRunnable
import com.blankj.utilcode.util.LogUtils
import com.example.myapplication.wxapi.Constants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class PaymentActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_payment

    private val httpApi by inject<HttpApi>()

    /**
     * Read lazily on first use, when the intent is available; later lines dereference it with !!,
     * so opening this screen without an "orderDetail" extra throws in initView.
     */
    private val detailBean by lazy { intent.getParcelableExtra<OrderDetailsBean>("orderDetail") }


    // === 组件 ====
    lateinit var tvProfessionName: TextView
    lateinit var rvBuyProductDetails: RecyclerView
    lateinit var tvAmountTotal: TextView
    lateinit var rbWechatPay: RadioButton
    lateinit var rbAlipay: RadioButton
    lateinit var btnPay: AppCompatButton

    /**
     * Backs BuyProductListAdapter; it is set from detailBean.detailList in initView before the
     * adapter is attached.
     */
    var mProductData: List<SubjectProductBean>? = null
    /**
     * Copied from the order's amountTotal in initView.
     */
    private var payAmount: Double = 0.0

    /**
     * Message code compared against msg.what in mHandler.
     */
    @JvmField
    val SDK_PAY_FLAG = 1

    /**
     * Defaults to AliPay, so pressing pay before touching either radio button goes to goAlipay.
     */
    var payMethod = PayMethod.AliPay

    /**
     * 微信接口实例
     */
    lateinit var msgApi: IWXAPI


    @SuppressLint("HandlerLeak")
    @JvmField
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
            }
        }
    }

    /**
     * regToWx runs before anything else so msgApi and the broadcast receiver exist before the pay
     * button can be pressed.
     */
    override fun initView() {
        regToWx()
        setMidTitle("订单详情")

        LogUtils.d("订单详情 $detailBean")
        // First dereference of detailBean; a missing extra fails here before any view is filled.
        payAmount = detailBean!!.amountTotal

        tvProfessionName = findViewById(R.id.tv_profession_name)
        rvBuyProductDetails = findViewById(R.id.rv_buy_product_details)
        tvAmountTotal = findViewById(R.id.tv_amount_total)
        rbWechatPay = findViewById(R.id.rb_wechat_pay)
        rbAlipay = findViewById(R.id.rb_alipay)
        btnPay = findViewById(R.id.btn_pay)

        tvProfessionName.text = detailBean!!.professionName
        mProductData = detailBean!!.detailList
        tvAmountTotal.text = detailBean!!.amountTotal.toString()
        // mProductData is assigned just above, so the adapter's first count already sees the full
        // list.
        rvBuyProductDetails.adapter = BuyProductListAdapter()

        // Only the checked callback writes payMethod and the unchecked one is ignored, so the last
        // checked button decides.
        rbWechatPay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payMethod = PayMethod.WechatPay
                // 微信支付
            }
        }
        rbAlipay.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payMethod = PayMethod.AliPay
                // 支付宝支付
            }
        }

        // payMethod is read at click time, not when the listener is set, so the current radio
        // choice is used.
        btnPay.setOnClickListener {
            when (payMethod) {
                PayMethod.AliPay -> goAlipay()
                PayMethod.WechatPay -> goWechatPay()
            }
        }

    }

    /**
     * 去支付宝支付
     */
    private fun goAlipay() {
        // Both the request and the toasts run in this main-thread coroutine, which lifecycleScope
        // cancels when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            // One BuyProductDetails per order line, in list order: an order with two lines sends
            // two entries, each carrying that line's price, id, timeType, buyCount and shouldPay.
            val details: MutableList<BuyProductDetails> = ArrayList()
            for (productInfo in detailBean!!.detailList) {
                val productDetails = BuyProductDetails(
                    productInfo.price, productInfo.id, productInfo.timeType,
                    productInfo.buyCount, productInfo.shouldPay
                )
                details.add(productDetails)
            }
            // The user id comes from YKTApplication.loginInfo, and the payment method is passed as
            // the Alipay label string.
            val genOrderDetailsBean = GenOrderDetailsBean(
                YKTApplication.loginInfo.id.toString(),
                "支付宝", details
            )

            LogUtils.d("支付参数 = $genOrderDetailsBean")
            // The reply is a Kotlin Result: a failure shows its exception message as a toast, and
            // a success carries the payment string.
            val rst = httpApi.httpRequest { genOrderAliPay(genOrderDetailsBean) }
            if (rst.isFailure) {
                ToastUtil.show(rst.exceptionOrNull()?.message)
            } else {
                println("结果：$rst")
                val result = rst.getOrNull()
                println("***支付串***:$rst")

                if (result != null) {
                    // The payment string goes to PaymentRunnable on a new thread rather than on
                    // the main thread that runs this coroutine.
                    Thread(PaymentRunnable(this@PaymentActivity, result)).start()
                }
            }
        }
    }

    /**
     * 微信
     */
    private fun goWechatPay() {
        lifecycleScope.launch(Dispatchers.Main) {

            val details: MutableList<GenOrderDetailsBeanWechatPay> = ArrayList()
            for (productInfo in detailBean!!.detailList) {
                // Each WeChat line carries only id and buyCount, both as strings; no price is sent
                // from here.
                val productDetails = GenOrderDetailsBeanWechatPay(
                    productInfo.id.toString(),
                    productInfo.buyCount.toString()
                )
                details.add(productDetails)
            }
            val genOrderDetailsBean = GenOrderBeanWechatPay(details)


            val rst = httpApi.httpRequest(WechatPayRequest(genOrderDetailsBean))
            if (rst.isFailure) {
                Toast.makeText(
                    mContext,
                    "订单生成失败 request failure",
                    Toast.LENGTH_SHORT
                ).show()
                // Leaves the coroutine so no PayReq is built from a failed request.
                return@launch
            }

            rst.getOrNull()?.let {
                LogUtils.d("微信支付 rst = $it")
                // Every PayReq field below is copied unchanged from the server's orderV3 object,
                // including sign, so the app computes no signature itself.
                val orderV3 = it.orderV3
                val req = PayReq()
                req.appId = orderV3.appId

                req.partnerId = orderV3.partnerId
                req.prepayId = orderV3.prepayId
                req.packageValue = orderV3.packageValue
                req.nonceStr = orderV3.noncestr
                req.timeStamp = orderV3.timestamp
                req.sign = orderV3.sign

                // Registers the app id again right before sendReq, as regToWx and wxReceiver also
                // do.
                msgApi.registerApp(Constants.APP_ID);
                msgApi.sendReq(req);
            } ?: let {
                Toast.makeText(
                    mContext,
                    "订单生成失败 payload is null !",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Inner so it reads the activity's mProductData directly instead of holding its own copy.
     */
    inner class BuyProductListAdapter : RecyclerView.Adapter<BuyProductListAdapter.VH>() {

        override fun getItemCount(): Int {
            // A null list shows as zero rows.
            return if (mProductData == null) 0 else mProductData!!.size
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // Positions come from getItemCount, so while the list is unchanged the index stays
            // within mProductData.
            val bean = mProductData!![position]
            holder.tvSubjectName.text = bean.subjectName
            holder.tvBuyCount.text = bean.buyCount.toString()
            holder.tvTotal.text = bean.shouldPay.toString()
            holder.tvAmount.text = bean.price.toString()
            holder.tvTimeType.text = bean.timeType.toString()

        }

        /**
         * attachToRoot is false because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val view =
                LayoutInflater.from(this@PaymentActivity)
                    .inflate(R.layout.item_buy_product_details, parent, false)
            return VH(view)
        }

        /**
         * Looks up the five row views once per holder, so binding only sets text.
         */
        inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvSubjectName: TextView = itemView.findViewById(R.id.tv_subject_name)
            val tvBuyCount: TextView = itemView.findViewById(R.id.tv_buy_count)
            val tvAmount: TextView = itemView.findViewById(R.id.tv_amount)
            val tvTotal: TextView = itemView.findViewById(R.id.tv_item_total)
            val tvTimeType: TextView = itemView.findViewById(R.id.tv_time_type)
        }
    }

    /**
     * 注册到微信
     */
    private fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        msgApi = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false)

        // 将应用的appId注册到微信
        msgApi.registerApp(Constants.APP_ID);

        // 动态监听微信启动广播进行注册到微信
        registerReceiver(wxReceiver, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    /**
     * 微信广播监听注册
     */
    private val wxReceiver = object : BroadcastReceiver() {
        // Registers the app id again whenever WeChat broadcasts ACTION_REFRESH_WXAPP.
        override fun onReceive(context: Context, intent: Intent) {
            msgApi.registerApp(Constants.APP_ID);
        }
    }

    /**
     * Unregisters the receiver that regToWx registered, before the base class runs its own
     * teardown.
     */
    override fun onDestroy() {
        unregisterReceiver(wxReceiver)
        super.onDestroy()
    }


}
