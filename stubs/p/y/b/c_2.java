// Stands in for the obfuscated Gson converter factory (retrofit2.converter.gson.GsonConverterFactory): hands on to it.
package p.y.b;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public final class c_2 {
    private c_2() {
    }

    /** GsonConverterFactory.create(): the API interfaces answer JSON (BaseResp). */
    public static Converter.Factory case_() {
        return GsonConverterFactory.create();
    }
}
