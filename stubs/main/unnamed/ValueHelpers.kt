// Stand-in for shrunk Kotlin and Compose value helpers that several library pieces share.
package unnamed

object ValueMath {
    /** kotlin.comparisons.compareValues: nulls first. */
    @JvmStatic fun compareValues(first: Comparable<*>?, second: Comparable<*>?) = kotlin.comparisons.compareValues(first, second)

    /** Packs two ints as Compose packs an IntSize or IntOffset: x high, y low. */
    @JvmStatic fun packInts(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFF_FFFFL)

    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}

object BuilderText {
    /** Appends the value and the closing character, and returns the text. */
    @JvmStatic fun appendIntAndClose(builder: StringBuilder, value: Int, close: Char) = builder.append(value).append(close).toString()

    @JvmStatic fun appendFloatAndClose(builder: StringBuilder, value: Float, close: Char) = builder.append(value).append(close).toString()
}

object ValueFactories {
    /** Packs a width and height as Compose packs a Size: the float bits of each, width high. */
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFF_FFFFL)

    /** OkHttp's TlsVersion for its Java name, such as "TLSv1.3". */
    @JvmStatic fun tlsVersionOf(javaName: String) = okhttp3.TlsVersion.forJavaName(javaName)
}
