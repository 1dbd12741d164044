/*
 * Shows the referral card once its data loads: a remembered LoadTask, launched as an effect, fills
 * the referral, error and history states, and the screen redraws from them. The card holds the
 * code with copy and share buttons, the progress and per-referral lines, the withdraw button and,
 * when there are any, the recent referrals. The error text sits below whatever is shown. Every
 * start call has a matching end call in each branch, so the group structure stays balanced.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.R;
import com.pridalor.app.data.ConfigResponse;
import com.pridalor.app.data.ModelsKt;
import com.pridalor.app.data.ReferralItem;
import com.pridalor.app.data.ReferralResponse;
import com.pridalor.app.data.RemoteConfig;

/**
 * The referrals screen: the code to copy or share, the progress towards the needed count, the
 * amount per referral, the recent referrals, and the way to the withdrawal screen.
 */
public final class ReferralsScreenKt {
    private ReferralsScreenKt() {
    }

    public static final void ReferralsScreen(Callback goBack, Callback openWithdraw, UiComposer composer, int changed) {
        composer.startRestartGroup(1307402775);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TaskScope scope = AppWidgets.rememberScope(composer);
        MutableValue referralState = AppWidgets.rememberState(composer, null);
        MutableValue errorState = AppWidgets.rememberState(composer, null);
        MutableValue historyState = AppWidgets.rememberState(composer, EmptyListHolder.value);
        // The load task is made only while the slot is empty, so later recompositions reuse the
        // same object instead of building a new one.
        Object loadSlot = composer.rememberedValue();
        if (loadSlot == Placeholders.EmptySlot) {
            loadSlot = new LoadTask(scope, referralState, errorState, historyState, null, (byte) 2);
            composer.updateRememberedValue(loadSlot);
        }
        // With a constant key the effect starts once, when the screen enters the composition, not
        // on every recomposition.
        ComposeRuntime.launchedEffect(composer, (BinaryFunction) loadSlot, UnitValue.INSTANCE);

        AppWidgets.startScreen(WithdrawalScreenKt.getStringRes(R.string.referrals, composer), goBack, composer);
        ReferralResponse referral = (ReferralResponse) referralState.getValue();
        // While the referral is null, because it has not loaded yet or the load failed, an empty
        // replace group stands in for the card, so both branches open exactly one group.
        if (referral == null) {
            composer.startReplaceGroup(-213532021);
        } else {
            composer.startReplaceGroup(-213529488);
            String code = referral.getCode();
            AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(8.0f), UiConstant.start, composer, 0), AppWidgets.card(ModifierRoot.INSTANCE));
            AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.your_code, composer), null, AppColors.muted, 13, null, composer);
            AppWidgets.line(code, null, AppColors.accent, 26, FontWeights.BOLD, composer);
            // The row holds the copy and share buttons; the two end(true) calls below close this
            // row and then the card column.
            AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(10.0f), UiConstant.centerVertically, composer, 48), ModifierRoot.INSTANCE);
            // Copy puts the shown code on the clipboard through StateActionsKt.copyText.
            MaterialWidgets.iconButton(() -> {
                StateActionsKt.copyText(context, code);
                return UnitValue.INSTANCE;
            }, null, true, null, WithdrawalScreenKt.getStringRes(R.string.copy, composer), composer);
            // The share text carries the code and, when the config has one, the share link.
            ConfigResponse config = RemoteConfig.INSTANCE.getValue();
            // A missing config or a missing general part gives a null link, and the share text is
            // then only the formatted string.
            String shareUrl = config != null && config.getGeneral() != null ? config.getGeneral().getShareUrl() : null;
            String shareText = WithdrawalScreenKt.getFormattedStringRes(R.string.share_text, new Object[]{code}, composer) + (shareUrl != null ? " " + shareUrl : "");
            // The chooser has no title; the send intent carries only plain text.
            MaterialWidgets.iconButton(() -> {
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(Intent.createChooser(send, null));
                return UnitValue.INSTANCE;
            }, null, true, null, WithdrawalScreenKt.getStringRes(R.string.share, composer), composer);
            composer.end(true);
            composer.end(true);
            // The progress and the needed count are passed in that order as the two format
            // arguments, e.g. 3 then 10.
            AppWidgets.line(WithdrawalScreenKt.getFormattedStringRes(R.string.progress, new Object[]{referral.getProgress(), referral.getNeeded()}, composer), null,
                    ColorValue.defaultText, 16, FontWeights.SEMI_BOLD, composer);
            AppWidgets.line(WithdrawalScreenKt.getFormattedStringRes(R.string.per_referral, new Object[]{ModelsKt.rupees(referral.getPerReferral())}, composer), null,
                    AppColors.muted, 13, null, composer);
            AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.withdraw, composer), openWithdraw, null, false, false, 0L, 0L, composer, 0, 108);
            // Same single-group pattern as above: one replace group for the list, an empty one
            // otherwise, each closed by the end(false) after the branch.
            if (!referral.getRecent().isEmpty()) {
                composer.startReplaceGroup(-213497311);
                AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.recent, composer), null, ColorValue.defaultText, 17, FontWeights.BOLD, composer);
                for (ReferralItem item : referral.getRecent()) {
                    // Each recent referral gets its own card column, closed by the end(true) at
                    // the bottom of the loop.
                    AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0), AppWidgets.card(ModifierRoot.INSTANCE));
                    AppWidgets.line(item.getPhone() + " · " + item.getStatus(), null, ColorValue.defaultText, 14, FontWeights.SEMI_BOLD, composer);
                    String reason = item.getReason();
                    // A reason, when given, replaces the amount line; e.g. a null reason with
                    // amount 50 shows rupees(50) instead.
                    AppWidgets.line(reason != null ? reason : ModelsKt.rupees(item.getAmount()), null, AppColors.muted, 12, null, composer);
                    composer.end(true);
                }
            } else {
                composer.startReplaceGroup(-213482914);
            }
            composer.end(false);
        }
        // Closes the replace group opened by the null check.
        composer.end(false);
        // Drawn in every state, including while the referral is still null.
        AppWidgets.errorText((String) errorState.getValue(), composer, 0);
        composer.end(true);
        composer.end(true);
        composer.endRestartGroup();
    }
}
