// Stand-in for a shrunk class whose kind 0 is Retrofit's BuiltInConverters. Real Retrofit's builder
// puts its own built-in converters first, so this one answers for no type.
package unnamed;

import retrofit2.Converter;

public final class dj extends Converter.Factory {
    public dj(byte kind) {
    }
}
