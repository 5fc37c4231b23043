/*
 * Builds the event API on demand: a Retrofit with Gson conversion on ApiConfig.BASE_URL over an
 * OkHttpClient carrying a pass-through interceptor.
 */
package renmeZa;


import app.config.ApiConfig;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class NetworkFactory {

    /**
     * Proceeds with the request unchanged and returns the chain's response as is.
     */
    public static Interceptor createPassThroughInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        };
    }

    public static EventApi createApi() {
        // Every call builds a new Retrofit and OkHttpClient; nothing is cached.
        return buildRetrofit().create(EventApi.class);
    }

    /**
     * Each timeout is 10000 ms, ten seconds, for connect, read and write alike; Retrofit rejects a
     * base URL whose path lacks a trailing slash, so BASE_URL must end in one.
     */
    public static Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .readTimeout(10000, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000, TimeUnit.MILLISECONDS)
                        .addInterceptor(createPassThroughInterceptor())
                        .build()
                )
                .build();
    }
}
