// Stand-in for a shrunk class that merged OkHttp's Request.Builder, Retrofit itself (handed on to
// real Retrofit), as kind 2 the JSON format that cg0 converts with, and Compose text's LayoutHelper
// (the paragraphs and bidi of an Android Layout).
package unnamed;

import android.text.Layout;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import okhttp3.Request;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class sp {
    private Request.Builder request;
    private Retrofit retrofit;
    /** LayoutHelper: the layout; ComponentRegistry.Builder: the keyers. */
    public Object g;
    /** ComponentRegistry.Builder's lists. */
    public Object e;
    public Object f_2;
    public Object h;
    public Object i;

    public sp(byte kind) {
    }

    sp(Request.Builder request) {
        this.request = request;
    }

    /** LayoutHelper(layout). */
    public sp(Layout layout) {
        this.g = layout;
    }

    /** Where each paragraph of the layout's text ends: after its line feed, or at the text's end. */
    private List<Integer> paragraphEnds() {
        CharSequence text = ((Layout) g).getText();
        List<Integer> ends = new ArrayList<>();
        for (int index = 0; index < text.length(); index++) {
            if (text.charAt(index) == '\n') {
                ends.add(index + 1);
            }
        }
        if (ends.isEmpty() || ends.get(ends.size() - 1) != text.length()) {
            ends.add(text.length());
        }
        return ends;
    }

    /** getParagraphForOffset: upstream, an offset at a paragraph's end stays in that paragraph. */
    public int r(int offset, boolean upstream) {
        List<Integer> ends = paragraphEnds();
        for (int paragraph = 0; paragraph < ends.size(); paragraph++) {
            int end = ends.get(paragraph);
            if (offset < end || (upstream && offset == end)) {
                return paragraph;
            }
        }
        return ends.size() - 1;
    }

    /** getParagraphStart. */
    public int s(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds().get(paragraph - 1);
    }

    /** analyzeBidi: the paragraph's bidi, or null when it is all left-to-right. */
    public Bidi i(int paragraph) {
        String text = ((Layout) g).getText().subSequence(s(paragraph), paragraphEnds().get(paragraph)).toString();
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.isLeftToRight() ? null : bidi;
    }

    /** ComponentRegistry.newBuilder(). */
    public sp(tp registry) {
        e = new ArrayList<Object>(registry.a);
        f_2 = new ArrayList<Object>(registry.b);
        g = new ArrayList<Object>(registry.c);
        h = new ArrayList<Object>(registry.d);
        i = new ArrayList<Object>(registry.e);
    }

    /** add(mapper, type). */
    public sp g(Object mapper, Class<?> type) {
        ((List<Object>) f_2).add(new Pair<>(mapper, type));
        return this;
    }

    /** add(factory, type). */
    public sp h(Object factory, Class<?> type) {
        ((List<Object>) h).add(new Pair<>(factory, type));
        return this;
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
