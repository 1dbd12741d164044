// Stand-in for OkHttp's Request, as a chain hands it to an interceptor; it wraps the real one.
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request a;

    public HttpRequest(Request request) {
        this.a = request;
    }

    /** newBuilder(). */
    public sp g() {
        return new sp(a.newBuilder());
    }
}
