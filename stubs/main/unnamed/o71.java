// Stand-in for the shrunk name of OkHttp's OkHttpClient.Builder: the fields Api sets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class o71 {
    /** Application interceptors, in order. */
    public final List<on0> c = new ArrayList<>();
    /** Connect timeout in milliseconds. */
    public int j = 10_000;
    /** Read timeout in milliseconds. */
    public int k = 10_000;
}
