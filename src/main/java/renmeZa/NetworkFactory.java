package renmeZa;

import api.NetworkUtils;

import app.config.ApiConfig;

import converter.JsonConverterFactory;

import http.HttpClient;
import http.HttpResponse;
import http.RequestInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rest.RestClient;

public class NetworkFactory {

    /**
     * Passes each request on unchanged.
     */
    public static RequestInterceptor createPassThroughInterceptor() {
        return new RequestInterceptor() {
            @Override
            public HttpResponse intercept(RequestInterceptor.Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        };
    }

    public static NetworkUtils createApi() {
        // Every call builds a new RestClient and HttpClient; nothing is cached.
        return buildRetrofit().create(NetworkUtils.class);
    }

    public static RestClient buildRetrofit() {
        return new RestClient.Builder()
                .baseUrl(ApiConfig.BASE_URL)
                .addConverterFactory(JsonConverterFactory.create())
                .client(new HttpClient.Builder()
                        .connectTimeout(10000, TimeUnit.MILLISECONDS)
                        .readTimeout(10000, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000, TimeUnit.MILLISECONDS)
                        .addInterceptor(createPassThroughInterceptor())
                        .build()
                )
                .build();
    }
}
