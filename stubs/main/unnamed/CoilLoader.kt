// Stand-in for Coil's image loader pieces (requests, results, registry, engine) under their shrunk names.
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.*
import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

/** Kotlin's Lazy. */
class m02(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** DefaultRequestOptions: a is where interceptors run by default. */
class ly(val a: CoroutineContext)

/** ImageLoaderOptions (unread here), MemoryCache. */
class ow

interface nj1

object NullRequestData

/** NullRequestDataException. */
class n61(message: String) : RuntimeException(message)

class wo : NoWhenBranchMatchedException()

/** A request's Lifecycle. */
class RequestLifecycle(started: Boolean) {
    val observers = CopyOnWriteArrayList<Any>()
    val started = MutableStateFlow(started)

    fun a(observer: Any) = observers.add(observer)

    fun i(observer: Any) = observers.remove(observer)

    suspend fun awaitStarted() = started.first { it }
}

/** BaseRequestDelegate. */
class dg(val d: RequestLifecycle, val job: kotlinx.coroutines.Job)

/** SystemCallbacks. */
class o02(val loader: RealImageLoader)

/** EventListener; a is NONE. */
class o60 {
    companion object {
        val a = o60()
    }
}

/** AsyncImagePainter: k is updateState. */
class ImagePainter {
    var state: Any? = null

    fun k(newState: Any?) = run { state = newState }
}

/** The painter's Target. */
class xc(val a: ImagePainter)

/** AsyncImagePainter.State.Loading. */
class rc(val a: Any?)

/** ImageRequest: b data, c target, r lifecycle, s size resolver, n where interceptors run. */
class tk0(data: Any?, val c: xc?, val r: RequestLifecycle, val s: Collectable, private val context: CoroutineContext?, private val defaults: ly?) {
    val b: Any = data ?: NullRequestData
    val n = context ?: defaults?.a ?: EmptyCoroutineContext

    companion object {
        fun a(request: tk0) = Builder(request)
    }

    /** b the defaults; m a resolved value (none here); a() builds. */
    class Builder(private val request: tk0) {
        var b = request.defaults
        var m: Any? = null

        fun a() = tk0(request.b, request.c, request.r, request.s, request.context, b)
    }
}

/** ImageResult, SuccessResult, ErrorResult: a the drawable, b the request. */
abstract class uk0

class pz1(val a: Drawable, val b: tk0) : uk0()

class m60(val a: Drawable?, val b: tk0, val c: Throwable) : uk0()

/** ComponentRegistry. */
class tp(@JvmField val a: List<*>, @JvmField val b: List<*>, @JvmField val c: List<*>, @JvmField val d: List<*>, @JvmField val e: List<*>)

/** Mappers, keyers, the HTTP fetcher and the decoder: registered, not run here. */
class lj(kind: Byte)

class l80(kind: Byte)

class yj0(callFactory: m02, diskCache: m02)

class sg

/** Fetcher factories; kind 1 fetches Bitmaps, 4 Drawables, the others aren't run here. */
class lc(private val kind: Byte) {
    fun fetch(data: Any, loader: RealImageLoader) = when (kind.toInt()) {
        1 -> BitmapDrawable(loader.context.resources, data as Bitmap)
        4 -> data as Drawable
        else -> null
    }
}

/** Interceptor: proceed hands the request on down the chain. */
interface RequestInterceptor {
    suspend fun intercept(request: tk0, proceed: suspend (tk0) -> uk0): uk0
}

/** EngineInterceptor: the first fetcher registered for the data's type fetches it. */
class y50(private val loader: RealImageLoader, callbacks: o02, requestService: tj1) : RequestInterceptor {
    override suspend fun intercept(request: tk0, proceed: suspend (tk0) -> uk0): uk0 {
        val data = request.b
        val drawable = loader.components.d.map { it as Pair<*, *> }.filter { (it.second as Class<*>).isInstance(data) }.firstNotNullOfOrNull { (it.first as? lc)?.fetch(data, loader) }
        return pz1(drawable ?: throw IllegalStateException("Unable to create a fetcher that supports: $data"), request)
    }
}

/** A merged suspend lambda; kind 7 runs the loader's interceptor chain. */
class e7(private val request: tk0, private val loader: RealImageLoader, size: Any?, listener: o60, placeholder: Any?, completion: Any?, kind: Byte) :
    suspend (Any?) -> Any?, nd0 {
    private suspend fun proceed(index: Int, request: tk0): uk0 = (loader.interceptors[index] as RequestInterceptor).intercept(request) { proceed(index + 1, it) }

    override suspend fun invoke(scope: Any?) = proceed(0, request)
}

class qb0(loader: RealImageLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("RealImageLoader", exception)
    }
}

/** toList(). */
object aq0 {
    fun d0(items: Iterable<*>) = items.toList()
}

/** plus(element). */
object `in` {
    fun q0(items: Collection<*>, element: Any?) = ArrayList<Any?>(items).apply { add(element) }
}
