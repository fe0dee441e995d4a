/*
 * Fills the service Koin module with seven repository bindings. Each is a Single keyed by its
 * repository interface with no qualifier, so every consumer gets one shared instance. Koin passes
 * the module to invoke, which casts it, forwards it to define and returns Unit. The Filter, Alarm,
 * Login, Review and Dealer factories each build their implementation around an ApiService taken
 * from the scope. No ApiService is bound in this module, so those repositories resolve only when
 * the network module is loaded too.
 */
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
        Kind kind = Kind.Single;
        // Each definition takes the root scope, the interface as its primary type, a null
        // qualifier, the factory singleton, the kind, no secondary types, an Options with all
        // three flags false and empty properties. Because only the interface class is a lookup
        // key, asking Koin for an Impl class directly finds no definition.
        BeanDefinition filterDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(FilterRepository.class), null,
                FilterRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), filterDefinition);
        BeanDefinition settingDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingRepository.class), null,
                SettingRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), settingDefinition);
        BeanDefinition passDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(PassRepository.class), null,
                PassRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), passDefinition);
        BeanDefinition alarmDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AlarmRepository.class), null,
                AlarmRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), alarmDefinition);
        BeanDefinition loginDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LoginRepository.class), null,
                LoginRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), loginDefinition);
        BeanDefinition reviewDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReviewRepository.class), null,
                ReviewRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), reviewDefinition);
        // DealerRepository is bound through DealerRepositoryFactory, which returns a
        // MainRepositoryImpl.
        BeanDefinition dealerDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DealerRepository.class), null,
                DealerRepositoryFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), dealerDefinition);
        // ########## Repository End ##########
    }

    ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Koin supplies the module being built; any other argument fails this cast with a
        // ClassCastException.
        define((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
