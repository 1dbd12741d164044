// Stand-in for shrunk Retrofit type helpers (protected on CallAdapter.Factory, so this extends it to reach them).
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;

public abstract class ReflectTypes extends CallAdapter.Factory {
    public static Class<?> rawType(Type type) {
        return getRawType(type);
    }

    public static Type parameterUpperBound(int index, ParameterizedType type) {
        return getParameterUpperBound(index, type);
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> annotationType) {
        for (Annotation annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
