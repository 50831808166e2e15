package com.evbelor.hmark.toc.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory {
    /**
     * Built on the first create() call and then reused for every later service.
     */
    private static Retrofit retrofit;

    /**
     * Only the first okHttpClient passed is used; later arguments are ignored once the instance is
     * cached.
     */
    public static final <S> S create(Class<S> serviceClass, OkHttpClient okHttpClient) {
        Retrofit retrofit2 = retrofit;
        if (retrofit2 == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(okHttpClient);
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            builder.baseUrl("https://labels.example/");
            Retrofit build = builder.build();
            retrofit2 = build;
            retrofit = build;
        }
        return retrofit2.create(serviceClass);
    }
}
