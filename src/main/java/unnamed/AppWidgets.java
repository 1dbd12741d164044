package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared composables: the top bar, a labelled text field, the error line and the primary
 * button. Each takes its changed flags and, last, a mask of the parameters left at their defaults.
 */
public final class AppWidgets {
    private AppWidgets() {
    }

    /**
     * Starts a layout node with the given measure policy and modifier; the caller closes it with
     * end(true).
     */
    static void startLayout(UiComposer composer, Object policy, UiModifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalValues locals = composer.currentLocalMap();
        UiModifier materialized = ComposeRuntime.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.constructor);
        } else {
            composer.useNode();
        }
        UiUtil.update(composer, NodeOps.setMeasurePolicy, policy);
        UiUtil.update(composer, NodeOps.setLocals, locals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            KeyHashUtil.updateKeyHash(hash, composer, hash, NodeOps.setKeyHash);
        }
        UiUtil.update(composer, NodeOps.setModifier, materialized);
    }

    /**
     * mutableStateOf(initial), remembered in the next slot.
     */
    static MutableValue rememberState(UiComposer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (slot == Placeholders.EmptySlot) {
            slot = StateFactory.mutableState(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableValue) slot;
    }

    /**
     * rememberCoroutineScope(), in the next slot.
     */
    static TaskScope rememberScope(UiComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Placeholders.EmptySlot) {
            slot = ComposeRuntime.rememberScope(composer);
            composer.updateRememberedValue(slot);
        }
        return (TaskScope) slot;
    }

    /**
     * A text in the given colour, size and weight.
     */
    static void line(String text, UiModifier modifier, long color, int size, FontWeights weight, UiComposer composer) {
        TextWidgets.text(text, modifier, color, UiUtil.sp(size), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, weight == null ? 131058 : 131026);
    }

    /**
     * A card: the full width on the card colour, rounded, padded.
     */
    static UiModifier card(UiModifier modifier) {
        return androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.b(ClipModifiers.clip(ModifierUtil.fillWidth(modifier), RoundedShapes.rounded(14.0f)),
                AppColors.card, ShapeDefaults.rectangle), 14.0f);
    }

    /**
     * Starts a screen: the background column with the top bar, then the scrolling body column that
     * the caller fills. The caller closes both with end(true) twice.
     */
    static void startScreen(String title, Callback goBack, UiComposer composer) {
        startLayout(composer, ColumnLayout.columnPolicy(CoreUtils.top, UiConstant.start, composer, 0),
                androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.b, AppColors.background, ShapeDefaults.rectangle));
        topBar(title, goBack, 0L, null, composer, 0, 12);
        startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(12.0f), UiConstant.start, composer, 6), androidx.compose.foundation.layout.a.g(
                ScrollSupport.verticalScroll(ModifierUtil.fillWidth(ColumnWeights.fullWeight()), ScrollSupport.rememberScroll(composer)), 16.0f));
    }

    /**
     * A row with the back button and the title. Defaults: bit 2 the title colour, bit 3 the
     * modifier.
     */
    public static final void topBar(String title, Callback onBack, long titleColor, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1398215473);
        if ((defaults & 4) != 0) {
            titleColor = ColorValue.defaultText;
        }
        if ((defaults & 8) != 0) {
            modifier = ModifierRoot.INSTANCE;
        }
        startLayout(composer, RowLayout.rowPolicy(CoreUtils.start, UiConstant.centerVertically, composer, 48),
                androidx.compose.foundation.layout.a.g(ModifierUtil.fillWidth(modifier), 4.0f));
        MaterialWidgets.iconButton(onBack, null, true, null, WithdrawalScreenKt.getStringRes(R.string.back, composer), composer);
        TextWidgets.text(title, null, titleColor, UiUtil.sp(18), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * The label above an outlined text field. Defaults: bits 4 to 9; bit 9 is whether the field
     * holds a password, whose characters are hidden.
     */
    public static final void labeledField(String label, String value, UnaryFunction onValueChange, String placeholder, Object keyboardOptions,
            Object leadingIcon, Object trailingIcon, Object supportingText, UiModifier modifier, boolean password, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1712433296);
        if ((defaults & 256) != 0) {
            modifier = ModifierRoot.INSTANCE;
        }
        if ((defaults & 512) != 0) {
            password = false;
        }
        startLayout(composer, ColumnLayout.columnPolicy(new SpacedBy(6.0f), UiConstant.start, composer, 0), ModifierUtil.fillWidth(modifier));
        TextWidgets.text(label, null, AppColors.muted, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        MaterialWidgets.textField(value, onValueChange, label, placeholder, password, composer);
        composer.end(true);
        composer.endRestartGroup();
    }

    /**
     * The error line, shown only while there is an error.
     */
    public static final void errorText(String error, UiComposer composer, int changed) {
        composer.startRestartGroup(-1086224394);
        if (error == null) {
            composer.startReplaceGroup(-1086223215);
        } else {
            composer.startReplaceGroup(-1086223214);
            TextWidgets.text(error, null, AppColors.negative, UiUtil.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        }
        composer.end(false);
        composer.endRestartGroup();
    }

    /**
     * The accent button; while loading it shows a progress indicator and takes no taps. Defaults:
     * bit 2 the modifier, bit 3 enabled, bits 5 and 6 the colours.
     */
    public static final void primaryButton(String text, Callback onClick, UiModifier modifier, boolean enabled, boolean loading, long containerColor,
            long contentColor, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(520164087);
        if ((defaults & 4) != 0) {
            modifier = ModifierRoot.INSTANCE;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        if ((defaults & 32) != 0) {
            containerColor = AppColors.accent;
        }
        if ((defaults & 64) != 0) {
            contentColor = AppColors.background;
        }
        MaterialWidgets.button(onClick, androidx.compose.foundation.a.b(ModifierUtil.fillWidth(modifier), containerColor, RoundedShapes.rounded(14.0f)),
                enabled && !loading, composer);
        if (loading) {
            composer.startReplaceGroup(520171532);
            MaterialWidgets.progress(composer);
        } else {
            composer.startReplaceGroup(520173263);
            TextWidgets.text(text, null, contentColor, UiUtil.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131026);
        }
        composer.end(false);
        composer.end(true);
        composer.endRestartGroup();
    }
}
