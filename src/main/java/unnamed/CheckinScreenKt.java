package unnamed;

import com.pridalor.app.R;
import com.pridalor.app.data.CheckinDay;
import com.pridalor.app.data.CheckinResponse;
import com.pridalor.app.data.ModelsKt;

/**
 * The daily check-in screen: the streak, the balance, the days with their reward range, and the
 * claim of today's reward.
 */
public final class CheckinScreenKt {
    private CheckinScreenKt() {
    }

    public static final void CheckinScreen(Callback goBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-1027409953);
        TaskScope scope = AppWidgets.rememberScope(composer);
        MutableValue checkinState = AppWidgets.rememberState(composer, null);
        MutableValue errorState = AppWidgets.rememberState(composer, null);
        MutableValue claimingState = AppWidgets.rememberState(composer, Boolean.FALSE);
        Object loadSlot = composer.rememberedValue();
        if (loadSlot == Placeholders.EmptySlot) {
            loadSlot = new StateLoad((byte) 0, checkinState, errorState);
            composer.updateRememberedValue(loadSlot);
        }
        ComposeRuntime.launchedEffect(composer, (BinaryFunction) loadSlot, UnitValue.INSTANCE);

        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0),
                androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.b, AppColors.background, ShapeDefaults.rectangle));
        AppWidgets.topBar(WithdrawalScreenKt.getStringRes(R.string.checkin, composer), goBack, 0L, null, composer, 0, 12);
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(12.0f), UiConstant.start, composer, 6),
                androidx.compose.foundation.layout.a.g(ModifierUtil.fillWidth(ModifierRoot.INSTANCE), 16.0f));
        CheckinResponse checkin = (CheckinResponse) checkinState.getValue();
        if (checkin == null) {
            composer.startReplaceGroup(-1540373029);
            if (errorState.getValue() == null) {
                MaterialWidgets.progress(composer);
            }
        } else {
            composer.startReplaceGroup(-1540369930);
            TextWidgets.text(WithdrawalScreenKt.getFormattedStringRes(R.string.streak, new Object[]{checkin.getStreak()}, composer), null, ColorValue.defaultText,
                    UiUtil.sp(18), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
            TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.balance, composer) + " " + ModelsKt.rupees(checkin.getBalance()), null, AppColors.muted,
                    UiUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            for (CheckinDay day : checkin.getDays()) {
                // One card per day: its number, its reward range, and a mark once claimed.
                long color = day.getClaimed() ? AppColors.positive : AppColors.card;
                AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(12.0f), UiConstant.centerVertically, composer, 48), androidx.compose.foundation.layout.a.g(
                        androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.b.a, RoundedShapes.rounded(12.0f)), color,
                                ShapeDefaults.rectangle), 10.0f));
                String range = ModelsKt.rupees(day.getMin()) + "–" + ModelsKt.rupees(day.getMax());
                TextWidgets.text(WithdrawalScreenKt.getFormattedStringRes(R.string.day, new Object[]{day.getDay()}, composer) + (day.getClaimed() ? " ✓" : ""),
                        RowWeights.weight(1.0f), ColorValue.defaultText, UiUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                TextWidgets.text(range, null, AppColors.accent, UiUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
                composer.end(true);
            }
            if (checkin.getClaimed() != null) {
                composer.startReplaceGroup(-1540347791);
                TextWidgets.text(WithdrawalScreenKt.getFormattedStringRes(R.string.claimed, new Object[]{ModelsKt.rupees(checkin.getClaimed().getAmount())}, composer),
                        null, AppColors.positive, UiUtil.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
            } else {
                composer.startReplaceGroup(-1540342058);
            }
            composer.end(false);
            if (!checkin.getEnabled()) {
                composer.startReplaceGroup(-1540339215);
                TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.checkin_closed, composer), null, AppColors.muted, UiUtil.sp(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058);
            } else if (checkin.getClaimedToday()) {
                composer.startReplaceGroup(-1540335378);
                TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.come_back, composer), null, AppColors.muted, UiUtil.sp(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3072, 0, 131058);
            } else {
                composer.startReplaceGroup(-1540331010);
                AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.claim, composer), new ClaimClick(scope, checkinState, errorState,
                        claimingState), null, false, (Boolean) claimingState.getValue(), 0L, 0L, composer, 0, 108);
            }
            composer.end(false);
        }
        composer.end(false);
        AppWidgets.errorText((String) errorState.getValue(), composer, 0);
        composer.end(true);
        composer.end(true);
        composer.endRestartGroup();
    }
}
