package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.ReviewRepository;
import com.tellevan.chutdeal.repository.ReviewRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class InitRepositoryFactory extends g_2<ReviewRepository> implements p<l.a.c.m.a, l.a.c.j.a, ReviewRepository> {
    public static final InitRepositoryFactory INSTANCE = new InitRepositoryFactory();

    @Override
    public final ReviewRepository d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new ReviewRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    InitRepositoryFactory() {
        super(2);
    }
}
