/*
 * Unit checks on networking pieces built on OkHttp and Okio, with no server: TLS spec
 * compatibility with a socket, a builder that collects headers or path commands depending on its
 * constructor, a source that reports end of stream once, a call adapter factory, and a callback
 * that resumes a waiting continuation. Each object is created locally and checked through its
 * return values or thrown messages.
 */
package unnamed

import java.io.IOException
import javax.net.ssl.*
import kotlin.coroutines.*
import okhttp3.*
import okio.Buffer
import org.junit.Assert.*
import org.junit.Test

class NetworkPiecesTest {
    /**
     * Only read by reflection in factoryAdaptsOnlyParameterizedCalls, which needs its generic
     * return type and its annotation; it is never invoked.
     */
    @RuntimeAnnotation
    fun call(): RemoteCall<String>? = null

    @Test
    fun tlsSpecMatchesSocketsSharingAProtocolAndASuite() {
        // A socket is compatible when it shares at least one protocol and one cipher suite with
        // the spec. Limiting the spec to TLSv1.3, or the socket to a CBC suite, breaks the match.
        val spec = TlsConnectionSpec.MODERN_TLS
        val socket = SSLContext.getDefault().socketFactory.createSocket() as SSLSocket
        socket.enabledProtocols = arrayOf("TLSv1.2")
        socket.enabledCipherSuites = arrayOf("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256")
        assertTrue(spec.isCompatible(socket))
        assertFalse(TlsConnectionSpec(true, true, spec.cipherSuiteNames, arrayOf("TLSv1.3")).isCompatible(socket))
        socket.enabledCipherSuites = arrayOf("TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA")
        assertFalse(spec.isCompatible(socket))
        // toString lists the cipher suites first and then the TLS versions, newest first.
        assertTrue(spec.toString().endsWith("SSL_RSA_WITH_3DES_EDE_CBC_SHA], tlsVersions=[TLS_1_3, TLS_1_2], supportsTlsExtensions=true)"))
    }

    @Test
    fun headersAndPathCommandsCollect() {
        // Constructor argument 0 makes a header collector. Removal by name ignores case and drops
        // both Accept values, and the unchecked add trims " 7" to "7".
        val headers = HeaderBuilder(0)
        headers.addHeader("Accept", "a")
        headers.addValidatedHeader("accept", "b")
        headers.addHeaderUnchecked("X-Id", " 7")
        headers.removeHeader("ACCEPT")
        assertEquals(listOf("X-Id", "7"), headers.build().namesAndValues.toList())
        for (add in listOf(headers::addHeader, headers::addValidatedHeader)) {
            val failure = assertThrows(IllegalArgumentException::class.java) { add("bad name", "v") }
            // Both checked adders reject a bad name and report the character in hex together with
            // its index.
            assertEquals("Unexpected char 0x20 at 3 in header name: bad name", failure.message)
            assertEquals("name is empty", assertThrows(IllegalArgumentException::class.java) { add("", "v") }.message)
        }

        // Constructor argument 1 records path commands in call order.
        val path = HeaderBuilder(1)
        path.moveTo(1f, 2f)
        path.cubicTo(1f, 2f, 3f, 4f, 5f, 6f)
        path.closePath()
        assertEquals(listOf(MoveToNode(1f, 2f), CubicToNode(1f, 2f, 3f, 4f, 5f, 6f), ClosePathNode), path.segments)
        // The float constructor gives one spec per vector component, sharing the two leading
        // values.
        assertEquals(listOf(ScalarFloatSpec(0.5f, 9f, 1f), ScalarFloatSpec(0.5f, 9f, 2f)), HeaderBuilder(0.5f, 9f, FloatVector(1f, 2f)).segments)
    }

    @Test
    fun eofSourceCompletesOnce() {
        var completions = 0
        // Reading to the end fires the completion once; later reads keep returning -1 without
        // firing again.
        val source = EofTrackingSource(HttpCodec(Buffer().writeUtf8("abc")) { completions++ })
        val sink = SegmentBuffer()
        assertEquals(3L, source.read(sink, 10))
        assertEquals(-1L, source.read(sink, 10))
        assertEquals(-1L, source.read(sink, 10))
        source.close()
        // After close, a negative count still reports the argument error, so the count is checked
        // before the closed state.
        assertEquals("byteCount < 0: -1", assertThrows(IllegalArgumentException::class.java) { source.read(sink, -1) }.message)
        assertEquals("closed", assertThrows(IllegalStateException::class.java) { source.read(sink, 1) }.message)
        // Closing a source twice without reading fires its completion once, bringing the total to
        // 2.
        EofTrackingSource(HttpCodec(Buffer()) { completions++ }).apply { close(); close() }
        assertEquals(2, completions)
    }

    @Test
    fun factoryAdaptsOnlyParameterizedCalls() {
        // The executor runs tasks inline. With no annotations the adapter gets the factory's
        // executor; with the method's RuntimeAnnotation it gets none.
        val factory = CallAdapterFactory(ExecutorRef { it.run() })
        val method = javaClass.getMethod("call")
        val adapter = factory.get(method.genericReturnType, arrayOf()) as SharedAdapter
        assertEquals(String::class.java, adapter.responseType)
        assertSame(factory.executor, adapter.executor)
        assertNull((factory.get(method.genericReturnType, method.annotations) as SharedAdapter).executor)
        // A type that is not a call gives null, while a raw RemoteCall without a type argument
        // throws.
        assertNull(factory.get(String::class.java, arrayOf()))
        val failure = assertThrows(IllegalArgumentException::class.java) { factory.get(RemoteCall::class.java, arrayOf()) }
        assertTrue(failure.message!!.startsWith("Call return type must be parameterized"))
    }

    @Test
    fun callbackResumesCancelsAndRemovesWaiters() {
        val results = mutableListOf<Result<Any?>>()
        // The continuation records every result it receives, so the list shows exactly which
        // events got through.
        val waiter = AwaitingContinuation(Continuation(EmptyCoroutineContext) { results += it })
        val request = Request.Builder().url("http://a/").build()
        val call = NetworkCall(OkHttpClient().newCall(request))
        val callback = CallbackAdapter(call, waiter, 0)
        val response = CallResponse(Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build())
        val failure = IOException()
        callback.resume(response)
        callback.onFailure(call, failure)
        callback.invoke(null)
        callback.onFailure(call, IOException())
        // The response and the first failure both reach the continuation; invoke(null) and any
        // failure after it add nothing.
        assertEquals(listOf(Result.success(response), Result.failure(failure)), results)
        val list = WaiterList()
        list.waiters += waiter
        // Mode 2 makes invoke remove the waiter from the given list.
        CallbackAdapter(list, waiter, 2).invoke(null)
        assertTrue(list.waiters.isEmpty())
    }
}
