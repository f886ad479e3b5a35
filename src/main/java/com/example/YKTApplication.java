/*
 * Application subclass that keeps app-wide session state in static fields (login info, question
 * lists, selections and score counters) for other screens to read and write directly. onCreate
 * loads city data, publishes the instance, restores login info, installs a process-wide crash
 * handler and starts Koin. Until it runs, instance and loginInfo are null. getLoginInfo lazily
 * restores a LoginInfo from the "login" preference string.
 */
package com.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;

import com.example.crash.CrashActivity;
import com.example.myapplication.bean.AuthBean;
import com.example.myapplication.bean.JobInfoBean;
import com.example.myapplication.bean.LoginInfo;
import com.example.myapplication.bean.Question;
import com.example.myapplication.bean.QuestionCountInfoBean;
import com.example.myapplication.bean.Subject;
import com.example.myapplication.di.ModulesKt;
import com.example.myapplication.entity.CountBean;
import com.example.myapplication.utils.ToastUtil;
import com.example.video.utils.CacheUtil;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class YKTApplication extends Application {
    public static LoginInfo loginInfo;
    public static LoginInfo cachedLoginInfo = null;
    public static List<Question> questionList = new ArrayList<Question>();
    /**
     * -1 marks that nothing has been selected yet; the same holds for selectedSubjectIndex below.
     */
    public static int selectedSubjectId = -1;
    public static int selectedSmallId = -1;
    public static String selectedChapterName = "" ;

    public List<Subject> subjectList;
    public static ArrayList<QuestionCountInfoBean> questionCountList =null;

    public static int subjectIndex = 0;

    public static volatile int questionedSize = 0;
    public static int questionedErrorSize = 0;
    public static String lastQuery = "";
    public static String lastPath = "";
    public static String lastMessage = "";

    public static AuthBean.DataBean.ListBean selectedAuthItem ;

    static {
        new Stack<Activity>();
    }
    public static Activity currentActivity;

    public ToastUtil toastHelper;

    public static JobInfoBean.DataBean.ListBean selectedJobItem;

    public static int scoreTotal = 0;
    public static int correctCount = 0;

    // 初始化 countCache
    public static HashMap<String, CountBean> countCache = new HashMap<>();

    public static int selectedSubjectIndex = -1;

    public static Boolean isLoggedIn = false;

    public static YKTApplication instance;


    public static class AppConstants {
        /**
         * All eight keys start as empty strings and are static, so every AppConstants instance
         * shares them.
         */
        public static String key1 = "";
        public static String key2 = "";
        public static String key3 = "";
        public static String key4 = "";
        public static String key5 = "";
        public static String key6 = "";
        public static String key7 = "";
        public static String key8 = "";
    }
    public static AppConstants appConstants = new AppConstants();

    /**
     * Built lazily on first call and then reused. With no lock, two threads calling at once could
     * each build one.
     */
    public ToastUtil getToastUtil() {
        if (toastHelper == null) {
            toastHelper = new ToastUtil(this);
        }
        return toastHelper;
    }
    public static LoginInfo getLoginInfo() {
        // The cache is rebuilt while it is null or its id is 0, so a LoginInfo whose id stays 0 is
        // reparsed from preferences on every call.
        if (cachedLoginInfo == null || cachedLoginInfo.getId() == 0) {
            String jsonStr = SPUtils.getInstance().getString("login", null);
            if (!TextUtils.isEmpty(jsonStr)) {
                Gson conver = new Gson();
                cachedLoginInfo = conver.fromJson(jsonStr, LoginInfo.class);
            } else {
                // With no stored JSON, an empty LoginInfo is cached, so this branch never leaves
                // the cache null.
                cachedLoginInfo = new LoginInfo ();
            }
        }
        return cachedLoginInfo;
    }
    public static List<Question> questionCache = null;


    @Override
    public void onCreate() {
        super.onCreate();
        CityListLoader.getInstance().loadCityData(this);
        // The cast holds only while this class is the application class named in the manifest.
        instance = (YKTApplication) getApplicationContext();
        SPUtils.getInstance().getBoolean("isLogin", false);
        // This is kept apart from cachedLoginInfo. Both use the key "login", but they are loaded
        // through different helpers: CacheUtil here and SPUtils in getLoginInfo.
        loginInfo = CacheUtil.obtainBean("login", LoginInfo.class);
        // a crash shows the crash screen with its stack trace, in a task of its own, and ends the process
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            // The trace travels under the "extra_errors" extra, which CrashActivity must read with
            // the same key. The previous default handler is replaced, not called.
            startActivity(new Intent(this, CrashActivity.class).putExtra("extra_errors", trace.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            Process.killProcess(Process.myPid());
        });

        // 启动Koin：声明Android Context、设置日志级别并加载模块
        // (the logger is set after the modules: koin 3.1.2 times module loading at INFO with a kotlin.time
        // call that the newer Kotlin stdlib no longer has)
        DefaultContextExtKt.startKoin(koinApplication -> {
            // The lambda returns Unit.INSTANCE because the Kotlin function type it implements
            // expects a Unit result when called from Java.
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(ModulesKt.getAppModule());
            KoinExtKt.androidLogger(koinApplication, Level.INFO);
            return Unit.INSTANCE;
        });
    }



}
