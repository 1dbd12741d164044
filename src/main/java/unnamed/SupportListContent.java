/*
 * Registers the items of the support list from two state holders. It reads the message list first;
 * while that is null it registers one block, which passes the error text to s42.c or, with no
 * error, calls qh1.a with the accent colour. Once the list is non-null it registers one block per
 * message, each drawing SupportScreens.SupportMessageItem.
 */
package unnamed;

import com.pridalor.app.data.SupportMessage;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The support list's content (kind 1): until the messages load, one item with the load error or a
 * progress indicator; then one item per message.
 */
public final class SupportListContent implements jd0 {
    public final x21 messages;
    public final x21 error;
    public final byte kind;

    public SupportListContent(x21 messages, x21 error, byte kind) {
        this.messages = messages;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object holder) {
        RegistryHolder registryHolder = (RegistryHolder) holder;
        // A null list means the messages have not loaded yet; an empty list registers no items at
        // all, so neither the error nor qh1.a is shown.
        List list = (List) this.messages.getValue();
        if (list == null) {
            // The error is read once, before the lambda is built, so the block captures the string
            // of this pass.
            String loadError = (String) this.error.getValue();
            RegistryHolder.register(registryHolder, null, new ComposableBlock(-1206218446, true, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                if (loadError != null) {
                    s42.c(loadError, (lr) composer, 0);
                } else {
                    qh1.a(null, AppColors.accent, 0.0F, 0L, 0, (lr) composer, 0, 29);
                }
                return UnitValue.INSTANCE;
            }));
            return UnitValue.INSTANCE;
        }
        for (Object item : list) {
            // Each lambda captures its own message, so every registered block draws the message it
            // was created for.
            SupportMessage message = (SupportMessage) item;
            RegistryHolder.register(registryHolder, null, new ComposableBlock(1449851286, true, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                SupportScreens.SupportMessageItem(message, (lr) composer, 0);
                return UnitValue.INSTANCE;
            }));
        }
        return UnitValue.INSTANCE;
    }
}
