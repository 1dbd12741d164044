// Stand-in for the shrunk name of OkHttp's OkHttpClient; it hands on to a real OkHttpClient.
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class p71 {
    public final OkHttpClient a;

    public p71(o71 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.j, TimeUnit.MILLISECONDS)
                .readTimeout(builder.k, TimeUnit.MILLISECONDS);
        for (on0 interceptor : builder.c) {
            real.addInterceptor(chain -> interceptor.intercept(new lj1(chain)).a);
        }
        a = real.build();
    }
}
