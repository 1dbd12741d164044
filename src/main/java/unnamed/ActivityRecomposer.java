package unnamed;

import com.pridalor.app.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * MainActivity's composable lambdas: kind 1 is the root content; kinds 0 and 3 restart AppContent
 * and AuthOrUpdateContent with their original flags.
 */
public final class ActivityRecomposer implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int changed;
    public final byte kind;

    public ActivityRecomposer(MainActivity activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    public ActivityRecomposer(MainActivity activity, byte kind) {
        this(activity, 0, kind);
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        if (this.kind == 0) {
            this.activity.AppContent(this.changed | 1, (Composer) composer);
        } else if (this.kind == 3) {
            this.activity.AuthOrUpdateContent(this.changed | 1, (Composer) composer);
        } else {
            this.activity.AuthOrUpdateContent(0, (Composer) composer);
        }
        return UnitValue.INSTANCE;
    }
}
