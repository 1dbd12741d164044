// Stand-in for a shrunk class that merged OkHttp's Request.Builder, Retrofit itself (handed on to
// real Retrofit) and, as kind 2, the JSON format that cg0 converts with.
package unnamed;

import java.util.List;

import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class sp {
    private Request.Builder request;
    private Retrofit retrofit;

    public sp(byte kind) {
    }

    sp(Request.Builder request) {
        this.request = request;
    }

    /** Retrofit(callFactory, baseUrl, converterFactories, callAdapterFactories). */
    public sp(p71 client, ck0 baseUrl, List converterFactories, List callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.a).baseUrl(baseUrl.a);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        retrofit = builder.build();
    }

    /** Request.Builder.header(name, value). */
    public sp t(String name, String value) {
        request.header(name, value);
        return this;
    }

    /** Request.Builder.build(). */
    public HttpRequest j() {
        return new HttpRequest(request.build());
    }

    /** Retrofit.create(service). */
    Object create(Class<?> service) {
        return retrofit.create(service);
    }
}
