package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

import retrofit2.Retrofit;

final class ApiServiceFactory extends g_2<ApiService> implements p<l.a.c.m.a, l.a.c.j.a, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final ApiService d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return ((Retrofit) scope.e(h_2.a(Retrofit.class), null, null)).create(ApiService.class);
    }

    ApiServiceFactory() {
        super(2);
    }
}
