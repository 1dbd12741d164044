/*
 * Builds a single HTTP client and a dynamic proxy implementing ApiService once, when the class
 * loads, and hands that proxy out through getService. The base URL comes from the pridalor.baseUrl
 * system property. Every request passes through an interceptor that reads Session's token and
 * Locale.getDefault at send time. So a later Session.login, Session.logout or Lang.wrap changes
 * the headers of the next call without rebuilding anything.
 */
package com.pridalor.app.data;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.c92;
import unnamed.cg0;
import unnamed.ck0;
import unnamed.dh0;
import unnamed.dj;
import unnamed.em1;
import unnamed.f;
import unnamed.j7;
import unnamed.lj1;
import unnamed.nn0;
import unnamed.o71;
import unnamed.om1;
import unnamed.on0;
import unnamed.p71;
import unnamed.re1;
import unnamed.sp;
import unnamed.uc0;

public final class Api {
    public static final int $stable = 0;
    public static final Api INSTANCE = new Api();
    /**
     * This is the one proxy built below. It stays null if the static block ends through either
     * failure branch, because created is only assigned on the success path.
     */
    private static final ApiService service;
    private static final p71 client;

    static {
        // The pridalor.baseUrl system property points the app at another server, such as a local one.
        final String str = System.getProperty("pridalor.baseUrl", "https://backend.example/");
        o71 o71Var = new o71();
        long time = 20;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        o71Var.j = c92.b(time);
        long j = 30;
        o71Var.k = c92.b(j);
        // Adds language and auth headers; drops the session when the server answers 401
        on0 interceptor = new on0() {
            @Override
            public final em1 intercept(nn0 chain) {
                chain.getClass();
                Session session = Session.INSTANCE;
                // The token is read once, before the request goes out, so the 401 check below
                // refers to the token actually sent even if login or logout runs in between.
                String token = session.getToken();
                lj1 lj1Var = (lj1) chain;
                sp g = lj1Var.e.g();
                // Lang.wrap sets the default locale, so this header follows the app's chosen
                // language.
                String languageTag = Locale.getDefault().toLanguageTag();
                languageTag.getClass();
                g.t("Accept-Language", languageTag);
                if (token != null) {
                    g.t("Authorization", "Bearer ".concat(token));
                }
                em1 response = lj1Var.b(g.j());
                // A 401 on a request sent without a token, such as a failed login, leaves the
                // session alone. A non-null token only comes from Session.init or Session.login,
                // and both set prefs first, so logout here never reaches its uninitialized-prefs
                // throw.
                if (response.g == 401 && token != null) {
                    Session.INSTANCE.logout();
                }
                return response;
            }
        };
        o71Var.c.add(interceptor);
        client = new p71(o71Var);
        final ArrayList arrayList = new ArrayList();
        final ArrayList arrayList2 = new ArrayList();
        uc0 it = new uc0((byte) 1);
        it.n(null, str);
        final ck0 a = it.a();
        ApiService created = null;
        ArrayList segments = a.f;
        // The base URL must end with a slash
        if ("".equals(segments.get(segments.size() - 1))) {
            final sp it2 = new sp((byte) 2);
            arrayList.add(new cg0(it2));
            j7 executor = re1.a;
            dh0 dh0Var = re1.c;
            // arrayList2 is never filled, so arrayList3 holds only what dh0Var.e returns.
            ArrayList arrayList3 = new ArrayList(arrayList2);
            List callAdapters = dh0Var.e(executor);
            arrayList3.addAll(callAdapters);
            List converters = dh0Var.g();
            ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + converters.size());
            // The resulting order is the dj entry, then the cg0 entry, then dh0Var's list, and the
            // capacity above counts exactly those.
            arrayList4.add(new dj((byte) 0));
            arrayList4.addAll(arrayList);
            arrayList4.addAll(converters);
            final sp spVar = new sp(client, a, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3));
            if (ApiService.class.isInterface()) {
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(ApiService.class);
                // This is a breadth-first walk over ApiService and every interface it extends. The
                // first generic one aborts with an IllegalArgumentException naming it.
                while (!arrayDeque.isEmpty()) {
                    Class cls = (Class) arrayDeque.removeFirst();
                    if (cls.getTypeParameters().length == 0) {
                        Collections.addAll(arrayDeque, cls.getInterfaces());
                    } else {
                        StringBuilder append = new StringBuilder("Type parameters are unsupported on ").append(cls.getName());
                        if (cls != ApiService.class) {
                            append.append(" which is an interface of ").append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(append.toString());
                    }
                }
                Object invoke = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new om1(spVar));
                invoke.getClass();
                created = (ApiService) invoke;
            } else {
                f.o("API declarations must be interfaces.");
            }
        } else {
            f.h(a, "baseUrl must end in /: ");
        }
        service = created;
    }

    private Api() {
    }

    public final ApiService getService() {
        return service;
    }
}
