// Stand-ins for shrunk Kotlin standard library helpers that build messages and throw.
package unnamed

object Errors {
    /** require(false) { message }. */
    @JvmStatic fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** The same throw under another shrunk name. */
    @JvmStatic fun failValue(message: String): Nothing = failArgument(message)

    /** check(false) { message }. */
    @JvmStatic fun failState(message: String): Nothing = throw IllegalStateException(message)
}

object Failures {
    @JvmStatic fun fail(message: String): Nothing = Errors.failArgument(message)

    /** A failed state check whose message ends with the value that broke it. */
    @JvmStatic fun failWith(value: Any?, message: String): Nothing = Errors.failState(message + value)
}

object Concat {
    @JvmStatic fun withLong(value: Long, prefix: String) = prefix + value

    @JvmStatic fun withInt(prefix: String, value: Int) = prefix + value
}

object TextFormat {
    /** OkHttp's format: String.format in Locale.US. */
    @JvmStatic fun format(format: String, vararg args: Any) = okhttp3.internal.format(format, *args)
}
