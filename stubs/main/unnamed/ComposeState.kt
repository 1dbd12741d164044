// Stand-in for Compose's snapshot state: a value whose writes schedule a recomposition.
package unnamed

/** Compose's State, under the name MainActivity uses. */
interface StateFlow {
    val value: Any?
}

/** Compose's MutableState under its shrunk name. */
interface x21 : StateFlow {
    override var value: Any?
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

    /** A MutableStateFlow that the composition collects (collectFlowIn). */
    @JvmStatic
    fun mutableStateOf(value: Any?) = PendingState(value)
}

object StateUtils {
    @JvmStatic fun mutableStateOf(value: Any?) = MutableState(value)

    @JvmStatic fun findViewTreeLifecycleOwner(view: android.view.View) = findTag(view, com.pridalor.app.R.id.view_tree_lifecycle_owner)

    /** SupervisorJob(). */
    @JvmStatic fun newJob() = Job(kotlinx.coroutines.SupervisorJob())
}

/** collectAsState: a state that follows the flow's value while composed. */
object StateCollection {
    @JvmStatic
    fun collectFlowIn(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableState {
        var state = composer.rememberedValue()
        if (state === Placeholders.EmptySlot) {
            state = MutableState(flow.value)
            composer.updateRememberedValue(state)
        }
        val target = state as MutableState
        ComposeRuntime.launchedEffect(composer, FlowCollection(flow, target), flow)
        return target
    }
}

private class FlowCollection(private val flow: kotlinx.coroutines.flow.StateFlow<*>, private val state: MutableState) :
    suspend (Any?) -> Any?, BinaryFunction {
    override suspend fun invoke(scope: Any?): Any? = flow.collect { state.value = it }
}

object Effects {
    @JvmStatic fun launchedEffect(composer: Composer, block: BinaryFunction, key: Any?) = ComposeRuntime.launchedEffect(composer, block, key)
}
