package unnamed;

import android.content.Context;

/**
 * Process-wide values the app sets once at start and reads from anywhere.
 */
public final class AppGlobals {
    /**
     * The application context. PridaLorApplication sets it in onCreate.
     */
    public static Context appContext;

    private AppGlobals() {
    }
}
