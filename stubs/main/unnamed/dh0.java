// Stand-in for the shrunk name of Retrofit's Platform. Real Retrofit's builder adds the platform's
// call adapters and converters itself, so the lists this hands to sp are empty.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class dh0 {
    /** Coil's NullRequestData. */
    public static final Object q = NullRequestData.INSTANCE;

    /** defaultCallAdapterFactories(callbackExecutor). */
    public List e(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    /** defaultConverterFactories(). */
    public List g() {
        return Collections.emptyList();
    }
}
