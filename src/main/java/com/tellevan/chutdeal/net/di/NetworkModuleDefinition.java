/*
 * Fills a Koin module with the network stack: OkHttpClient, Retrofit and ApiService, each bound to
 * its factory as a Single, so each is created once and then reused. Koin calls invoke with the
 * module; invoke casts it, forwards it to define and returns Unit. When the objects are resolved
 * they form a chain: ApiService asks the scope for Retrofit, and Retrofit asks it for
 * OkHttpClient. All three therefore have to be reachable from the same loaded Koin setup.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;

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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

final class NetworkModuleDefinition extends Lambda implements Function1 {
    public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();

    // Registers OkHttpClient, Retrofit and ApiService as singletons
    public final void define(org.koin.core.module.Module module) {
        Kind kind = Kind.Single;
        // The null qualifier matches the null qualifier passed by every scope.get call in the
        // factories, and the empty list means no secondary types, so each object is found only by
        // its own class.
        BeanDefinition okHttpClientDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), null,
                OkHttpClientFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), okHttpClientDefinition);
        BeanDefinition retrofitDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Retrofit.class), null,
                RetrofitFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), retrofitDefinition);
        // The repository factories in the service module resolve this ApiService binding, so the
        // service module works only when this module is loaded alongside it.
        BeanDefinition apiServiceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ApiService.class), null,
                ApiServiceFactory.INSTANCE, kind, Collections.emptyList(), new Options(false, false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), apiServiceDefinition);
    }

    NetworkModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Koin passes the module being built; any other argument fails this cast with a
        // ClassCastException.
        define((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
    }
}
