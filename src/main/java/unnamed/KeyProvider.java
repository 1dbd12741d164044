package unnamed;

import com.pridalor.app.data.AppDto;

/**
 * The home grid's lambdas: kind 10 is the key of an app item, its id; every other kind is a
 * section's span, the whole line.
 */
public final class KeyProvider implements UnaryFunction {
    public final byte kind;

    public KeyProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 10) {
            return ((AppDto) argument).getId();
        }
        return LazyItems.FULL_LINE;
    }
}
