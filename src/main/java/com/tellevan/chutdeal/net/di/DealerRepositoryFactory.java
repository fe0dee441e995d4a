/*
 * Koin definition callback for DealerRepository. It ignores the parameters, resolves the
 * ApiService from the scope and wraps it in a MainRepositoryImpl, so code asking for
 * DealerRepository gets that class. ServiceModuleDefinition registers the shared INSTANCE.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.DealerRepository;
import com.tellevan.chutdeal.repository.MainRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DealerRepositoryFactory extends Lambda<DealerRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DealerRepository> {
    public static final DealerRepositoryFactory INSTANCE = new DealerRepositoryFactory();

    @Override
    public final DealerRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new MainRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    DealerRepositoryFactory() {
        super(2);
    }
}
