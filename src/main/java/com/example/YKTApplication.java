package com.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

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
import com.lljjcoder.style.citylist.utils.CityListLoader;

import h.d.a.a.f_2;
import h.i.b.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import o.a.c.c;
import o.a.c.e_2;
import o.a.c.i.d_2;
import o.a.c.k.b_2;

public class YKTApplication extends Application {
    public static LoginInfo loginInfo;
    public static LoginInfo cachedLoginInfo = null;
    public static List<Question> questionList = new ArrayList<Question>();
    public static int selectedQuestionIndex = -1;
    public static int currentIndex = -1;
    public static String selectedAnswer = "" ;

    public List<Subject> subjectList;
    public static ArrayList<QuestionCountInfoBean> questionCountList =null;

    public static int subjectIndex = 0;

    public static volatile int activeRequests = 0;
    public static int retryCount = 0;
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
        public static String key1 = "";
        public static String key2 = "";
        public static String key3 = "";
        public static String key4 = "";
        public static String key5 = "";
        public static String key6 = "";
        public static String key7 = "";
        public static String key8 = "";
    }

    public ToastUtil getToastUtil() {
        if (toastHelper == null) {
            toastHelper = new ToastUtil(this);
        }
        return toastHelper;
    }
    public static LoginInfo getLoginInfo() {
        if (cachedLoginInfo == null || cachedLoginInfo.getId() == 0) {
            String jsonStr = f_2.b().b.getString("login", null);
            if (!TextUtils.isEmpty(jsonStr)) {
                k_2 conver = new k_2();
                cachedLoginInfo = conver.b(jsonStr, LoginInfo.class);
            } else {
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
        instance = (YKTApplication) getApplicationContext();
        f_2.b().b.getBoolean("isLogin", false);
        loginInfo = CacheUtil.obtainBean("login", LoginInfo.class);

        // 启动Koin：声明Android Context、设置日志级别并加载模块
        Context applicationContext = getApplicationContext();
        b_2 level = b_2.INFO;
        e_2 koinApplication = new e_2(null);
        if (koinApplication.a.c.d(level)) {
            koinApplication.a.c.c("[init] declare Android Context");
        }
        c koin;
        unnamed.c contextDeclaration;
        if (applicationContext instanceof Application) {
            koin = koinApplication.a;
            contextDeclaration = new unnamed.c(0, applicationContext);
        } else {
            koin = koinApplication.a;
            contextDeclaration = new unnamed.c(1, applicationContext);
        }
        koin.a(h.k.a.a.r.a.B0(h.k.a.a.r.a.H0(false, contextDeclaration, 1)), true);

        c loggerKoin = koinApplication.a;
        o.a.a.b.a logger = new o.a.a.b.a(level);
        loggerKoin.c = logger;

        o.a.c.g.a globalContext = o.a.c.g.a.a;
        synchronized (globalContext) {
            if (o.a.c.g.a.b != null) {
                throw new d_2("A Koin Application has already been started");
            }
            o.a.c.g.a.b = koinApplication.a;
        }

        o.a.c.l.a appModule = ModulesKt.getAppModule();
        List modules = h.k.a.a.r.a.B0(appModule);
        if (koinApplication.a.c.d(level)) {
            double duration = h.k.a.a.r.a.D0(new o.a.c.d_2(koinApplication, modules));
            int size = koinApplication.a.b.b.size();
            koinApplication.a.c.c("loaded " + size + " definitions - " + duration + " ms");
        } else {
            koinApplication.a.a(modules, koinApplication.b);
        }
    }



}
