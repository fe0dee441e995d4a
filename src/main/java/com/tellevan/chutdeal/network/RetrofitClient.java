/*
 * Holds one static Retrofit instance. init builds it with the Gson converter, the URL from
 * PicUrl.INSTANCE.getApiUrl() and an OkHttp client carrying OsTypeInterceptor. getApiService,
 * called statically or through the companion, creates an ApiService proxy from that instance.
 */
package com.tellevan.chutdeal.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.tellevan.chutdeal.net.api.ApiService;

public final class RetrofitClient {
    private static Retrofit retrofit;
    public static final RetrofitClient.Companion Companion = new RetrofitClient.Companion();

    public static final ApiService getApiService() {
        return Companion.getApiService();
    }

    public static final class Companion {


        private OkHttpClient createHttpClient() {

            okhttp3.OkHttpClient.Builder okHttpClient = new okhttp3.OkHttpClient.Builder();
            okHttpClient.addInterceptor(new OsTypeInterceptor());
            OkHttpClient client = okHttpClient.build();

            return client;
        }



        private Retrofit createRetrofit( String baseUrl) {


            Retrofit result = (new Retrofit.Builder()).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(this.createHttpClient()).build();

            return result;
        }

         public final ApiService getApiService() {

           // retrofit stays null until init has run, so init must be called first; each call here
           // builds a new proxy.
           ApiService service = retrofit.create(ApiService.class);

             return service;
        }

        public final void init() {

            Retrofit created = this.createRetrofit(PicUrl.INSTANCE.getApiUrl());
            // Each init call replaces the shared instance, so services created afterwards use the
            // new client.
            retrofit =  created;
        }

        private Companion() {
        }
    }
}
