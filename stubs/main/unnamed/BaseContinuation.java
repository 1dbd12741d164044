// Stand-in for the shrunk name of Kotlin's ContinuationImpl (a suspend function's state machine); it extends the real one.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
