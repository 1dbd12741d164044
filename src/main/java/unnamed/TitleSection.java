/*
 * Draws a text field whose value is the query state. Its change callback is a z1 over that same
 * state with kind 14, so what is typed is written back to the query, and the search_apps string is
 * passed as the field's text resource.
 */
package unnamed;

import com.pridalor.app.R;

import kotlin.jvm.functions.Function3;

/**
 * The home grid's search box (kind 0): the query lives in its state.
 */
public final class TitleSection implements Function3<Object, Object, Object, Object> {
    public final ObservableState query;
    public final byte kind;

    public TitleSection(ObservableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // The query holder is cast to x21, so it must also be an x21 or this throws
        // ClassCastException.
        MaterialWidgets.textField((String) this.query.getValue(), new z1((x21) this.query, (byte) 14), null,
                WithdrawalScreenKt.getStringRes(R.string.search_apps, composer), false, composer);
        return UnitValue.INSTANCE;
    }
}
