package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.DealerRepository;
import com.tellevan.chutdeal.repository.MainRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class DealerRepositoryFactory extends g_2<DealerRepository> implements p<l.a.c.m.a, l.a.c.j.a, DealerRepository> {
    public static final DealerRepositoryFactory INSTANCE = new DealerRepositoryFactory();

    @Override
    public final DealerRepository d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new MainRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    DealerRepositoryFactory() {
        super(2);
    }
}
