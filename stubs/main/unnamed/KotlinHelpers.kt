// Stand-in for shrunk Kotlin standard library helpers; each hands on to kotlin.*.
package unnamed

/** Kotlin's Unit under a shrunk name. */
object UnitValue

object EmptyListHolder {
    @JvmField val value: List<Any?> = emptyList()
}

object CoreUtils {
    /** Arrangement.Top and Arrangement.Start. */
    @JvmField val top = object : VerticalArrangement {}
    @JvmField val start = object : HorizontalArrangement {}
}

object StringUtils {
    @JvmStatic fun take(text: String, count: Int) = text.take(count)

    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
}

object CollectionUtils {
    /** joinToString with a defaults mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, defaults: Int): String {
        @Suppress("UNCHECKED_CAST")
        return items.joinToString(
            if (defaults and 1 != 0) ", " else separator!!,
            if (defaults and 2 != 0) "" else prefix!!,
            if (defaults and 4 != 0) "" else postfix!!,
            transform = if (defaults and 32 != 0) null else transform as ((Any?) -> CharSequence)?,
        )
    }
}

object ArrayUtils {
    @JvmStatic fun listOfNotNull(elements: Array<Any?>) = elements.filterNotNull()

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    @JvmStatic
    fun copyInto(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** copyInto with a defaults mask; bit 1 leaves the destination offset at 0, and copying starts at 0. */
    @JvmStatic
    fun copyIntoDefaults(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, defaults: Int) =
        source.copyInto(destination, if (defaults and 2 != 0) 0 else destinationOffset, 0, endIndex)
}

object KeyEvents {
    /** Compose's Key for an Android KeyEvent: the key code in the upper 32 bits. */
    @JvmStatic fun keyOf(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32
}

/** Semantics properties by key. */
class PropertyKey(val name: String)

class PropertyMap {
    private val values = HashMap<PropertyKey, Any?>()

    fun lookup(key: PropertyKey): Any? = values[key]

    operator fun set(key: PropertyKey, value: Any?) {
        values[key] = value
    }
}

open class PropertyStore {
    @JvmField val props = PropertyMap()
}

/** A type WithdrawalScreenKt's class was merged into; nothing is called on it. */
interface UiContract

object Texts {
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()

    @JvmStatic fun trim(text: CharSequence) = text.trim()
}
