// Stand-in for a shrunk class of kotlinx.coroutines flow factories.
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class p81 {
    private p81() {
    }

    /** MutableStateFlow(value). */
    public static y21 c(Object value) {
        return new cy1(StateFlowKt.MutableStateFlow(value));
    }
}
