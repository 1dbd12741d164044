/*
 * Pairs an atomic reference that starts as null with a float cell that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final FloatCell progress;

    public final AtomicReference pending;

    public AtomicHolder() {
        this.pending = new AtomicReference<>(null);
        this.progress = new FloatCell(0.0F);
    }
}
