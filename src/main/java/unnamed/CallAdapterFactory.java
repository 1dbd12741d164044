/*
 * Supplies adapters for RemoteCall return types. A parameterized type yields a SharedAdapter over
 * the upper bound of its first type argument, and an unparameterized RemoteCall fails.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends AdapterFactoryBase {
    public final ExecutorRef executor;

    @Override
    public final AdapterBase get(final Type type, final Annotation[] array) {
        // Any raw type other than RemoteCall gets a null result here, not an adapter.
        if (ReflectTypes.rawType(type) != RemoteCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            final Type f = ReflectTypes.parameterUpperBound(0, (ParameterizedType)type);
            ExecutorRef executor;
            // When the annotations include RuntimeAnnotation, the adapter gets a null executor
            // instead of the stored one.
            if (ReflectTypes.isAnnotationPresent(array, RuntimeAnnotation.class)) {
                executor = null;
            }
            else {
                executor = this.executor;
            }
            return new SharedAdapter(f, executor, (byte)8);
        }
        Failures.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }

    public CallAdapterFactory(final ExecutorRef executor) {
        this.executor = executor;
    }
}
