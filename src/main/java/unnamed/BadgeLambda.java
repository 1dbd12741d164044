package unnamed;

import com.pridalor.app.R;
import com.pridalor.app.data.UpdateInfo;

import kotlin.jvm.functions.Function2;

/**
 * The update dialog's title (kind 3): the new version.
 */
public final class BadgeLambda implements Function2<Object, Object, Object> {
    public final UpdateInfo info;
    public final byte kind;

    public BadgeLambda(UpdateInfo info, byte kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        String version = this.info.getVersionName() != null ? this.info.getVersionName() : String.valueOf(this.info.getVersionCode());
        AppWidgets.line(WithdrawalScreenKt.getFormattedStringRes(R.string.update_title, new Object[]{version}, composer), null, ColorValue.defaultText, 18,
                FontWeights.BOLD, composer);
        return UnitValue.INSTANCE;
    }
}
