/*
 * Koin factory that builds the HttpApi by looking the Gson instance up in the same Scope it is
 * called with, so a Gson definition must be resolvable there or the lookup throws before any
 * HttpApi exists.
 */
package app.di;

import com.example.myapplication.net.http.HttpApi;

import com.google.gson.Gson;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance definition that builds the HttpApi from the resolved JSON converter.
 */
public final class HttpApiProvider extends Lambda<Object> implements Function2<Object, Object, Object> {

    public static final HttpApiProvider INSTANCE = new HttpApiProvider();

    @Override
    public Object invoke(Object tmpA, Object tmpB) {
        Scope tmp1 = (Scope) tmpA;
        ParametersHolder tmp2 = (ParametersHolder) tmpB;
        Intrinsics.checkNotNullParameter(tmp1, "$this$single");
        Intrinsics.checkNotNullParameter(tmp2, "it");
        // A null qualifier and null parameters resolve the unqualified Gson definition, such as
        // the one GsonProvider supplies.
        return new HttpApi((Gson) tmp1.get(JvmClassMappingKt.getKotlinClass(Gson.class), null, null));
    }

    public HttpApiProvider() {
        // Arity 2 matches the scope and parameters that invoke receives.
        super(2);
    }
}
