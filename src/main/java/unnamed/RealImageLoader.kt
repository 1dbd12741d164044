/*
 * Builds an image loader whose constructor assembles a tp component registry and an interceptor
 * list. The registry starts from baseRegistry and adds fixed entries keyed to Uri, File, String,
 * Int, ByteArray, Drawable, Bitmap and ByteBuffer. The interceptor list ends with a y50 built from
 * this loader. execute copies the request with the loader's defaults, attaches a lifecycle
 * delegate and runs the work through zw.Q. Failures other than cancellation come back as error
 * results instead of being thrown.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job

public class RealImageLoader(
    @JvmField public val context: Context,
    @JvmField public val defaults: ly,
    @JvmField public val memoryCacheLazy: m02,
    secondFetcherArg: m02,
    firstFetcherArg: m02,
    baseRegistry: tp,
    options: ow,
) {
    @JvmField public val requestService: tj1
    @JvmField public val components: tp
    @JvmField public val interceptors: ArrayList<*>

    init {
        CoroutineScope(SupervisorJob() + DispatcherHolder.main.immediate + qb0(this))
        val helper = o02(this)
        requestService = tj1(this, helper)
        val builder = sp(baseRegistry)
        // Each g call registers an lj instance, picked by a byte variant, against a Java class.
        // Int uses javaObjectType, so the boxed Integer class is the key.
        builder.g(lj(2.toByte()), ck0::class.java)
        builder.g(lj(5.toByte()), String::class.java)
        builder.g(lj(1.toByte()), Uri::class.java)
        builder.g(lj(4.toByte()), Uri::class.java)
        builder.g(lj(3.toByte()), Int::class.javaObjectType)
        builder.g(lj(0.toByte()), ByteArray::class.java)
        // The builder's g list is cast and extended directly with Pair entries, putting l80
        // variants against Uri and File.
        val pairEntries = builder.g as ArrayList<Any>
        pairEntries.add(Pair(l80(1.toByte()), Uri::class.java))
        pairEntries.add(Pair(l80(0.toByte()), File::class.java))
        // The yj0 fetcher receives firstFetcherArg and then secondFetcherArg, the reverse of their
        // order in the constructor.
        builder.h(yj0(firstFetcherArg, secondFetcherArg), Uri::class.java)
        builder.h(lc(5.toByte()), File::class.java)
        builder.h(lc(0.toByte()), Uri::class.java)
        builder.h(lc(3.toByte()), Uri::class.java)
        builder.h(lc(6.toByte()), Uri::class.java)
        builder.h(lc(4.toByte()), Drawable::class.java)
        builder.h(lc(1.toByte()), Bitmap::class.java)
        builder.h(lc(2.toByte()), ByteBuffer::class.java)
        val extraEntries = builder.i as ArrayList<Any>
        extraEntries.add(sg())
        // This snapshot of builder.e is used both for the registry and as the base of interceptors.
        val list = aq0.d0(builder.e as ArrayList<*>)
        // tp receives the builder lists in the order e, f_2, pairEntries, h and extraEntries, each
        // passed through aq0.d0 first.
        components = tp(
            list,
            aq0.d0(builder.f_2 as ArrayList<*>),
            aq0.d0(pairEntries),
            aq0.d0(builder.h as ArrayList<*>),
            aq0.d0(extraEntries)
        )
        // The helper built from this loader is appended after the registered entries.
        interceptors = `in`.q0(list, y50(this, helper, requestService))
        AtomicBoolean(false)
    }

    /**
     * Only a CancellationException escapes; any other Throwable is turned into an m60 result
     * through tj1.j.
     */
    public suspend fun execute(request: tk0, type: Int): uk0 {
        val job = coroutineContext.job
        val lifecycle = request.r
        val delegate = dg(lifecycle, job)
        // The request is rebuilt with b set to this loader's defaults and m cleared, so the rest
        // of the method uses newRequest, not request.
        val builder = tk0.a(request)
        builder.b = this.defaults
        builder.m = null
        val newRequest = builder.a()
        val listener = o60.a
        try {
            return try {
                // A request whose data equals dh0.q is rejected with n61 before any other work,
                // and the outer catch turns that into an error result.
                if (newRequest.b == dh0.q) {
                    throw n61("The request's data is null.")
                }
                // The delegate is attached before the body can suspend, and the finally block
                // calls delegate.d.i(delegate) on every exit path, including rethrown
                // cancellation.
                lifecycle.a(delegate)
                // Only type 0 waits for the request's lifecycle r to start.
                if (type == 0) {
                    newRequest.r.awaitStarted()
                }
                memoryCacheLazy.value as nj1?
                val target = newRequest.c
                // When the request has a target, its a.k receives rc(null) before the size is
                // resolved.
                if (target != null) {
                    target.a.k(rc(null))
                }
                val size = newRequest.s.f()
                val result: uk0 = zw.Q(newRequest.n, e7(newRequest, this, size, listener, null, null, 7.toByte()))
                // Any result that is neither pz1 nor m60 throws wo, which the catch below converts
                // into an error result.
                when (result) {
                    is pz1 -> result.b
                    is m60 -> RealImageLoader.onError(result, newRequest.c, listener)
                    else -> throw wo()
                }
                result
            } catch (t: Throwable) {
                // Cancellation is rethrown unchanged so that it is not reported as a failed load.
                if (t is CancellationException) {
                    throw t
                }
                val errorResult = tj1.j(newRequest, t)
                RealImageLoader.onError(errorResult, newRequest.c, listener)
                errorResult
            }
        } finally {
            delegate.d.i(delegate)
        }
    }

    public companion object {
        @JvmStatic
        public fun onError(result: m60, target: xc?, listener: o60) {
            result.b
        }
    }
}
