/*
 * Lazily builds and caches two Retrofit services that share one base URL. getApi adds the protobuf
 * converter and a client with 30 s connect and 60 s read and write timeouts, while getExtraApi has
 * no converter and a 5/15/15 s client. Both clients pass every request through
 * HttpHeaderInterceptor, which sets the Accept, Content-Type and User-Agent headers. Volatile
 * fields with a second check inside the class lock keep each service to a single instance even
 * when first called from several threads at once.
 */
package com.pelvario.live.chat.module.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.pelvario.live.chat.module.api.converter.ProtoConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * api仓库
 *
 */

public class ApiRepository {
    private static volatile VSApi VSApi;
    //其它接口
    private static volatile ExtraApi extraApi;
    //公共类型
    public static final String CONTENT_TYPE = "application/octet-stream";


    /**
     * Any exception while building is printed and becomes a null return; getApi then fails in
     * Objects.requireNonNull with a NullPointerException whose message is client == null.
     */
    public static OkHttpClient buildApiClient(String acceptTypeHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new HttpHeaderInterceptor(acceptTypeHeader));
            builder.retryOnConnectionFailure(true);
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(30L, unit);
            builder.readTimeout(60L, unit);
            builder.writeTimeout(60L, unit);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The limits are tighter than in buildApiClient, so a stalled extra request fails after 5 s
     * when connecting or 15 s when reading or writing.
     */
    public static OkHttpClient buildExtraApiClient(String acceptTypeHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new HttpHeaderInterceptor(acceptTypeHeader));
            builder.retryOnConnectionFailure(true);
            TimeUnit unit = TimeUnit.SECONDS;
            builder.connectTimeout(5L, unit);
            builder.readTimeout(15L, unit);
            builder.writeTimeout(15L, unit);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取APi
     */
    public static VSApi getApi() {
        // The first check skips the lock once the service exists; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (VSApi == null) {
            synchronized (ApiRepository.class) {
                if (VSApi == null) {
                    //setup Retrofit
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    // Registers the protobuf converter so VSApi methods can send and return proto
                    // messages.
                    ProtoConverterFactory factory = ProtoConverterFactory.create(8.976251685E06, 8.976251685E06);
                    Objects.requireNonNull(factory, "factory == null");
                    retrofitBuilder.addConverterFactory(factory);
                    OkHttpClient client = buildApiClient(CONTENT_TYPE);
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    // The field is written only after the proxy is fully built, so the volatile
                    // write hands a ready service to threads that skip the lock.
                    VSApi = retrofitBuilder.build().create(VSApi.class);
                }
            }
        }
        return VSApi;
    }

    /**
     * 获取扩展的Api
     */
    public static ExtraApi getExtraApi() {
        if (extraApi == null) {
            synchronized (ApiRepository.class) {
                if (extraApi == null) {
                    //setup Retrofit
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Uses the main base URL, but a call such as downloadFile that passes an
                    // absolute @Url replaces it.
                    retrofitBuilder.baseUrl(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    // No converter is added, so ExtraApi methods are limited to types Retrofit
                    // handles by default, such as ResponseBody.
                    OkHttpClient client = buildExtraApiClient(CONTENT_TYPE);
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    extraApi = retrofitBuilder.build().create(ExtraApi.class);
                }
            }
        }
        return extraApi;
    }

    /**
     * Http拦截器
     */
    public static class HttpHeaderInterceptor implements Interceptor {
        private String acceptTypeHeader;

        public HttpHeaderInterceptor(String acceptTypeHeader) {
            this.acceptTypeHeader = acceptTypeHeader;
        }

        /**
         * 在这设置请求头参数
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Chain realChain = chain;
            Request request = realChain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // header() replaces any value already on the request rather than adding a second one.
            requestBuilder.header("Accept", acceptTypeHeader);
            requestBuilder.header("Content-Type", CONTENT_TYPE);
            requestBuilder.header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            // The rewritten request, not the original, goes on down the chain.
            return realChain.proceed(requestBuilder.build());
        }
    }

}
