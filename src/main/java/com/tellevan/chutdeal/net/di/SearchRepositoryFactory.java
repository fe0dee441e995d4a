package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.AlarmRepository;
import com.tellevan.chutdeal.repository.AlarmRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class SearchRepositoryFactory extends g_2<AlarmRepository> implements p<l.a.c.m.a, l.a.c.j.a, AlarmRepository> {
    public static final SearchRepositoryFactory INSTANCE = new SearchRepositoryFactory();

    @Override
    public final AlarmRepository d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new AlarmRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    SearchRepositoryFactory() {
        super(2);
    }
}
