/*
 * Composes one grid row for the app at the given index of items. The row is a rounded, clickable
 * card that holds a 44-size accent box with the name's first letter, a column with the name and an
 * optional size, and an optional badge. The click is an OpenAppClick built with a remembered task
 * scope, the activity and the error state, so a failure is written into that state.
 */
package unnamed;

import android.app.Activity;

import com.pridalor.app.data.AppDto;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function4;

/**
 * One app of the home grid: its logo placeholder (the first letter), name, size and badge. A tap
 * opens the app; a failure goes to the error state.
 */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Navigator navigator;
    public final Activity activity;
    public final ObservableState error;

    public ItemContent(List items, Navigator navigator, Activity activity, ObservableState error) {
        this.items = items;
        this.navigator = navigator;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The index arrives boxed and must be within items; items must hold AppDto values.
        AppDto app = (AppDto) this.items.get((Integer) index);
        TaskScope taskScope = AppWidgets.rememberScope(composer);
        UiModifier row = ModifierUtil.clickable(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(
                androidx.compose.foundation.layout.b.a, RoundedShapes.rounded(14.0f)), AppColors.card, ShapeDefaults.rectangle), 12.0f),
                new OpenAppClick(taskScope, this.activity, app, (x21) this.error, (byte) 1));
        AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(12.0f), UiConstant.centerVertically, composer, 48), row);
        AppWidgets.startLayout(composer, BoxLayout.boxPolicy(UiConstant.center, false), androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.f(
                ModifierRoot.INSTANCE, 44.0f), AppColors.accent, RoundedShapes.rounded(12.0f)));
        // The name must not be empty, since substring(0, 1) throws on an empty string.
        TextWidgets.text(app.getName().substring(0, 1), null, AppColors.onAccent, UiUtil.sp(18), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131026);
        composer.end(true);
        // The text column takes the row's remaining width by weight 1, which pushes the badge to
        // the end.
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0), RowWeights.weight(1.0f));
        TextWidgets.text(app.getName(), null, ColorValue.defaultText, UiUtil.sp(15), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 131026);
        Long size = app.getSizeBytes();
        if (size != null) {
            composer.startReplaceGroup(-338215410);
            // Bytes to mebibytes with one decimal: 5,242,880 bytes give 5.0 MB and 1,500,000 give
            // 1.4 MB. Locale.US keeps the dot as the separator.
            TextWidgets.text(String.format(Locale.US, "%.1f MB", size / 1048576.0), null, AppColors.muted, UiUtil.sp(12), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.startReplaceGroup(-338212134);
        }
        composer.end(false);
        // Closes the text column; the row stays open for the badge.
        composer.end(true);
        String badge = app.getBadge();
        if (badge != null) {
            composer.startReplaceGroup(-338209092);
            TextWidgets.text(badge, null, AppColors.accent, UiUtil.sp(11), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        } else {
            composer.startReplaceGroup(-338206846);
        }
        composer.end(false);
        // Closes the row opened for this item.
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
