/*
 * Declares the server endpoints as Retrofit suspend functions, each returning the HttpResp reply
 * around its payload type. HttpApi creates the implementation, and callers run these methods
 * inside httpRequest's block, which unwraps the reply. Every path begins with "/", so Retrofit
 * resolves it against the host of BASE_URL and drops any path part that BASE_URL has. GET
 * arguments go into the query string, and POST bodies are turned into JSON by the Gson converter.
 */
package com.example.myapplication.net.http

import com.example.myapplication.bean.BoughtSubjectsBean
import com.example.myapplication.bean.BuyAppClassDetails
import com.example.myapplication.bean.ClassOrderListBean
import com.example.myapplication.bean.GenClassOrderWechatPayForm
import com.example.myapplication.bean.GenOrderBeanWechatPay
import com.example.myapplication.bean.GenOrderDetailsBean
import com.example.myapplication.bean.ProfessionListBean
import com.example.myapplication.bean.SubjectProductListBean
import com.example.myapplication.bean.UpdateUserForm
import com.example.myapplication.bean.WechatOrderResult
import com.example.video.bean.CityDataBean
import com.example.video.bean.ClassListBean
import com.example.video.bean.ProvinceDataBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface HttpService {
    /**
     * Retrofit leaves out null query values, so getClassList() with its defaults requests
     * /appClass/list?classType=0 only.
     */
    @GET("/appClass/list")
    suspend fun getClassList(
        @Query("classType") classType: Int? = 0,
        @Query("className") className: String?=null,
        @Query("cityId") cityId: Int?=null
    ): HttpResp<ClassListBean>

    @GET("/pCity/query")
    suspend fun getAllProvince(): HttpResp<ProvinceDataBean>

    /**
     * With the defaults, one call asks for page 1 with up to 200 entries; anything past 200 is not
     * fetched.
     */
    @GET("/tmsProfession/list")
    suspend fun allProfessionList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 200
    ): HttpResp<ProfessionListBean>

    @GET("/pCity/list")
    suspend fun getCityByProvinceId(@Query("provinceId") provinceId: Int):
        HttpResp<CityDataBean>

    /**
     * Only userId and pageSize are sent, with no page number, so the server's default page
     * applies.
     */
    @GET("/appClassOrder/list")
    suspend fun getClassOrderList(
        @Query("userId") userId: Int,
        @Query("pageSize") pageSize: Int = 200
    ): HttpResp<ClassOrderListBean>

    @POST("/appClassOrder/create")
    suspend fun genClassOrderAlipay(
        @Body buyAppClassDetails: BuyAppClassDetails
    ): HttpResp<String>

    @POST("/appClassOrder/checkEnd")
    suspend fun appClassOrderCheckEnd(@Body buyAppClassDetails: BuyAppClassDetails): HttpResp<String>

    /**
     * The payload is typed Any, so Gson builds it as generic maps, lists or primitives, and
     * callers mostly rely on code and errMsg.
     */
    @GET("/umsMove/checkEffective")
    suspend fun checkClassEffective(
        @Query("userId") userId: Int,
        @Query("classId") classId: Int,
    ): HttpResp<Any>


    @POST("/api/ali-pay/trade/page/pay")
    suspend fun genOrderAliPay(
        @Body genOrderDetailsBean: GenOrderDetailsBean
    ): HttpResp<String>

    /**
     * The WeChat order endpoints return a WechatOrderResult object, while the Alipay ones above
     * return a plain String.
     */
    @POST("/app/wx/createQuestionOrder")
    suspend fun genOrderWechatPay(
        @Body genOrderBeanWechatPay: GenOrderBeanWechatPay
    ): HttpResp<WechatOrderResult>

    @POST("/app/wx/createClassOrder")
    suspend fun genClassOrderWechatPay(
        @Body genOrderBeanWechatPay: GenClassOrderWechatPayForm
    ): HttpResp<WechatOrderResult>

    @GET("/system/detail/queryByUserId")
    suspend fun getBoughtSubjectsByUserId(
        @Query("userId") userId: Int
    ): HttpResp<BoughtSubjectsBean>

    @POST("/user/updateInfo")
    suspend fun updatePersonInfo(
        @Body updateUserForm: UpdateUserForm
    ): HttpResp<Any>

    @GET("/tmsProduct/list")
    suspend fun allSubjectProductListInProfession(
        @Query("professionId") professionId: Int,
    ): HttpResp<SubjectProductListBean>

}
