// Stands in for Retrofit under its obfuscated name (retrofit2.Retrofit): hands on to the served Retrofit.
package p;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class s {
    private final Retrofit retrofit;

    private s(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Retrofit.create */
    public <T> T else_(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder */
    public static final class b {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** baseUrl */
        public b for_(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client */
        public b break_(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        /** addConverterFactory */
        public b if__2(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        /** addCallAdapterFactory */
        public b if__2(CallAdapter.Factory factory) {
            builder.addCallAdapterFactory(factory);
            return this;
        }

        /** callbackExecutor */
        public b do__2(Executor executor) {
            builder.callbackExecutor(executor);
            return this;
        }

        /** validateEagerly */
        public b class_(boolean validateEagerly) {
            builder.validateEagerly(validateEagerly);
            return this;
        }

        /** build */
        public s case_() {
            return new s(builder.build());
        }
    }
}
