package unnamed;

import com.pridalor.app.MainActivity;
import com.pridalor.app.R;
import com.pridalor.app.data.Lang;
import com.pridalor.app.data.UpdateInfo;

import kotlin.jvm.functions.Function2;

/**
 * The update dialog's confirm button (kind 2): Update starts the self-update; it takes no taps while
 * the APK downloads or waits for the install permission, and after a failed download it tries again.
 */
public final class UpdateBodyLambda implements Function2<Object, Object, Object> {
    public final SelfUpdater updater;
    public final MainActivity activity;
    public final UpdateInfo info;
    public final byte kind;

    public UpdateBodyLambda(SelfUpdater updater, MainActivity activity, UpdateInfo info, byte kind) {
        this.updater = updater;
        this.activity = activity;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        Object status = this.updater.status.getValue();
        MaterialWidgets.button(() -> {
            this.updater.update(this.activity, this.info);
            return UnitValue.INSTANCE;
        }, null, status == null || status.equals(Lang.INSTANCE.str(R.string.no_internet)), composer);
        AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.update_now, composer), null, AppColors.accent, 15, FontWeights.SEMI_BOLD, composer);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
