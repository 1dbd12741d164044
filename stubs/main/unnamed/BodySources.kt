// Stand-ins for the shrunk names of Okio's Source, Buffer, Sink and Options and OkHttp's HTTP/1 body source.
package unnamed

import java.io.Closeable
import okio.Buffer
import okio.Options
import okio.Sink

/** Okio's Source: reads up to byteCount bytes into the sink, or returns -1 at the end. */
interface RawSource : Closeable {
    fun read(sink: SegmentBuffer, byteCount: Long): Long
}

/** Okio's Buffer; it wraps a real one. */
class SegmentBuffer {
    @JvmField val buffer = Buffer()
}

/** Okio's Sink, as BufferedSource reads everything into one. */
interface ByteTarget : Sink

/** Okio's Options, as BufferedSource selects with them. */
class SelectOptions(@JvmField val options: Options)

/**
 * OkHttp's Http1ExchangeCodec as a body source sees it: the connection's source, and what runs
 * once a response body is read or abandoned (OkHttp then frees the connection for the next exchange).
 */
class HttpCodec(@JvmField val source: okio.BufferedSource, @JvmField val onBodyComplete: Runnable)

/** Http1ExchangeCodec.AbstractSource: reads the body straight from the codec's source. */
abstract class BaseBodySource(@JvmField val codec: HttpCodec) : RawSource {
    @JvmField var closed = false

    override fun read(sink: SegmentBuffer, byteCount: Long) = codec.source.read(sink.buffer, byteCount)

    fun complete() = codec.onBodyComplete.run()
}
