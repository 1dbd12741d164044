package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.functions.Function3;

/**
 * The home grid's error with a retry. Retry resets the loads: every state it holds goes back to
 * null, and the last, the load count, goes up by one so that the loads run again.
 */
public final class VersionSection implements Function3<Object, Object, Object, Object> {
    public final String error;
    public final Navigator navigator;
    public final ObservableState[] loads;
    public final ObservableState loadCount;

    public VersionSection(String error, Navigator navigator, ObservableState apps, ObservableState errorState, ObservableState announcement,
            ObservableState featured, ObservableState checkin, ObservableState unread, ObservableState me, ObservableState config,
            ObservableState loadCount) {
        this.error = error;
        this.navigator = navigator;
        this.loads = new ObservableState[]{apps, errorState, announcement, featured, checkin, unread, me, config};
        this.loadCount = loadCount;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(10.0f), UiConstant.start, composer, 0), androidx.compose.foundation.layout.a.g(
                ModifierRoot.INSTANCE, 16.0f));
        AppWidgets.errorText(this.error, composer, 0);
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.retry, composer), () -> {
            for (ObservableState load : this.loads) {
                ((x21) load).setValue(null);
            }
            ((x21) this.loadCount).setValue((Integer) this.loadCount.getValue() + 1);
            return UnitValue.INSTANCE;
        }, null, false, false, 0L, 0L, composer, 0, 108);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
