/*
 * When invoked with a module, adds two singleton definitions to it: Gson produced by GsonProvider
 * and HttpApi produced by HttpApiProvider. Each definition gets a mapping key from its class and
 * the root qualifier, is wrapped in a SingleInstanceFactory, and is registered under that key.
 */
package com.example.myapplication.di;

import com.example.myapplication.net.http.HttpApi;

import app.di.GsonProvider;
import app.di.HttpApiProvider;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class AppModuleDefiner extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final AppModuleDefiner INSTANCE = new AppModuleDefiner();

    public AppModuleDefiner() {
        super(1);
    }

    @Override
    public Unit invoke(Object moduleObject) {
        Module module = (Module) moduleObject;
        Kind kind = Kind.Singleton;
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // Gson singleton
        BeanDefinition<Object> gSonDefinition = new BeanDefinition<>(rootQualifier, JvmClassMappingKt.getKotlinClass(Gson.class), null, GsonProvider.INSTANCE, kind, secondaryTypes);
        String mapping = BeanDefinitionKt.indexKey(gSonDefinition.getPrimaryType(), null, rootQualifier);
        SingleInstanceFactory<Object> instanceFactory = new SingleInstanceFactory<>(gSonDefinition);
        module.saveMapping(mapping, instanceFactory, false);
        // When the module is created at start, the factory is also added to its eager instances. Both definitions go
        // through this same step.
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(instanceFactory);
        }
        // HttpApi singleton
        BeanDefinition<Object> httpApiDefinition = new BeanDefinition<>(rootQualifier, JvmClassMappingKt.getKotlinClass(HttpApi.class), null, HttpApiProvider.INSTANCE, kind, secondaryTypes);
        String mapping2 = BeanDefinitionKt.indexKey(httpApiDefinition.getPrimaryType(), null, rootQualifier);
        SingleInstanceFactory<Object> instanceFactory2 = new SingleInstanceFactory<>(httpApiDefinition);
        module.saveMapping(mapping2, instanceFactory2, false);
        if (module.getCreatedAtStart()) {
            module.getEagerInstances().add(instanceFactory2);
        }
        return Unit.INSTANCE;
    }
}
