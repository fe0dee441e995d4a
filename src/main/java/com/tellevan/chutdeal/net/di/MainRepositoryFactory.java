package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.FilterRepository;
import com.tellevan.chutdeal.repository.FilterRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class MainRepositoryFactory extends g_2<FilterRepository> implements p<l.a.c.m.a, l.a.c.j.a, FilterRepository> {
    public static final MainRepositoryFactory INSTANCE = new MainRepositoryFactory();

    @Override
    public final FilterRepository d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new FilterRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    MainRepositoryFactory() {
        super(2);
    }
}
