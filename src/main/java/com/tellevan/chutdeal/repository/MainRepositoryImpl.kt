/*
 * Implements DealerRepository on top of ApiService, wrapping each request in safeApiCall on
 * Dispatchers.IO. getAlarmCnt and getMenuCount return the raw BaseResponse. getMain instead passes
 * its call through apiErrorHandler and returns MainData.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.main.MainData
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.apiErrorHandler
import com.tellevan.chutdeal.network.safeApiCall
import kotlinx.coroutines.Dispatchers

class MainRepositoryImpl(val api: ApiService) : DealerRepository {

    /**
     * Calls api.getRenewInfo with mbrNo and dealNo as its first two arguments and returns the
     * response unparsed.
     */
    override suspend fun getAlarmCnt(mbrNo: Int, dealNo: Int, deviceInfoSeq: Int): NetworkFetcher<BaseResponse> =
        safeApiCall(Dispatchers.IO) { api.getRenewInfo(mbrNo, dealNo, deviceInfoSeq) }

    override suspend fun getMenuCount(userId: Int, deviceInfoSeq: Int): NetworkFetcher<BaseResponse> =
        safeApiCall(Dispatchers.IO) {
            api.getMenuCount(userId, deviceInfoSeq)
        }

    override suspend fun getMain(userId: Int, deviceInfoSeq: Int): NetworkFetcher<MainData> = safeApiCall(Dispatchers.IO) {
        apiErrorHandler { api.getMain(userId, deviceInfoSeq) }
    }
}
