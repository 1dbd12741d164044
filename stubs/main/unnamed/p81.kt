// Stand-in for a shrunk class of kotlinx.coroutines factories; each hands on to kotlinx.coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

object p81 {
    /** MutableStateFlow(value). */
    @JvmStatic fun c(value: Any?): y21 = cy1(MutableStateFlow(value))

    /** CoroutineScope(context). */
    @JvmStatic fun a(context: CoroutineContext) = CoroutineScope(context)

    /** AnimationVector.copy(). */
    @JvmStatic fun p(vector: ta) = ta(vector.get(0))

    /** coroutineScope(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun q(block: nd0): Any? = coroutineScope { (block as suspend (Any?) -> Any?)(this) }
}
