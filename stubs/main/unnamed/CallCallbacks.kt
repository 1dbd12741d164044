// Stand-ins for the shrunk names of OkHttp's call, callback and response, a waiting continuation and snapshot ids.
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation

/** OkHttp's RealCall: canceled is a field, as callers read it; cancel hands on to the real call. */
class NetworkCall(private val call: okhttp3.Call) {
    @Volatile @JvmField var canceled = false

    fun cancel() {
        canceled = true
        call.cancel()
    }
}

/** OkHttp's Callback. */
interface NetworkCallback {
    fun onFailure(call: NetworkCall, e: IOException)

    fun resume(response: CallResponse)
}

/** OkHttp's Response; it wraps a real one. */
class CallResponse(@JvmField val response: okhttp3.Response)

/** Kotlin's Result.Failure: the exception a continuation resumes with. */
class FailureResult(@JvmField val exception: Throwable)

/** kotlinx.coroutines' CancellableContinuation; it resumes the real continuation it wraps. */
class AwaitingContinuation(private val continuation: Continuation<Any?>) {
    /** A FailureResult resumes with its exception, any other result as the value. */
    fun resumeWith(result: Any?) =
        continuation.resumeWith(if (result is FailureResult) Result.failure(result.exception) else Result.success(result))
}

/** Continuations waiting for an event; edited only under lock. */
class WaiterList {
    @JvmField val lock = Any()
    @JvmField val waiters: MutableList<AwaitingContinuation> = ArrayList()
}

/** Compose's global snapshot id counter and its lock. */
object SnapshotIds {
    @JvmField val lock = Any()
    @JvmField var nextId = 1L
}

/** Compose's Snapshot, as the parent of a nested one. */
interface SnapshotParent

/** Compose's nested mutable snapshot: its id, its parent and its read and write observers. */
class ChildSnapshot(
    @JvmField val id: Long,
    @JvmField val parent: SnapshotParent,
    @JvmField val readObserver: UnaryFunction?,
    @JvmField val writeObserver: UnaryFunction?,
)
