/*
 * Checks that resuming a SuspendContinuation or a SuspendWrapper calls its lambda with itself as
 * the continuation. The lambda's return value reaches done through the caller continuation, whose
 * invokeSuspend hands its input back unchanged. The expected strings show the lambda sees a label
 * with the Integer.MIN_VALUE bit set over its prior value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class SuspendContinuationTest {
    private Object done;

    private ContinuationBase caller() {
        return new ContinuationBase(new Continuation<>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                done = result;
            }
        }) {
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void resumingReentersTheOwnerWithTheFlaggedLabelAndTheResult() {
        new SuspendContinuation((value, k) -> value + ":" + ((SuspendContinuation) k).label + ":" + ((SuspendContinuation) k).result, caller()).resumeWith("x");
        assertEquals("0:" + Integer.MIN_VALUE + ":x", done);
        SuspendWrapper wrapper = new SuspendWrapper((argument, k) -> argument + ":" + ((SuspendWrapper) k).label + ":" + ((SuspendWrapper) k).result, caller());
        // A prior label of 1 makes the lambda see MIN_VALUE | 1.
        wrapper.label = 1;
        wrapper.resumeWith("y");
        // The wrapper's first lambda argument arrives as null, where SuspendContinuation's arrived
        // as 0.
        assertEquals("null:" + (Integer.MIN_VALUE | 1) + ":y", done);
    }
}
