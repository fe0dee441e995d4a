package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.network.OsTypeInterceptor;

import i.y.b.p;
import i.y.c.g_2;

import okhttp3.OkHttpClient;

final class OkHttpClientFactory extends g_2<OkHttpClient> implements p<l.a.c.m.a, l.a.c.j.a, OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override
    public final OkHttpClient d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new OsTypeInterceptor());
        return builder.build();
    }

    OkHttpClientFactory() {
        super(2);
    }
}
