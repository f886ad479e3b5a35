/*
 * Shows the logged-in user's class orders in a list that leaves out unpaid ones. onCreate sets up
 * the layout and back button, then starts a coroutine that fetches the orders through httpApi,
 * filters them into dataList and refreshes the inner adapter. The adapter reads dataList directly,
 * so it shows zero rows until the request has finished.
 */
package com.example.myapplication.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.bean.ClassOrder
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class MyClassOrderActivity : AppCompatActivity() {
    private val httpApi: HttpApi by inject()
    private val adapter by lazy { OrderAdapter() }
    private val rvClassOrder by lazy { findViewById<RecyclerView>(R.id.rv_class_order) }
    private val ivBack by lazy { findViewById<AppCompatImageView>(R.id.ivBack) }
    private val tvEmpty by lazy { findViewById<TextView>(R.id.tvEmpty) }
    /**
     * Stays null until a successful response that includes a list. It is read by both onCreate and
     * OrderAdapter.
     */
    private var dataList: List<ClassOrder>? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_my_class_order)
        ivBack.setOnClickListener { finish() }
        lifecycleScope.launch(Dispatchers.Main) {
            val result = httpApi.httpRequest {
                // Needs loginInfo to be set before this screen opens; the !! throws a
                // NullPointerException if it is null.
                getClassOrderList(YKTApplication.loginInfo!!.id)
            }
            if (result.isSuccess) {
                // Unpaid orders are left out of the list
                dataList = result.orNull?.list?.let {
                    val data = ArrayList<ClassOrder>()
                    it.forEach { classOrder ->
                        if (!classOrder.status.contains("未支付")) {
                            data.add(classOrder)
                        }
                    }
                    data
                }
                // If the response had no list, dataList is null and this block is skipped, so the
                // adapter is not notified and the empty view is left unchanged.
                dataList?.let {
                    adapter.notifyDataSetChanged()
                    // Shows the empty view when every fetched order was filtered out.
                    tvEmpty.isVisible = it.isEmpty()
                }
            } else {
                ToastUtil.show("数据获取失败")
            }
        }
        // The adapter is attached while the request is still pending, so it starts with zero rows.
        rvClassOrder.adapter = adapter
    }

    inner class OrderAdapter : RecyclerView.Adapter<OrderAdapter.VH>() {

        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val tvClassName: TextView = v.findViewById(R.id.tv_class_name)
            val tvOrderSn: TextView = v.findViewById(R.id.tv_order_sn)
            val tvPayTime: TextView = v.findViewById(R.id.tv_pay_time)
            val tvEndTime: TextView = v.findViewById(R.id.tv_end_time)
            val tvPayMethod: TextView = v.findViewById(R.id.tv_pay_method)
        }

        override fun getItemCount(): Int {
            // A null list counts as no rows.
            return dataList?.size ?: 0
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            // The position indexes the filtered list, not the raw response.
            dataList?.get(position)?.let {
                holder.tvClassName.text = it.className
                holder.tvPayTime.text = it.payTime
                holder.tvEndTime.text = it.endTime
                holder.tvOrderSn.text = it.orderNumber
                holder.tvPayMethod.text = it.payType
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_class_order, parent, false))
        }
    }
}
