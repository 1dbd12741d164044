package unnamed

import kotlin.coroutines.Continuation

/**
 * The support screen's scroll effect (kind 23): keeps the list at the newest message.
 */
class SupportScrollEffect(
    private val listState: av0,
    private val messages: x21,
    completion: Continuation<Any?>?,
    kind: Byte,
) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        val list = messages.value as List<*>?
        if (!list.isNullOrEmpty()) {
            listState.scrollToItem(list.size - 1)
        }
        return Unit
    }
}
