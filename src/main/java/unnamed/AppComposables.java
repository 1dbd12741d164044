package unnamed;

import com.pridalor.app.R;
import com.pridalor.app.data.Session;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's NavHost and sign-in screens (login, register, forgot password), and small helpers
 * MainActivity calls.
 */
public final class AppComposables {
    private AppComposables() {
    }

    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static final void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * NavHost(navController, startDestination = "home", builder).
     */
    public static final void NavHost(NavController navController, Object startDestination, Object modifier, Object contentAlignment, Object route,
            Object enterTransition, Object exitTransition, ContentLambda builder, Composer composer, int changed) {
        composer.startRestartGroup(-1103618245);
        Navigation.host(navController, startDestination != null ? (String) startDestination : "home", builder, composer);
        composer.endRestartGroup();
    }



    /**
     * The sign-in screen's frame: the app's name, then the form; the caller closes it with end(true).
     */
    private static void startForm(int titleId, UiComposer composer) {
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(14.0f), UiConstant.start, composer, 0), androidx.compose.foundation.layout.a.g(
                ModifierUtil.topInsetPadding(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.b, AppColors.background, ShapeDefaults.rectangle)),
                24.0f));
        AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.app_name, composer), null, AppColors.accent, 28, FontWeights.BOLD, composer);
        AppWidgets.line(WithdrawalScreenKt.getStringRes(titleId, composer), null, ColorValue.defaultText, 20, FontWeights.SEMI_BOLD, composer);
    }

    private static void field(int labelId, MutableValue state, boolean password, UiComposer composer) {
        AppWidgets.labeledField(WithdrawalScreenKt.getStringRes(labelId, composer), (String) state.getValue(), new z1(state, (byte) 14), "", null, null, null,
                null, null, password, composer, 0, 496);
    }

    private static void link(int textId, Callback onClick, UiComposer composer) {
        AppWidgets.line(WithdrawalScreenKt.getStringRes(textId, composer), ModifierUtil.clickable(androidx.compose.foundation.layout.a.g(ModifierRoot.INSTANCE, 6.0f),
                onClick), AppColors.accent, 14, null, composer);
    }

    /**
     * Login: the phone (filled in when one is known) and the password; links to forgot and register.
     */
    public static final void LoginScreen(ComposableFunction onRegister, ComposableFunction onForgot, Composer c, int changed) {
        UiComposer composer = (UiComposer) c;
        composer.startRestartGroup(-1412337003);
        TaskScope scope = AppWidgets.rememberScope(composer);
        String knownPhone = Session.INSTANCE.getPhone();
        MutableValue phone = AppWidgets.rememberState(composer, knownPhone != null ? knownPhone : "");
        MutableValue password = AppWidgets.rememberState(composer, "");
        MutableValue error = AppWidgets.rememberState(composer, null);
        MutableValue busy = AppWidgets.rememberState(composer, Boolean.FALSE);
        startForm(R.string.login, composer);
        field(R.string.phone, phone, false, composer);
        field(R.string.password, password, true, composer);
        AppWidgets.errorText((String) error.getValue(), composer, 0);
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.login, composer), new LoginClick(scope, phone, password, error, busy), null, false,
                (Boolean) busy.getValue(), 0L, 0L, composer, 0, 108);
        link(R.string.forgot, onForgot, composer);
        link(R.string.no_account, onRegister, composer);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * Register: phone, password, an optional referral code and the consent, which the server
     * requires.
     */
    public static final void RegisterScreen(ComposableFunction onLogin, Composer c, int changed) {
        UiComposer composer = (UiComposer) c;
        composer.startRestartGroup(1049203262);
        TaskScope scope = AppWidgets.rememberScope(composer);
        MutableValue phone = AppWidgets.rememberState(composer, "");
        MutableValue password = AppWidgets.rememberState(composer, "");
        MutableValue referralCode = AppWidgets.rememberState(composer, "");
        MutableValue consent = AppWidgets.rememberState(composer, Boolean.FALSE);
        MutableValue error = AppWidgets.rememberState(composer, null);
        MutableValue busy = AppWidgets.rememberState(composer, Boolean.FALSE);
        startForm(R.string.register, composer);
        field(R.string.phone, phone, false, composer);
        field(R.string.password, password, true, composer);
        field(R.string.referral_code, referralCode, false, composer);
        MaterialWidgets.checkbox((Boolean) consent.getValue(), new z1(consent, (byte) 14), WithdrawalScreenKt.getStringRes(R.string.consent, composer), composer);
        AppWidgets.errorText((String) error.getValue(), composer, 0);
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.register, composer), new RegisterClick(scope, phone, password, referralCode, consent,
                error, busy), null, false, (Boolean) busy.getValue(), 0L, 0L, composer, 0, 108);
        link(R.string.have_account, onLogin, composer);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * Forgot password: the phone and a new password, sent with this device's id.
     */
    public static final void ForgotScreen(ComposableFunction onBack, Composer c, int changed) {
        UiComposer composer = (UiComposer) c;
        composer.startRestartGroup(-1952316815);
        TaskScope scope = AppWidgets.rememberScope(composer);
        String knownPhone = Session.INSTANCE.getPhone();
        MutableValue phone = AppWidgets.rememberState(composer, knownPhone != null ? knownPhone : "");
        MutableValue password = AppWidgets.rememberState(composer, "");
        MutableValue error = AppWidgets.rememberState(composer, null);
        MutableValue busy = AppWidgets.rememberState(composer, Boolean.FALSE);
        startForm(R.string.reset, composer);
        field(R.string.phone, phone, false, composer);
        field(R.string.new_password, password, true, composer);
        AppWidgets.errorText((String) error.getValue(), composer, 0);
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.reset, composer), new ForgotClick(scope, phone, password, error, busy,
                WithdrawalScreenKt.getStringRes(R.string.reset_refused, composer)), null, false, (Boolean) busy.getValue(), 0L, 0L, composer, 0, 108);
        link(R.string.back_to_login, onBack, composer);
        composer.end(true);
        composer.endRestartGroup();
    }
}
