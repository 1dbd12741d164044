package unnamed

import com.pridalor.app.data.ApiService
import kotlin.coroutines.Continuation

/**
 * A merged suspend lambda, built as SuspendBlock(arity, completion, variant). Given an ApiService it
 * makes the call that ApiCallCoroutine makes for the same variant, so `call(SuspendBlock(2, null,
 * 13))` loads the referrals. The effect blocks (DialogEffect, LaunchedBlock, UpdateCheckBlock)
 * extend it and run their own body instead.
 */
open class SuspendBlock(
    arity: Int,
    completion: Continuation<Any?>?,
    private val variant: Byte,
) : suspend (Any?) -> Any?, nd0 {
    override suspend fun invoke(receiver: Any?): Any? = ApiCallCoroutine(variant)(receiver as ApiService)
}
