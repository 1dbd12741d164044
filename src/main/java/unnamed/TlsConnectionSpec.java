/*
 * Describes which TLS versions and cipher suites a connection may use, or a plain cleartext
 * connection. Specs are built through ConnectionSpecBuilder in the static block: MODERN_TLS allows
 * TLS 1.3 and 1.2, and CLEARTEXT is not TLS and lists nothing. A null name array stands for all
 * enabled items: toString prints it that way, isCompatible accepts it, and the list accessors
 * return null. equals and hashCode ignore every field of a non-TLS spec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class TlsConnectionSpec {
    public static final TlsConnectionSpec CLEARTEXT;
    public static final TlsConnectionSpec MODERN_TLS;
    public final boolean isTls;
    public final String[] cipherSuiteNames;
    public final String[] tlsVersionNames;
    public final boolean supportsTlsExtensions;

    static {
        final ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder();
        restrictedBuilder.cipherSuites(CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p);
        restrictedBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();
        final ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
        modernBuilder.cipherSuites(CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p, CipherSuite.j, CipherSuite.k, CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e);
        modernBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        modernBuilder.supportsTlsExtensions = true;
        MODERN_TLS = modernBuilder.build();
        final ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder();
        compatibleBuilder.cipherSuites(CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.l, CipherSuite.n, CipherSuite.m, CipherSuite.o, CipherSuite.q, CipherSuite.p, CipherSuite.j, CipherSuite.k, CipherSuite.h, CipherSuite.i, CipherSuite.f, CipherSuite.g, CipherSuite.e);
        compatibleBuilder.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        compatibleBuilder.supportsTlsExtensions = true;
        compatibleBuilder.build();
        CLEARTEXT = new TlsConnectionSpec(false, false, null, null);
    }

    public TlsConnectionSpec(final boolean isTls, final boolean supportsTlsExtensions, final String[] cipherSuiteNames, final String[] tlsVersionNames) {
        this.isTls = isTls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuiteNames = cipherSuiteNames;
        this.tlsVersionNames = tlsVersionNames;
    }

    /**
     * Maps each stored name through CipherSuite.b.h, keeping the order. Null names give null, not
     * an empty list.
     */
    public final List cipherSuites() {
        final String[] b = this.cipherSuiteNames;
        if (b != null) {
            final ArrayList list = new ArrayList(b.length);
            for (int length = b.length, i = 0; i < length; ++i) {
                list.add(CipherSuite.b.h(b[i]));
            }
            return ListConversions.toList(list);
        }
        return null;
    }

    /**
     * A socket is compatible only when the spec is TLS and, for each non-null list, at least one
     * of its names is also enabled on the socket.
     */
    public final boolean isCompatible(final SSLSocket sslSocket) {
        if (!this.isTls) {
            return false;
        }
        final String[] c = this.tlsVersionNames;
        // Versions are matched against the socket's enabled protocols with natural ordering, and
        // cipher suites with CipherSuite.c. A spec whose versions share no name with the socket is
        // rejected whatever its suites.
        if (c != null && !ArrayMatching.intersects(c, sslSocket.getEnabledProtocols(), OrderingRules.NATURAL)) {
            return false;
        }
        final String[] b = this.cipherSuiteNames;
        return b == null || ArrayMatching.intersects(b, sslSocket.getEnabledCipherSuites(), CipherSuite.c);
    }

    /**
     * Converts each stored name with tlsVersionOf, in order. Null names give a null list.
     */
    public final List tlsVersions() {
        final String[] c = this.tlsVersionNames;
        if (c != null) {
            final ArrayList list = new ArrayList(c.length);
            for (int length = c.length, i = 0; i < length; ++i) {
                list.add(ValueFactories.tlsVersionOf(c[i]));
            }
            return ListConversions.toList(list);
        }
        return null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof TlsConnectionSpec)) {
            return false;
        }
        // Any two non-TLS specs are equal whatever their arrays. TLS specs must match on both
        // arrays, element by element, and on the extensions flag.
        if (o != this) {
            final TlsConnectionSpec tlsConnectionSpec = (TlsConnectionSpec) o;
            final boolean a = tlsConnectionSpec.isTls;
            final boolean a2 = this.isTls;
            if (a2 != a || (a2 && (!Arrays.equals(this.cipherSuiteNames, tlsConnectionSpec.cipherSuiteNames) || !Arrays.equals(this.tlsVersionNames, tlsConnectionSpec.tlsVersionNames) || this.supportsTlsExtensions != tlsConnectionSpec.supportsTlsExtensions))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every non-TLS spec hashes to 17, consistent with equals treating them all as equal. For
        // a TLS spec, the two array hashes and the flag are folded in with 31. For example, both
        // arrays null with the flag true gives (527*31 + 0)*31 + 0 = 506447.
        if (this.isTls) {
            final String[] b = this.cipherSuiteNames;
            int n;
            final int n2 = (527 + ((b != null) ? Arrays.hashCode(b) : 0)) * 31;
            final String[] c = this.tlsVersionNames;
            if (c != null) {
                n = Arrays.hashCode(c);
            } else {
                n = 0;
            }
            return ((n2 + n) * 31 + (!this.supportsTlsExtensions ? 1 : 0));
        }
        return 17;
    }

    @Override
    public final String toString() {
        if (!this.isTls) {
            return "ConnectionSpec()";
        }
        // Null lists print as [all enabled]. For example, a TLS spec with no lists and extensions
        // on prints ConnectionSpec(cipherSuites=[all enabled], tlsVersions=[all enabled],
        // supportsTlsExtensions=true).
        final String valueOf = Objects.toString(this.cipherSuites(), "[all enabled]");
        final String valueOf2 = Objects.toString(this.tlsVersions(), "[all enabled]");
        final boolean d = this.supportsTlsExtensions;
        final StringBuilder sb = new StringBuilder();
        sb.append("ConnectionSpec(cipherSuites=");
        sb.append(valueOf);
        sb.append(", tlsVersions=");
        sb.append(valueOf2);
        sb.append(", supportsTlsExtensions=");
        sb.append(d);
        sb.append(")");
        return sb.toString();
    }
}
