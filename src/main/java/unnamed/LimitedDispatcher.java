/*
 * Runs submitted tasks on an underlying dispatcher while keeping at most parallelism workers
 * counted as running. dispatch queues the task and, if a slot is free, claims it and sends one
 * WorkerTask to the wrapped dispatcher. takeNextTask returns queued tasks and releases the slot
 * once the queue is empty. The worker count is shared state: it is read through Unsafe and changed
 * through the field updater. Delay scheduling goes to the wrapped dispatcher when it supports
 * delays, otherwise to DefaultDelay.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelayCapable
{
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS;
    /**
     * The field offset lets dispatch read the count as a volatile read through Unsafe.
     */
    public static final long RUNNING_WORKERS_OFFSET;
    public final DelayCapable delegate;
    public final TaskDispatcher dispatcher;
    public final Object lock;
    public final int parallelism;
    public final RunnableQueue queue;
    private volatile int runningWorkers$volatile;

    static {
        RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
        try {
            // If the offset lookup fails, the throwable escapes class initialization unchecked.
            RUNNING_WORKERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public LimitedDispatcher(final TaskDispatcher dispatcher, final int parallelism) {
        super();
        DelayCapable a;
        if (dispatcher instanceof DelayCapable) {
            a = (DelayCapable)dispatcher;
        }
        else {
            a = null;
        }
        this.delegate = ((a == null) ? DefaultDelay.INSTANCE : a);
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        this.queue = new RunnableQueue();
        this.lock = new Object();
    }

    @Override
    public final void dispatch(final TaskContext context, final Runnable runnable) {
        this.queue.add(runnable);
        // The unlocked pre-check avoids taking the lock when every slot looks taken. The count is
        // read again under the lock, because another thread may have claimed the last slot in
        // between.
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism) {
            int n;
            synchronized (this.lock) {
                final AtomicIntegerFieldUpdater running_WORKERS = LimitedDispatcher.RUNNING_WORKERS;
                if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= this.parallelism) {
                    n = 0;
                } else {
                    running_WORKERS.incrementAndGet(this);
                    n = 1;
                }
            }
            if (n != 0) {
                // The claimed slot is used for one task. If the queue is already empty,
                // takeNextTask gives the slot back and returns null, and nothing is dispatched.
                final Runnable takeNextTask = this.takeNextTask();
                if (takeNextTask != null) {
                    this.dispatcher.dispatch(this, new WorkerTask(this, takeNextTask, (byte) 2, false));
                }
            }
        }
    }

    public final Runnable takeNextTask() {
        while (true) {
            final Runnable runnable = (Runnable) this.queue.poll();
            if (runnable != null) {
                return runnable;
            }
            // The slot is released and the queue re-checked under the lock that dispatch uses to
            // claim slots. Either this worker sees a newly added task and reclaims its slot, or a
            // later dispatch sees the freed slot.
            synchronized (this.lock) {
                LimitedDispatcher.RUNNING_WORKERS.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                LimitedDispatcher.RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }

    @Override
    public final void scheduleResume(final long delay, final AwaitingContinuation continuation) {
        this.delegate.scheduleResume(delay, continuation);
    }

    @Override
    public final String toString() {
        // For example, a wrapped dispatcher printing as D with parallelism 4 gives
        // D.limitedParallelism(4).
        return BuilderText.appendIntAndClose(new StringBuilder().append(this.dispatcher).append(".limitedParallelism("), this.parallelism, ')');
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
