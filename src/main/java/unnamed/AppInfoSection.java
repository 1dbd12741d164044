package unnamed;

import android.app.Activity;

import com.pridalor.app.R;
import com.pridalor.app.data.AppDto;

import kotlin.jvm.functions.Function3;

/**
 * The home grid's featured app: its name and category, and a button that opens it. A failure to
 * open goes to the error state.
 */
public final class AppInfoSection implements Function3<Object, Object, Object, Object> {
    public final Navigator navigator;
    public final Activity activity;
    public final AppDto app;
    public final ObservableState error;

    public AppInfoSection(Navigator navigator, Activity activity, AppDto app, ObservableState error) {
        this.navigator = navigator;
        this.activity = activity;
        this.app = app;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        TaskScope taskScope = AppWidgets.rememberScope(composer);
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(8.0f), UiConstant.start, composer, 0),
                androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.b.a,
                        RoundedShapes.rounded(18.0f)), AppColors.card, ShapeDefaults.rectangle), 16.0f));
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.featured, composer), null, AppColors.accent, UiUtil.sp(12), FontWeights.SEMI_BOLD, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        TextWidgets.text(this.app.getName(), null, ColorValue.defaultText, UiUtil.sp(20), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131026);
        String category = this.app.getCategory();
        if (category != null) {
            composer.startReplaceGroup(-1867640542);
            TextWidgets.text(category, null, AppColors.muted, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.startReplaceGroup(-1867638716);
        }
        composer.end(false);
        AppWidgets.primaryButton(WithdrawalScreenKt.getStringRes(R.string.open, composer),
                new OpenAppClick(taskScope, this.activity, this.app, (x21) this.error, (byte) 0), null, false, false, 0L, 0L, composer, 0, 108);
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
