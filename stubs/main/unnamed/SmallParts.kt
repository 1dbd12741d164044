// Stand-ins for small shrunk library types that the comparator, checks, maps and holders in unnamed name.
package unnamed

/** A suspend function's spilled local; SuspendContinuation only holds it. */
class SpilledValue

/** The owner of a suspend function that SuspendContinuation resumes. */
interface SuspendingTarget {
    suspend fun run(value: Long): Any?
}

/** The owner of a suspend function that SuspendWrapper resumes. */
interface SuspendingCall {
    suspend fun call(argument: Any?): Any?
}

/** Google datatransport's Priority. */
enum class Priority { DEFAULT, VERY_LOW, HIGHEST }

/** An entry sorted by its key. */
class SortableEntry(@JvmField val key: Comparable<*>?)

/** A span from start to end. */
class SpanBounds<T>(@JvmField val start: T, @JvmField val end: T)

/** Compose's LayoutNode as its z comparator sees it: the z order its owner's style sets, and its place order. */
class SortedNode(@JvmField val owner: Owner, private val placeOrder: Int) {
    fun sequence() = placeOrder

    class Owner(@JvmField val style: Style)

    class Style(@JvmField val zOrder: Float)
}

/** An enum that EnumSwitchMap maps. Its constants' names are lost; the map needs five (it maps ordinal 4). */
enum class SwitchKind { FIRST, SECOND, THIRD, FOURTH, FIFTH }

/** A condition tested on demand. */
interface BooleanCheck {
    fun test(): Boolean
}

/** What a ConditionalCheck reads from its ref. */
interface CheckSubject

/** Tests a subject in a mode. */
fun interface CheckTarget {
    fun matches(subject: CheckSubject?, mode: Byte): Boolean
}

/** Kotlin's Ref.ObjectRef: a mutable cell a lambda shares. */
class ValueRef(@JvmField var value: Any?)

/** A float cell. */
class FloatCell(@JvmField var value: Float)

/** What a LayoutKey's layout comes from. */
interface LayoutSource
