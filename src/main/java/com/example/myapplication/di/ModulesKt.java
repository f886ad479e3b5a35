/*
 * Holds the app's dependency module, built once from AppModuleDefiner when the class loads.
 */
package com.example.myapplication.di;

import com.example.myapplication.utils.gson.GsonKt;

import h.i.b.k_2;
import h.i.b.l_2;
import h.k.a.a.r.a;

public final class ModulesKt {
    private static final o.a.c.l.a appModule = a.H0(false, AppModuleDefiner.INSTANCE, 1);

    /**
     * Builds a new instance on every call, after setting three builder flags and a date-time
     * pattern.
     */
    public static final k_2 provideGson() {
        l_2 builder = GsonKt.newGsonBuilder();
        builder.m = true;
        builder.g = true;
        builder.k = false;
        builder.h_3 = "yyyy-MM-dd HH:mm:ss";
        k_2 gson = builder.a();
        return gson;
    }

    public static final o.a.c.l.a getAppModule() {
        return appModule;
    }
}
