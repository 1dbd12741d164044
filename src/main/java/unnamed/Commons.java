/*
 * Holds two composable blocks created once as static fields, a centered progress indicator for the
 * home grid's loading slot and a muted footer line, plus a static bridge that fills a float array
 * from an Android Matrix through MatrixConversion.
 */
package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.functions.Function3;

/**
 * The app's composable singletons (the home grid's loading placeholder and footer), merged with a
 * library helper.
 */
public final class Commons {
    /**
     * Opens a box layout centered on its content, draws the progress indicator inside it and
     * closes the box; the start and the end(true) must stay paired.
     */
    public static final ComposableBlock placeholderItem = new ComposableBlock(-1436209518, false, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
        UiComposer composer = (UiComposer) c;
        AppWidgets.startLayout(composer, BoxLayout.boxPolicy(UiConstant.center, false), androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a, 32.0f));
        MaterialWidgets.progress(composer);
        composer.end(true);
        return UnitValue.INSTANCE;
    });

    public static final ComposableBlock footerItem = new ComposableBlock(1272890415, false, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
        UiComposer composer = (UiComposer) c;
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.footer, composer), androidx.compose.foundation.layout.a.g(ModifierRoot.INSTANCE, 24.0f),
                AppColors.muted, UiUtil.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        return UnitValue.INSTANCE;
    });

    private Commons() {
    }

    /** Matrix.setFrom: an Android 3x3 matrix into a Compose 4x4 one. */
    public static void copyMatrix(android.graphics.Matrix matrix, float[] values) {
        MatrixConversion.setFrom(values, matrix);
    }
}
