/*
 * Registers one composable block per notification on the holder. Each block draws a clickable card
 * whose tap calls onNotificationClick with that notification. The card is a column node built
 * directly through the composer: its measure policy, locals, key hash and modifier are written
 * through NodeOps setters before three text lines are drawn inside it.
 */
package unnamed;

import com.pridalor.app.data.NotificationDto;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The notifications list's content (kind 5): one card per notification; a tap on a card passes
 * that notification to onNotificationClick.
 */
public final class NotificationsListContent implements jd0 {
    public final List items;
    public final jd0 onNotificationClick;
    public final byte kind;

    public NotificationsListContent(List items, jd0 onNotificationClick, byte kind) {
        this.items = items;
        this.onNotificationClick = onNotificationClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder) {
        // Each iteration captures its own notification, so every block keeps the item it was made
        // for; items must all be NotificationDto.
        for (Object item : this.items) {
            NotificationDto notification = (NotificationDto) item;
            RegistryHolder.register((RegistryHolder) holder, null, new ComposableBlock(-1630823516, true, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                notificationCard(notification, this.onNotificationClick, (lr) composer);
                return UnitValue.INSTANCE;
            }));
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The title, the body and the time of one notification, on a card that takes the tap.
     */
    private static void notificationCard(NotificationDto notification, jd0 onClick, lr composer) {
        composer.V(-1979003151);
        yc0 tap = () -> onClick.invoke(notification);
        // clickable is applied first, then the clip to radius 14 and the card color, so a tap
        // calls onNotificationClick with this notification.
        z01 cardModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(ModifierUtil.clickable(
                androidx.compose.foundation.layout.b.a, tap), RoundedShapes.rounded(14.0F)), AppColors.card, ShapeDefaults.rectangle), 14.0F);
        eo columnPolicy = ColumnLayout.columnPolicy(new vb(4.0F), hf0.q, composer, 0);
        int hash = Long.hashCode(composer.T);
        ud1 localMap = composer.l();
        z01 modifier = cj.P(composer, cardModifier);
        composer.Z();
        if (composer.S) {
            composer.k(NodeOps.constructor);
        } else {
            composer.i0();
        }
        // The measure policy and the locals go through UiUtil.update, while the key hash is
        // rewritten only under the condition checked just below.
        UiUtil.update(composer, NodeOps.setMeasurePolicy, columnPolicy);
        UiUtil.update(composer, NodeOps.setLocals, localMap);
        if (composer.S || !Intrinsics.areEqual(composer.K(), hash)) {
            KeyHashUtil.updateKeyHash(hash, composer, hash, NodeOps.setKeyHash);
        }
        UiUtil.update(composer, NodeOps.setModifier, modifier);
        // The title uses the default text color at size 15 semi-bold, and the body is muted at
        // size 13.
        TextWidgets.text(notification.getTitle(), null, ColorValue.defaultText, UiUtil.sp(15), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
        TextWidgets.text(notification.getBody(), null, AppColors.muted, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        // The creation time is shown through SupportScreens.formatTimestamp in the placeholder
        // color.
        TextWidgets.text(SupportScreens.formatTimestamp(notification.getCreatedAt()), null, AppColors.placeholder, UiUtil.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3072, 0, 131058);
        composer.p(true);
        composer.p(false);
    }
}
