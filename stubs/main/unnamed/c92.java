// Stand-in for a shrunk OkHttp utility class.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class c92 {
    private c92() {
    }

    /** A timeout given in seconds, as the milliseconds the client builder keeps. */
    public static int b(long seconds) {
        return (int) TimeUnit.SECONDS.toMillis(seconds);
    }
}
