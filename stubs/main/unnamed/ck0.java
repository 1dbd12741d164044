// Stand-in for the shrunk name of OkHttp's HttpUrl; it wraps the real one.
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class ck0 {
    public final HttpUrl a;
    /** The path segments; a URL ending in a slash ends with an empty one. */
    public final ArrayList<String> f;

    public ck0(HttpUrl url) {
        this.a = url;
        this.f = new ArrayList<>(url.pathSegments());
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
