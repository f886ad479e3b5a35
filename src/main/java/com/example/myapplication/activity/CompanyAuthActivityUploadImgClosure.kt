/*
 * Retrofit callback for one company-auth image upload: on success it stores the returned data in
 * the CompanyAuthActivity field chosen by flag and calls uploadCompanyAuthInfo again; on failure
 * it shows a toast and clears isAuthing.
 */
package com.example.myapplication.activity

import com.example.myapplication.bean.UploadImageBean
import com.example.myapplication.utils.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompanyAuthActivityUploadImgClosure(
    val flag: Int,
    val activity: CompanyAuthActivity
) : Callback<UploadImageBean> {

    override fun onResponse(call: Call<UploadImageBean>, response: Response<UploadImageBean>) {
        println("xyz response upload img:" + response.body())
        val body = response.body()
        if (body != null && body.code == 1) {
            // Flag 0, 1 and 2 select companyImgoneStr, companyA and companyB; any other flag
            // stores nothing but still goes on to uploadCompanyAuthInfo.
            if (flag == 0) {
                activity.companyImgoneStr = body.data
            } else if (flag == 1) {
                activity.companyA = body.data
            } else if (flag == 2) {
                activity.companyB = body.data
            }
            activity.uploadCompanyAuthInfo()
            return
        }
        // Reached for a null body or any code other than 1, giving the same result as a network
        // failure in onFailure.
        ToastUtil.show("认证失败，请重新认证")
        activity.isAuthing = false
    }

    override fun onFailure(call: Call<UploadImageBean>, t: Throwable) {
        ToastUtil.show("认证失败，请重新认证")
        activity.isAuthing = false
    }
}
