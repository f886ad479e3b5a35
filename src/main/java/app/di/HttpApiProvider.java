package app.di;

import com.example.myapplication.net.http.HttpApi;

import h.i.b.k_2;

import j.s.b.p_2;
import j.s.c.h_2;
import j.s.c.i_2;
import j.s.c.q_2;

/**
 * Single-instance definition that builds the HttpApi from the resolved JSON converter.
 */
public final class HttpApiProvider extends i_2 implements p_2 {

    public static final HttpApiProvider instance = new HttpApiProvider();

    @Override
    public Object invoke(Object tmpA, Object tmpB) {
        o.a.c.p.b_2 tmp1 = (o.a.c.p.b_2) tmpA;
        o.a.c.m.a tmp2 = (o.a.c.m.a) tmpB;
        h_2.e(tmp1, "$this$single");
        h_2.e(tmp2, "it");
        return new HttpApi((k_2) tmp1.a(q_2.a(k_2.class), null, null));
    }

    public HttpApiProvider() {
        super(2);
    }
}
