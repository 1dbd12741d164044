/*
 * Keeps one argument and the flags of a call. When invoked, it calls
 * SupportScreens.showSupportForm with them, whatever the stored kind is.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable with its original arguments. Kind 6 is showSupportForm.
 */
public final class b2 implements Function2<Object, Object, Object> {
    public final Object argument;
    public final int changed;
    public final byte kind;

    public b2(Object argument, int changed, byte kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The argument is cast to yc0, and the lowest bit is set on the stored flags.
        SupportScreens.showSupportForm((yc0) this.argument, (lr) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
