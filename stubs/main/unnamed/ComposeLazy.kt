// Stand-in for Compose's lazy lists and grids: the interval content the list's content lambda
// fills (RegistryHolder holds it), and a container that composes every item, none of them lazily.
package unnamed

/** LazyLayoutIntervalContent. */
abstract class RegistryOwner {
    abstract fun getRegistry(): EntryRegistry

    val itemCount get() = getRegistry().intervals.sumOf { it.first }
}

/** The grid's span provider, made for its content holder. */
class HolderObserver(val holder: RegistryHolder)

/** An interval of items: its item content, invoked as (scope, index in interval, composer, changed). */
interface LazyInterval {
    val item: ComposableLambdaImpl
}

/** MutableIntervalList: intervals of items, in order. */
class EntryRegistry {
    val intervals = mutableListOf<Pair<Int, LazyInterval>>()

    fun add(size: Int, interval: LazyInterval) {
        if (size > 0) intervals += size to interval
    }

    fun addRange(size: Int, interval: LazyInterval) = add(size, interval)
}

/** LazyGridInterval for one item(span) { ... }: its key, span, content type and content. */
class RegistryEntry(val key: Any?, val span: Any?, val type: Any?, override val item: ComposableLambdaImpl) : LazyInterval

/** The span lambda of one item: { _ -> span() } (kind 11). */
class TaggedCallback(val span: UnaryFunction?, val kind: Byte) : UnaryFunction {
    override fun invoke(index: Any?): Any? = span?.invoke(LazyItems)
}

/** The content type lambda of one item: no type (kind 26). */
class TaggedFunction(val arity: Int, val kind: Byte) : UnaryFunction {
    override fun invoke(index: Any?): Any? = null
}

/** The item lambda of one item: calls its content with the item scope (kind 0). */
class ContentWrapper(private val content: ComposableLambdaImpl, val kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = content(scope, composer, changed)
}

/** A composable lambda under the name the lazy content uses. */
open class ComposableBlock(key: Int, tracked: Boolean, block: Any) : ComposableLambdaImpl(key, tracked, block)

/** The scope an item's content runs in (LazyItemScope), and a span of a whole line. */
object LazyItems {
    const val FULL_LINE = -1
}

object LazyLists {
    /** LazyColumn or LazyVerticalGrid: a node of the given kind with every item composed in it. */
    @JvmStatic
    fun lazyContainer(kind: String, modifier: z01?, state: av0?, content: UnaryFunction, composer: lr) {
        val node = (composer as Composer).startNode(kind)
        node.modifier = modifier?.ui
        state?.firstVisibleItemIndex?.takeIf { it > 0 }?.let { node.info = "first visible item $it" }
        var index = 0
        for ((size, interval) in RegistryHolder(content).getRegistry().intervals) {
            for (local in 0 until size) {
                composer.startGroup(index++)
                interval.item(LazyItems, local, composer, 0)
                composer.endGroup()
            }
        }
        composer.endReplaceableGroup(true)
    }
}

/** LazyGridScope's content lambda. */
interface ObjectFunction : UnaryFunction

/** An items(list) interval: its key, span and content type lambdas, and the item content. */
class ItemInterval(val keys: UnaryFunction?, val span: UnaryFunction?, val types: UnaryFunction?, override val item: ComposableLambdaImpl) : LazyInterval

/** items(list, key = ...)'s key lambda (kind 18): the key of the item at an index. */
class IndexedKeys(private val key: UnaryFunction, private val items: List<*>, val kind: Byte) : UnaryFunction {
    override fun invoke(index: Any?) = key(items[index as Int])
}

/** items(list)'s content type lambda (kind 1): no type. */
class ContentTypes(private val items: List<*>, val kind: Byte) : UnaryFunction {
    override fun invoke(index: Any?): Any? = null
}

object DefaultLambdas {
    /** A grid item's default span: one cell. */
    @JvmField val itemSpan: UnaryFunction = object : UnaryFunction {
        override fun invoke(scope: Any?): Any? = 1
    }
}

/** emptyList(). */
object NoItems : List<Any?> by emptyList()
