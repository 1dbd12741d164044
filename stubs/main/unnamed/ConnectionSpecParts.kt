// Stand-ins for the shrunk names of OkHttp's CipherSuite, TlsVersion, ConnectionSpec.Builder and their helpers.
package unnamed

import okhttp3.internal.hasIntersection
import okhttp3.CipherSuite as OkCipherSuite

object CipherSuite {
    // The letters follow OkHttp's declaration order of the suites that are kept.
    @JvmField val e = OkCipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA
    @JvmField val f = OkCipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA
    @JvmField val g = OkCipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA
    @JvmField val h = OkCipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256
    @JvmField val i = OkCipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384
    @JvmField val j = OkCipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA
    @JvmField val k = OkCipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA
    @JvmField val l = OkCipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256
    @JvmField val m = OkCipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384
    @JvmField val n = OkCipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256
    @JvmField val o = OkCipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384
    @JvmField val p = OkCipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256
    @JvmField val q = OkCipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256
    @JvmField val r = OkCipherSuite.TLS_AES_128_GCM_SHA256
    @JvmField val s = OkCipherSuite.TLS_AES_256_GCM_SHA384
    @JvmField val t = OkCipherSuite.TLS_CHACHA20_POLY1305_SHA256

    /** The companion, whose h is forJavaName. */
    @JvmField val b = CipherSuiteLookup

    /** Orders names past their first four characters: platforms spell one suite with TLS_ or SSL_. */
    @JvmField val c: Comparator<String> = compareBy { it.drop(4) }
}

object CipherSuiteLookup {
    fun h(javaName: String) = OkCipherSuite.forJavaName(javaName)
}

object TlsVersion {
    @JvmField val TLS_1_3 = okhttp3.TlsVersion.TLS_1_3
    @JvmField val TLS_1_2 = okhttp3.TlsVersion.TLS_1_2
    @JvmField val TLS_1_1 = okhttp3.TlsVersion.TLS_1_1
    @JvmField val TLS_1_0 = okhttp3.TlsVersion.TLS_1_0
}

/** ConnectionSpec.Builder(true): it keeps the Java names of the suites and versions given. */
class ConnectionSpecBuilder {
    @JvmField var supportsTlsExtensions = false
    private var cipherSuiteNames: Array<String>? = null
    private var tlsVersionNames: Array<String>? = null

    fun cipherSuites(vararg suites: OkCipherSuite) {
        cipherSuiteNames = suites.map { it.javaName }.toTypedArray()
    }

    fun tlsVersions(vararg versions: okhttp3.TlsVersion) {
        tlsVersionNames = versions.map { it.javaName }.toTypedArray()
    }

    fun build() = TlsConnectionSpec(true, supportsTlsExtensions, cipherSuiteNames, tlsVersionNames)
}

object ArrayMatching {
    /** Whether some name of one array equals, by the comparator, some name of the other. */
    @JvmStatic fun intersects(names: Array<String>, other: Array<String>?, comparator: Comparator<in String>) =
        names.hasIntersection(other, comparator)
}

object OrderingRules {
    @JvmField val NATURAL: Comparator<String> = naturalOrder()
}

object ListConversions {
    /** Kotlin's toList: a read-only copy. */
    @JvmStatic fun toList(items: Iterable<*>) = items.toList()
}
