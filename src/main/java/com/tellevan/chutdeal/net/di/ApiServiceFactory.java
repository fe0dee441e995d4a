/*
 * Koin definition callback that produces the ApiService. It resolves the Retrofit singleton from
 * the scope and lets Retrofit.create generate an implementation of the ApiService interface, so
 * every API call uses the base URL, converters and client set up in RetrofitFactory.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.net.api.ApiService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

final class ApiServiceFactory extends Lambda<ApiService> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final ApiService invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        return ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ApiService.class);
    }

    ApiServiceFactory() {
        super(2);
    }
}
