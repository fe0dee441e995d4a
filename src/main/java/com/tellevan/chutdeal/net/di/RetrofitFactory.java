package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.network.PicUrl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitFactory extends g_2<Retrofit> implements p<l.a.c.m.a, l.a.c.j.a, Retrofit> {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public final Retrofit d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(PicUrl.INSTANCE.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create());
        j.a.k.a.a_2 json = j.a.k.a.a;
        MediaType type = MediaType.parse("application/json");
        Objects.requireNonNull(type);
        return builder.addConverterFactory(e.d.a.a.a.a.c.a(json, type))
                .client((OkHttpClient) scope.e(h_2.a(OkHttpClient.class), null, null)).build();
    }

    RetrofitFactory() {
        super(2);
    }
}
