package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.ReviewRepository2;
import com.tellevan.chutdeal.repository.SettingRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class ReviewRepositoryFactory extends g_2<ReviewRepository2> implements p<l.a.c.m.a, l.a.c.j.a, ReviewRepository2> {
    public static final ReviewRepositoryFactory INSTANCE = new ReviewRepositoryFactory();

    @Override
    public final ReviewRepository2 d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new SettingRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    ReviewRepositoryFactory() {
        super(2);
    }
}
