/*
 * Sends a member's push and marketing push setting type to the matching ApiService call. Each
 * method wraps its call in picErrorHandler inside safeApiCall on Dispatchers.IO and returns the
 * NetworkFetcher of BaseResponse.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.picErrorHandler
import com.tellevan.chutdeal.network.safeApiCall

import kotlinx.coroutines.Dispatchers

/**
 * 푸시 알림 설정
 */
class SettingRepositoryImpl  constructor(val api: ApiService) : SettingRepository {
    override suspend fun setPush(member_id: Int,type: Int): NetworkFetcher<BaseResponse> {
        return safeApiCall(Dispatchers.IO) {
            // resultZ is the block's last expression, so it is the value the safeApiCall block
            // yields.
            val resultZ = picErrorHandler {
                api.setPush(member_id,type)
            }
            resultZ
        }
    }
    override suspend fun setMarketingPush(member_id: Int,type: Int): NetworkFetcher<BaseResponse> {
        return safeApiCall(Dispatchers.IO) {
            val resultZ = picErrorHandler {
                api.setMarketingPush(member_id,type)
            }
            resultZ
        }
    }
}
