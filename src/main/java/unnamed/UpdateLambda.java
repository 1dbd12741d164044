package unnamed;

import com.pridalor.app.data.Session;
import com.pridalor.app.data.UpdateInfo;

/**
 * The update dialog's callbacks. Kind 6 is Later: the version is skipped and the dialog closes.
 * Kind 4 is the dismiss request: it counts as Later, unless the update is forced.
 */
public final class UpdateLambda implements ComposableFunction {
    public final UpdateInfo info;
    public final Object target;
    public final byte kind;

    public UpdateLambda(UpdateInfo info, Object target, byte kind) {
        this.info = info;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            Session.INSTANCE.setSkippedUpdateVersion(this.info.getVersionCode());
            ((MutableState) this.target).setValue(null);
        } else if (!this.info.getForce()) {
            ((ComposableFunction) this.target).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
