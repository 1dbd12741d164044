/*
 * Wraps one observable menu status, which starts as the initial status instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextMenuState {
    public final StateValue status = StateFactory.mutableState(InitialMenuStatus.INSTANCE);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        // Compares the current status values rather than the state holders, so the result and the
        // hash can change after status is written.
        return Intrinsics.areEqual((MenuStatus) ((ContextMenuState) obj).status.getValue(), (MenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return ((MenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.status.getValue()) + ')';
    }
}
