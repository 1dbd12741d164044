/*
 * Builds the settings screen top to bottom in one composition pass: the session phone, a row of
 * language chips, two password fields with their error and success lines and a change button, then
 * optional terms and privacy links, support and log out. Four remembered states back the password
 * form: the two typed values, the error and the success message. The field callbacks and
 * PasswordChange write these states. The links come from the remote config read during
 * composition, so missing config entries leave their lines out.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.R;
import com.pridalor.app.data.ConfigResponse;
import com.pridalor.app.data.GeneralConfig;
import com.pridalor.app.data.Lang;
import com.pridalor.app.data.RemoteConfig;
import com.pridalor.app.data.Session;

import kotlin.Pair;

/**
 * The settings screen: the signed-in phone, the language, the password change, the terms and
 * privacy links from the config, support, and log out.
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }


    /**
     * A tappable line that does the action.
     */
    private static void link(String text, Callback action, UiComposer composer) {
        // The whole card is clickable, not just the text.
        AppWidgets.line(text, ModifierUtil.clickable(AppWidgets.card(ModifierRoot.INSTANCE), action), ColorValue.defaultText, 15, null, composer);
    }

    public static final void SettingsScreen(Callback goBack, Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-598217114);
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TaskScope scope = AppWidgets.rememberScope(composer);
        // Both password fields start empty and are cleared again by a successful change.
        MutableValue current = AppWidgets.rememberState(composer, "");
        MutableValue next = AppWidgets.rememberState(composer, "");
        MutableValue error = AppWidgets.rememberState(composer, null);
        MutableValue message = AppWidgets.rememberState(composer, null);

        AppWidgets.startScreen(WithdrawalScreenKt.getStringRes(R.string.settings, composer), goBack, composer);
        AppWidgets.line(WithdrawalScreenKt.getFormattedStringRes(R.string.signed_in_as, new Object[]{Session.INSTANCE.getPhone()}, composer), null, AppColors.muted, 14,
                null, composer);

        // The choice is stored, then the screen is made again in the chosen language.
        AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.language, composer), null, ColorValue.defaultText, 17, FontWeights.BOLD, composer);
        // The effective language decides which chip is accented; e.g. an effective "en" highlights
        // only the chip whose code is "en".
        String effective = Lang.INSTANCE.effective(activity);
        AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(8.0f), UiConstant.centerVertically, composer, 48), ModifierRoot.INSTANCE);
        // One chip per supported pair: the pair's first value is the code that is compared and
        // stored, the second is the label shown.
        for (Pair<String, String> language : Lang.INSTANCE.getSupported()) {
            String code = language.getFirst();
            UiModifier chip = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(ModifierRoot.INSTANCE, RoundedShapes.rounded(16.0f)),
                    code.equals(effective) ? AppColors.accent : AppColors.card, ShapeDefaults.rectangle), 8.0f);
            AppWidgets.line(language.getSecond(), ModifierUtil.clickable(chip, () -> {
                Lang.INSTANCE.choose(activity, code);
                activity.recreate();
                return UnitValue.INSTANCE;
            }), ColorValue.defaultText, 14, null, composer);
        }
        // Closes the chip row.
        composer.end(true);

        AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.change_password, composer), null, ColorValue.defaultText, 17, FontWeights.BOLD, composer);
        AppWidgets.labeledField(WithdrawalScreenKt.getStringRes(R.string.current_password, composer), (String) current.getValue(), new z1(current, (byte) 14), "",
                null, null, null, null, null, true, composer, 0, 496);
        AppWidgets.labeledField(WithdrawalScreenKt.getStringRes(R.string.new_password, composer), (String) next.getValue(), new z1(next, (byte) 14), "",
                null, null, null, null, null, true, composer, 0, 496);
        AppWidgets.errorText((String) error.getValue(), composer, 0);
        // The success line appears only after a change succeeds; PasswordChange clears it and the
        // error at the start of each attempt.
        String done = (String) message.getValue();
        if (done != null) {
            composer.startReplaceGroup(2125366011);
            AppWidgets.line(done, null, AppColors.positive, 14, FontWeights.SEMI_BOLD, composer);
        } else {
            composer.startReplaceGroup(2125368215);
        }
        composer.end(false);
        // The success text is resolved here, in the language in use during composition, and handed
        // to the callback rather than looked up when the request finishes.
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.change_password, composer), new PasswordChange(scope, current, next, error,
                message, WithdrawalScreenKt.getStringRes(R.string.password_changed, composer)), null, false, false, 0L, 0L, composer, 0, 108);

        ConfigResponse config = RemoteConfig.INSTANCE.getValue();
        GeneralConfig general = config != null ? config.getGeneral() : null;
        // urls and labels are parallel arrays: index 0 is terms, index 1 privacy.
        String[] urls = {general != null ? general.getTermsUrl() : null, general != null ? general.getPrivacyUrl() : null};
        int[] labels = {R.string.terms, R.string.privacy};
        for (int index = 0; index < urls.length; index++) {
            String url = urls[index];
            // A missing link drops its line; e.g. only a terms URL gives just the terms line, and
            // no config at all gives neither.
            if (url != null) {
                link(WithdrawalScreenKt.getStringRes(labels[index], composer), () -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return UnitValue.INSTANCE;
                }, composer);
            }
        }
        link(WithdrawalScreenKt.getStringRes(R.string.support_title, composer), () -> {
            // Support is reached through the navigator by its route name, unlike the links above,
            // which open their URL with a view intent.
            navigator.navigate("support");
            return UnitValue.INSTANCE;
        }, composer);
        link(WithdrawalScreenKt.getStringRes(R.string.logout, composer), () -> {
            // Only the session is logged out here; this screen does not navigate afterwards.
            Session.INSTANCE.logout();
            return UnitValue.INSTANCE;
        }, composer);
        composer.end(true);
        composer.end(true);
        composer.endRestartGroup();
    }
}
