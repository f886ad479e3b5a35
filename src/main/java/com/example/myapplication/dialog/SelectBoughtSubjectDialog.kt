/*
 * Shows a near-full-width dialog listing the user's purchased subjects and opens the practice
 * screen for the one tapped. On construction it sizes the window, loads the list into mList and
 * then builds the views. mList is the one list the adapter reads and the click listener indexes
 * into. With a network, the list is fetched through the injected HttpApi on a background
 * coroutine, cached as JSON in SpUtil and pushed to the adapter on the main thread. Without one,
 * the cached JSON is parsed instead. Rows whose end date has passed turn red and ignore taps.
 */
package com.example.myapplication.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.activity.BankPracticeActivity
import com.example.myapplication.activity.ChooseSubjectsActivity
import com.example.myapplication.bean.BoughtSubjectBean
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.net.http.onSuccess
import com.example.myapplication.utils.NetWorkUtils
import com.example.myapplication.utils.SpUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent.inject

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * @description: 已购买的科目
 */
@SuppressLint("SetTextI18n")
class SelectBoughtSubjectDialog(private val activity: Activity) :
    Dialog(activity, R.style.horizontal_dialog) {
    private lateinit var tvCancel: TextView
    private lateinit var tvAddSubject: TextView
    private lateinit var rvSelectBoughtSubject: RecyclerView
    lateinit var myAdapter: ListAdapter

    /**
     * Shared by the loader, the adapter and the row click listener. A row's position tag is an
     * index into this list, so changes are followed by notifyDataSetChanged to keep tags and items
     * aligned.
     */
    var mList: ArrayList<BoughtSubjectBean> = ArrayList()

    private fun initData() {
        if (NetWorkUtils.isNetworkAvailable(activity))
            scope.launch {
                val rst = httpApi.httpRequest {
                    getBoughtSubjectsByUserId(YKTApplication.loginInfo.id)
                }
                rst.onSuccess {
                    it?.let { boughtSubjectsBean ->
                        SpUtil.saveString("bought_subject_", gson.toJson(boughtSubjectsBean.list))
                        // The coroutine runs on Dispatchers.Default, so the list and adapter
                        // updates are switched to the main thread.
                        withContext(Dispatchers.Main) {
                            mList.clear()
                            mList.addAll(boughtSubjectsBean.list)
                            myAdapter.notifyDataSetChanged()
                            LogUtils.d("dfsdfdf  = " + gson.toJson(boughtSubjectsBean.list));
                        }
                    }
                }
            }
        else {
            // Offline: fall back to the cached list
            val cacheStr = SpUtil.getString("bought_subject_", "")
            // An empty string is the default when nothing has been cached, which leaves mList
            // empty and the dialog with no rows.
            if (cacheStr.isNotEmpty()) {
                // The TypeToken supplies the generic List element type, which Gson cannot get from
                // a plain class.
                val beanList = gson.fromJson(
                    cacheStr,
                    object : TypeToken<List<BoughtSubjectBean>>() {}.type
                ) as List<BoughtSubjectBean>
                // No notify is needed here because this runs from init before initView creates the
                // adapter, and the adapter then reads the filled list.
                mList.addAll(beanList)
            }
        }
    }

    private fun initView() {

        tvCancel = findViewById(R.id.tvCancel)
        tvAddSubject = findViewById(R.id.tvAddSubject)

        tvCancel.setOnClickListener {
            dismiss()
        }

        // Opens the subject chooser with the addSubject extra, then closes this dialog.
        tvAddSubject.setOnClickListener {
            Intent(activity, ChooseSubjectsActivity::class.java).putExtra(
                "addSubject", "addSubject"
            ).run {
                ActivityUtils.startActivity(this)
                dismiss()
            }
        }

        rvSelectBoughtSubject = findViewById(R.id.rv_select_bought_subject)
        rvSelectBoughtSubject.layoutManager = LinearLayoutManager(activity)
        myAdapter = ListAdapter()
        rvSelectBoughtSubject.adapter = myAdapter

    }

    val gson = Gson()

    inner class ListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return mList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MyViewHolder
            mList[position].run {
                holder.tvName.text = "$professionName" + "_" + subjectName
                holder.tvDate.text = endTime
                // The row click listener reads this tag back as the index into mList.
                holder.llItem.tag = position
                var currentTime = LocalDate.now()
                var dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // A missing end time counts as today, so such a row stays valid. The check is
                // strict: on the end date itself isAfter is false and the row is usable, and from
                // the next day on it is expired.
                var endTimeFormat = if (endTime != null) LocalDate.parse(endTime, dateTimeFormatter) else LocalDate.now()
                if (currentTime.isAfter(endTimeFormat)) {
                    // Replaces any listener left from a recycled row, so tapping an expired row
                    // does nothing.
                    holder.llItem.setOnClickListener { }
                    holder.tvDate.text = "授权已过期，需重新购买题库！"
                    holder.tvDate.setTextColor(Color.RED)
                } else {
                    // Holders are reused, so the color captured when the holder was created is
                    // restored after a red expired row.
                    holder.tvDate.setTextColor(holder.defaultDateColor)
                    holder.llItem.setOnClickListener(listener)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.bought_subject_item,
                    parent, false
                )
            )
        }
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onStop() {
        super.onStop()
        // Cancels any in-flight request so its result is not applied after the dialog stops.
        scope.cancel()
    }

    class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvName: TextView = v.findViewById(R.id.tv_subject_profession_name)
        val tvDate: TextView = v.findViewById(R.id.tv_valid_until)
        val defaultDateColor = tvDate.textColors
        val llItem: LinearLayout = v.findViewById(R.id.ll_item)
    }

    private val httpApi: HttpApi by inject(com.example.myapplication.net.http.HttpApi::class.java)

    /**
     * Looks up the tapped row through its tag and records its subject name in
     * YKTApplication.lastPath. It then starts BankPracticeActivity with the subjectId in the
     * bundle.
     */
    private val listener = View.OnClickListener {
        dismiss()
        val position = it.tag as Int
        val boughtSubjectBean = mList[position]
        YKTApplication.lastPath = boughtSubjectBean.subjectName
        SpUtil.getString(boughtSubjectBean.subjectId.toString() + "activate_code")
        val bundle = Bundle()
        bundle.putInt("subjectId", boughtSubjectBean.subjectId)
        ActivityUtils.startActivity(bundle, BankPracticeActivity::class.java)

    }

    /**
     * This block comes after all property initializers, so gson, scope, httpApi and listener
     * already exist when initData runs.
     */
    init {
        setContentView(R.layout.dialog_select_subject)
        val w = this.window!!
        val layoutParams = w.attributes
        val width = getContext().getSystemService(Context.WINDOW_SERVICE).run {
            this as WindowManager
            defaultDisplay.width
        }
        // The window takes 95% of the display width; for example, 1080 px gives 1026 px.
        layoutParams.width = (width * 0.95).toInt()
        layoutParams.gravity = Gravity.CENTER
        w.attributes = layoutParams
        initData()
        initView()
    }

}
