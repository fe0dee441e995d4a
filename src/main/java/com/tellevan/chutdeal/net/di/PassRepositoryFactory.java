/*
 * Koin definition that builds a PassRepository. Each invoke creates a new PassRepositoryImpl
 * around the ApiService resolved from the scope it is called with.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.PassRepository;
import com.tellevan.chutdeal.repository.PassRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PassRepositoryFactory extends Lambda<PassRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PassRepository> {
    /**
     * The lambda holds no state, so one shared instance serves every resolution.
     */
    public static final PassRepositoryFactory INSTANCE = new PassRepositoryFactory();

    @Override
    public final PassRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // Looks up ApiService with no qualifier and no parameters. If no ApiService definition is
        // reachable from the scope, the lookup fails.
        return new PassRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    PassRepositoryFactory() {
        // 2 is the arity: scope and parameters.
        super(2);
    }
}
