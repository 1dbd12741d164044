/*
 * Builds a withdrawal screen with Compose: a top bar, a balance card with any lock or pending
 * status, a UPI form with a submit button, a success message, load errors and past withdrawals.
 * Screen state lives in remembered mutable values. A launched task fills the referral, error and
 * history values. The click handler reads the form values and updates error, submitting, message,
 * referral and history. The remaining methods are small helpers: binary search on a sorted long
 * array, array copies that insert or drop entries, a key code check, an optional scale and string
 * resource lookup.
 */
package unnamed;

import android.content.res.Resources;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.pridalor.app.R;
import com.pridalor.app.data.ModelsKt;
import com.pridalor.app.data.ReferralResponse;
import com.pridalor.app.data.WithdrawalDto;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class WithdrawalScreenKt implements UiContract {
    public static final void WithdrawalScreen(Callback goBack, UiComposer composer, int changed) {
        ShapeSpec rectangle = ShapeDefaults.rectangle;
        HorizontalAlignment start = UiConstant.start;
        VerticalArrangement top = CoreUtils.top;
        composer.startRestartGroup(1094767656);
        // Adds 4 when goBack is a different instance than last time and 2 when it is the same.
        // With changed 0 and an unchanged callback, dirty is 2, so (dirty & 3) != 2 is false and
        // the composer may skip the body; a new callback gives 4 and asks for it to run.
        int dirty = changed | (composer.changedInstance(goBack) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Each rememberedValue call reads the next slot in order, so these blocks must keep
            // their order. A slot equals EmptySlot only the first time; it is then filled with a
            // fresh value that later compositions get back.
            Object scopeSlot = composer.rememberedValue();
            UiConstant empty = Placeholders.EmptySlot;
            if (scopeSlot == empty) {
                scopeSlot = ComposeRuntime.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object referralSlot = composer.rememberedValue();
            if (referralSlot == empty) {
                // The referral stays null until the load task stores a response, and the balance
                // card treats null as still loading.
                referralSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(referralSlot);
            }
            MutableValue referralState = (MutableValue) referralSlot;
            Object historySlot = composer.rememberedValue();
            if (historySlot == empty) {
                historySlot = StateFactory.mutableState(EmptyListHolder.value);
                composer.updateRememberedValue(historySlot);
            }
            MutableValue historyState = (MutableValue) historySlot;
            Object upiIdSlot = composer.rememberedValue();
            if (upiIdSlot == empty) {
                // The form fields start as empty strings and are written by the remembered setters
                // further down.
                upiIdSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(upiIdSlot);
            }
            MutableValue upiIdState = (MutableValue) upiIdSlot;
            Object upiNameSlot = composer.rememberedValue();
            if (upiNameSlot == empty) {
                upiNameSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(upiNameSlot);
            }
            MutableValue upiNameState = (MutableValue) upiNameSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                // Error and message use null for nothing to show; a non-null message hides the
                // form.
                errorSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableValue errorState = (MutableValue) errorSlot;
            Object messageSlot = composer.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(messageSlot);
            }
            MutableValue messageState = (MutableValue) messageSlot;
            Object submittingSlot = composer.rememberedValue();
            if (submittingSlot == empty) {
                // Submitting starts false and is handed to the submit button.
                submittingSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(submittingSlot);
            }
            MutableValue submittingState = (MutableValue) submittingSlot;
            // The load task is rebuilt only on first composition or when the scope instance
            // changes. launchedEffect is keyed only on the unit value, not on any screen data.
            boolean scopeChanged = composer.changedInstance(scope);
            Object effectSlot = composer.rememberedValue();
            TaskScope effectScope;
            if (!scopeChanged && effectSlot != empty) {
                effectScope = scope;
            } else {
                // The task receives the referral, error and history states it fills; effectScope
                // keeps the scope for the click handler below.
                LoadTask loadTask = new LoadTask(effectScope = scope, referralState, errorState, historyState, null, (byte) 2);
                composer.updateRememberedValue(loadTask);
                effectSlot = loadTask;
            }
            ComposeRuntime.launchedEffect(composer, (BinaryFunction) effectSlot, UnitValue.INSTANCE);
            // The root column is painted with the background colour and stacks its children from
            // the top, aligned to the start.
            UiModifier rootModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.b, AppColors.background, rectangle);
            ColumnPolicy rootPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rootLocals = composer.currentLocalMap();
            UiModifier rootMaterialized = ComposeRuntime.materialize(composer, rootModifier);
            NodeFactory factory = NodeOps.constructor;
            // Every layout node here follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. Each node is closed by composer.end(true), and the root node is closed at
            // the very end of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeOps.setMeasurePolicy;
            UiUtil.update(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            UiUtil.update(composer, setLocals, rootLocals);
            NodeSetter setHash = NodeOps.setKeyHash;
            // The key hash is written only on insertion or when it differs from the value
            // remembered for it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                KeyHashUtil.updateKeyHash(rootHash, composer, rootHash, setHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            UiUtil.update(composer, setModifier, rootMaterialized);
            long topBarColor = AppColors.topBar;
            // The top bar box uses the top bar colour and top inset padding, and centres its
            // content.
            UiModifier topBarModifier = ModifierUtil.topInsetPadding(androidx.compose.foundation.a.b(ModifierRoot.INSTANCE, topBarColor, rectangle));
            BoxPolicy boxPolicy = BoxLayout.boxPolicy(UiConstant.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = ComposeRuntime.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiUtil.update(composer, setPolicy, boxPolicy);
            UiUtil.update(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                KeyHashUtil.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            UiUtil.update(composer, setModifier, boxMaterialized);
            // dirty << 3 & 112 moves goBack's change bits (1 to 3) into bits 4 to 6, where the
            // callee expects flags for its second argument, goBack.
            AppWidgets.topBar(getStringRes(R.string.withdraw, composer), goBack, 0L, null, composer, dirty << 3 & 112, 12);
            composer.end(true);
            // The body column scrolls vertically with a remembered scroll state, is padded by 16
            // plus the bottom inset, and spaces its children 14 apart.
            UiModifier bodyModifier = ModifierUtil.bottomInsetPadding(androidx.compose.foundation.layout.a.g(ScrollSupport.verticalScroll(ModifierUtil.fillWidth(ColumnWeights.fullWeight()), ScrollSupport.rememberScroll(composer)), 16.0f));
            ColumnPolicy bodyPolicy = ColumnLayout.columnPolicy(new SpacedBy(14.0f), start, composer, 6);
            int bodyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues bodyLocals = composer.currentLocalMap();
            UiModifier bodyMaterialized = ComposeRuntime.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiUtil.update(composer, setPolicy, bodyPolicy);
            UiUtil.update(composer, setLocals, bodyLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyHash)) {
                KeyHashUtil.updateKeyHash(bodyHash, composer, bodyHash, setHash);
            }
            UiUtil.update(composer, setModifier, bodyMaterialized);
            // Reading the referral here ties this composition to that state, so any later write to
            // it redraws the card.
            ReferralResponse referral = (ReferralResponse) referralState.getValue();
            // The balance card is clipped to rounded corners of 18, painted with the card colour
            // and padded by 16.
            UiModifier cardModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.b.a, RoundedShapes.rounded(18.0f)), AppColors.card, rectangle), 16.0f);
            ColumnPolicy cardPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues cardLocals = composer.currentLocalMap();
            UiModifier cardMaterialized = ComposeRuntime.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiUtil.update(composer, setPolicy, cardPolicy);
            UiUtil.update(composer, setLocals, cardLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                KeyHashUtil.updateKeyHash(cardHash, composer, cardHash, setHash);
            }
            UiUtil.update(composer, setModifier, cardMaterialized);
            String availableLabel = getStringRes(R.string.available, composer);
            long mutedColor = AppColors.muted;
            TextWidgets.text(availableLabel, null, mutedColor, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String balanceText;
            // Shows an ellipsis while the referral is null or when rupees returns null for the
            // balance.
            if (referral == null || (balanceText = ModelsKt.rupees(referral.getBalance())) == null) {
                balanceText = "…";
            }
            long accentColor = AppColors.accent;
            FontWeights bold = FontWeights.BOLD;
            TextWidgets.text(balanceText, null, accentColor, UiUtil.sp(32), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The status line appears only for a loaded referral that cannot withdraw. Each branch
            // opens its own replace group key, and the empty else group keeps the group structure
            // the same between compositions.
            if (referral != null && !referral.getCanWithdraw()) {
                composer.startReplaceGroup(-63458921);
                String statusText;
                if (referral.getHasPendingWithdrawal()) {
                    composer.startReplaceGroup(1106333842);
                    statusText = getStringRes(R.string.withdraw_processing, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1106336270);
                    // Remaining is clamped at zero for display: needed 5 and progress 7 give -2,
                    // which is shown as 0; needed 5 and progress 2 give 3.
                    int remaining = referral.getNeeded() - referral.getProgress();
                    statusText = getFormattedStringRes(R.string.withdraw_locked,
                            new Object[]{remaining < 0 ? 0 : remaining, referral.getProgress(), referral.getNeeded()}, composer);
                    composer.end(false);
                }
                TextWidgets.text(statusText, null, mutedColor, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-63115844);
                composer.end(false);
            }
            // Closes the balance card; the form, message, errors and history below still belong to
            // the body column.
            composer.end(true);
            // The form is shown only when the referral is loaded, withdrawal is allowed and no
            // success message is set. Writing a message therefore replaces the form with that
            // message.
            if (referral != null && referral.getCanWithdraw() && (String) messageState.getValue() == null) {
                composer.startReplaceGroup(-2012395883);
                TextWidgets.text(getStringRes(R.string.withdraw_info, composer), null, mutedColor, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                String idLabel = getStringRes(R.string.upi_id, composer);
                String upiIdValue = (String) upiIdState.getValue();
                Object idSetter = composer.rememberedValue();
                MutableValue idStateRef;
                // Each setter is remembered once and writes into its field state; the else branch
                // only keeps a local alias for the click handler.
                if (idSetter == empty) {
                    idSetter = new StateSetter(idStateRef = upiIdState, (byte) 15);
                    composer.updateRememberedValue(idSetter);
                } else {
                    idStateRef = upiIdState;
                }
                AppWidgets.labeledField(idLabel, upiIdValue, (UnaryFunction) idSetter, "name@bank", null, null, null, null, null, false, composer, 3456, 1008);
                String nameLabel = getStringRes(R.string.upi_name, composer);
                String upiNameValue = (String) upiNameState.getValue();
                Object nameSetter = composer.rememberedValue();
                MutableValue nameStateRef;
                if (nameSetter == empty) {
                    nameSetter = new StateSetter(nameStateRef = upiNameState, (byte) 16);
                    composer.updateRememberedValue(nameSetter);
                } else {
                    nameStateRef = upiNameState;
                }
                AppWidgets.labeledField(nameLabel, upiNameValue, (UnaryFunction) nameSetter, getStringRes(R.string.full_name, composer), null, null, null, null, null, false, composer, 384, 1008);
                AppWidgets.errorText((String) errorState.getValue(), composer, 0);
                String upiError = getStringRes(R.string.err_upi, composer);
                String nameError = getStringRes(R.string.err_upi_name, composer);
                // sentText is formatted with the current UPI id. amountText uses the balance,
                // which is non-null here because the form needs a loaded referral.
                String sentText = getFormattedStringRes(R.string.request_sent, new Object[]{(String) idStateRef.getValue()}, composer);
                String amountText = getFormattedStringRes(R.string.request_amount, new Object[]{ModelsKt.rupees(referral.getBalance())}, composer);
                boolean submitting = (Boolean) submittingState.getValue();
                // The non-short-circuit | makes every changed call run, since each one reads and
                // stores its own slot; with || a true first result would skip the rest and shift
                // the slots. The click handler is rebuilt when any of these inputs changes, so it
                // carries the latest sentText.
                boolean inputsChanged = composer.changed(upiError) | composer.changed(nameError) | composer.changedInstance(effectScope) | composer.changed(sentText);
                Object clickSlot = composer.rememberedValue();
                if (inputsChanged || clickSlot == empty) {
                    MutableValue errorRef;
                    // The click handler gets both error strings, the scope, the field states and
                    // every state it may update.
                    WithdrawClick click = new WithdrawClick(upiError, nameError, effectScope, idStateRef, nameStateRef, errorRef = errorState, submittingState, sentText, messageState, referralState, historyState);
                    errorState = errorRef;
                    composer.updateRememberedValue(click);
                    clickSlot = click;
                }
                // The button is labelled with the amount and receives the submitting flag.
                AppWidgets.primaryButton(amountText, (Callback) clickSlot, null, false, submitting, 0L, 0L, composer, 0, 108);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2011087962);
                composer.end(false);
            }
            // A set message is shown in the positive colour, semi-bold; a null message emits an
            // empty group with a different key.
            String message = (String) messageState.getValue();
            if (message == null) {
                composer.startReplaceGroup(-2011067162);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2011067161);
                TextWidgets.text(message, null, AppColors.positive, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                composer.end(false);
            }
            // Without a referral the error text is shown here, because the form that also shows it
            // is not composed then. One end call closes whichever group was opened.
            if (referral == null) {
                composer.startReplaceGroup(1320603052);
                AppWidgets.errorText((String) errorState.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(-2010962970);
            }
            composer.end(false);
            // History is listed only when non-empty, with one card row per withdrawal in list
            // order.
            if (!((List) historyState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-2010884974);
                TextWidgets.text(getStringRes(R.string.history, composer), null, ColorValue.defaultText, UiUtil.sp(17), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                for (WithdrawalDto withdrawalDto : (List<WithdrawalDto>) historyState.getValue()) {
                    // Each row is clipped to radius 12, painted with the card colour and padded by
                    // 12, with its children centred vertically.
                    UiModifier rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.b.a, RoundedShapes.rounded(12.0f)), AppColors.card, rectangle), 12.0f);
                    VerticalAlignment centerVertically = UiConstant.centerVertically;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(CoreUtils.start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocalMap();
                    UiModifier rowMaterialized = ComposeRuntime.materialize(composer, rowModifier);
                    NodeFactory rowFactory = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter rowSetPolicy = NodeOps.setMeasurePolicy;
                    UiUtil.update(composer, rowSetPolicy, rowPolicy);
                    NodeSetter rowSetLocals = NodeOps.setLocals;
                    UiUtil.update(composer, rowSetLocals, rowLocals);
                    NodeSetter rowSetHash = NodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        KeyHashUtil.updateKeyHash(rowHash, composer, rowHash, rowSetHash);
                    }
                    NodeSetter rowSetModifier = NodeOps.setModifier;
                    UiUtil.update(composer, rowSetModifier, rowMaterialized);
                    // The details column takes weight 1 of the row, which leaves the status badge
                    // at its own width.
                    UiModifier weighted = RowWeights.weight(1.0f);
                    ColumnPolicy detailsPolicy = ColumnLayout.columnPolicy(top, start, composer, 0);
                    int detailsHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues detailsLocals = composer.currentLocalMap();
                    UiModifier detailsMaterialized = ComposeRuntime.materialize(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    UiUtil.update(composer, rowSetPolicy, detailsPolicy);
                    UiUtil.update(composer, rowSetLocals, detailsLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), detailsHash)) {
                        KeyHashUtil.updateKeyHash(detailsHash, composer, detailsHash, rowSetHash);
                    }
                    UiUtil.update(composer, rowSetModifier, detailsMaterialized);
                    String amount = ModelsKt.rupees(withdrawalDto.getAmount());
                    long amountColor = ColorValue.defaultText;
                    FontWeights semiBold = FontWeights.SEMI_BOLD;
                    TextWidgets.text(amount, null, amountColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    String upiId = withdrawalDto.getUpiId();
                    String createdAt = withdrawalDto.getCreatedAt();
                    // UPI id and creation date (first 10 characters), skipping missing parts
                    String details = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{upiId, createdAt != null ? StringUtils.take(createdAt, 10) : null}),
                            " · ", null, null, null, 62);
                    long detailColor = AppColors.muted;
                    TextWidgets.text(details, null, detailColor, UiUtil.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    String note = withdrawalDto.getNote();
                    // A blank note counts as none, so no empty text line is emitted.
                    if (note == null || StringUtils.isBlank(note)) {
                        note = null;
                    }
                    if (note == null) {
                        composer.startReplaceGroup(-793387502);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-793387501);
                        TextWidgets.text(note, null, detailColor, UiUtil.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        composer.end(false);
                    }
                    composer.end(true);
                    // Only paid and rejected are recognised, by exact match; any other status,
                    // null included, shows as pending in the accent colour.
                    String status = withdrawalDto.getStatus();
                    Pair<String, ColorValue> badge;
                    if (Intrinsics.areEqual(status, "paid")) {
                        composer.startReplaceGroup(282856730);
                        String label = getStringRes(R.string.paid, composer);
                        long badgeColor = AppColors.positive;
                        ColorValue colorValue = new ColorValue(badgeColor);
                        badge = new Pair<>(label, colorValue);
                        composer.end(false);
                    } else if (Intrinsics.areEqual(status, "rejected")) {
                        composer.startReplaceGroup(282859390);
                        String label = getStringRes(R.string.rejected, composer);
                        long badgeColor = AppColors.negative;
                        ColorValue colorValue = new ColorValue(badgeColor);
                        badge = new Pair<>(label, colorValue);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(282861980);
                        String label = getStringRes(R.string.pending, composer);
                        long badgeColor = AppColors.accent;
                        ColorValue colorValue = new ColorValue(badgeColor);
                        badge = new Pair<>(label, colorValue);
                        composer.end(false);
                    }
                    TextWidgets.text(badge.getFirst(), null, badge.getSecond().value, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                    composer.end(true);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2009697178);
                composer.end(false);
            }
            // These two end calls close the body column and then the root column.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the composer skips past the whole group.
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it stores a lambda capturing goBack and the original
        // changed flags for re-running this group.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(goBack, changed, (byte) 7);
        }
    }

    /**
     * Searches an ascending array. With {2, 5, 9}, key 5 returns 1. Key 6 moves low to 2, then
     * high to 1, giving -(2 + 1) = -3. An empty array returns -1.
     */
    public static final int binarySearch(long[] values, long key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum without a negative result when low + high
            // overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key >= midValue) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // not found: encodes the insertion point as -(index + 1)
        return -(low + 1);
    }

    /**
     * Returns whatever the store's property map holds for the key, through its lookup.
     */
    public static final Object getOrNull(PropertyStore store, PropertyKey key) {
        return store.props.lookup(key);
    }

    // 5-bit slice starting at the given shift
    public static final int extractField(int bits, int shift) {
        // For example, bits 96 with shift 5 gives 3.
        return (bits >> shift) & 31;
    }

    /**
     * Returns a new array two longer: the elements before index, then first and second, then the
     * rest shifted by two. [a, b] with index 1 gives [a, first, second, b]. index must lie from 0
     * to source.length.
     */
    public static final Object[] insertPair(Object[] source, int index, Object first, Object second) {
        Object[] result = new Object[source.length + 2];
        ArrayUtils.copyIntoDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index + 2, index, source.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // the key code is held in the upper 32 bits of the packed key
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        return (int) (KeyEvents.keyOf(keyEvent) >> 32) == keyCode;
    }

    /**
     * Returns a new array two shorter, without the entries at index and index + 1: [a, b, c, d]
     * with index 1 gives [a, d]. index + 2 must not exceed source.length.
     */
    public static final Object[] removePair(int index, Object[] source) {
        Object[] result = new Object[source.length - 2];
        ArrayUtils.copyIntoDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index, index + 2, source.length);
        return result;
    }

    /**
     * Returns a new array one shorter, without the entry at index: [a, b, c] with index 1 gives
     * [a, c].
     */
    public static final Object[] removeAt(int index, Object[] source) {
        Object[] result = new Object[source.length - 1];
        ArrayUtils.copyIntoDefaults(source, result, 0, index, 6);
        ArrayUtils.copyInto(source, result, index, index + 1, source.length);
        return result;
    }

    /**
     * Returns the modifier unchanged when both factors are 1, so no scaling is added; otherwise
     * scaleX and scaleY are applied through androidx.compose.ui.graphics.a.c.
     */
    public static final UiModifier scaleIfNotUnit(UiModifier modifier, float scaleX, float scaleY) {
        if (scaleX == 1.0f && scaleY == 1.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.a.c(modifier, scaleX, scaleY, 0.0f, null, 524284);
    }

    /**
     * Reads Resources from the composition local and looks the string up on every call.
     */
    public static final String getStringRes(int resId, UiComposer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getString(resId);
    }

    public static final String getFormattedStringRes(int resId, Object[] args, final UiComposer composer) {
        // args is copied before being passed as the format arguments of getString.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getString(resId, Arrays.copyOf(args, args.length));
    }
}
