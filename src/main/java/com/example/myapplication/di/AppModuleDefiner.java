/*
 * When invoked with a module, adds two singleton definitions to it: k_2 produced by GsonProvider
 * and HttpApi produced by HttpApiProvider. Each definition gets a mapping key from its class and
 * the root qualifier, is wrapped in a d_2 factory, and is registered under that key.
 */
package com.example.myapplication.di;

import com.example.myapplication.net.http.HttpApi;

import app.di.GsonProvider;
import app.di.HttpApiProvider;

import h.i.b.k_2;

import j.m_2;
import j.o.j_2;
import j.s.b.l_2;
import j.s.c.i_2;
import j.s.c.q_2;

import o.a.c.h.c;
import o.a.c.j.d_2;
import o.a.c.l.a;
import o.a.c.o.b_2;

public final class AppModuleDefiner extends i_2 implements l_2 {
    public static final AppModuleDefiner INSTANCE = new AppModuleDefiner();

    public AppModuleDefiner() {
        super(1);
    }

    @Override
    public Object invoke(Object moduleObject) {
        a module = (a) moduleObject;
        c kind = c.Singleton;
        b_2 rootScope = b_2.a;
        o.a.c.n.b_2 rootQualifier = b_2.b;
        j_2 secondaryTypes = j_2.f;
        // Gson singleton
        o.a.c.h.a gSonDefinition = new o.a.c.h.a(rootQualifier, q_2.a(k_2.class), null, GsonProvider.INSTANCE, kind, secondaryTypes);
        String mapping = h.k.a.a.r.a.g0(gSonDefinition.b, null, rootQualifier);
        d_2 instanceFactory = new d_2(gSonDefinition);
        module.a(mapping, instanceFactory, false);
        // When module.a_4 is set, the factory is also added to module.b. Both definitions go
        // through this same step.
        if (module.a_4) {
            module.b.add(instanceFactory);
        }
        // HttpApi singleton
        o.a.c.h.a httpApiDefinition = new o.a.c.h.a(rootQualifier, q_2.a(HttpApi.class), null, HttpApiProvider.INSTANCE, kind, secondaryTypes);
        String mapping2 = h.k.a.a.r.a.g0(httpApiDefinition.b, null, rootQualifier);
        d_2 instanceFactory2 = new d_2(httpApiDefinition);
        module.a(mapping2, instanceFactory2, false);
        if (module.a_4) {
            module.b.add(instanceFactory2);
        }
        return m_2.a;
    }
}
