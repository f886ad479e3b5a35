/*
 * Holds the app's dependency module, built once from AppModuleDefiner when the class loads.
 */
package com.example.myapplication.di;

import com.example.myapplication.utils.gson.GsonKt;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModulesKt {
    private static final Module appModule = ModuleKt.module(false, AppModuleDefiner.INSTANCE);

    /**
     * Builds a new instance on every call: nulls are written, dates use one date-time pattern, and
     * HTML escaping and simple map keys stay as the builder's defaults.
     */
    public static final Gson provideGson() {
        GsonBuilder builder = GsonKt.newGsonBuilder();
        builder.serializeNulls();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = builder.create();
        return gson;
    }

    public static final Module getAppModule() {
        return appModule;
    }
}
