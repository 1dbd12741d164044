/*
 * Keeps the arguments of one MainActivity.UpdateDialog call: the update info, the Later callback
 * and the flags. When invoked with a composer, it calls UpdateDialog on the same activity again;
 * the force argument is not read.
 */
package unnamed;

import com.pridalor.app.MainActivity;
import com.pridalor.app.data.UpdateInfo;

import kotlin.jvm.functions.Function2;

/**
 * Restarts MainActivity's UpdateDialog with its original arguments.
 */
public final class UpdateDialogRecomposer implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final UpdateInfo info;
    public final ComposableFunction onLater;
    public final int changed;

    public UpdateDialogRecomposer(MainActivity activity, UpdateInfo info, ComposableFunction onLater, int changed) {
        this.activity = activity;
        this.info = info;
        this.onLater = onLater;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The lowest bit is set on the stored flags before they are handed back to UpdateDialog.
        this.activity.UpdateDialog(this.info, this.onLater, (Composer) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
