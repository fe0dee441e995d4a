package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.AlarmRepository2;
import com.tellevan.chutdeal.repository.PassRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class AlarmRepositoryFactory extends g_2<AlarmRepository2> implements p<l.a.c.m.a, l.a.c.j.a, AlarmRepository2> {
    public static final AlarmRepositoryFactory INSTANCE = new AlarmRepositoryFactory();

    @Override
    public final AlarmRepository2 d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new PassRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    AlarmRepositoryFactory() {
        super(2);
    }
}
