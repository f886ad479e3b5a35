package app.di;

import com.example.myapplication.di.ModulesKt;

import j.s.b.p_2;
import j.s.c.h_2;
import j.s.c.i_2;

/**
 * Single-instance definition that provides the JSON converter.
 */
public final class GsonProvider extends i_2 implements p_2 {

    public static final GsonProvider instance = new GsonProvider();

    @Override
    public Object invoke(Object tmpA, Object tmpB) {
        o.a.c.p.b_2 tmp1 = (o.a.c.p.b_2) tmpA;
        o.a.c.m.a tmp2 = (o.a.c.m.a) tmpB;
        h_2.e(tmp1, "$this$single");
        h_2.e(tmp2, "it");
        return ModulesKt.provideGson();
    }

    public GsonProvider() {
        super(2);
    }
}
