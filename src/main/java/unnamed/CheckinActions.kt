package unnamed

import com.pridalor.app.data.CheckinResponse
import com.pridalor.app.data.call
import kotlinx.coroutines.launch

/** The check-in screen's load: today's check-in, or the error. */
class CheckinLoad(private val checkin: x21, private val error: x21) : suspend (Any?) -> Any?, BinaryFunction {
    override suspend fun invoke(scope: Any?): Any? {
        call(SuspendBlock(2, null, 0)).onSuccess { checkin.value = it }.onFailure { error.value = it.message }
        return Unit
    }
}

/** The claim button: claims today's reward; the answer, with the amount, replaces the check-in shown. */
class ClaimClick(private val scope: TaskScope, private val checkin: x21, private val error: x21, private val claiming: x21) : Callback {
    override fun invoke(): Any? {
        claiming.value = true
        error.value = null
        scope.launch {
            call(SuspendBlock(2, null, 1)).onSuccess { checkin.value = it as CheckinResponse }.onFailure { error.value = it.message }
            claiming.value = false
        }
        return Unit
    }
}
