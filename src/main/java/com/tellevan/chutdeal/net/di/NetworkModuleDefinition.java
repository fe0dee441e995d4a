package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;

import i.s;
import i.y.b.l_2;
import i.y.c.g_2;
import i.y.c.h_2;

import l.a.c.e.e_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

final class NetworkModuleDefinition extends g_2 implements l_2 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    // Registers OkHttpClient, Retrofit and ApiService as singletons
    public final void define(l.a.c.i.a module) {
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        l.a.c.e.c definitions = l.a.c.e.c.a;
        l.a.c.e.d_2 kind = l.a.c.e.d_2.Single;
        l.a.c.e.b okHttpClientDefinition = new l.a.c.e.b<>(null, null, h_2.a(OkHttpClient.class));
        okHttpClientDefinition.n(okHttpClientFactory);
        okHttpClientDefinition.o(kind);
        module.a(okHttpClientDefinition, new e_2(false, false));
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        l.a.c.e.b retrofitDefinition = new l.a.c.e.b<>(null, null, h_2.a(Retrofit.class));
        retrofitDefinition.n(retrofitFactory);
        retrofitDefinition.o(kind);
        module.a(retrofitDefinition, new e_2(false, false));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        l.a.c.e.b apiServiceDefinition = new l.a.c.e.b<>(null, null, h_2.a(ApiService.class));
        apiServiceDefinition.n(apiServiceFactory);
        apiServiceDefinition.o(kind);
        module.a(apiServiceDefinition, new e_2(false, false));
    }

    NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        define((l.a.c.i.a) o);
        return s.a;
    }
}
