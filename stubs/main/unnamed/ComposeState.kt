// Stand-in for Compose's snapshot state: a value whose writes schedule a recomposition.
package unnamed

/** Compose's MutableState under its shrunk name. */
interface x21 {
    var value: Any?
}

/** Compose's MutableState under the name WithdrawalScreenKt uses. */
interface MutableValue : x21

/** Compose's State, as the home screen's lazy content reads it. */
interface ObservableState {
    val value: Any?
}

/** mutableStateOf(value), with structural equality: writing an equal value changes nothing. */
open class MutableState(value: Any?) : MutableValue, ObservableState, StateValue {
    @Volatile private var current: Any? = value

    override var value: Any?
        get() = current
        set(value) {
            if (current != value) {
                current = value
                Recomposer.schedule()
            }
        }
}

object StateFactory {
    @JvmStatic
    fun mutableState(value: Any?) = MutableState(value)
}
