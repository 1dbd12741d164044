// Stand-in for the shrunk name of OkHttp's RealInterceptorChain; it hands on to the real chain.
package unnamed

import okhttp3.Interceptor

class lj1(private val chain: Interceptor.Chain) : nn0 {
    /** The request. */
    @JvmField val e: HttpRequest = HttpRequest(chain.request())

    /** proceed(request). Kotlin lets the chain's IOException through unchecked. */
    fun b(request: HttpRequest): em1 = em1(chain.proceed(request.a))
}
