/*
 * Koin definition callback that builds the AlarmRepository. Koin calls it with a Scope and
 * DefinitionParameters; it ignores the parameters, resolves the ApiService from the scope and
 * wraps it in an AlarmRepositoryImpl. ServiceModuleDefinition registers the shared INSTANCE.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.AlarmRepository;
import com.tellevan.chutdeal.repository.AlarmRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AlarmRepositoryFactory extends Lambda<AlarmRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AlarmRepository> {
    public static final AlarmRepositoryFactory INSTANCE = new AlarmRepositoryFactory();

    @Override
    public final AlarmRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new AlarmRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    AlarmRepositoryFactory() {
        // The 2 is the Kotlin function arity, matching the two arguments of invoke.
        super(2);
    }
}
