// Stand-in for the shrunk name of OkHttp's Response; it wraps the real one.
package unnamed;

import okhttp3.Response;

public final class em1 {
    public final Response a;
    /** The HTTP status code. */
    public final int g;

    public em1(Response response) {
        this.a = response;
        this.g = response.code();
    }
}
