/*
 * Lets the user change their avatar and nickname and save both to the server. A picked image and a
 * nickname returned from another screen wait in fields until confirm is pressed. Confirm first
 * uploads the avatar, if one was picked, through a callback-based Retrofit call. It then sends the
 * nickname and avatar URL together in one update request from a coroutine. The loading view stays
 * visible and confirm stays disabled until an end path resets them, and only a successful update
 * writes the new values into the shared login info.
 */
package com.example.myapplication.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.example.YKTApplication
import com.example.myapplication.R
import com.example.myapplication.base.BaseActivity
import com.example.myapplication.bean.UpdateUserForm
import com.example.myapplication.bean.UploadImageBean
import com.example.myapplication.dialog.PermissionDialog
import com.example.myapplication.net.http.HttpApi
import com.example.myapplication.utils.RetrofitUtil
import com.example.myapplication.view.ITextView
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class PersonInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_person_info

    private lateinit var tvNickname: TextView
    private lateinit var ivAvatar: ImageView
    private lateinit var llLoading: LinearLayout
    private lateinit var tvConfirm: ITextView
    /**
     * Set only from the image grid's result. Null or empty means no new avatar, so confirm skips
     * the upload.
     */
    private var avatarList: ArrayList<ImageItem>? = null
    /**
     * Starts from the logged-in user's values, so an update sent without changes keeps the current
     * name and avatar.
     */
    private var newNickname = YKTApplication.loginInfo.nickname
    /**
     * Replaced by the upload response's data once an upload succeeds. The update form sends this
     * value as the head.
     */
    private var avatarUrl = YKTApplication.loginInfo.head

    override fun initView() {
        setMidTitle("个人信息")

        tvNickname = findViewById(R.id.tv_nickname)
        ivAvatar = findViewById(R.id.iv_avatar)
        llLoading = findViewById(R.id.ll_loading)
        tvConfirm = findViewById(R.id.tv_confirm)


        newNickname?.run {
            tvNickname.text = this
        }
        // Only a non-empty URL is handed to Glide; null or empty leaves the avatar view as laid
        // out.
        avatarUrl?.run {
            val length = length
            if (isNotEmpty() && length > 0) {
                val requestManager =
                    Glide.with(this@PersonInfoActivity)
                requestManager
                    .load(this)
                    .into(ivAvatar)
            }

        }

        // 图片选择器
        val imagePicker = ImagePicker.getInstance()
        // Configures the shared picker singleton that the grid activity started below uses. The
        // settings allow one image and no cropping.
        imagePicker.imageLoader = PersonalAuth.MyImageLoader()   //设置图片加载器
        imagePicker.isShowCamera = true  //显示拍照按钮
        imagePicker.isCrop = false       //不裁剪
        imagePicker.isSaveRectangle = true //是否按矩形区域保存
        imagePicker.selectLimit = 1    //选中数量限制
        imagePicker.style = CropImageView.Style.RECTANGLE  //裁剪框的形状
        imagePicker.focusWidth = 800   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.focusHeight = 800  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.outPutX = 1000 //保存文件的宽度。单位像素
        imagePicker.outPutY = 1000 //保存文件的高度。单位像素


        // 选头像
        findViewById<LinearLayout>(R.id.ll_avatar).setOnClickListener {
            // Without read permission a dialog is shown first. It is given NoOpAction and a block
            // that starts the same grid as the granted branch, with request code 1000.
            if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                val dialog = PermissionDialog(
                    NoOpAction,
                    {
                        val intent: Intent = Intent(this@PersonInfoActivity
                            , ImageGridActivity::class.java)
                        startActivityForResult(intent, 1000)
                    }
                )
                dialog.showNow(supportFragmentManager, "PermissionDialog")

            } else {
                val intent: Intent = Intent(this@PersonInfoActivity
                    , ImageGridActivity::class.java)
                startActivityForResult(intent, 1000)
            }

        }

        // 修改昵称
        findViewById<LinearLayout>(R.id.ll_nickname).setOnClickListener {
            // Request code 100 is matched in onActivityResult, where a RESULT_OK reply carries the
            // new name under "nickname".
            startActivityForResult(
                Intent(
                    this@PersonInfoActivity
                    , UpdateNicknameActivity::class.java
                ), 100
            )

        }
        tvConfirm.setOnClickListener {
            upload()
        }
    }


    /**
     * Resolved lazily through Koin on first use, which happens inside updatePersonInfo.
     */
    private val httpApi: HttpApi by inject(HttpApi::class.java)
    /**
     * Shows loading and disables confirm so a second tap cannot start another save while this one
     * runs. Every end path below turns both back.
     */
    private fun upload() {
        llLoading.visibility = View.VISIBLE
        tvConfirm.isEnabled = false
        avatarList?.run {
            // With a picked image, the upload callback takes over and calls updatePersonInfo on
            // success. The return at the end of this block keeps the plain update below from also
            // running.
            if (isNotEmpty()) {
                // Only the first item is sent, matching the picker's selection limit of one.
                val file = File(get(0).path);

                val requestFile: RequestBody = file.asRequestBody(
                    "image/*".toMediaType()
                )


                // MultipartBody.Part is used to send also the actual file name
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("imgFile", file.name, requestFile)

                val call: Call<UploadImageBean> =
                    RetrofitUtil.apiService().uploadImg(part)

                call.enqueue(object : Callback<UploadImageBean> {
                    override fun onResponse(
                        call: Call<UploadImageBean>,
                        response: Response<UploadImageBean>,
                    ) {
                        println("上传头像" + response.body())
                        response.body()?.run {
                            // Code 1 is the only success case. Anything else, including a null
                            // body, falls through to the failure toast and re-enables the button
                            // without sending the nickname.
                            if (this.code == 1) {
                                avatarUrl = data
                                updatePersonInfo()


                                // Leaves onResponse so the failure handling below is skipped.
                                // Loading stays on until updatePersonInfo finishes.
                                return
                            }
                        }
                        Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show()

                        llLoading.visibility = View.GONE
                        tvConfirm.isEnabled = true
                    }

                    override fun onFailure(
                        call: Call<UploadImageBean>,
                        t: Throwable,
                    ) {
                        llLoading.visibility = View.GONE
                        tvConfirm.isEnabled = true
                        Toast.makeText(mContext, "头像上传失败", Toast.LENGTH_SHORT).show()
                    }
                })
                return
            }
        }
        // Reached when no image was picked, so only the nickname and the existing avatar URL are
        // sent.
        updatePersonInfo()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image grid replies with result code 1004 rather than RESULT_OK, so this branch
        // checks that code together with request code 1000.
        if (resultCode == 1004 && data != null && requestCode == 1000) {
            avatarList =
                data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?

            avatarList?.run {


                val imagePicker = ImagePicker.getInstance()
                // Previews the picked image locally before any upload. The non-null assertion
                // relies on the loader set in initView.
                imagePicker.imageLoader!!.displayImage(
                    this@PersonInfoActivity,
                    this[0].path,
                    ivAvatar,
                    0,
                    0
                )

            }


        }
        // Handles screens that reply RESULT_OK. Code 100 is the nickname screen; for 188 the first
        // path is only logged.
        if (resultCode == RESULT_OK) {

            when (requestCode) {
                100 -> {
                    // Relies on the nickname screen returning an intent with RESULT_OK. A missing
                    // "nickname" extra sets both the text and the field to null.
                    val nickname = data!!.getStringExtra("nickname")
                    tvNickname.text = nickname
                    newNickname = nickname

                }
                188 -> {
                    val list = data!!.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                    if (list.size > 0) {
                        val path = list[0].path
                        LogUtils.i(path)
                    }

                }
            }

        }
    }

    /**
     * Returns true only when the permission is already granted; it never requests the permission.
     */
    private fun checkPermission(permission: String): Boolean {
        val result = ContextCompat.checkSelfPermission(this, permission)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun updatePersonInfo() {

        // A null nickname or avatar becomes an empty string, and double quotes are stripped from
        // the avatar URL before sending.
        val form =
            UpdateUserForm(YKTApplication.loginInfo.id, newNickname ?: "", avatarUrl?.run {
                this.replace("\"", "")
            }?:"")

        // The coroutine is tied to the activity's lifecycle and runs on the main dispatcher, which
        // lets the result handling touch views directly.
        lifecycleScope.launch {
            val result = httpApi.httpRequest { this.updatePersonInfo(form) }

            if(result.isSuccess()){
                Toast.makeText(mContext, "更新成功", Toast.LENGTH_SHORT).show()
                llLoading.visibility = View.GONE
                tvConfirm.isEnabled = true
                // Shared login info changes only after the server accepts the update, and it takes
                // the exact values that were sent.
                YKTApplication.loginInfo.head = form.head
                YKTApplication.loginInfo.nickname = form.nickname

            }else{
                Toast.makeText(mContext, "更新失败", Toast.LENGTH_SHORT).show()
                llLoading.visibility = View.GONE
                tvConfirm.isEnabled = true

            }
        }

    }

}
