// Stand-in for the shrunk StateFlow implementation; it hands on to a real MutableStateFlow.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

open class cy1(private val flow: MutableStateFlow<Any?>) : ObservableValue, MutableStateFlow<Any?> by flow {
    /** updateState(expect, update): a null expect sets the value unconditionally. */
    fun j(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            flow.value = update
            return true
        }
        return flow.compareAndSet(expect, update)
    }

    override fun updateState(expect: Any?, update: Any?) = j(expect, update)
}
