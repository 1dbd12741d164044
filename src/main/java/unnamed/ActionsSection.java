package unnamed;

import com.pridalor.app.R;
import com.pridalor.app.data.MeResponse;
import com.pridalor.app.data.ModelsKt;

import kotlin.jvm.functions.Function3;

/**
 * The home grid's actions row: the balance, and the two actions (daily check-in and referrals).
 */
public final class ActionsSection implements Function3<Object, Object, Object, Object> {
    public final ActionCallback checkin;
    public final ActionCallback refer;
    public final ObservableState me;

    public ActionsSection(ActionCallback checkin, ActionCallback refer, ObservableState me) {
        this.checkin = checkin;
        this.refer = refer;
        this.me = me;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        MeResponse me = (MeResponse) this.me.getValue();
        AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(10.0f), UiConstant.centerVertically, composer, 48), ModifierUtil.fillWidth(ModifierRoot.INSTANCE));
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0), RowWeights.weight(1.0f));
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.balance, composer), null, AppColors.muted, UiUtil.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 3072, 0, 131058);
        TextWidgets.text(me != null ? ModelsKt.rupees(me.getBalance()) : "…", null, AppColors.accent, UiUtil.sp(20), FontWeights.BOLD, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131026);
        composer.end(true);
        MaterialWidgets.button(this.checkin, null, true, composer);
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.checkin, composer), null, ColorValue.defaultText, UiUtil.sp(13), null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131058);
        composer.end(true);
        MaterialWidgets.button(this.refer, null, true, composer);
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.refer, composer), null, ColorValue.defaultText, UiUtil.sp(13), null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131058);
        composer.end(true);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
