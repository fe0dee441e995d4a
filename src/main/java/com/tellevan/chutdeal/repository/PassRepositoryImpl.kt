/*
 * Changes a member's password by passing the member id, uid and new password to
 * ApiService.setPass. The call is wrapped in picErrorHandler inside safeApiCall on Dispatchers.IO,
 * and the result comes back as a NetworkFetcher of BaseResponse.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.picErrorHandler
import com.tellevan.chutdeal.network.safeApiCall

import kotlinx.coroutines.Dispatchers

/**
 * 사용자 비밀번호 변경
 */
class PassRepositoryImpl constructor(val api: ApiService) : PassRepository {
    override suspend fun setPass(member_id: Int,uid: String, pass: String): NetworkFetcher<BaseResponse> {
        return safeApiCall(Dispatchers.IO) {
            val resultZ = picErrorHandler {
                api.setPass(member_id,uid,pass)
            }
            resultZ
        }
    }
}
