/*
 * Koin definition callback that assembles Retrofit. It uses the API base URL held in PicUrl, a
 * Gson converter, a kotlinx serialization JSON converter and the shared OkHttpClient resolved from
 * the scope.
 */
package com.tellevan.chutdeal.net.di;

import com.tellevan.chutdeal.network.PicUrl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class RetrofitFactory extends Lambda<Retrofit> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Retrofit> {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public final Retrofit invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        // The URL is read when Koin first creates this Single, so PicUrl must have set apiUrl
        // before ApiService is first resolved. A later URL change does not reach the Retrofit
        // already built, and a null apiUrl makes baseUrl throw.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(PicUrl.INSTANCE.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create());
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
        MediaType type = MediaType.parse("application/json");
        // MediaType.parse returns null for a malformed string; this check fails at once instead of
        // handing null to the converter.
        Objects.requireNonNull(type);
        return builder.addConverterFactory(com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, type))
                .client((OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null)).build();
    }

    RetrofitFactory() {
        super(2);
    }
}
