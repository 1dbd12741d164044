/*
 * Supplies a button's content: a MaterialWidgets button bound to onClick, then a muted size 15
 * line with the localized Later text, closed by end(true) before returning Unit.
 */
package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.functions.Function2;

/**
 * The update dialog's dismiss button (kind 5): Later.
 */
public final class ComposableLambda implements Function2<Object, Object, Object> {
    public final ComposableFunction onClick;
    public final byte kind;

    public ComposableLambda(ComposableFunction onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        MaterialWidgets.button(this.onClick, null, true, composer);
        AppWidgets.line(WithdrawalScreenKt.getStringRes(R.string.later, composer), null, AppColors.muted, 15, null, composer);
        // Closes the group left open before the text was drawn.
        composer.end(true);
        return UnitValue.INSTANCE;
    }
}
