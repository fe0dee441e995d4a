package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.LoginRepository;
import com.tellevan.chutdeal.repository.LoginRepositoryImpl;

import i.y.b.p;
import i.y.c.g_2;
import i.y.c.h_2;

final class MemberRepositoryFactory extends g_2<LoginRepository> implements p<l.a.c.m.a, l.a.c.j.a, LoginRepository> {
    public static final MemberRepositoryFactory INSTANCE = new MemberRepositoryFactory();

    @Override
    public final LoginRepository d(l.a.c.m.a scope, l.a.c.j.a parameters) {
        return new LoginRepositoryImpl((ApiService) scope.e(h_2.a(ApiService.class), null, null));
    }

    MemberRepositoryFactory() {
        super(2);
    }
}
