// Stand-in for another shrunk name of Kotlin's ContinuationImpl: an alias of BaseContinuation.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends BaseContinuation {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
