/*
 * Creates Retrofit service proxies from one shared Retrofit instance, built lazily, that parses
 * JSON with Gson. The first call to create fixes the OkHttp client, the base URL and the two named
 * hosts. Later calls reuse that instance and ignore their okHttpClient argument.
 */
package com.evbelor.hmark.toc.network;

import okhttp3.OkHttpClient;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    /**
     * These properties are read only while the shared instance is being built, so setting them
     * after the first create has no effect.
     */
    public static final String BASE_URL_PROPERTY = "toc.base.url";
    public static final String ATLAS_URL_PROPERTY = "toc.atlas.url";
    public static final String BUSINESS_URL_PROPERTY = "toc.business.url";

    private static Retrofit retrofit;

    public static final <S> S create(Class<S> serviceClass, OkHttpClient okHttpClient) {
        Retrofit retrofit2 = retrofit;
        if (retrofit2 == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            // The base URL and the hosts behind the Domain-Name headers come from the settings
            // (system properties), e.g. the stand-in servers on this machine.
            String baseUrl = System.getProperty(BASE_URL_PROPERTY, "https://labels.example/");
            builder.baseUrl(baseUrl);
            // These domain names match the Domain-Name headers on AtlasApi and BusinessApi; an
            // unset property falls back to the base URL.
            RetrofitUrlManager.getInstance().putDomain("ATLAS_BASE_URL", System.getProperty(ATLAS_URL_PROPERTY, baseUrl));
            RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", System.getProperty(BUSINESS_URL_PROPERTY, baseUrl));
            Retrofit build = builder.build();
            retrofit2 = build;
            retrofit = build;
        }
        return retrofit2.create(serviceClass);
    }
}
