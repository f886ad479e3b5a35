/*
 * Shows a searchable list of either recorded video classes or offline classes, chosen by the
 * "isVideo" intent extra. onCreate starts the class request before binding views, then binds them,
 * picks a two-column grid or a vertical list, and requests provinces. Arriving provinces fill the
 * province spinner, and each province selection fetches that province's cities into the city
 * spinner, whose first row is a placeholder meaning no city. The search and reset buttons rerun
 * the class request; its result refills classList, the one list both RecyclerView adapters read,
 * and toggles between the list and the no-data text.
 */
package com.example.video.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.myapplication.R
import com.example.myapplication.activity.ClassDetailsActivity
import com.example.myapplication.activity.GridSpacingItemDecoration
import com.example.myapplication.net.http.HttpApi
import com.example.video.bean.City
import com.example.video.bean.ClassBean
import com.example.video.bean.Province
import com.example.video.utils.loadPicToGlide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class AllVideoOrOfflineClassActivity : AppCompatActivity() {

    /**
     * Set once in initData and read everywhere after: it picks the title, the layout manager,
     * which adapter is attached and which adapter notifyAdapter refreshes.
     */
    internal var isVideoMode = false//true视频，false线下课

    private val httpApi by inject<HttpApi>()
    /**
     * Both spinner adapters read these properties on every call, so a list reassigned by
     * loadProvince or loadCity shows up once the spinner redraws or is notified.
     */
    private var provinceList: List<Province> = ArrayList()
    private var cityList: ArrayList<City> = ArrayList()
    private var selectedProvince: Province? = null
    /**
     * Null means no city filter; the city spinner sets it and the reset button clears it.
     */
    internal var selectedCity: City? = null

    private lateinit var tvTitle: TextView
    private lateinit var tvNoData: TextView
    private lateinit var spiProvince: Spinner
    private lateinit var spiCity: Spinner
    /**
     * Nullable, unlike the other views, so the reset handler reaches it through a safe call.
     */
    internal var etSearch: AppCompatEditText? = null
    private lateinit var btnSearch: AppCompatButton
    private lateinit var btnCitySearch: AppCompatButton
    private lateinit var btnReset: AppCompatButton
    private lateinit var ivBack: AppCompatImageView
    private lateinit var rvAllClass: RecyclerView

    /**
     * Replaces cityList with the cities of the given province, then refreshes the city spinner on
     * the main thread.
     */
    private fun loadCity(provinceId: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            val httpResult = httpApi.httpRequest(AllVideoOrOfflineClassActivityLoadCityRstClosure1x1(provinceId))
            // A failed request or a missing list both give an empty list, so the spinner still
            // ends up showing only the placeholder row.
            cityList = if (httpResult.isSuccess()) {
                httpResult.getOrNull()?.list ?: arrayListOf()
            } else arrayListOf()
            // The placeholder has id -1 and sits at index 0; the city listener treats position 0
            // as no city, so real cities start at index 1. For example, 3 returned cities give 4
            // rows, and row 2 is the second real city.
            cityList.add(0, City(null, -1, "", "请选择"))
            spiCityAdp.notifyDataSetChanged()
            // Returning to row 0 after every reload drops the city chosen for the previous
            // province; when this changes the selection, the city listener sets selectedCity to
            // null.
            spiCity.setSelection(0)
        }

    }

    /**
     * Provinces get no placeholder row, so position 0 is a real province; setSpi runs only here,
     * so the spinner listeners are attached only once provinces have arrived.
     */
    private fun loadProvince() {
        lifecycleScope.launch(Dispatchers.Main) {

            val httpResult = httpApi.httpRequest(AllVideoOrOfflineClassActivityLoadProvinceRstClosure1x1())
            provinceList = if (httpResult.isSuccess()) {
                httpResult.getOrNull()?.list ?: emptyList()
            } else emptyList()
            setSpi()
        }
    }


    /**
     * getItem returns the position rather than a Province; the listeners index provinceList
     * directly.
     */
    private val spiProvinceAdp = object : BaseAdapter() {
        override fun getCount(): Int {
            return provinceList.size
        }

        override fun getItem(position: Int): Int {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // Recycles convertView by keeping its TvVH in the view's tag, so findViewById runs only
        // when a row is first inflated.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var cv = convertView
            val vh: TvVH
            if (cv == null) {
                cv =
                    LayoutInflater.from(this@AllVideoOrOfflineClassActivity).inflate(
                        R.layout.item_spi_str,
                        null
                    )
                vh = TvVH(cv)
                cv.tag = vh
            } else {
                vh = cv.tag as TvVH
            }
            vh.tvText!!.text = provinceList[position].provinceName
            return vh.v
        }

    }

    /**
     * Same recycling pattern as the province adapter, but it reads cityList, which includes the
     * placeholder row at index 0.
     */
    val spiCityAdp = object : BaseAdapter() {
        override fun getCount(): Int {
            return cityList.size
        }

        override fun getItem(position: Int): Int {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var cv = convertView
            val vh: TvVH
            if (cv == null) {
                cv =
                    LayoutInflater.from(this@AllVideoOrOfflineClassActivity).inflate(
                        R.layout.item_spi_str,
                        null
                    )
                vh = TvVH(cv)
                cv.tag = vh
            } else {
                vh = cv.tag as TvVH
            }
            vh.tvText!!.text = cityList[position].cityName
            return vh.v
        }

    }


    /**
     * Called each time loadProvince finishes; it reattaches both adapters and both listeners.
     */
    private fun setSpi() {
        spiProvince.adapter = spiProvinceAdp
        spiCity.adapter = spiCityAdp
        spiProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                spiProvince.setSelection(position)
                // Every province pick triggers a fresh city request, which also resets the city
                // spinner to the placeholder.
                selectedProvince = provinceList[position]
                loadCity(selectedProvince!!.provinceId)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        spiCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Index 0 is the placeholder added in loadCity, so picking it clears the city
                // filter.
                if (position == 0) {
                    selectedCity = null
                } else {
                    spiCity.setSelection(position)
                    selectedCity = cityList[position]
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Lazy, so only the adapter for the active mode is ever created.
     */
    private val videoClassAdp by lazy { VideoClassAdp() }
    private val offlineClassAdp by lazy { OfflineClassAdp() }


    /**
     * Both class adapters read this list; loadData refills it in place with clear and addAll
     * instead of reassigning it.
     */
    private var classList: ArrayList<ClassBean> = ArrayList()

    /**
     * Holds a spinner row view and its tv_text label; both spinner adapters store it in the row's
     * tag.
     */
    class TvVH(val v: View) {
        var tvText: TextView? = v.findViewById(R.id.tv_text)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_class)
        // notifyAdapter uses views that findView sets inside initView, so this order depends on
        // the request result arriving only after initView has run.
        initData()
        initView()
    }

    private fun initData() {
        // A missing extras bundle gives false, which selects offline mode.
        isVideoMode = intent.extras?.getBoolean("isVideo") ?: false
        loadData()
    }

    private fun initView() {
        findView()
        tvTitle.text = if (isVideoMode) "全部录播" else "全部线下课"
        // Sets the starting visibility from what classList holds now; notifyAdapter repeats this
        // whenever results arrive.
        tvNoData.visibility = if (classList.isEmpty()) View.VISIBLE else View.GONE
        rvAllClass.visibility = if (classList.isEmpty()) View.GONE else View.VISIBLE
        if (isVideoMode) {
            // The decoration is given 2 to match the grid's span count of 2, with a spacing value
            // of 50.
            rvAllClass.addItemDecoration(GridSpacingItemDecoration(2, 50, false))
            rvAllClass.layoutManager = GridLayoutManager(this, 2)
            rvAllClass.adapter = videoClassAdp
        } else {
            rvAllClass.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rvAllClass.adapter = offlineClassAdp
        }
        ivBack.setOnClickListener { finish() }
        btnSearch.setOnClickListener { loadData() }
        // Reset clears the keyword and the city but keeps the chosen province and its city list.
        btnReset.setOnClickListener {
            etSearch?.setText("")
            spiCity.setSelection(0)
            selectedCity = null
            loadData()
        }
        // Requested last, after findView, because setSpi writes to both spinners when the
        // provinces arrive.
        loadProvince()
    }


    /**
     * Reruns the class query; the request gets this activity itself, so it is built from the
     * activity rather than from fixed arguments.
     */
    private fun loadData() {
        lifecycleScope.launch {
            val httpResult = httpApi.httpRequest(AllVideoOrOfflineClassActivityLoadDataRstClosure1x1(this@AllVideoOrOfflineClassActivity))
            if (httpResult.isSuccess()) {
                // On success with a body, the list is cleared even if the body's list is null,
                // which leaves it empty. On failure, the old contents stay and nothing is
                // refreshed.
                httpResult.getOrNull()?.let { result ->
                    classList.clear()
                    result.list?.let { classList.addAll(it) }
                }
                notifyAdapter()
            }
        }
    }



    /*
    视频课adp
     */
    inner class VideoClassAdp : RecyclerView.Adapter<VideoClassAdp.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): VH {
            return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_show_class, parent, false))
        }

        /**
         * Fills one grid card from the class at position i of the shared list.
         */
        override fun onBindViewHolder(holder: VH, i: Int) {
            val classInfo = classList[i]
            loadPicToGlide(holder.imgCover, classInfo.classImgUrl)
            holder.tvClassName.text = classInfo.className
            holder.tvJoinPeopleNum.text = classInfo.playCount.toString()
            holder.tvCity.text = classInfo.cityName
            holder.tvSchool.text = classInfo.companyName
            // Price rule: null or "0" shows the free label; any other string gets the currency
            // suffix, so "30" shows "30元".
            if (classInfo.free != null && classInfo.free != "0") {
                holder.tvMoney.text = classInfo.free + "元"
            } else {
                holder.tvMoney.text = "免费"
            }

            // The click reads classList[i] when it happens, not when it is bound, and opens the
            // video screen with "from" set to 0.
            holder.itemCard.setOnClickListener {
                val classIntent = Intent(this@AllVideoOrOfflineClassActivity, VideoMainActivity::class.java)
                classIntent.putExtra("classBean", classList[i])
                classIntent.putExtra("from", 0)
                startActivity(classIntent)
            }

        }

        override fun getItemCount(): Int {
            return classList.size
        }


        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val imgCover: ImageView = itemView.findViewById(R.id.imgCover)
            val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
            val tvClassName: TextView = itemView.findViewById(R.id.tvClassName)
            val tvJoinPeopleNum: TextView = itemView.findViewById(R.id.tvJoinPeopleNum)
            val tvCity: TextView = itemView.findViewById(R.id.tv_city)
            val tvSchool: TextView = itemView.findViewById(R.id.tv_school)
            val itemCard: CardView = itemView.findViewById(R.id.item_card)
        }
    }

    /*
  线下课adp
   */
    inner class OfflineClassAdp : RecyclerView.Adapter<OfflineClassAdp.VH>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): VH {
            return VH(LayoutInflater.from(parent.context).inflate(R.layout.item_show_offline_class, parent, false))
        }

        /**
         * Fills one offline-class row, prefixing most fields with a label.
         */
        override fun onBindViewHolder(holder: VH, i: Int) {
            val classInfo = classList[i]
            holder.tvSubjectName.text = "" + classInfo.subjectName
            holder.tvClassName.text = classInfo.className
            holder.tvPeopleNum.text = "额定人数:" + classInfo.setPlayCount
            holder.tvJoinPeopleNum.text = "已参与人数:" + classInfo.playCount
            // Keeps only the text before the first space, so a value "A B" shows "A".
            holder.tvPublishTime.text = "发布时间:" + classInfo.gmtCreate?.split(" ")?.get(0)
            holder.tvStartClassTime.text = "开班日期:" + classInfo.startDate
            holder.tvClassKeepTime.text = "培训时长:" + classInfo.howLong
            holder.tvPublisherName.text = classInfo.nickName
            holder.tvCity.text = "城市:" + classInfo.cityName
            holder.tvSchool.text = "院校:" + classInfo.companyName

            // Glide is given the row's ImageView, so the load follows that view's lifecycle.
            Glide.with(holder.ivHead)
                .load(classInfo.head)
                .into(holder.ivHead)

            holder.tvMoney.apply {
                if (classInfo.free != null && classInfo.free != "0") {
                    text = classInfo.free + "元"
                } else {
                    text = "免费"
                }
            }

            // Sends the bean along with its id and name as separate extras to the class details
            // screen.
            holder.itemCard.setOnClickListener {
                val classIntent = Intent(this@AllVideoOrOfflineClassActivity, ClassDetailsActivity::class.java)
                val bean = classList[i]
                classIntent.putExtra("classBean", bean)
                classIntent.putExtra("classId", bean.id)
                classIntent.putExtra("className", bean.className)
                startActivity(classIntent)
            }

        }

        override fun getItemCount(): Int {
            return classList.size
        }


        inner class VH(v: View) : RecyclerView.ViewHolder(v) {
            val tvSubjectName: TextView = itemView.findViewById(R.id.tvSubjectName)
            val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
            val tvClassName: TextView = itemView.findViewById(R.id.tvClassName)
            val tvStartClassTime: TextView = itemView.findViewById(R.id.tvClassStartDate)
            val tvClassKeepTime: TextView = itemView.findViewById(R.id.tvClassKeepTime)
            val tvPeopleNum: TextView = itemView.findViewById(R.id.tvPeopleNum)
            val tvJoinPeopleNum: TextView = itemView.findViewById(R.id.tvJoinPeopleNum)
            val tvPublishTime: TextView = itemView.findViewById(R.id.tvPublishTime)
            val tvPublisherName: TextView = itemView.findViewById(R.id.tv_publisher_name)
            val tvSchool: TextView = itemView.findViewById(R.id.tvSchool)
            val tvCity: TextView = itemView.findViewById(R.id.tvCity)
            val ivHead: AppCompatImageView = itemView.findViewById(R.id.iv_head)
            val itemCard: CardView = itemView.findViewById(R.id.item_card)

        }
    }

    /**
     * Refreshes only the adapter for the current mode, because only that adapter is attached; then
     * it toggles between the list and the no-data text.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAdapter() {
        if (isVideoMode) {
            videoClassAdp.notifyDataSetChanged()
        } else {
            offlineClassAdp.notifyDataSetChanged()
        }
        tvNoData.visibility = if (classList.isEmpty()) View.VISIBLE else View.GONE
        rvAllClass.visibility = if (classList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun findView() {
        tvTitle = findViewById(R.id.tv_title)
        tvNoData = findViewById(R.id.tv_no_data)
        spiProvince = findViewById(R.id.spi_province)
        spiCity = findViewById(R.id.spi_city)
        etSearch = findViewById(R.id.et_search)
        btnSearch = findViewById(R.id.btn_search)
        btnCitySearch = findViewById(R.id.btn_city_search)
        // Hidden as soon as it is found, and it never gets a click listener.
        btnCitySearch.visibility = View.GONE
        btnReset = findViewById(R.id.btn_reset)
        ivBack = findViewById(R.id.iv_back)
        rvAllClass = findViewById(R.id.rvAllClass)
    }



}
