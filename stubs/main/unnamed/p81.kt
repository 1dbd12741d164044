// Stand-in for a shrunk class of kotlinx.coroutines factories; each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object p81 {
    /** CoroutineScope(context). */
    @JvmStatic fun a(context: CoroutineContext) = CoroutineScope(context)

    /** AnimationVector.copy(). */
    @JvmStatic fun p(vector: ta) = ta(vector.get(0))

    /** coroutineScope(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun q(block: nd0): Any? = coroutineScope { (block as suspend (Any?) -> Any?)(this) }
}
