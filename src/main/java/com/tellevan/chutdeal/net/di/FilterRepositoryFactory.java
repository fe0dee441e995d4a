/*
 * Koin definition callback for FilterRepository. It ignores the parameters, resolves the
 * ApiService from the scope and passes it to a new FilterRepositoryImpl. ServiceModuleDefinition
 * registers the shared INSTANCE, and the resulting repository is built once because the binding is
 * a Single.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.FilterRepository;
import com.tellevan.chutdeal.repository.FilterRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FilterRepositoryFactory extends Lambda<FilterRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FilterRepository> {
    public static final FilterRepositoryFactory INSTANCE = new FilterRepositoryFactory();

    @Override
    public final FilterRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new FilterRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    FilterRepositoryFactory() {
        super(2);
    }
}
