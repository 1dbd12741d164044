// Stand-in for the shrunk name of the kotlinx-serialization converter factory of Retrofit; it hands
// on to the real one over JSON. A response declared as Object is read as a JsonElement, the one
// kotlinx type that holds any JSON.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class cg0 extends Converter.Factory {
    private final Converter.Factory real = KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json"));

    public cg0(sp format) {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type == Object.class ? JsonElement.class : type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
