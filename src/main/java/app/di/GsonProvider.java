/*
 * Koin factory that the container invokes with the resolving Scope and the ParametersHolder; once
 * both are checked non-null it returns the JSON converter built by ModulesKt.provideGson.
 */
package app.di;

import com.example.myapplication.di.ModulesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance definition that provides the JSON converter.
 */
public final class GsonProvider extends Lambda<Object> implements Function2<Object, Object, Object> {

    /**
     * Shared instance; the factory keeps no fields, so one object can serve every registration.
     */
    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    public Object invoke(Object tmpA, Object tmpB) {
        Scope tmp1 = (Scope) tmpA;
        ParametersHolder tmp2 = (ParametersHolder) tmpB;
        Intrinsics.checkNotNullParameter(tmp1, "$this$single");
        Intrinsics.checkNotNullParameter(tmp2, "it");
        return ModulesKt.provideGson();
    }

    public GsonProvider() {
        // The Kotlin Lambda base takes the function arity, here 2 for scope and parameters.
        super(2);
    }
}
