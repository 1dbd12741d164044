/*
 * Renders the gift codes list inside a screen scaffold. The codes and an error message live in two
 * remembered states that a StateLoad effect fills. The effect object is created once and launched
 * with a Unit key, so the load starts when the screen enters composition, not on each
 * recomposition. Each recomposition reorders the loaded codes so that the one matching highlightId
 * comes first. It then draws a card per code, with a copy button that runs GiftCodeCopy in the
 * remembered scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.R;
import com.pridalor.app.data.GiftCodeDto;
import com.pridalor.app.data.GiftCodesResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The gift codes screen: each code with its app, reward, expiry and new mark, and a copy button.
 * A given gift code id (from a notification) comes first, highlighted.
 */
public final class GiftCodesScreenKt {
    private GiftCodesScreenKt() {
    }

    public static final void GiftCodesScreen(Callback goBack, Long highlightId, UiComposer composer, int changed) {
        composer.startRestartGroup(-1870113416);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TaskScope scope = AppWidgets.rememberScope(composer);
        MutableValue codesState = AppWidgets.rememberState(composer, null);
        MutableValue errorState = AppWidgets.rememberState(composer, null);
        Object loadSlot = composer.rememberedValue();
        // The loader is built once for this composition slot and then reused, so it keeps writing
        // to the same two states.
        if (loadSlot == Placeholders.EmptySlot) {
            loadSlot = new StateLoad((byte) 7, codesState, errorState);
            composer.updateRememberedValue(loadSlot);
        }
        ComposeRuntime.launchedEffect(composer, (BinaryFunction) loadSlot, UnitValue.INSTANCE);

        AppWidgets.startScreen(WithdrawalScreenKt.getStringRes(R.string.gift_codes, composer), goBack, composer);
        GiftCodesResponse response = (GiftCodesResponse) codesState.getValue();
        List<GiftCodeDto> codes = new ArrayList<>();
        if (response != null) {
            for (GiftCodeDto code : response.getGiftCodes()) {
                // Matching codes go to the front and the rest keep their order: codes A, B, C with
                // B highlighted give [A], then [B, A], then [B, A, C]. If several match, the last
                // of them ends up first.
                codes.add(Intrinsics.areEqual(code.getId(), highlightId) ? 0 : codes.size(), code);
            }
        }
        for (GiftCodeDto code : codes) {
            boolean highlighted = Intrinsics.areEqual(code.getId(), highlightId);
            // The highlighted card gets an accent background; the others use the plain root
            // modifier.
            UiModifier card = AppWidgets.card(highlighted ? androidx.compose.foundation.a.b(ModifierRoot.INSTANCE, AppColors.accent, ShapeDefaults.rectangle)
                    : ModifierRoot.INSTANCE);
            AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(4.0f), UiConstant.start, composer, 0), card);
            AppWidgets.line(code.isNew() ? code.getApp().getName() + " · " + WithdrawalScreenKt.getStringRes(R.string.new_mark, composer) : code.getApp().getName(),
                    null, ColorValue.defaultText, 15, FontWeights.SEMI_BOLD, composer);
            AppWidgets.line(code.getRewardText(), null, AppColors.muted, 13, null, composer);
            if (code.getExpiresAt() != null) {
                // Each branch starts a group under its own key, and the same end(false) below
                // closes both.
                composer.startReplaceGroup(-1446023406);
                AppWidgets.line(WithdrawalScreenKt.getFormattedStringRes(R.string.expires, new Object[]{SupportScreens.formatTimestamp(code.getExpiresAt())}, composer),
                        null, AppColors.muted, 12, null, composer);
            } else {
                composer.startReplaceGroup(-1446019083);
            }
            composer.end(false);
            AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(10.0f), UiConstant.centerVertically, composer, 48), ModifierRoot.INSTANCE);
            AppWidgets.line(code.getCode(), RowWeights.weight(1.0f), AppColors.accent, 18, FontWeights.BOLD, composer);
            MaterialWidgets.iconButton(new GiftCodeCopy(scope, context, code), null, true, null, WithdrawalScreenKt.getStringRes(R.string.copy, composer),
                    composer);
            composer.end(true);
            // Closes this card's column; the line above closes its row.
            composer.end(true);
        }
        AppWidgets.errorText((String) errorState.getValue(), composer, 0);
        composer.end(true);
        composer.end(true);
        composer.endRestartGroup();
    }
}
