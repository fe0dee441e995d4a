package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.repository.AlarmRepository;
import com.tellevan.chutdeal.repository.PassRepository;
import com.tellevan.chutdeal.repository.DealerRepository;
import com.tellevan.chutdeal.repository.FilterRepository;
import com.tellevan.chutdeal.repository.LoginRepository;
import com.tellevan.chutdeal.repository.ReviewRepository;
import com.tellevan.chutdeal.repository.SettingRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

import java.util.Collections;
import java.util.HashMap;

final class ServiceModuleDefinition extends Lambda implements Function1 {
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public final void define(org.koin.core.module.Module module) {
        // ########## Repository ##########
        MainRepositoryFactory mainRepositoryFactory = MainRepositoryFactory.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        Kind kind = Kind.Single;
        BeanDefinition filterDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FilterRepository.class), null,
                mainRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), filterDefinition);
        ReviewRepositoryFactory reviewRepositoryFactory = ReviewRepositoryFactory.INSTANCE;
        BeanDefinition settingDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingRepository.class), null,
                reviewRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), settingDefinition);
        AlarmRepositoryFactory alarmRepositoryFactory = AlarmRepositoryFactory.INSTANCE;
        BeanDefinition passDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PassRepository.class), null,
                alarmRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), passDefinition);
        SearchRepositoryFactory searchRepositoryFactory = SearchRepositoryFactory.INSTANCE;
        BeanDefinition alarmDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AlarmRepository.class), null,
                searchRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), alarmDefinition);
        MemberRepositoryFactory memberRepositoryFactory = MemberRepositoryFactory.INSTANCE;
        BeanDefinition loginDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginRepository.class), null,
                memberRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), loginDefinition);
        InitRepositoryFactory initRepositoryFactory = InitRepositoryFactory.INSTANCE;
        BeanDefinition reviewDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReviewRepository.class), null,
                initRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), reviewDefinition);
        DealerRepositoryFactory dealerRepositoryFactory = DealerRepositoryFactory.INSTANCE;
        BeanDefinition dealerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DealerRepository.class), null,
                dealerRepositoryFactory, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), dealerDefinition);
        // ########## Repository End ##########
    }

    ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        define((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
