// Stand-in for a shrunk class of kotlinx.coroutines flow factories.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class p81 {
    private p81() {
    }

    /** MutableStateFlow(value). */
    public static y21 c(Object value) {
        return new cy1(StateFlowKt.MutableStateFlow(value));
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** AnimationVector.copy(). */
    public static ta p(ta vector) {
        return new ta(vector.get(0));
    }

    /** coroutineScope(block); Java can't suspend, so it blocks (in the event loop of a runBlocking around it). */
    public static Object q(nd0 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<Object>, Object>) block);
    }
}
