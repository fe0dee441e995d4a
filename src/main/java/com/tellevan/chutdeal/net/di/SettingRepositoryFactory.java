/*
 * Koin definition that builds a SettingRepository. Each call resolves ApiService from the given
 * scope and wraps it in a new SettingRepositoryImpl; the definition parameters are ignored.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.SettingRepository;
import com.tellevan.chutdeal.repository.SettingRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingRepositoryFactory extends Lambda<SettingRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SettingRepository> {
    /**
     * A single stateless instance is reused for every call.
     */
    public static final SettingRepositoryFactory INSTANCE = new SettingRepositoryFactory();

    @Override
    public final SettingRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The lookup uses no qualifier. It fails if ApiService is not defined where this scope can
        // reach it.
        return new SettingRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    SettingRepositoryFactory() {
        // 2 matches the two arguments of invoke.
        super(2);
    }
}
