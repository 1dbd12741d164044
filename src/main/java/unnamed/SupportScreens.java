/*
 * Renders a support chat, a notifications list and single chat bubbles with Jetpack Compose, and
 * adds helpers for walking up a view tree, locating text offsets on a bidirectional line,
 * memory-mapping a content URI and formatting timestamps. Each screen method creates its state
 * holders in composer slots, reads them back in a fixed order on every pass, and hands them to
 * effect and click objects that receive those holders. SupportMessageItem calls formatTimestamp
 * for each bubble's time line. Each of the three screen-building methods ends by attaching a
 * restart object, built from its original arguments, to the scope returned by r() when that scope
 * is not null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.pridalor.app.R;
import com.pridalor.app.data.SupportMessage;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.Bidi;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupportScreens {
   public static yk0 sharedState;

   /**
    * Builds one chat bubble: a full-width box holding a padded column with an optional team label,
    * the body text and a time line. The flag from message.getFromSupport() drives every alignment,
    * colour, corner and label choice below.
    */
   public static final void SupportMessageItem(SupportMessage message, lr composer, int changed) {
      composer.X(-339408904);
      int dirty;
      // When bits 2 and 4 of changed are both clear, the composer is asked about message (f when
      // bit 8 is clear, h otherwise), and dirty gains 4 for a true answer or 2 for false;
      // otherwise changed is used unchanged. Example: changed 0 and a true answer give dirty 4.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.f(message) : composer.h(message)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // The second argument is false only when dirty & 3 equals exactly 2, for example dirty 2
      // after a false message check; the result decides between building content here and the Q
      // call in the else branch.
      if (composer.N(dirty & 1, (dirty & 3) != 2)) {
         boolean fromSupport = message.getFromSupport();
         FillElement fillMaxWidth = androidx.compose.foundation.layout.b.a;
         // The box alignment is hf0.k for user messages and hf0.i for support messages, so the two
         // senders' bubbles are placed differently inside the full-width box.
         zz0 boxPolicy = BoxLayout.boxPolicy(!fromSupport ? hf0.k : hf0.i, false);
         int hash = Long.hashCode(composer.T);
         ud1 localMap = composer.l();
         z01 modifier = cj.P(composer, fillMaxWidth);
         zr constructor = NodeOps.constructor;
         composer.Z();
         // The same S check, node setup and four updates (measure policy, locals, key hash,
         // modifier) appear in this order for every node built in this file.
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         xb setMeasurePolicy = NodeOps.setMeasurePolicy;
         UiUtil.update(composer, setMeasurePolicy, boxPolicy);
         xb setLocalMap = NodeOps.setLocals;
         UiUtil.update(composer, setLocalMap, localMap);
         xb setHash = NodeOps.setKeyHash;
         // The key hash update runs only when S is set or the value read back from the slot
         // differs from hash, so a pass with an unchanged hash skips it.
         if (composer.S || !Intrinsics.areEqual(composer.K(), hash)) {
            KeyHashUtil.updateKeyHash(hash, composer, hash, setHash);
         }

         xb setModifier = NodeOps.setModifier;
         UiUtil.update(composer, setModifier, modifier);
         z01 widthModifier = androidx.compose.foundation.layout.b.j();
         // The corner pointing towards the sender is less rounded
         float bottomEnd = 4.0F;
         // Worked cases: a user message ends with bottomEnd 4 and bottomStart 16; a support
         // message flips them to bottomStart 4 and bottomEnd 16. Both top corners stay at 16
         // either way.
         float bottomStart;
         if (!fromSupport) {
            bottomStart = 16.0F;
         } else {
            bottomStart = 4.0F;
            bottomEnd = 16.0F;
         }

         vn1 defaultShape = wn1.a;
         // Steps run inside out: the width modifier is clipped to the four-corner shape, the
         // background (AppColors.accent for user messages, AppColors.card for support) is applied
         // to that clipped chain, and layout.a.h with 12 and 8 is applied last.
         z01 bubble = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.b(ClipModifiers.clip(widthModifier,
                 new vn1(new f20(16.0F), new f20(16.0F), new f20(bottomEnd), new f20(bottomStart))), !fromSupport ? AppColors.accent : AppColors.card,
                 ShapeDefaults.rectangle), 12.0F, 8.0F);
         eo columnPolicy = ColumnLayout.columnPolicy(vn0.b_2, hf0.q, composer, 0);
         int columnHash = Long.hashCode(composer.T);
         ud1 columnLocalMap = composer.l();
         z01 columnModifier = cj.P(composer, bubble);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         UiUtil.update(composer, setMeasurePolicy, columnPolicy);
         UiUtil.update(composer, setLocalMap, columnLocalMap);
         if (composer.S || !Intrinsics.areEqual(composer.K(), columnHash)) {
            KeyHashUtil.updateKeyHash(columnHash, composer, columnHash, setHash);
         }

         UiUtil.update(composer, setModifier, columnModifier);
         // Only support messages get the team label. Both branches call V with their own key and
         // are followed by the same p(false).
         if (fromSupport) {
            composer.V(1930035299);
            String supportLabel = dq1.j(R.string.support_team, composer);
            long labelColor = AppColors.accent;
            FontWeights labelWeight = FontWeights.SEMI_BOLD;
            TextWidgets.text(supportLabel, null, labelColor, UiUtil.sp(12), labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         } else {
            composer.V(1930138126);
         }

         composer.p(false);
         // Body text uses AppColors.onAccent in user bubbles and ColorValue.defaultText in support
         // bubbles, at 15 sp, pairing with the accent versus card backgrounds chosen above.
         TextWidgets.text(message.getBody(), null, !fromSupport ? AppColors.onAccent : ColorValue.defaultText, UiUtil.sp(15), null, null, 0L, null, 0L, 0, false, 0,
                 0, null, composer, 3072, 0, 131058);
         // formatTimestamp returns an empty string for unparsable input, so a bad createdAt still
         // renders a time line, just with no text, instead of throwing.
         String formatted = formatTimestamp(message.getCreatedAt());
         // User bubbles use a fixed ARGB constant for the time, support bubbles use
         // AppColors.muted.
         long timeColor = !fromSupport ? ColorValue.argb(4285221376L) : AppColors.muted;
         long timeSize = UiUtil.sp(10);
         og endAlign = hf0.s;
         TextWidgets.text(formatted, new HorizontalAlignElement(endAlign), timeColor, timeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                 131056);
         // The two p(true) calls follow the two nodes opened in this method, the column first and
         // then the box.
         composer.p(true);
         composer.p(true);
      } else {
         composer.Q();
      }

      wj1 scopeUpdateScope = composer.r();
      if (scopeUpdateScope != null) {
         // The restart object gets the caller's changed rather than dirty, so a re-run computes
         // the message bits again from scratch.
         scopeUpdateScope.d = new SupportMessageItemRestart(message, changed);
      }

   }

   /**
    * Shows a top bar and one of three bodies chosen from the notifications state: a loading box
    * when the list is null, a no-notifications text when it is empty, and otherwise zw.h fed with
    * a NotificationsListContent built from the items.
    */
   public static final void showNotifications(yc0 onBack, jd0 onNotificationClick, lr composer, int changed) {
      qg center = hf0.j;
      // Calling getClass() on a null argument throws NullPointerException before any composer
      // call, so both callbacks must be non-null.
      onBack.getClass();
      onNotificationClick.getClass();
      composer.X(2049530227);
      // Bits 2 and 4 record the onBack check and bits 16 and 32 the onNotificationClick check, a
      // true h answer choosing the higher value. Example: true for onBack and false for the click
      // handler give changed | 4 | 16.
      int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onNotificationClick) ? 32 : 16);
      // The mask 0x13 covers bits 1, 2 and 16, so the argument is false only when both checks
      // answered false and bit 1 is clear, for example dirty 18 from changed 0.
      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         // Slots are read in a fixed order (notifications list, error, load effect); each cast
         // assumes the same position holds the same object on every pass, so reordering these
         // blocks would break the casts.
         Object notificationsSlot = composer.K();
         UiConstant emptySlot = Placeholders.EmptySlot;
         if (notificationsSlot == emptySlot) {
            notificationsSlot = StateFactory.mutableState(null);
            composer.f0(notificationsSlot);
         }

         x21 notifications = (x21) notificationsSlot;
         Object errorSlot = composer.K();
         if (errorSlot == emptySlot) {
            errorSlot = StateFactory.mutableState(null);
            composer.f0(errorSlot);
         }

         x21 error = (x21) errorSlot;
         Object loadSlot = composer.K();
         if (loadSlot == emptySlot) {
            // The load effect is built only when its slot is empty and receives both state holders
            // themselves, not their values.
            loadSlot = new NotificationsLoadEffect(notifications, error, null, (byte) 1);
            composer.f0(loadSlot);
         }

         // The key passed is the constant UnitValue.INSTANCE, so it is the same on every pass.
         cj.d(composer, (nd0) loadSlot, UnitValue.INSTANCE);
         FillElement fillMaxSize = androidx.compose.foundation.layout.b.b;
         long background = AppColors.background;
         wm rectangle = ShapeDefaults.rectangle;
         z01 screenModifier = androidx.compose.foundation.a.b(fillMaxSize, background, rectangle);
         eo columnPolicy = ColumnLayout.columnPolicy(vn0.b_2, hf0.q, composer, 0);
         int hash = Long.hashCode(composer.T);
         ud1 localMap = composer.l();
         z01 modifier = cj.P(composer, screenModifier);
         zr constructor = NodeOps.constructor;
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         xb setMeasurePolicy = NodeOps.setMeasurePolicy;
         UiUtil.update(composer, setMeasurePolicy, columnPolicy);
         xb setLocalMap = NodeOps.setLocals;
         UiUtil.update(composer, setLocalMap, localMap);
         xb setHash = NodeOps.setKeyHash;
         if (composer.S || !Intrinsics.areEqual(composer.K(), hash)) {
            KeyHashUtil.updateKeyHash(hash, composer, hash, setHash);
         }

         xb setModifier = NodeOps.setModifier;
         UiUtil.update(composer, setModifier, modifier);
         long barColor = AppColors.topBar;
         // The top bar is the root modifier with an AppColors.topBar background, wrapped by
         // ModifierUtil.topInsetPadding, inside a box using hf0.f.
         z01 topBarModifier = ModifierUtil.topInsetPadding(androidx.compose.foundation.a.b(ModifierRoot.INSTANCE, barColor, rectangle));
         zz0 topBarPolicy = BoxLayout.boxPolicy(hf0.f, false);
         int topBarHash = Long.hashCode(composer.T);
         ud1 topBarLocalMap = composer.l();
         z01 topBarNodeModifier = cj.P(composer, topBarModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         UiUtil.update(composer, setMeasurePolicy, topBarPolicy);
         UiUtil.update(composer, setLocalMap, topBarLocalMap);
         if (composer.S || !Intrinsics.areEqual(composer.K(), topBarHash)) {
            KeyHashUtil.updateKeyHash(topBarHash, composer, topBarHash, setHash);
         }

         UiUtil.update(composer, setModifier, topBarNodeModifier);
         // dirty << 3 & 0x70 shifts onBack's 2 or 4 bits into the 16 or 32 range of the mask
         // passed on. Example: dirty holding 4 gives 32.
         s42.f(dq1.j(R.string.notifications, composer), onBack, 0L, null, composer, dirty << 3 & 0x70, 12);
         composer.p(true);
         // null is the initial value of this state holder, so it stands for "nothing received yet"
         // and is kept apart from an empty list.
         List items = (List) notifications.getValue();
         if (items == null) {
            composer.V(-909750500);
            zz0 loadingPolicy = BoxLayout.boxPolicy(center, false);
            int loadingHash = Long.hashCode(composer.T);
            ud1 loadingLocalMap = composer.l();
            z01 loadingModifier = cj.P(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.i0();
            }

            UiUtil.update(composer, setMeasurePolicy, loadingPolicy);
            UiUtil.update(composer, setLocalMap, loadingLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), loadingHash)) {
               KeyHashUtil.updateKeyHash(loadingHash, composer, loadingHash, setHash);
            }

            UiUtil.update(composer, setModifier, loadingModifier);
            // Inside the loading box, a non-null error switches from qh1.a in the accent colour to
            // s42.c with the error text; the list itself stays null in both cases.
            if (error.getValue() != null) {
               composer.V(159508567);
               s42.c((String) error.getValue(), composer, 0);
               composer.p(false);
            } else {
               composer.V(159509296);
               qh1.a(null, AppColors.accent, 0.0F, 0L, 0, composer, 0, 29);
               composer.p(false);
            }

            composer.p(true);
            composer.p(false);
         } else if (items.isEmpty()) {
            composer.V(-909743861);
            z01 padding = androidx.compose.foundation.layout.a.g(fillMaxSize, 24.0F);
            zz0 emptyPolicy = BoxLayout.boxPolicy(center, false);
            int emptyHash = Long.hashCode(composer.T);
            ud1 emptyLocalMap = composer.l();
            z01 emptyModifier = cj.P(composer, padding);
            composer.Z();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.i0();
            }

            UiUtil.update(composer, setMeasurePolicy, emptyPolicy);
            UiUtil.update(composer, setLocalMap, emptyLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), emptyHash)) {
               KeyHashUtil.updateKeyHash(emptyHash, composer, emptyHash, setHash);
            }

            UiUtil.update(composer, setModifier, emptyModifier);
            TextWidgets.text(dq1.j(R.string.no_notifications, composer), null, AppColors.muted, UiUtil.sp(15), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 3072, 0, 131058);
            composer.p(true);
            composer.p(false);
         } else {
            composer.V(-909735500);
            z01 listModifier = ModifierUtil.bottomInsetPadding(fillMaxSize);
            hb1 contentPadding = new hb1(16.0F, 16.0F, 16.0F, 16.0F);
            vb verticalArrangement = new vb(10.0F);
            // The | operator, unlike ||, always evaluates composer.h(items) even when the handler
            // bit already forces a rebuild. (dirty & 0x70) == 32 holds when the
            // onNotificationClick check answered true, for example dirty 4 | 32.
            boolean itemsChanged = composer.h(items) | (dirty & 0x70) == 32;
            Object itemsSlot = composer.K();
            if (itemsChanged || itemsSlot == emptySlot) {
               // The list content is rebuilt whenever the items or the click handler changed, so
               // it always gets the current list and callback.
               itemsSlot = new NotificationsListContent(items, onNotificationClick, (byte) 5);
               composer.f0(itemsSlot);
            }

            // The list fills the screen below the top bar with ModifierUtil.bottomInsetPadding, 16
            // padding on all four sides and 10 spacing between items.
            zw.h(listModifier, null, contentPadding, verticalArrangement, null, null, false, (jd0) itemsSlot, composer, 24960, 234);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.Q();
      }

      wj1 scopeUpdateScope = composer.r();
      if (scopeUpdateScope != null) {
         // The restart object captures both callbacks and the original changed value.
         scopeUpdateScope.d = new nc(onBack, onNotificationClick, changed, (byte) 5);
      }

   }

   /**
    * Builds the support chat: a top bar, a message list bound to listState, and a bottom row with
    * a text field and a send button. Five state holders plus a coroutine scope are created here
    * and shared by the load, scroll, list, input and send objects, and SupportScrollEffect is
    * re-run whenever the message count changes.
    */
   public static final void showSupportForm(yc0 onBack, lr composer, int changed) {
      // getClass() throws NullPointerException on a null onBack before any composer work.
      onBack.getClass();
      composer.X(-1838310993);
      int dirty = changed | (composer.h(onBack) ? 4 : 2);
      if (composer.N(dirty & 1, (dirty & 3) != 2)) {
         // Slot order is fixed: coroutine scope, messages, input text, error, sending flag, load
         // effect, then the later slots; each cast depends on reading the same position on every
         // pass.
         Object scopeSlot = composer.K();
         UiConstant emptySlot = Placeholders.EmptySlot;
         if (scopeSlot == emptySlot) {
            scopeSlot = cj.v(composer);
            composer.f0(scopeSlot);
         }

         xv coroutineScope = (xv) scopeSlot;
         Object messagesSlot = composer.K();
         if (messagesSlot == emptySlot) {
            // Initial values are messages null (not yet loaded), input "", error null and sending
            // false.
            messagesSlot = StateFactory.mutableState(null);
            composer.f0(messagesSlot);
         }

         x21 messages = (x21) messagesSlot;
         Object inputSlot = composer.K();
         if (inputSlot == emptySlot) {
            inputSlot = StateFactory.mutableState("");
            composer.f0(inputSlot);
         }

         x21 currentMessage = (x21) inputSlot;
         Object errorSlot = composer.K();
         if (errorSlot == emptySlot) {
            errorSlot = StateFactory.mutableState(null);
            composer.f0(errorSlot);
         }

         x21 error = (x21) errorSlot;
         Object sendingSlot = composer.K();
         if (sendingSlot == emptySlot) {
            sendingSlot = StateFactory.mutableState(Boolean.FALSE);
            composer.f0(sendingSlot);
         }

         x21 sending = (x21) sendingSlot;
         av0 listState = bv0.a(composer);
         Object loadSlot = composer.K();
         if (loadSlot == emptySlot) {
            loadSlot = new SupportLoadEffect(messages, error, null, (byte) 4);
            composer.f0(loadSlot);
         }

         cj.d(composer, (nd0) loadSlot, UnitValue.INSTANCE);
         List messageList = (List) messages.getValue();
         // messageCount is null until a list arrives and then its size, for example null, then 3,
         // then 4 after the list grows by one; each change re-runs the scroll effect.
         Integer messageCount = messageList != null ? Integer.valueOf(messageList.size()) : null;
         boolean listStateChanged = composer.f(listState);
         Object scrollSlot = composer.K();
         // The scroll effect is rebuilt when composer.f reports that listState changed, so it
         // always holds the list state actually given to zw.h below.
         if (listStateChanged || scrollSlot == emptySlot) {
            scrollSlot = new SupportScrollEffect(listState, messages, null, (byte) 23);
            composer.f0(scrollSlot);
         }

         // Re-run whenever the number of messages changes
         cj.d(composer, (nd0) scrollSlot, messageCount);
         FillElement fillMaxSize = androidx.compose.foundation.layout.b.b;
         long background = AppColors.background;
         wm rectangle = ShapeDefaults.rectangle;
         // ModifierUtil.imePadding wraps the full-size background chain, so it applies to the
         // whole column.
         z01 screenModifier = ModifierUtil.imePadding(androidx.compose.foundation.a.b(fillMaxSize, background, rectangle));
         eo columnPolicy = ColumnLayout.columnPolicy(vn0.b_2, hf0.q, composer, 0);
         int hash = Long.hashCode(composer.T);
         ud1 localMap = composer.l();
         z01 modifier = cj.P(composer, screenModifier);
         zr constructor = NodeOps.constructor;
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         xb setMeasurePolicy = NodeOps.setMeasurePolicy;
         UiUtil.update(composer, setMeasurePolicy, columnPolicy);
         xb setLocalMap = NodeOps.setLocals;
         UiUtil.update(composer, setLocalMap, localMap);
         xb setHash = NodeOps.setKeyHash;
         if (composer.S || !Intrinsics.areEqual(composer.K(), hash)) {
            KeyHashUtil.updateKeyHash(hash, composer, hash, setHash);
         }

         xb setModifier = NodeOps.setModifier;
         UiUtil.update(composer, setModifier, modifier);
         long barColor = AppColors.topBar;
         w01 emptyModifier = ModifierRoot.INSTANCE;
         z01 topBarModifier = ModifierUtil.topInsetPadding(androidx.compose.foundation.a.b(emptyModifier, barColor, rectangle));
         zz0 topBarPolicy = BoxLayout.boxPolicy(hf0.f, false);
         int topBarHash = Long.hashCode(composer.T);
         ud1 topBarLocalMap = composer.l();
         z01 topBarNodeModifier = cj.P(composer, topBarModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         UiUtil.update(composer, setMeasurePolicy, topBarPolicy);
         UiUtil.update(composer, setLocalMap, topBarLocalMap);
         if (composer.S || !Intrinsics.areEqual(composer.K(), topBarHash)) {
            KeyHashUtil.updateKeyHash(topBarHash, composer, topBarHash, setHash);
         }

         UiUtil.update(composer, setModifier, topBarNodeModifier);
         s42.f(dq1.j(R.string.support_title, composer), onBack, 0L, null, composer, dirty << 3 & 0x70, 12);
         composer.p(true);
         z01 weighted = fo.a();
         FillElement fillMaxWidth = androidx.compose.foundation.layout.b.a;
         z01 listModifier = weighted.i(fillMaxWidth);
         hb1 contentPadding = new hb1(16.0F, 16.0F, 16.0F, 16.0F);
         vb verticalArrangement = new vb(10.0F);
         Object itemsSlot = composer.K();
         if (itemsSlot == emptySlot) {
            // SupportListContent is built once, only when its slot is empty, and receives the
            // messages and error holders themselves rather than their current values.
            itemsSlot = new SupportListContent(messages, error, (byte) 1);
            composer.f0(itemsSlot);
         }

         // Passing listState here makes the list and SupportScrollEffect share one state object.
         zw.h(listModifier, listState, contentPadding, verticalArrangement, null, null, false, (jd0) itemsSlot, composer, 100688256, 232);
         if (messages.getValue() != null) {
            composer.V(-1321374827);
            s42.c((String) error.getValue(), composer, 0);
         } else {
            composer.V(1987068701);
         }

         composer.p(false);
         z01 inputRowModifier = androidx.compose.foundation.layout.a.h(ModifierUtil.bottomInsetPadding(androidx.compose.foundation.a.b(fillMaxWidth, barColor, rectangle)), 12.0F,
                 10.0F);
         pg crossAlign = hf0.p;
         // The input row uses hf0.p as its cross-axis alignment, with AppColors.topBar behind it,
         // bottom inset padding, and 12 by 10 padding.
         do1 rowPolicy = RowLayout.rowPolicy(vn0.a_2, crossAlign, composer, 48);
         int rowHash = Long.hashCode(composer.T);
         ud1 rowLocalMap = composer.l();
         z01 rowModifier = cj.P(composer, inputRowModifier);
         composer.Z();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         UiUtil.update(composer, setMeasurePolicy, rowPolicy);
         UiUtil.update(composer, setLocalMap, rowLocalMap);
         if (composer.S || !Intrinsics.areEqual(composer.K(), rowHash)) {
            KeyHashUtil.updateKeyHash(rowHash, composer, rowHash, setHash);
         }

         UiUtil.update(composer, setModifier, rowModifier);
         // The field shows the current value of currentMessage; the change handler below is built
         // once around that same holder.
         String text = (String) currentMessage.getValue();
         z01 fieldModifier = eo1.a(1.0F);
         vn1 fieldShape = RoundedShapes.rounded(22.0F);
         long borderColor = AppColors.border;
         long accentColor = AppColors.accent;
         long placeholderColor = AppColors.placeholder;
         long textColor = ColorValue.defaultText;
         // The text field colours take defaultText for both text arguments, AppColors.border for
         // the two border slots, accent for the next two and AppColors.placeholder.
         z12 inputColors = qn1.i(textColor, textColor, borderColor, borderColor, accentColor, accentColor, placeholderColor, composer, 2147477196);
         Object changeSlot = composer.K();
         if (changeSlot == emptySlot) {
            changeSlot = new z1(currentMessage, (byte) 14);
            composer.f0(changeSlot);
         }

         sa1.a(text, (jd0) changeSlot, fieldModifier, false, null, vm0.o, null, null, null, null, null, null, false, 4, 0, fieldShape, inputColors,
                 composer, 12582960, 100663296, 1834872);
         zq1.a(composer, androidx.compose.foundation.layout.b.f(emptyModifier, 8.0F));
         // Sending is blocked while a send is in progress or when StringUtils.isBlank accepts the current text.
         boolean canSend = !StringUtils.isBlank((String) currentMessage.getValue()) && !(Boolean) sending.getValue();
         // The button colour checks only blankness, not the sending flag, so with text "hi" and
         // sending true the button keeps the accent colour while canSend is false.
         z01 sendButtonModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.b.f(emptyModifier, 50.0F),
                 RoundedShapes.rounded(25.0F)), !StringUtils.isBlank((String) currentMessage.getValue()) ? accentColor : AppColors.card, rectangle);
         // SupportSendClick is recreated only when the coroutine scope changes; its other four
         // arguments are state holders that stay the same objects across passes.
         boolean scopeChanged = composer.h(coroutineScope);
         Object sendSlot = composer.K();
         if (scopeChanged || sendSlot == emptySlot) {
            sendSlot = new SupportSendClick(coroutineScope, currentMessage, sending, messages, error);
            composer.f0(sendSlot);
         }

         // canSend goes in as the third argument, and the button content lambda, keyed -919976410,
         // receives the sending and currentMessage holders.
         vn0.e((yc0) sendSlot, sendButtonModifier, canSend, null, ComposeLambdas.rememberLambda(-919976410, new nc(sending, currentMessage, (byte) 6), composer), composer, 196608, 24);
         composer.p(true);
         composer.p(true);
      } else {
         composer.Q();
      }

      wj1 scopeUpdateScope = composer.r();
      if (scopeUpdateScope != null) {
         // The restart object captures onBack and the original changed value.
         scopeUpdateScope.d = new b2(onBack, changed, (byte) 6);
      }

   }

   /**
    * Walks from view up through its View ancestors and returns the first tag under
    * R.id.view_tree_view_model_store_owner that is an hb2, or null when none is found.
    */
   public static final hb2 findViewTreeOwner(View view) {
      // A null view throws NullPointerException here, so the loop below ends only by returning or
      // by reaching a non-View parent.
      view.getClass();

      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
         hb2 owner;
         // A tag of any other type counts as absent, and the search moves on to the parent.
         if (tag instanceof hb2) {
            owner = (hb2) tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = view.getParent();
         // The walk stops at the first parent that is not a View, including a null parent from a
         // detached view, and the method then returns null.
         if (parent instanceof View) {
            view = (View) parent;
            continue;
         }

         view = null;
      }

      return null;
   }

   // Returns the first (getStart) or last offset on the line whose segment matches the rect, or -1
   public static final int findOffsetInLine(
      r32 textLayout, Layout layout, sp layoutHelper, int lineIndex, RectF rect, gs1 segmentFinder, l7 inclusionStrategy, boolean getStart
   ) {
      // Line top and bottom from layout give the vertical extent of every candidate segment rect
      // built below.
      int lineTop = layout.getLineTop(lineIndex);
      int lineBottom = layout.getLineBottom(lineIndex);
      int lineStart = layout.getLineStart(lineIndex);
      int lineEnd = layout.getLineEnd(lineIndex);
      // An empty line (start equals end) skips everything and returns -1.
      if (lineStart != lineEnd) {
         // Two floats per character, left then right. Example: a line from offset 10 to 13 needs 6
         // floats, and character 11 uses indices 2 and 3.
         int size = lineEnd - lineStart << 1;
         float[] horizontalBounds = new float[size];
         Layout lineLayout = textLayout.f;
         int offset = lineLayout.getLineStart(lineIndex);
         int lineLimit = textLayout.f(lineIndex);
         // Called when the array is too short for the line that textLayout.f reports; the indexing
         // below assumes layout, textLayout.f and the helper's layout agree on this line's start.
         if (size < lineLimit - offset << 1) {
            zl0.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
         }

         li0 positionCache = new li0(textLayout);
         // Paragraph direction 1 is left to right (Layout.DIR_LEFT_TO_RIGHT).
         boolean ltrParagraph = lineLayout.getParagraphDirection(lineIndex) == 1;
         int index = 0;

         for (; offset < lineLimit; offset++) {
            boolean isRtl = lineLayout.isRtlCharAt(offset);
            float left;
            float right;
            // Each character's left and right come from positionCache, read at offset and offset +
            // 1. Which read becomes left depends on the character's direction, and the last flag
            // depends on whether that direction matches the paragraph's.
            if (ltrParagraph) {
               if (!isRtl) {
                  left = positionCache.a(offset, false, false, true);
                  right = positionCache.a(offset + 1, true, true, true);
               } else {
                  right = positionCache.a(offset, false, false, false);
                  left = positionCache.a(offset + 1, true, true, false);
               }
            } else if (isRtl) {
               right = positionCache.a(offset, false, false, true);
               left = positionCache.a(offset + 1, true, true, true);
            } else {
               left = positionCache.a(offset, false, false, false);
               right = positionCache.a(offset + 1, true, true, false);
            }

            horizontalBounds[index] = left;
            horizontalBounds[index + 1] = right;
            index += 2;
         }

         Layout helperLayout = (Layout) layoutHelper.g;
         int runLineStart = helperLayout.getLineStart(lineIndex);
         int runLineEnd = helperLayout.getLineEnd(lineIndex);
         int paragraph = layoutHelper.r(runLineStart, false);
         int paragraphStart = layoutHelper.s(paragraph);
         Bidi bidi = layoutHelper.i(paragraph);
         Bidi lineBidi;
         ar0[] runs;
         // Line runs come from the paragraph's Bidi, sliced to this line with offsets relative to
         // paragraphStart and then shifted back to absolute offsets. An odd level means right to
         // left, for example level 1 gives 1 % 2 == 1.
         if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new ar0[runCount];

            for (int run = 0; run < runCount; run++) {
               runs[run] = new ar0(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                       lineBidi.getRunLevel(run) % 2 == 1);
            }
         } else {
            // With no Bidi, the whole line becomes one run whose direction is taken from its first
            // character.
            runs = new ar0[]{new ar0(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
         }

         // Runs are visited first to last when looking for a start, and last to first when looking
         // for an end.
         cn0 runOrder;
         if (getStart) {
            runOrder = new en0(0, runs.length - 1, 1);
         } else {
            int lastRun = runs.length - 1;
            runOrder = new cn0(lastRun, 0, -1);
         }

         int runIndex = runOrder.d;
         int lastIndex = runOrder.e;
         int step = runOrder.f_2;
         // The loop runs only when the range is non-empty in its own direction, and it leaves
         // through the returns below.
         if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
            while (true) {
               ar0 run = runs[runIndex];
               boolean runRtl = run.c;
               int start = run.a;
               int end = run.b;
               float runLeft;
               float runRight;
               // For a right-to-left run, the left edge comes from the last character's left and
               // the right edge from the first character's right, which mirrors the left-to-right
               // case.
               if (runRtl) {
                  runLeft = horizontalBounds[end - 1 - lineStart << 1];
                  runRight = horizontalBounds[(start - lineStart << 1) + 1];
               } else {
                  runLeft = horizontalBounds[start - lineStart << 1];
                  runRight = horizontalBounds[(end - 1 - lineStart << 1) + 1];
               }

               float rectLeft = rect.left;
               found: {
                  if (getStart) {
                     // The run is used only if it overlaps the rect horizontally: runRight >=
                     // rect.left and runLeft <= rect.right.
                     if (runRight >= rectLeft) {
                        float rectRight = rect.right;
                        if (runLeft <= rectRight) {
                           int startOffset;
                           // If the rect begins before the run's leading edge, the search starts
                           // at the run's first character; otherwise a binary search finds the
                           // character under the rect's leading edge.
                           if (!runRtl ? rectLeft <= runLeft : rectRight >= runRight) {
                              startOffset = start;
                           } else {
                              int high = end;
                              int low = start;
                              // The binary search keeps low <= answer < high. Example, left to
                              // right: left bounds 0, 10, 20, 30 and rect.left 15 move high to 2,
                              // then low to 1, so startOffset is 1, the character spanning 10 to
                              // 20.
                              while (high - low > 1) {
                                 int mid = (high + low) / 2;
                                 float midPosition = horizontalBounds[mid - lineStart << 1];
                                 if (!runRtl ? midPosition > rect.left : midPosition < rect.right) {
                                    high = mid;
                                    continue;
                                 }

                                 low = mid;
                              }

                              startOffset = runRtl ? high : low;
                           }

                           // A -1 from c means no segment exists, and the run yields -1; the
                           // segment found is then clipped to the run's bounds.
                           int segmentEnd = segmentFinder.c(startOffset);
                           if (segmentEnd != -1) {
                              int segmentStart = segmentFinder.b(segmentEnd);
                              if (segmentStart < end) {
                                 if (segmentStart >= start) {
                                    start = segmentStart;
                                 }

                                 if (segmentEnd > end) {
                                    segmentEnd = end;
                                 }

                                 // segmentRect spans the full line height and the horizontal
                                 // extent of the current segment, whose end offset is exclusive.
                                 RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                 while (true) {
                                    segmentRect.left = runRtl ? horizontalBounds[segmentEnd - 1 - lineStart << 1] : horizontalBounds[start - lineStart << 1];
                                    float segmentRight;
                                    if (runRtl) {
                                       segmentRight = horizontalBounds[(start - lineStart << 1) + 1];
                                    } else {
                                       // In the left-to-right branch segmentEnd is decremented
                                       // first, so the right bound is read from the segment's last
                                       // character.
                                       segmentEnd--;
                                       segmentRight = horizontalBounds[(segmentEnd - lineStart << 1) + 1];
                                    }

                                    segmentRect.right = segmentRight;
                                    // On a match the search breaks out of found, skipping the
                                    // start = -1 below, so start holds the matching segment's
                                    // first offset.
                                    if ((Boolean) inclusionStrategy.e(segmentRect, rect)) {
                                       break found;
                                    }

                                    // Otherwise the search moves to the next segment via f and
                                    // stops once it returns -1 or leaves the run.
                                    start = segmentFinder.f(start);
                                    if (start == -1 || start >= end) {
                                       break;
                                    }

                                    segmentEnd = segmentFinder.c(start);
                                    if (segmentEnd > end) {
                                       segmentEnd = end;
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // This is reached on every path that did not match, and it marks the run as
                     // having no result.
                     start = -1;
                  } else {
                     endSearch: {
                        if (runRight >= rectLeft) {
                           float rectRight = rect.right;
                           if (runLeft <= rectRight) {
                              int endOffset;
                              // If the rect extends past the run's trailing edge, the end is the
                              // run's last character; otherwise a mirrored binary search on the
                              // rect's trailing edge finds it.
                              if (!runRtl ? rectRight >= runRight : rectLeft <= runLeft) {
                                 endOffset = end - 1;
                              } else {
                                 endOffset = end;
                                 int low = start;
                                 while (endOffset - low > 1) {
                                    int mid = (endOffset + low) / 2;
                                    float midPosition = horizontalBounds[mid - lineStart << 1];
                                    if (!runRtl ? midPosition > rect.right : midPosition < rect.left) {
                                       endOffset = mid;
                                       continue;
                                    }

                                    low = mid;
                                 }

                                 // Left to right takes low, the last character whose left bound is
                                 // at or before rect.right; right to left keeps endOffset, the
                                 // high side.
                                 if (!runRtl) {
                                    endOffset = low;
                                 }
                              }

                              // Incrementing turns the last included character into an exclusive
                              // end, so the value returned for an end search is one past the
                              // segment's last character.
                              endOffset++;
                              int segmentStart = segmentFinder.b(endOffset);
                              if (segmentStart != -1) {
                                 int segmentEnd = segmentFinder.c(segmentStart);
                                 if (segmentEnd > start) {
                                    if (segmentStart < start) {
                                       segmentStart = start;
                                    }

                                    if (segmentEnd <= end) {
                                       end = segmentEnd;
                                    }

                                    RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                    while (true) {
                                       segmentRect.left = runRtl ? horizontalBounds[end - 1 - lineStart << 1] : horizontalBounds[segmentStart - lineStart << 1];
                                       segmentRect.right = runRtl ? horizontalBounds[(segmentStart - lineStart << 1) + 1]
                                               : horizontalBounds[(end - 1 - lineStart << 1) + 1];
                                       // On a match end keeps the segment's exclusive end, which
                                       // start = end below turns into the result.
                                       if ((Boolean) inclusionStrategy.e(segmentRect, rect)) {
                                          break endSearch;
                                       }

                                       // Otherwise the search walks backwards via g and stops at
                                       // -1 or at the run start.
                                       end = segmentFinder.g(end);
                                       if (end == -1 || end <= start) {
                                          break;
                                       }

                                       segmentStart = segmentFinder.b(end);
                                       if (segmentStart < start) {
                                          segmentStart = start;
                                       }
                                    }

                                    end = -1;
                                 } else {
                                    end = -1;
                                 }
                              } else {
                                 end = -1;
                              }
                           } else {
                              end = -1;
                           }
                        } else {
                           end = -1;
                        }
                     }

                     start = end;
                  }
               }

               // The first run giving a non-negative offset wins; once the last run in visiting
               // order fails, the method returns -1.
               if (start >= 0) {
                  return start;
               }

               if (runIndex == lastIndex) {
                  return -1;
               }

               runIndex += step;
            }
         }
      }

      return -1;
   }

   // Maps the content behind the uri read-only into memory, or returns null on I/O failure
   public static MappedByteBuffer mmap(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();
      // Both the descriptor and the stream are closed when their try blocks end; the returned
      // mapping does not depend on the channel after FileChannel.map returns.
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         // openFileDescriptor may return null, and null is then passed on to the caller.
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // The whole content, from 0 to the channel's current size, is mapped read-only.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * The initializer object is rebuilt only when composer.d(0) answers true or its slot is still
    * empty. The result is what vm0.P returns for an empty inputs array and saver xq1.i.
    */
   public static final xq1 rememberScrollState(lr composer) {
      Object[] inputs = new Object[0];
      tj1 saver = xq1.i;
      boolean changed = composer.d(0);
      Object initSlot = composer.K();
      if (changed || initSlot == Placeholders.EmptySlot) {
         initSlot = new d62(0, (byte) 6);
         composer.f0(initSlot);
      }

      return (xq1) vm0.P(inputs, saver, (yc0) initSlot, composer, 0, 4);
   }

   /**
    * Converts an ISO-8601 instant such as one ending in Z to the device's default time zone and
    * formats it as day, short month name, then 24-hour time. Any failure, including a null or
    * offset-less string, yields "".
    */
   public static final String formatTimestamp(String timestamp) {
      try {
         String formatted = Instant.parse(timestamp).atZone(ZoneId.systemDefault())
                 .format(DateTimeFormatter.ofPattern("dd MMM, HH:mm"));
         formatted.getClass();
         return formatted;
      } catch (Exception e) {
         return "";
      }
   }

   public static z01 withScroll(z01 modifier, xq1 state) {
      return cj.s(modifier, new androidx.compose.foundation.d(state));
   }
}
