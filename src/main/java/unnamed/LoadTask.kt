package unnamed

import kotlin.coroutines.Continuation

/**
 * The withdrawal screen's load effect (kind 2): the referral data and the withdrawal history, through
 * ReferralDataLoader.
 */
class LoadTask(
    scope: TaskScope,
    private val referral: MutableValue,
    private val error: MutableValue,
    private val history: MutableValue,
    completion: Continuation<Any?>?,
    kind: Byte,
) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        ReferralDataLoader(referral, error, history)()
        return Unit
    }
}
