// Stand-in for a shrunk name of Kotlin's one-argument function type. Some files call it as
// invoke, others as apply; an implementation writes one of the two.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }

    default Object apply(Object argument) {
        return invoke(argument);
    }
}
