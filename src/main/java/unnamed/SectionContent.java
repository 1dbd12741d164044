/*
 * Draws one section of the home grid chosen by kind, from two untyped arguments whose types depend
 * on the kind. Kind 1 takes an announcement and the activity, kind 2 the category list and the
 * selected-category state, and every other kind the app list and an observable holding the chosen
 * category. Each branch opens one replace group and closes it before returning. The chip helper
 * writes the selection through the state it is given.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pridalor.app.R;
import com.pridalor.app.data.Announcement;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sections of the home grid. Kind 0 heads the app list with the chosen category, or says that no
 * app matches; kind 1 is the announcement, whose link opens in the browser; kind 2 is the row of
 * categories that filter the list.
 */
public final class SectionContent implements Function3<Object, Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SectionContent(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // Kind 0 and any kind other than 1 and 2 fall into the final branch.
        if (this.kind == 1) {
            composer.startReplaceGroup(1126180342);
            Announcement announcement = (Announcement) this.first;
            Activity activity = (Activity) this.second;
            UiModifier card = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(
                    androidx.compose.foundation.layout.b.a, RoundedShapes.rounded(14.0f)), AppColors.card, ShapeDefaults.rectangle), 14.0f);
            String url = announcement.getUrl();
            // The click handler is wrapped around the styled card only when the announcement has a
            // link, so link-less text is not tappable.
            if (url != null) {
                card = ModifierUtil.clickable(card, () -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return UnitValue.INSTANCE;
                });
            }
            TextWidgets.text(announcement.getText(), card, AppColors.accent, UiUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            composer.end(false);
        } else if (this.kind == 2) {
            composer.startReplaceGroup(1126191573);
            x21 selected = (x21) this.second;
            AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(8.0f), UiConstant.centerVertically, composer, 48), ModifierRoot.INSTANCE);
            // The all-apps chip passes a null category, so it is highlighted when nothing is
            // chosen, and a tap on it clears the choice.
            chip(WithdrawalScreenKt.getStringRes(R.string.all_apps, composer), null, selected, composer);
            // Chips follow the list's order after the all-apps chip; a category that appears twice
            // in the list gets two chips.
            for (Object category : (List) this.first) {
                chip((String) category, (String) category, selected, composer);
            }
            // end(true) closes the row, end(false) the replace group.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1126203087);
            List apps = (List) this.first;
            String category = (String) ((ObservableState) this.second).getValue();
            // A null category means no filter, so the heading falls back to the all-apps string.
            String title = category != null ? category : WithdrawalScreenKt.getStringRes(R.string.all_apps, composer);
            TextWidgets.text(title, null, ColorValue.defaultText, UiUtil.sp(17), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
            // Only a loaded but empty list shows the no-apps line; a null list shows just the
            // heading.
            if (apps != null && apps.isEmpty()) {
                composer.startReplaceGroup(1126208330);
                TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.no_apps, composer), null, AppColors.muted, UiUtil.sp(14), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131058);
            } else {
                composer.startReplaceGroup(1126211104);
            }
            // The first end closes the inner empty or non-empty group, the second the branch's
            // group.
            composer.end(false);
            composer.end(false);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * One category chip; the chosen one is drawn in the accent colour. A tap chooses it.
     */
    private static void chip(String label, String category, x21 selected, UiComposer composer) {
        // Intrinsics.areEqual treats two nulls as equal, which is how the null-category chip
        // matches a null selection; e.g. a selection of "Games" highlights only the chip whose
        // category is "Games".
        long color = Intrinsics.areEqual(selected.getValue(), category) ? AppColors.accent : AppColors.card;
        UiModifier modifier = ModifierUtil.clickable(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(
                ModifierRoot.INSTANCE, RoundedShapes.rounded(16.0f)), color, ShapeDefaults.rectangle), 8.0f), () -> {
            selected.setValue(category);
            return UnitValue.INSTANCE;
        });
        TextWidgets.text(label, modifier, ColorValue.defaultText, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
    }
}
