/*
 * Declares the Retrofit contract for the app's backend, one method per HTTP request covering
 * sign-in, the question bank, study history, resumes and certificates, job postings,
 * authentication, courses, collections, notes and error lists. An implementation comes from
 * Retrofit.create, and nothing is sent until a returned Call is executed or enqueued; each Call
 * runs only once, so a retry needs a clone. Most writes take a prebuilt RequestBody, so the caller
 * serializes the JSON itself, and the annotation's Content-type replaces whatever media type that
 * body carried. Query parameters typed int are always put on the URL, while Long, Integer or
 * String parameters that are null are dropped by Retrofit. Paths with a leading slash resolve from
 * the host root and the rest resolve relative to the base URL's path, which yields the same URL
 * only while BASE_URL has no path segment.
 */
package com.example.myapplication.constant;

import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.bean.AuthPersonalBean;
import com.example.myapplication.bean.BannerImageBean;
import com.example.myapplication.bean.BaseListResponse;
import com.example.myapplication.bean.BaseResponse;
import com.example.myapplication.bean.ChapterRealBean;
import com.example.myapplication.bean.ClassInfoBean2;
import com.example.myapplication.bean.CompanyInfo;
import com.example.myapplication.bean.JobInfoBean;
import com.example.myapplication.bean.JobRoot;
import com.example.myapplication.bean.JobRoot2;
import com.example.myapplication.bean.KeMuBean;
import com.example.myapplication.bean.LiveCodeBean;
import com.example.myapplication.bean.LiveCodeResponse;
import com.example.myapplication.bean.LoginResponse;
import com.example.myapplication.bean.MyError;
import com.example.myapplication.bean.MyMessage;
import com.example.myapplication.bean.NoteListBean;
import com.example.myapplication.bean.OtherResponse;
import com.example.myapplication.bean.PageBean;
import com.example.myapplication.bean.PaySuccessOrderDetailsBean;
import com.example.myapplication.bean.PlacardBean;
import com.example.myapplication.bean.QuestionBean;
import com.example.myapplication.bean.QuestionRead;
import com.example.myapplication.bean.QuestionReadBean;
import com.example.myapplication.bean.QuestionReadDetailsBean;
import com.example.myapplication.bean.Response;
import com.example.myapplication.bean.ResumeRoot;
import com.example.myapplication.bean.SmallListBean;
import com.example.myapplication.bean.SmsResponse;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.bean.SubjectNameBean;
import com.example.myapplication.bean.TmsQuestion;
import com.example.myapplication.bean.UploadImageBean;
import com.example.myapplication.bean.UserTokenBean;
import com.example.myapplication.constant.body.CreateNoteBody;
import com.example.myapplication.constant.body.UpdateNoteBody;
import com.example.video.bean.ClassListBean;
import com.example.video.bean.CommonBean;
import com.example.video.bean.MoveListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 接口URL写这里
 */
public interface ApiService {

    //登录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("sso/login")
    Call<UserTokenBean> login(@Body RequestBody body);
    //注册
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("sso/register")
    Call<UserTokenBean> register(@Body RequestBody body);

    //获取短信验证码
    @GET("sso/getAuthCode")
    Call<SmsResponse> getSmsCode( @Query("phone") String phone);

    //通过手机验证码找回密码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("user/forgetPassword")
    Call<UserTokenBean> forgetPassword(@Body RequestBody body);

     //修改密码
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("user/updatePassword")
    Call<BaseResponse> updatePassword(@Body RequestBody body);

    //获取用户信息
    @GET("user/info")
    Call<LoginResponse> userInfo();

    //修改用户信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("user/updateInfo")
    Call<BaseResponse> updateInfo(@Body RequestBody body);

    //获取专题题目
    @GET("/tmsQuestion/all")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<SubjectNameBean> getQuestionList(@Query("subjectId") int subject, @Query("deviceId") String deviceId);

    /*
    * 批量获取题目试题列表
    * */
    @GET("/tmsQuestion/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseListResponse<PageBean<List<Subject>>>> getQuestionListByKeyword(
            @Query("subjectId") int subjectId,
            @Query("keywords") String key
    );

    /*
    * 获取每章节的所有科目
    * */
    @GET("/tmsProfession/all")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<KeMuBean> AllListSubjectList();

    //添加答题记录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/AppStudyHistory/add")
    Call<BaseResponse> addStudyHistory(@Body RequestBody body);
    //删除答题记录
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/AppStudyHistory/delete")
    Call<BaseResponse> stuDelete(@Body RequestBody body);

    //获取答题记录
    @GET("/AppStudyHistory/List")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<OtherResponse> AppStudyHistoryList(
            @Query("userId") String userId);

    //上传图片
    @Multipart
    @POST("upload")
    Call<BaseResponse> releaseNews(@PartMap Map<String, RequestBody> params);

    //上传图片到OSS
    @Multipart
    @POST("/oss/add")
    Call<UploadImageBean> uploadImg(@Part MultipartBody.Part file);

    //添加或更新个人信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appsume/addSume")
    Call<BaseResponse> addSume(@Body RequestBody body);

    //添加证书
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appCertificateController/addCertificate")
    Call<BaseResponse> addCertificate(@Body RequestBody body);

    //查询证书
    @GET("/appCertificateController/getCertificate")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<OtherResponse> getCertificate(
            @Query("userId") String userId);
    //添加等级证书
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appSmallCertificateController/addSmallCertificate")
    Call<BaseResponse> addSmallCertificate(@Body RequestBody body);
    //查询等级证书
    @GET("/appSmallCertificateController/getSmallCertificate")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<OtherResponse> getSmallCertificate(
            @Query("userId") String userId);

    //工作经历
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/AppWorkHistory/addWorkHistory")
    Call<BaseResponse> addWorkHistory(@Body RequestBody body);
    //查询工作经历
    @GET("/AppWorkHistory/getWorkHistory")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<OtherResponse> getWorkHistory(
            @Query("userId") String userId
            );
    //删除工作经历
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/AppWorkHistory/deleteWorkHistory")
    Call<BaseResponse> deleteWorkHistory(@Body RequestBody body);

    //删除证书
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appCertificateController/deleteCertificate")
    Call<BaseResponse> deleteCertificate(@Body RequestBody body);
    //删除等级证书
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appSmallCertificateController/deleteSmallCertificate")
    Call<BaseResponse> deleteSmallCertificate(@Body RequestBody body);

    /**
     * The page size is fixed inside the path, so this request asks for a page size of 1000 and
     * takes no paging arguments; jobList() calls the same endpoint without it, so the server's
     * default page size applies there, and both parse into JobRoot.
     */
    @GET("/appJobInfo/list?pageSize=1000")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<JobRoot> jobLists();
    //发布招聘信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appJobInfo/create")
    Call<BaseResponse> jobInfoCreate(@Body RequestBody body);

    /**
     * The department list is parsed as JobRoot2, the same type jobList3 uses for postings by
     * department, so that one bean has to fit both responses.
     */
    @GET("/appDepartment/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<JobRoot2> jobList2();

    //按部门获取招聘信息列表
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/job/jobList")
    Call<JobRoot2> jobList3(@Body RequestBody body);

    //获取招聘信息列表
    @GET("/appJobInfo/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<JobRoot> jobList();
    //获取招聘信息列表
    @GET("/appJobInfo/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<JobRoot> jobList(
            @Query("creator") String params);
    //删除招聘信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appJobInfo/delete/{id}")
    Call<Object> deleteAppJobInfo(@Path("id") String id,@Body RequestBody body);

    //添加个人信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/userResume/addResume")
    Call<BaseResponse> addResume(@Body RequestBody body);

    //删除个人信息
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appsume/deleteSumeApp")
    Call<Object> deleteSume(@Body RequestBody body);

    //查询个人信息
    @GET("/appsume/selectSume")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResumeRoot> selectSume();

    //查询个人信息
    @GET("/appsume/selectSume")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ResumeRoot> selectSume(
            @Query("userId") String userId
    );

    //获取Banner合计
    @GET("/tmsBanner/all")
    Call<BannerImageBean> getBannerAll();

    //获取公告
    @GET("/tmsNotice/all")
    Call<PlacardBean> getPlacard();

    //发布公告
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("tmsNotice/createNotice")
    Call<BaseResponse> releaseNewsOs(@Body RequestBody body);


    //查询某一个试题列表
    @GET("/tmsQuestionRead/readList")
    Call<QuestionReadBean> getQuestionReadBySmallCategoryId(
            @Query("smallCategoryId") int params
    );

    //按分类获取题目
    @GET("/tmsQuestion/list")
    Call<QuestionBean> getQuestionsBySmallCategoryId(
            @Query("smallCategoryId") int smallCategoryId
    );

    //获取所有章节 以及每一章节的总题目数
    @GET("/tmsBigCategory/listBySubjectId")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<ChapterRealBean> allChapterReal(
            @Query("subjectId") int subjectId,
            @Query("paperType") int paperType
    );

    //获取章节下面的分类
    @GET("/tmsSmallCategory/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<SmallListBean> smallAllChatPter(@Query("bigCategoryId") int bigCategoryId);

    //获取试题详情
    @GET("/tmsReadQuestion/list")
    Call<QuestionReadDetailsBean> getQuestionReadDetailsByQuestionReadId(
            @Query("readId") int params
    );

    /**
     * Despite its name this fetches one item: the string goes out as the id query of selectOne,
     * and the reply is parsed through the generic Response wrapper around a single QuestionRead.
     */
    @GET("/tmsQuestionRead/selectOne")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<Response<QuestionRead>> getQuestionReadList(
            @Query("id") String params
    );

    //查看自己已经认证的
    @GET("/appAuth/queryByPage")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<AuthBean> getAuthResult(
            @Query("authType") String authtype,
            @Query("userId") String userId
    );

    //查看所有已经认证的
    @GET("/appAuth/queryByPage")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<AuthBean> getAuthResult1(
            @Query("authType") String authType,
            @Query("companyName") String companyName
    );

    //个人实名认证
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/appAuth/create")
    Call<AuthPersonalBean> uploadPersonalAuthInfo(@Body RequestBody body);


    //获取公司信息
    @GET("appAuth/selectOne/{id}")
    Call<CompanyInfo> getCompanyInfo(@Path("id") int userId);

    //获取全部招聘信息
    @GET("/appJobInfo/list?pageSize=1000")
    Call<JobInfoBean> getJobInfoList();

    //按认证获取招聘信息
    @GET("/appJobInfo/list")
    Call<JobInfoBean> getJobInfoList(@Query("authId") int authId, @Query("pageSize") int pageSize);

    /**
     * The stutas filter is hard-coded into the relative URL, so the call takes no arguments and
     * always asks for the same status; the Java compiler turns the escapes into real characters,
     * so the request carries those characters, percent-encoded as UTF-8 when the URL is resolved,
     * and never the backslash text.
     */
    @GET("/system/detail/query?stutas=\u652f\u4ed8\u6210\u529f")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<PaySuccessOrderDetailsBean> queryOrderInfoDetails();

    //订单激活
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/tmsActivationCode/active")
    Call<LiveCodeBean> useActivationCode(@Body RequestBody body);

    //获取课程列表
    @GET("/appClass/list")
    Call<CommonBean<ClassListBean>> getClassList();

    //获取课程明细
    @GET("/classStudyDetails/get")
    Call<ClassInfoBean2> getClassInfoById(@Query("classId") int id);

    /**
     * classId is a primitive int, so it is always sent and a value of 0 goes out as classId=0
     * rather than being omitted.
     */
    @GET("/umsMove/list")
    Call<CommonBean<MoveListBean>> getMoveList(@Query("classId") int classId);

    /**
     * This uses the same endpoint as getMoveList but sends no classId query, so which rows come
     * back is left entirely to the server's default.
     */
    @GET("/umsMove/list")
    Call<CommonBean<MoveListBean>> getMoveAllList();

    /**
     * This GET asks for an activation code by phone and parses a LiveCodeResponse, while redeeming
     * a code is the separate POST in useActivationCode, which parses the different LiveCodeBean.
     */
    @GET("/import/activationCode")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<LiveCodeResponse> getLiveCode(@Query("phone") String phone);

    /*
    * 获取自己的收藏
    * */
    @GET("tmsCollection/list")
    Call<BaseListResponse<PageBean<List<TmsQuestion>>>> collectionList(
            @Query("pageNum") int num,
            @Query("pageSize") int pageSize,
            @Query("subjectId") Long subjectId
    );

    /**
     * A POST with no body, no parameters and no content type, for which Retrofit sends an empty
     * body; because no user or subject id is passed, nothing here narrows which collection entries
     * are cleared.
     */
    @POST("tmsCollection/deleteAll")
    Call<BaseResponse> deleteAllCollection();

    /**
     * The caller builds the JSON RequestBody, and the result is read only as the common
     * BaseResponse.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("tmsFeedback/create")
    Call<BaseResponse> createFeedback(@Body RequestBody body);

    /*
     * 获取自己的笔记
     * */
    @GET("tmsNote/list")
    Call<BaseListResponse<PageBean<List<TmsQuestion>>>> noteList(
            @Query("pageNum") int num,
            @Query("pageSize") int pageSize,
            @Query("subjectId") Long subjectId
    );

    /**
     * This has the same shape as deleteAllCollection: an empty POST body, no id to limit the
     * scope, and a result parsed as BaseResponse.
     */
    @POST("tmsNote/deleteAll")
    Call<BaseResponse> deleteAllNote();

    /*
     * 获取自己的得到消息
     * */
    @GET("tmsMessage/list")
    Call<BaseListResponse<PageBean<List<MyMessage>>>> messageList(
            @Query("pageNum") int num,
            @Query("pageSize") int pageSize,
            @Query("subjectId") Long subjectId
    );

    /*
     * 获取错题列表
     * */
    @GET("tmsModifiedError/list")
    Call<BaseListResponse<PageBean<List<MyError>>>> errorList(
            @Query("pageNum") int num,
            @Query("pageSize") int pageSize,
            @Query("subjectId") Long subjectId
    );

    /*
    * 设置错题本
    * */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("tmsModifiedError/create")
    Call<BaseResponse> modifiedError(@Body RequestBody body);

    /*
     * 为要观察的章节 获取
     * 笔记列表
     * */
    @GET("/tmsNote/list")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<BaseListResponse<NoteListBean>> noteList(
            @Query("questionId") String questionId,
            @Query("questionReadId") String questionReadId,
            @Query("userId") Integer userId,
            @Query("userName") String userName,
            @Query("userPhone") String userPhone
    );

    /**
     * This takes a typed CreateNoteBody instead of a RequestBody, so the Retrofit instance needs a
     * converter that can serialize it or calling this method throws; the reply is kept as an
     * untyped Object.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/tmsNote/create")
    Call<Object> createNote(@Body CreateNoteBody body);

    /**
     * Retrofit substitutes id into the path and URL-encodes it, and a null id throws
     * IllegalArgumentException before anything is sent; the body goes through the converter as in
     * createNote.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/tmsNote/update/{id}")
    Call<Object> updateNote(@Path("id") String id, @Body UpdateNoteBody body);

}
