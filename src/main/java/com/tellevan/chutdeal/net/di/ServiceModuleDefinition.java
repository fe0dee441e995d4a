package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.repository.AlarmRepository;
import com.tellevan.chutdeal.repository.AlarmRepository2;
import com.tellevan.chutdeal.repository.DealerRepository;
import com.tellevan.chutdeal.repository.FilterRepository;
import com.tellevan.chutdeal.repository.LoginRepository;
import com.tellevan.chutdeal.repository.ReviewRepository;
import com.tellevan.chutdeal.repository.ReviewRepository2;

import i.s;
import i.y.b.l_2;
import i.y.c.g_2;
import i.y.c.h_2;

import l.a.c.e.e_2;

final class ServiceModuleDefinition extends g_2 implements l_2 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public final void define(l.a.c.i.a module) {
        // ########## Repository ##########
        MainRepositoryFactory mainRepositoryFactory = MainRepositoryFactory.INSTANCE;
        l.a.c.e.c definitions = l.a.c.e.c.a;
        l.a.c.e.d_2 kind = l.a.c.e.d_2.Single;
        l.a.c.e.b filterDefinition = new l.a.c.e.b<>(null, null, h_2.a(FilterRepository.class));
        filterDefinition.n(mainRepositoryFactory);
        filterDefinition.o(kind);
        module.a(filterDefinition, new e_2(false, false));
        ReviewRepositoryFactory reviewRepositoryFactory = ReviewRepositoryFactory.INSTANCE;
        l.a.c.e.b settingDefinition = new l.a.c.e.b<>(null, null, h_2.a(ReviewRepository2.class));
        settingDefinition.n(reviewRepositoryFactory);
        settingDefinition.o(kind);
        module.a(settingDefinition, new e_2(false, false));
        AlarmRepositoryFactory alarmRepositoryFactory = AlarmRepositoryFactory.INSTANCE;
        l.a.c.e.b passDefinition = new l.a.c.e.b<>(null, null, h_2.a(AlarmRepository2.class));
        passDefinition.n(alarmRepositoryFactory);
        passDefinition.o(kind);
        module.a(passDefinition, new e_2(false, false));
        SearchRepositoryFactory searchRepositoryFactory = SearchRepositoryFactory.INSTANCE;
        l.a.c.e.b alarmDefinition = new l.a.c.e.b<>(null, null, h_2.a(AlarmRepository.class));
        alarmDefinition.n(searchRepositoryFactory);
        alarmDefinition.o(kind);
        module.a(alarmDefinition, new e_2(false, false));
        MemberRepositoryFactory memberRepositoryFactory = MemberRepositoryFactory.INSTANCE;
        l.a.c.e.b loginDefinition = new l.a.c.e.b<>(null, null, h_2.a(LoginRepository.class));
        loginDefinition.n(memberRepositoryFactory);
        loginDefinition.o(kind);
        module.a(loginDefinition, new e_2(false, false));
        InitRepositoryFactory initRepositoryFactory = InitRepositoryFactory.INSTANCE;
        l.a.c.e.b reviewDefinition = new l.a.c.e.b<>(null, null, h_2.a(ReviewRepository.class));
        reviewDefinition.n(initRepositoryFactory);
        reviewDefinition.o(kind);
        module.a(reviewDefinition, new e_2(false, false));
        DealerRepositoryFactory dealerRepositoryFactory = DealerRepositoryFactory.INSTANCE;
        l.a.c.e.b dealerDefinition = new l.a.c.e.b<>(null, null, h_2.a(DealerRepository.class));
        dealerDefinition.n(dealerRepositoryFactory);
        dealerDefinition.o(kind);
        module.a(dealerDefinition, new e_2(false, false));
        // ########## Repository End ##########
    }

    ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        define((l.a.c.i.a) o);
        return s.a;
    }
}
