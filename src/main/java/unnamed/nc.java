/*
 * Holds two arguments, flags and a kind. Kind 5 calls SupportScreens.showNotifications again with
 * the first and second arguments and the flags. Any other kind reads the first argument as a
 * Boolean state: true calls qh1.a with the onAccent colour, and false draws an icon from the send
 * string.
 */
package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambdas. Kind 5 restarts showNotifications with its arguments; kind 6 is the
 * support form's send button content: a progress indicator while sending, else the send icon.
 */
public final class nc implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public nc(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Leaves the flags at 0, for kinds that never read them.
     */
    public nc(Object first, Object second, byte kind) {
        this(first, second, 0, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        lr composer = (lr) composerArg;
        if (this.kind == 5) {
            SupportScreens.showNotifications((yc0) this.first, (jd0) this.second, composer, this.changed | 1);
        } else if ((Boolean) ((x21) this.first).getValue()) {
            // The two branches open groups with different keys, and each is closed right after, so
            // switching between them replaces the content rather than reusing it.
            composer.V(1516285436);
            qh1.a(null, AppColors.onAccent, 2.0F, 0L, 0, composer, 0, 29);
            composer.p(false);
        } else {
            composer.V(1516287871);
            MaterialWidgets.icon(dq1.j(R.string.send, composer), composer);
            composer.p(false);
        }
        return UnitValue.INSTANCE;
    }
}
