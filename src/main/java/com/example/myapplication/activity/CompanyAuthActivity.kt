/*
 * Gathers contact details, company text fields, a province and city, and three images, then
 * submits them together as one verification form. onCreate binds the views, fills the contact
 * fields from YKTApplication.selectedAuthItem, configures the shared ImagePicker and starts the
 * province load, whose coroutine attaches the spinner adapters and listeners. Each image view
 * opens ImageGridActivity with its own request code, and onActivityResult stores the returned list
 * for that slot. submitData validates every input, sets isAuthing and starts three separate image
 * uploads. uploadCompanyAuthInfo sends the form only when all three image strings are non-empty,
 * and its callbacks clear isAuthing.
 */
package com.example.myapplication.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.bean.AuthPersonalBean
import com.example.myapplication.dialog.PermissionDialog
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.utils.ToastUtil
import com.example.myapplication.utils.UIUtils
import com.example.myapplication.utils.Utils
import com.example.myapplication.view.SelectDialog
import com.example.video.bean.City
import com.example.video.bean.Province
import com.example.video.ui.AllVideoOrOfflineClassActivity
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompanyAuthActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Image strings for the three slots; submitData resets them to empty before uploading, and
     * uploadCompanyAuthInfo refuses to send while any of them is empty.
     */
    var companyImgoneStr: String? = null
    var companyA: String? = null
    var companyB: String? = null

    /**
     * Set by submitData before the uploads start and cleared only in the form request's callbacks,
     * so a second tap on submit in between shows a toast instead of uploading again.
     */
    var isAuthing = false

    /**
     * weiXin, qq and identityCard hold trimmed values captured by submitData and read later by
     * uploadCompanyAuthInfo, so edits made after tapping submit are not sent.
     */
    private var weiXin: String? = null

    private var qq: String? = null

    private var identityCard: String? = null

    private lateinit var spiProvince: Spinner
    private lateinit var spiCity: Spinner
    /**
     * Replaced as a whole by loadProvince; a failed request leaves it empty, and the province
     * spinner then has no entries.
     */
    private var provinceList: List<Province> = ArrayList()
    /**
     * Rebuilt by loadCity with a placeholder at index 0, so real cities start at index 1.
     */
    private var cityList: ArrayList<City> = ArrayList()
    private var selectedProvince: Province? = null
    private var selectedCity: City? = null

    /**
     * Captured from the company EditTexts by submitData and sent unchanged in the form.
     */
    private var companyNameStr: String? = null
    private var companyNumStr: String? = null
    private var ownerStr: String? = null
    private var companyAddressStr: String? = null
    private var companyInfoStr: String? = null
    /**
     * Lists returned by the picker for each slot; only the first item is displayed and uploaded,
     * which matches the selectLimit of 1.
     */
    var companyImgoneList: ArrayList<ImageItem>? = null
    var companyImgAList: ArrayList<ImageItem>? = null
    var companyImgBList: ArrayList<ImageItem>? = null
    /**
     * Created on first access under a lock; the first access is the province request started from
     * onCreate.
     */
    private val httpApi: HttpApi by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CompanyAuthActivitySpecialInlinedInjectDefaultClosure(this, null, null)
    )
    /**
     * Positions map straight into provinceList, and getItem returns the position itself rather
     * than a Province. Recycled rows keep their TvVH in the view tag, so only new rows are
     * inflated.
     */
    private val spiProvinceAdp = object : BaseAdapter() {
        override fun getCount(): Int {
            return provinceList.size
        }

        override fun getItem(p0: Int): Int {
            return p0
        }

        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        override fun getView(index: Int, p1: View?, p2: ViewGroup?): View {
            val c = if (p1 == null) {
                val y = LayoutInflater.from(this@CompanyAuthActivity).inflate(com.example.video.R.layout.item_textview, null)
                val x = AllVideoOrOfflineClassActivity.TvVH(y)
                y.tag = x
                x
            } else p1.tag as AllVideoOrOfflineClassActivity.TvVH
            c.tvText!!.text = provinceList[index].provinceName
            return c.v
        }
    }

    /**
     * Same row pattern over cityList. getCount and getView read the cityList field on every call,
     * so reassigning that field in loadCity takes effect once notifyDataSetChanged runs.
     */
    val spiCityAdp: BaseAdapter = object : BaseAdapter() {
        override fun getCount(): Int {
            return cityList.size
        }

        override fun getItem(p0: Int): Int {
            return p0
        }

        override fun getItemId(p0: Int): Long {
            return p0.toLong()
        }

        override fun getView(index: Int, p1: View?, p2: ViewGroup?): View {
            val c = if (p1 == null) {
                val y = LayoutInflater.from(this@CompanyAuthActivity).inflate(com.example.video.R.layout.item_textview, null)
                val x = AllVideoOrOfflineClassActivity.TvVH(y)
                y.tag = x
                x
            } else p1.tag as AllVideoOrOfflineClassActivity.TvVH
            c.tvText!!.text = cityList[index].cityName
            return c.v
        }
    }

    lateinit var tips: TextView

    lateinit var companyName: EditText
    lateinit var companyNum: EditText
    lateinit var owner: EditText
    lateinit var companyAddress: EditText
    lateinit var companyInfo: EditText
    lateinit var companyImgone: ImageView
    lateinit var companyImgA: ImageView
    lateinit var companyImgB: ImageView
    lateinit var etWeiXin: EditText
    lateinit var etQQ: EditText
    lateinit var etIdentityCard: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_auth)

        tips = findViewById<TextView>(R.id.tips)


        companyName = findViewById<EditText>(R.id.companyName)
        companyNum = findViewById<EditText>(R.id.companyNum)
        spiProvince = findViewById(R.id.spi_province)
        spiCity = findViewById(R.id.spi_city)
        owner = findViewById<EditText>(R.id.owner)
        companyAddress = findViewById<EditText>(R.id.companyAddress)
        companyInfo = findViewById<EditText>(R.id.companyInfo)
        companyImgone = findViewById<ImageView>(R.id.companyImgone)
        companyImgA = findViewById<ImageView>(R.id.companyImgA)
        companyImgB = findViewById<ImageView>(R.id.companyImgB)
        // The submit button shares onClick with the three image views, so it also goes through the
        // storage permission check before submitData runs.
        findViewById<View>(R.id.bt_ok)
            .setOnClickListener(this)

        companyImgone.setOnClickListener(this)
        companyImgA.setOnClickListener(this)
        companyImgB.setOnClickListener(this)

        etWeiXin = findViewById<EditText>(R.id.etWeiXin)
        etQQ = findViewById<EditText>(R.id.etQQ)
        etIdentityCard = findViewById<EditText>(R.id.etIdentityCard)


        /**
         * 回显已有的个人资料
         */
        YKTApplication.selectedAuthItem?.apply {
            etWeiXin.setText(contactWx)
            etQQ.setText(contactQq)
            etIdentityCard.setText(idCard)
        }

        //图片选择的选项设置
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = PersonalAuth.MyImageLoader() //设置需要的图片容器

        // Even with multi-select and a limit of one, the picker returns a list, which
        // onActivityResult reads as an ArrayList.
        imagePicker.isMultiMode = true //设置多选
        imagePicker.isShowCamera = false //不显示摄像头
        imagePicker.isCrop = true
        imagePicker.selectLimit = 1 // 设置最大选择张数
        imagePicker.style = CropImageView.Style.RECTANGLE // 设置裁剪框样式
        imagePicker.outPutX = 800 // 设置裁剪图片的宽
        imagePicker.outPutY = 800 // 设置裁剪图片的高
        imagePicker.focusWidth = 1000 // 设置裁剪框的宽
        imagePicker.focusHeight = 1000 // 设置裁剪框的高

        // Runs asynchronously; the spinners get no adapters until the province request has
        // completed.
        loadProvince()


    }

    /**
     * 检查是否已授予权限
     */
    private fun checkPermission(permission: String): Boolean {
        val permission = ContextCompat.checkSelfPermission(this, permission)
        return permission == PackageManager.PERMISSION_GRANTED
    }

    override fun onClick(v: View) {
        // Without read permission, PermissionDialog is shown and the click continues through
        // goPhoto from its second callback; with permission, the click goes straight to goPhoto.
        if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionDialog({ }, { goPhoto(v) }).showNow(supportFragmentManager, "PermissionDialog")
        } else {
            goPhoto(v)
        }
    }

    private fun goPhoto(view: View) {
        val intent = Intent(this@CompanyAuthActivity, ImageGridActivity::class.java)
        // Request codes 1000, 1001 and 1002 tie each picker launch to companyImgone, companyImgA
        // and companyImgB, and onActivityResult uses the code to choose the slot.
        when (view.id) {
            R.id.bt_ok -> {
                submitData()
            }
            R.id.companyImgone -> {
                startActivityForResult(intent, 1000)
            }
            R.id.companyImgA -> {
                startActivityForResult(intent, 1001)
            }
            R.id.companyImgB -> {
                startActivityForResult(intent, 1002)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with resultCode 1004 are handled; any other code, such as a cancel, leaves
        // the stored lists and images unchanged.
        if (resultCode == 1004){
            if (data != null && requestCode == 1000) {
                // A missing extra returns early and keeps the previous list; otherwise the first
                // item's path is drawn into the matching ImageView.
                companyImgoneList = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>? ?: return
                ImagePicker.getInstance().imageLoader.displayImage(this@CompanyAuthActivity, companyImgoneList!![0].path, companyImgone, 0, 0)
            }else if (data != null && requestCode == 1001) {
                companyImgAList = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>? ?: return
                ImagePicker.getInstance().imageLoader.displayImage(this@CompanyAuthActivity, companyImgAList!![0].path, companyImgA, 0, 0)
            }else if (data != null && requestCode == 1002) {
                companyImgBList = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>? ?: return
                ImagePicker.getInstance().imageLoader.displayImage(this@CompanyAuthActivity, companyImgBList!![0].path, companyImgB, 0, 0)
            }
        }
    }

    /**
     * Called from loadProvince after provinceList is filled, so the adapters never read a list
     * that is still loading.
     */
    private fun setSpi() {
        spiProvince.adapter = spiProvinceAdp
        spiCity.adapter = spiCityAdp
        spiProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                index: Int,
                p3: Long
            ) {
                spiProvince.setSelection(index)
                selectedProvince = provinceList[index]
                // Each province change reloads the cities, which also resets the city spinner to
                // the placeholder at index 0.
                loadCity(selectedProvince!!.provinceId)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

        spiCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                index: Int,
                p3: Long
            ) {
                // Index 0 is the placeholder inserted by loadCity, so choosing it clears
                // selectedCity, and submitData will then ask for a city.
                if (index == 0) {
                    selectedCity = null
                } else {

                    spiCity.setSelection(index)
                    selectedCity = cityList[index]
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
    }
    /**
     * 提交审核之前的判断
     */
    private fun submitData() {
        // Checks run in order: contact fields, company fields, the three image lists, the city,
        // then isAuthing. The first failure shows a toast and returns without changing the flag.
        weiXin = etWeiXin.text!!.trim().toString()


        qq = etQQ.text!!.trim().toString()


        identityCard = etIdentityCard.text!!.trim().toString()
        if (TextUtils.isEmpty(weiXin) || TextUtils.isEmpty(qq) || TextUtils.isEmpty(identityCard)) {
            UIUtils.showToast("请输入微信号、QQ号、或者身份证号")
            return
        }

        companyNameStr = companyName.text!!.trim().toString()
        companyNumStr = companyNum.text!!.trim().toString()
        ownerStr = owner.text!!.trim().toString()
        companyAddressStr = companyAddress.text!!.trim().toString()
        companyInfoStr = companyInfo.text!!.trim().toString()
        if (TextUtils.isEmpty(companyNameStr) || TextUtils.isEmpty(companyNumStr) || TextUtils.isEmpty(
                ownerStr
            ) || TextUtils.isEmpty(companyAddressStr) || TextUtils.isEmpty(companyInfoStr)
        ) {
            UIUtils.showToast("请输入公司信息，否则不能进行认证")
            return
        }


        // Null and empty lists are both rejected, because uploadImg reads index 0 of each list.
        if (companyImgoneList == null || companyImgAList == null || companyImgBList == null || companyImgoneList!!.size == 0 || companyImgAList!!.size == 0 || companyImgBList!!.size == 0
        ) {
            UIUtils.showToast("请上传公司相关证件照，否则不能进行认证")
            return
        }
        if (selectedCity == null) {
            UIUtils.showToast("请选择所在城市")
            return
        }
        if (isAuthing) {
            UIUtils.showToast("正在进行认证，请稍后...")
            return
        }
        // Set before any request is made, so a quick second tap is caught by the check above.
        isAuthing = true
        // Clearing the three strings first means the non-empty check in uploadCompanyAuthInfo
        // cannot pass on values left from an earlier attempt.
        companyImgoneStr = ""
        companyA = ""
        companyB = ""
        // The three uploads are enqueued at once, and pos 0, 1 and 2 name the slot for the
        // callback. The order in which they complete is not fixed.
        uploadImg(companyImgoneList!!, 0)
        uploadImg(companyImgAList!!, 1)
        uploadImg(companyImgBList!!, 2)
    }
    private fun loadCity(provinceId: Int) {
        // A failed request or a null list gives an empty list, which still receives the
        // placeholder, so after this block the city spinner always has at least index 0.
        lifecycleScope.launch(Dispatchers.Main) {

            cityList = httpApi.httpRequest(
                LoadCityCoroutine(provinceId)
            ).getOrNull()?.list ?: ArrayList()
            // Inserted at the front, so spinner index 0 is always this entry, and selecting it
            // clears selectedCity.
            cityList.add(0, City(null, -1, "", "请选择"))
            spiCityAdp.notifyDataSetChanged()
            spiCity.setSelection(0)
        }
    }

    private fun loadProvince() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Falls back to an empty list on failure; setSpi still runs, so the spinners get
            // adapters either way.
            provinceList = httpApi.httpRequest(
                LoadProvinceCoroutine()
            ).getOrNull()?.list ?: emptyList()
            setSpi()
        }
    }

    private fun uploadImg(uriS: ArrayList<ImageItem>, pos: Int) {
        // Only the first picked image is sent; the file at its path is streamed as the imgFile
        // multipart field under its own file name.
        val imgFile = File(uriS[0].path)
        // 创建 RequestBody，用于封装构建RequestBody
        val requestFile: RequestBody = imgFile.asRequestBody("image/*".toMediaType())
        // MultipartBody.Part，key 为 imgFile，文件名用 file 的 name
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("imgFile", imgFile.name, requestFile)
        // The callback receives pos and this activity; uploadImg itself returns as soon as the
        // request is enqueued.
        RetrofitUtil.apiService().uploadImg(body)
            .enqueue(
                CompanyAuthActivityUploadImgClosure(
                    pos,
                    this
                )
            )
    }
    /**
     * Returns without sending until all three image strings are non-empty. For example, if
     * companyImgoneStr and companyA are set but companyB is still the empty string left by
     * submitData, the call only logs and returns.
     */
    fun uploadCompanyAuthInfo() {

       if(TextUtils.isEmpty(companyImgoneStr) || TextUtils.isEmpty(companyA) || TextUtils.isEmpty(companyB)){

           System.out.println("dev companyImgoneStr:" + companyImgoneStr + " companyA :" + companyA + " companyB :" + companyB)
           return;
       }
        // The form combines values captured in submitData with the login id and the personal
        // images from YKTApplication.selectedAuthItem. The personal images are put in as null when
        // no item is selected.
        val map: MutableMap<String, String?> = HashMap()
        map["authType"] = "1"
        map["contactWx"] = weiXin
        map["contactQq"] = qq
        map["idCard"] = identityCard
        map["userId"] = YKTApplication.loginInfo.id.toString()+ ""
        map["pepleImgA"] = YKTApplication.selectedAuthItem?.pepleImgA


        map["pepleImgB"] = YKTApplication.selectedAuthItem?.pepleImgB
        map["companyImgA"] = companyA
        map["companyImgB"] = companyB
        map["companyImgone"] = companyImgoneStr
        map["companyInfo"] = companyInfoStr
        map["companyName"] = companyNameStr


        map["companyNum"] = companyNumStr
        map["companyType"] = 0.toString() + ""
        map["companyAddress"] = companyAddressStr
        map["owner"] = ownerStr
        map["cityId"] = selectedCity!!.id.toString()
        map["cityName"] = selectedCity!!.cityName
        val requestBody: RequestBody = Utils.getRequestBody(map)

        val service = RetrofitUtil.apiService()
        service.uploadPersonalAuthInfo(Utils.getRequestBody(map))
            .enqueue(object : Callback<AuthPersonalBean?> {
                override fun onResponse(
                    call: Call<AuthPersonalBean?>,
                    response: Response<AuthPersonalBean?>
                ) {

                    val m = response.body()

                    // Success needs a non-null body with code 1. In that case the flag is cleared,
                    // the screen finishes and SelectDialog.hideAuth(1) runs before returning.
                    if (m != null) {
                        val mBean: AuthPersonalBean = m
                        if (mBean.code == 1) {
                            ToastUtil.show("认证成功")
                            isAuthing = false
                            finish()
                            SelectDialog.hideAuth(1)
                            return
                        }
                    }
                    // A null body, any other code and a network failure all show the same retry
                    // toast and clear isAuthing, so the user can submit again.
                    ToastUtil.show("认证失败，请重新认证")
                    isAuthing = false
                }

                override fun onFailure(call: Call<AuthPersonalBean?>, t: Throwable) {
                    ToastUtil.show("认证失败，请重新认证")
                    isAuthing = false
                }
            })
    }
}
