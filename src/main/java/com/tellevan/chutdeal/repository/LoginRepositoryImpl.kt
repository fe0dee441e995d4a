/*
 * Implements LoginRepository by passing the login and activation calls straight to ApiService.
 * Each call is wrapped by safeApiCall on Dispatchers.IO, so callers get the unparsed BaseResponse
 * inside a NetworkFetcher.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.safeApiCall
import kotlinx.coroutines.Dispatchers

class LoginRepositoryImpl(val api: ApiService) : LoginRepository {
    override suspend fun login(userId: String, password: String, type: Int): NetworkFetcher<BaseResponse> =
       safeApiCall(Dispatchers.IO) { api.login(userId, password, type) }

    override suspend fun userActivate(userSeq: Int, renewInfoSeq: Int): NetworkFetcher<BaseResponse> = safeApiCall(Dispatchers.IO) {
        api.userActivate(userSeq, renewInfoSeq)
    }
}
