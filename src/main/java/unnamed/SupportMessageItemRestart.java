/*
 * Keeps the message and the flags of one SupportMessageItem call and, when invoked with a
 * composer, calls SupportMessageItem again with them; the force argument is not read.
 */
package unnamed;

import com.pridalor.app.data.SupportMessage;

import kotlin.jvm.functions.Function2;

/**
 * Restarts SupportMessageItem with its original arguments.
 */
public final class SupportMessageItemRestart implements Function2<Object, Object, Object> {
    public final SupportMessage message;
    public final int changed;

    public SupportMessageItemRestart(SupportMessage message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The lowest bit is set on the stored flags before they are passed back.
        SupportScreens.SupportMessageItem(this.message, (lr) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
