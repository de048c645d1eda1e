package com.pelvario.live.chat.module.api;

import ai.u6e6u65d_2;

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
        builder.ۥُ = true;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.ۥۛ = pg.u6e5u619_2.ۦٔ(30L, unit);
        builder.ۥ٘ = pg.u6e5u619_2.ۦٔ(60L, unit);
        builder.ۥٗ = pg.u6e5u619_2.ۦٔ(60L, unit);
        return new OkHttpClient(builder);

    }



    /**
     * 获取VC应用配置api
     */
    public static synchronized CCApi getCCApi() {
        if (CCApi == null) {
            synchronized (CCRepository.class) {
                if (CCApi == null) {
                    //setup Retrofit
                    u6e6u65d_2.u6e6u654_2 retrofitBuilder = new u6e6u65d_2.u6e6u654_2();
                    retrofitBuilder.ۦ();
                    bi.u6e6u65b_2 callAdapterFactory = new bi.u6e6u65b_2();
                    retrofitBuilder.ۥؗ.add(callAdapterFactory);
                    // The converter arguments differ from the ones getApi uses, so the two
                    // factories are not interchangeable.
                    ProtoConverterFactory factory = ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06);
                    Objects.requireNonNull(factory, "factory == null");
                    retrofitBuilder.ۥؙ.add(factory);
                    // Unlike the ApiRepository clients, this client adds no header interceptor.
                    // The header is instead passed per call through the CCApi parameter.
                    OkHttpClient client = buildControlCenterClient();
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.ۦٔ = client;
                    CCApi = retrofitBuilder.ۦٔ().ۦٔ(CCApi.class);
                }
            }
        }
        return CCApi;
    }

    /**
     * 获取VC应用配置请求的请求key
     */
    public static String getCCApiCacheKey(){
        // Returns null when no server config is loaded yet, so callers must handle a missing cache
        // key.
        ServerConfig serverConfig = RemoteConfigManager.getInstance().serverConfig;
        return serverConfig != null ? serverConfig.ccApiUrl : null;
    }

    /**
     * The private constructor means the class has only static access.
     */
    private CCRepository() {
    }

}
