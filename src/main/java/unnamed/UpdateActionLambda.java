/*
 * Draws up to two lines of text: the UpdateInfo notes in muted size 14, then the updater's status
 * in accent size 13. Each line sits in its own replace group, and the present and absent branches
 * use different keys, so the composer sees a different group when a value appears or goes away.
 */
package unnamed;

import com.pridalor.app.data.UpdateInfo;

import kotlin.jvm.functions.Function2;

/**
 * The update dialog's text (kind 4): the release notes, then the updater's status.
 */
public final class UpdateActionLambda implements Function2<Object, Object, Object> {
    public final UpdateInfo info;
    public final SelfUpdater updater;
    public final byte kind;

    public UpdateActionLambda(UpdateInfo info, SelfUpdater updater, byte kind) {
        this.info = info;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (this.info.getNotes() != null) {
            composer.startReplaceGroup(-1052006401);
            AppWidgets.line(this.info.getNotes(), null, AppColors.muted, 14, null, composer);
        } else {
            composer.startReplaceGroup(-1052003542);
        }
        // Closes whichever group the branch above opened; both branches open one, so every start
        // is matched by an end.
        composer.end(false);
        // A null status draws nothing but still opens and closes an empty group.
        String status = (String) this.updater.status.getValue();
        if (status != null) {
            composer.startReplaceGroup(-1052000229);
            AppWidgets.line(status, null, AppColors.accent, 13, null, composer);
        } else {
            composer.startReplaceGroup(-1051997574);
        }
        composer.end(false);
        return UnitValue.INSTANCE;
    }
}
