// Stand-ins for the shrunk names of Kotlin's IntRange, its iterator and the helpers that make and size it.
package unnamed

object Ranges {
    /** start until end: end is left out. */
    @JvmStatic fun until(start: Int, end: Int) = IntSpan(start, end - 1)
}

object SizeHints {
    /** A collection's size, or the default for any other iterable. */
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

/** The ints from first to last, both included. */
class IntSpan(@JvmField val first: Int, @JvmField val last: Int) : Iterable<Int> {
    override fun iterator() = IntSpanIterator(first, last)
}

/** Kotlin's IntIterator under a shrunk name. */
abstract class IntCursor : IntIterator()

/** Steps from first to last; hasNext is a field, as callers read it. */
class IntSpanIterator(first: Int, private val last: Int) : IntCursor() {
    @JvmField var hasNext = first <= last
    private var next = first

    override fun hasNext() = hasNext

    override fun nextInt(): Int {
        if (!hasNext) throw NoSuchElementException()
        val value = next
        if (value == last) hasNext = false else next++
        return value
    }
}
