/*
 * Koin definition callback for LoginRepository. It ignores the parameters, resolves the ApiService
 * from the scope and passes it to a new LoginRepositoryImpl. ServiceModuleDefinition registers the
 * shared INSTANCE, and the resulting repository is built once because the binding is a Single.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.LoginRepository;
import com.tellevan.chutdeal.repository.LoginRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class LoginRepositoryFactory extends Lambda<LoginRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LoginRepository> {
    public static final LoginRepositoryFactory INSTANCE = new LoginRepositoryFactory();

    @Override
    public final LoginRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new LoginRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    LoginRepositoryFactory() {
        super(2);
    }
}
