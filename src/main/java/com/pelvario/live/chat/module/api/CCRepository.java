/*
 * Builds and caches the service that fetches the app configuration, using the main base URL, the
 * protobuf converter and an OkHttp client with 30 s connect and 60 s read and write timeouts. This
 * client has no header interceptor, and a failure while building it is thrown to the caller
 * instead of becoming null. getCCApiCacheKey reads the configuration endpoint from the remote
 * server config so that callers can key cached responses by it.
 */
package com.pelvario.live.chat.module.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.pelvario.live.chat.module.api.converter.ProtoConverterFactory;

import server.config.ServerConfig;
import app.config2.RemoteConfigManager;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * api仓库
 *
 */

public class CCRepository {
    //VC应用配置接口
    private static volatile CCApi CCApi;


    private static OkHttpClient buildControlCenterClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        return builder.build();

    }



    /**
     * 获取VC应用配置api
     */
    public static synchronized CCApi getCCApi() {
        // The method itself is synchronized on the class, and the inner block takes the same
        // monitor, so the inner check runs with the lock already held.
        if (CCApi == null) {
            synchronized (CCRepository.class) {
                if (CCApi == null) {
                    //setup Retrofit
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(VSApi.BASE_URL);
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
                    ProtoConverterFactory factory = ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06);
                    Objects.requireNonNull(factory, "factory == null");
                    retrofitBuilder.addConverterFactory(factory);
                    OkHttpClient client = buildControlCenterClient();
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    CCApi = retrofitBuilder.build().create(CCApi.class);
                }
            }
        }
        return CCApi;
    }

    /**
     * 获取VC应用配置请求的请求key
     */
    public static String getCCApiCacheKey(){
        // Returns null until the remote config holds a server config, so callers must handle a
        // missing key.
        ServerConfig serverConfig = RemoteConfigManager.getInstance().serverConfig;
        return serverConfig != null ? serverConfig.ccApiUrl : null;
    }

    private CCRepository() {
    }

}
