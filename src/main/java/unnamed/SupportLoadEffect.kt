/*
 * Loads the support messages through call with a SuspendBlock of variant 12. Success stores the
 * response's messages in the messages state, and failure stores the exception's message in the
 * error state; both are the shapes SupportListContent reads.
 */
package unnamed

import com.pridalor.app.data.SupportResponse
import com.pridalor.app.data.call
import kotlin.coroutines.Continuation

/**
 * The support screen's load effect (kind 4): the messages, or the error.
 */
class SupportLoadEffect(
    private val messages: x21,
    private val error: x21,
    completion: Continuation<Any?>?,
    kind: Byte,
) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        call(SuspendBlock(2, null, 12))
            .onSuccess { messages.value = (it as SupportResponse).messages }
            .onFailure { error.value = it.message }
        return Unit
    }
}
