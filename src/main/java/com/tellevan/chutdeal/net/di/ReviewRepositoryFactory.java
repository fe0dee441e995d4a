/*
 * Koin definition callback for ReviewRepository. It ignores the parameters, resolves the
 * ApiService from the scope and passes it to a new ReviewRepositoryImpl. ServiceModuleDefinition
 * registers the shared INSTANCE, and the resulting repository is built once because the binding is
 * a Single.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;
import com.tellevan.chutdeal.repository.ReviewRepository;
import com.tellevan.chutdeal.repository.ReviewRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ReviewRepositoryFactory extends Lambda<ReviewRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReviewRepository> {
    public static final ReviewRepositoryFactory INSTANCE = new ReviewRepositoryFactory();

    @Override
    public final ReviewRepository invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return new ReviewRepositoryImpl((ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
    }

    ReviewRepositoryFactory() {
        super(2);
    }
}
