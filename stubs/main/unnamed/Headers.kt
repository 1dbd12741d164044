// Stand-ins for the shrunk names of OkHttp's header checks and Headers; the checks hand on to okhttp3.
package unnamed

import okhttp3.Headers

/** OkHttp keeps its name and value checks private, so a throwaway Headers.Builder runs them. */
object HeaderRules {
    @JvmStatic fun checkName(name: String) {
        Headers.Builder().addUnsafeNonAscii(name, "")
    }

    /** Checks the value; the caller has checked the name already. */
    @JvmStatic fun checkValue(value: String, name: String) {
        Headers.Builder().add(name, value)
    }
}

/** Headers: names at even indices, each value at the next. */
class HeaderList(@JvmField val namesAndValues: Array<String>)
