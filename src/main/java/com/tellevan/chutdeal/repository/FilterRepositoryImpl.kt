/*
 * Implements FilterRepository on top of ApiService. Each method runs its request inside
 * safeApiCall on Dispatchers.IO and hands the raw call to picErrorHandler. It then turns the
 * response's data element into a typed result. getSmcFilter parses that data as a list of
 * DataBrand, and getSmcSearchCnt keeps only its totalCnt number.
 */
package com.tellevan.chutdeal.repository

import com.google.gson.reflect.TypeToken
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.filter.DataBrand
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.picErrorHandler
import com.tellevan.chutdeal.network.safeApiCall
import kotlinx.coroutines.Dispatchers

class FilterRepositoryImpl(val api: ApiService) : FilterRepository {

    override suspend fun getSmcFilter(userSeq: Int, authNo: Int, dealSeq: Int): NetworkFetcher<ArrayList<DataBrand>> = safeApiCall(Dispatchers.IO) {
        val res = picErrorHandler { api.getSmcFilter(userSeq, authNo, dealSeq) }
        // The response data is a JSON array of brands
        val listType = object : TypeToken<List<DataBrand>>() {}.type
        // The data element is turned back into a string so that getPOJOData can parse it against
        // listType.
        BaseResponse.getPOJOData(res.data.toString(), listType)
    }

    override suspend fun getSmcSearchCnt(userSeq: Int, authNo: Int, smcSeqs: Int, priceMin: String, priceMax: String, yearS: Int, yearS2: Int, kmS: Int, kmS2: Int, dispQuality: Int, fuelType: Int, capaS: String, capaS2: Int, sellerCategory: Int, modifyCarType: Int, modifyLabelType: Int): NetworkFetcher<Int> = safeApiCall(Dispatchers.IO) {
        val res = picErrorHandler { api.getSmcSearchCnt(userSeq, authNo, smcSeqs, priceMin, priceMax, yearS, yearS2, kmS, kmS2, dispQuality, fuelType, capaS, capaS2, sellerCategory, modifyCarType, modifyLabelType) }
        // The rest of the data object is dropped. If data is not an object or totalCnt is missing,
        // the call throws inside the safeApiCall block.
        res.data.asJsonObject["totalCnt"].asInt
    }
}
