/*
 * The kind byte picks one of three callbacks. Kind 0 cancels a network call, kind 1 builds a child
 * snapshot with a fresh id, and any other kind removes a waiting continuation from a waiter list.
 * The same instance also passes network outcomes to the continuation held in second.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CallbackAdapter implements NetworkCallback, UnaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // A failure thrown while cancelling is swallowed, so kind 0 always returns the
                // unit value.
                try {
                    ((NetworkCall) this.first).cancel();
                } catch (Throwable ignored) {
                    // failures while cancelling are ignored
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final SnapshotParent parent = (SnapshotParent) o;
                long id;
                // The id counter is shared, so it is read and incremented under its lock, and two
                // concurrent callers never get the same id.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                return new ChildSnapshot(id, parent, (UnaryFunction) this.first, (UnaryFunction) this.second);
            }
            default: {
                final WaiterList waiterList = (WaiterList) this.first;
                final Object lock = waiterList.lock;
                final AwaitingContinuation continuation = (AwaitingContinuation) this.second;
                // The waiters are held in an ArrayList, which is not thread-safe, so removal
                // happens while holding the waiter list's lock.
                synchronized (lock) {
                    ((ArrayList) waiterList.waiters).remove(continuation);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final void onFailure(final NetworkCall call, final IOException e) {
        // A failure on a call already marked canceled is dropped, and the continuation is not
        // resumed with its error.
        if (call.canceled) {
            return;
        }
        ((AwaitingContinuation) this.second).resumeWith(new FailureResult(e));
    }

    @Override
    public final void resume(final CallResponse response) {
        ((AwaitingContinuation) this.second).resumeWith(response);
    }
}
