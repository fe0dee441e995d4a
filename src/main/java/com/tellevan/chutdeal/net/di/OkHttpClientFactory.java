/*
 * Koin definition callback that builds the HTTP client. It starts from a default
 * OkHttpClient.Builder, adds one application interceptor, OsTypeInterceptor, and ignores the scope
 * and parameters. Because the binding is a Single, Retrofit and every API call share this one
 * client.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.network.OsTypeInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override
    public final OkHttpClient invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new OsTypeInterceptor());
        return builder.build();
    }

    OkHttpClientFactory() {
        super(2);
    }
}
