/*
 * Composes the home screen from eleven remembered states that a HomeLoad effect fills and the grid
 * content reads. The top bar's buttons navigate by route. The check-in line shows only when the
 * loaded check-in has a claimed reward. On each recomposition the apps list is filtered by search
 * text and category, then handed with every state to AppDetailContent for a lazy vertical grid.
 * The loader is built once and is relaunched only when loadCount changes.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.R;
import com.pridalor.app.data.AppDto;
import com.pridalor.app.data.CheckinResponse;
import com.pridalor.app.data.ModelsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * The home screen: a top bar with the gift codes, notifications and settings, the day's check-in
 * reward, and the grid of AppDetailContent over the home's loads.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }


    public static final void HomeScreen(Navigator navigator, UiComposer composer, int changed) {
        composer.startRestartGroup(-1650416437);
        // The local context is cast to Activity, so the screen must be hosted in an activity; it
        // is later handed to the grid content.
        Activity activity = (Activity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered slots are read in this fixed order on every composition.
        MutableValue search = AppWidgets.rememberState(composer, "");
        MutableValue category = AppWidgets.rememberState(composer, null);
        MutableValue config = AppWidgets.rememberState(composer, null);
        MutableValue announcement = AppWidgets.rememberState(composer, null);
        MutableValue checkin = AppWidgets.rememberState(composer, null);
        MutableValue me = AppWidgets.rememberState(composer, null);
        MutableValue unread = AppWidgets.rememberState(composer, null);
        MutableValue apps = AppWidgets.rememberState(composer, null);
        MutableValue featured = AppWidgets.rememberState(composer, null);
        MutableValue error = AppWidgets.rememberState(composer, null);
        MutableValue loadCount = AppWidgets.rememberState(composer, 0);
        Object loadSlot = composer.rememberedValue();
        // Created once and kept, so the loader always writes into the states remembered above.
        if (loadSlot == Placeholders.EmptySlot) {
            loadSlot = new HomeLoad(config, announcement, checkin, me, unread, apps, featured, error);
            composer.updateRememberedValue(loadSlot);
        }
        // Keyed on the load count, so a retry runs the loads again.
        ComposeRuntime.launchedEffect(composer, (BinaryFunction) loadSlot, loadCount.getValue());

        // Outer column for the whole screen; the last end(true) before the restart group closes
        // it.
        AppWidgets.startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0),
                androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.b, AppColors.background, ShapeDefaults.rectangle));
        AppWidgets.startLayout(composer, RowLayout.rowPolicy(new SpacedBy(4.0f), UiConstant.centerVertically, composer, 48), androidx.compose.foundation.layout.a.g(
                ModifierUtil.topInsetPadding(androidx.compose.foundation.a.b(ModifierUtil.fillWidth(ModifierRoot.INSTANCE), AppColors.topBar, ShapeDefaults.rectangle)), 8.0f));
        TextWidgets.text(WithdrawalScreenKt.getStringRes(R.string.app_name, composer), RowWeights.weight(1.0f), AppColors.accent, UiUtil.sp(20), FontWeights.BOLD,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        MaterialWidgets.iconButton(() -> {
            navigator.navigate("giftcodes");
            return UnitValue.INSTANCE;
        }, null, true, null, WithdrawalScreenKt.getStringRes(R.string.gift_codes, composer), composer);
        // A mark on the bell while a notification newer than the last one seen exists.
        String notifications = WithdrawalScreenKt.getStringRes(R.string.notifications, composer);
        MaterialWidgets.iconButton(() -> {
            navigator.navigate("notifications");
            return UnitValue.INSTANCE;
        }, null, true, null, Boolean.TRUE.equals(unread.getValue()) ? notifications + " •" : notifications, composer);
        MaterialWidgets.iconButton(() -> {
            navigator.navigate("settings");
            return UnitValue.INSTANCE;
        }, null, true, null, WithdrawalScreenKt.getStringRes(R.string.settings, composer), composer);
        // Closes the top bar row.
        composer.end(true);

        CheckinResponse dayCheckin = (CheckinResponse) checkin.getValue();
        // HomeLoad stores null here once Session has recorded today, so this line can only show on
        // the load that first records the day.
        if (dayCheckin != null && dayCheckin.getClaimed() != null) {
            // Separate keys per branch keep the two shapes of this spot apart; the end(false)
            // below closes both.
            composer.startReplaceGroup(1902113542);
            TextWidgets.text(WithdrawalScreenKt.getFormattedStringRes(R.string.checked_in, new Object[]{ModelsKt.rupees(dayCheckin.getClaimed().getAmount())}, composer),
                    androidx.compose.foundation.layout.a.g(ModifierRoot.INSTANCE, 12.0f), AppColors.positive, UiUtil.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 131058);
        } else {
            composer.startReplaceGroup(1902121190);
        }
        composer.end(false);

        // The list shown: the apps whose name holds the search text, in the chosen category.
        List loaded = (List) apps.getValue();
        // Stays null until the apps load, so loading is passed on as null rather than as an empty
        // list.
        ArrayList shown = null;
        LinkedHashSet<String> categories = new LinkedHashSet<>();
        if (loaded != null) {
            shown = new ArrayList();
            // The query is trimmed and lowercased with Locale.ROOT, and an empty query matches
            // every name because contains of an empty string is true. Example: " Ca " becomes "ca"
            // and matches "Cash".
            String query = ((String) search.getValue()).trim().toLowerCase(Locale.ROOT);
            for (Object item : loaded) {
                AppDto app = (AppDto) item;
                // Categories come from all loaded apps, not only the matching ones, in first-seen
                // order with duplicates dropped.
                if (app.getCategory() != null) {
                    categories.add(app.getCategory());
                }
                if (app.getName().toLowerCase(Locale.ROOT).contains(query)
                        && (category.getValue() == null || category.getValue().equals(app.getCategory()))) {
                    shown.add(app);
                }
            }
        }
        ActionCallback openCheckin = () -> {
            navigator.navigate("checkin");
            return UnitValue.INSTANCE;
        };
        ActionCallback openReferrals = () -> {
            navigator.navigate("referrals");
            return UnitValue.INSTANCE;
        };
        // The category set is copied into a new list in the same order.
        AppDetailContent content = new AppDetailContent((AppDto) featured.getValue(), new ArrayList<>(categories), shown, (ObservableState) search,
                (ObservableState) announcement, activity, navigator, (ObservableState) error, openCheckin, openReferrals, (ObservableState) me,
                (ObservableState) category, (ObservableState) apps, (ObservableState) featured, (ObservableState) checkin, (ObservableState) unread,
                (ObservableState) config, (ObservableState) loadCount);
        LazyLists.lazyContainer("LazyVerticalGrid", ColumnWeights.fullWeight(), null, content, composer);
        composer.end(true);
        // Pairs with the restart group started at the top.
        composer.endRestartGroup();
    }
}
