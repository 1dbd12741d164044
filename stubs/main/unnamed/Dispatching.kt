// Stand-ins for the shrunk names of the kotlinx.coroutines dispatcher, delay and queue pieces LimitedDispatcher uses.
package unnamed

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sun.misc.Unsafe

/** CoroutineContext. */
interface TaskContext

/** CoroutineDispatcher: runs blocks somewhere; a dispatcher is a context too. */
abstract class TaskDispatcher : TaskContext {
    abstract fun dispatch(context: TaskContext, block: Runnable)
}

/** Delay: resumes a continuation after a time. */
interface DelayCapable {
    fun scheduleResume(timeMillis: Long, continuation: AwaitingContinuation)
}

object DefaultDelay : DelayCapable {
    override fun scheduleResume(timeMillis: Long, continuation: AwaitingContinuation) {
        // kotlinx.coroutines keeps its default delay internal; a coroutine on Dispatchers.Default
        // waits in its place.
        CoroutineScope(Dispatchers.Default).launch {
            delay(timeMillis)
            continuation.resumeWith(Unit)
        }
    }
}

/** LockFreeTaskQueue: a concurrent queue of tasks. */
class RunnableQueue : ConcurrentLinkedQueue<Runnable>()

/**
 * Runnables merged under one shrunk name. Kind 2 is LimitedDispatcher's worker: it runs its task,
 * then queued ones, until the dispatcher gives it none and it retires.
 */
class WorkerTask(@JvmField val owner: Any?, @JvmField val task: Any?, @JvmField val kind: Byte, @JvmField val flag: Boolean) : Runnable {
    override fun run() {
        val dispatcher = owner as LimitedDispatcher
        var next = task as Runnable?
        while (next != null) {
            // A failing task goes to the thread's uncaught exception handler, as kotlinx.coroutines
            // reports it, and the worker goes on with the queue.
            try {
                next.run()
            } catch (e: Throwable) {
                Thread.currentThread().run { uncaughtExceptionHandler.uncaughtException(this, e) }
            }
            next = dispatcher.takeNextTask()
        }
    }
}

object UnsafeAccess {
    @JvmField val UNSAFE: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").run {
        isAccessible = true
        get(null) as Unsafe
    }
}
