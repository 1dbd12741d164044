// Stand-in for the shrunk name of OkHttp's HttpUrl.Builder; it hands on to HttpUrl's parser.
package unnamed;

import okhttp3.HttpUrl;

public final class uc0 {
    private HttpUrl url;

    public uc0(byte kind) {
    }

    /** parse(base, input): input resolved against base, or alone when base is null. */
    public uc0 n(ck0 base, String input) {
        url = base == null ? HttpUrl.get(input) : base.a.resolve(input);
        return this;
    }

    /** build(). */
    public ck0 a() {
        return new ck0(url);
    }
}
