/*
 * One interface per feature area, each made of suspend functions that call the server and return a
 * NetworkFetcher holding the result. Callers run them inside a coroutine, as PassChangeViewModel
 * does inside its liveData block, and pass the fetcher on to observers.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.ItemAlarm
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.model.ModelReviews
import com.tellevan.chutdeal.model.filter.DataBrand
import com.tellevan.chutdeal.model.main.MainData

// The repositories that the Koin service module provides, one type each (implementations beside them)

interface AlarmRepository {
    /**
     * Unlike every other function here, this returns Unit, so its caller gets no fetcher to
     * inspect.
     */
    suspend fun setAlarmCheck(aid: Int, tid: Int, mid: Int, type: Int, useState: Int)
    suspend fun getAlarmList(aid: Int, dir: Int, hid: Int, type: Int, aKey: Int, tid: Int): NetworkFetcher<ArrayList<ItemAlarm>>
}

interface FilterRepository {
    suspend fun getSmcFilter(userSeq: Int, authNo: Int, dealSeq: Int): NetworkFetcher<ArrayList<DataBrand>>
    /**
     * The search count comes back as NetworkFetcher<Int>. Three of the sixteen parameters are
     * Strings, so callers supply those values as text.
     */
    suspend fun getSmcSearchCnt(userSeq: Int, authNo: Int, smcSeqs: Int, priceMin: String, priceMax: String, yearS: Int, yearS2: Int, kmS: Int, kmS2: Int, dispQuality: Int, fuelType: Int, capaS: String, capaS2: Int, sellerCategory: Int, modifyCarType: Int, modifyLabelType: Int): NetworkFetcher<Int>
}

interface LoginRepository {
    suspend fun login(userId: String, password: String, type: Int): NetworkFetcher<BaseResponse>
    suspend fun userActivate(userSeq: Int, renewInfoSeq: Int): NetworkFetcher<BaseResponse>
}

interface DealerRepository {
    suspend fun getAlarmCnt(mbrNo: Int, dealNo: Int, deviceInfoSeq: Int): NetworkFetcher<BaseResponse>
    suspend fun getMenuCount(userId: Int, deviceInfoSeq: Int): NetworkFetcher<BaseResponse>
    suspend fun getMain(userId: Int, deviceInfoSeq: Int): NetworkFetcher<MainData>
}

interface ReviewRepository {
    suspend fun setDealerReviewReply(review_id: Int, reply: String): NetworkFetcher<BaseResponse>
    suspend fun getDealerReviewList(member_id: Int, page: Int, count: Int): NetworkFetcher<ModelReviews>
    suspend fun getDealerReviewListOne(member_id: Int, park_id: Int): NetworkFetcher<BaseResponse>
    suspend fun getDealerReviewInfo(park_id: Int): NetworkFetcher<ModelReview>
}

interface PassRepository {
    /**
     * PassChangeViewModel passes the user number, the old password and the new password in that
     * order, whatever these parameter names suggest.
     */
    suspend fun setPass(member_id: Int, uid: String, pass: String): NetworkFetcher<BaseResponse>
}

interface SettingRepository {
    suspend fun setPush(member_id: Int, type: Int): NetworkFetcher<BaseResponse>
    suspend fun setMarketingPush(member_id: Int, type: Int): NetworkFetcher<BaseResponse>
}
