/*
 * Forwards dealer review requests to ApiService: posting a reply, listing reviews by page and
 * count, fetching one entry by member and park, and fetching one review's details. Each call runs
 * inside safeApiCall on Dispatchers.IO and returns a NetworkFetcher. Only the list and info calls
 * are also wrapped in apiErrorHandler.
 */
package com.tellevan.chutdeal.repository

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.model.ModelReviews
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.network.apiErrorHandler
import com.tellevan.chutdeal.network.safeApiCall

import kotlinx.coroutines.Dispatchers

class ReviewRepositoryImpl constructor(val api: ApiService) : ReviewRepository {
    override suspend fun setDealerReviewReply(review_id:Int,reply:String): NetworkFetcher<BaseResponse>{
        return safeApiCall(Dispatchers.IO){
            // The reply goes straight to safeApiCall without apiErrorHandler, and so does the
            // single-entry lookup below.
            api.setHugiReply(review_id, reply)
        }
    }

    override suspend fun getDealerReviewList(member_id:Int,page:Int,count:Int): NetworkFetcher<ModelReviews>{
        return safeApiCall(Dispatchers.IO){
            apiErrorHandler {
                api.getDealerHugiList(member_id,page,count)
            }
        }
    }

    override suspend fun getDealerReviewListOne(member_id:Int,park_id:Int): NetworkFetcher<BaseResponse>{
        return safeApiCall(Dispatchers.IO){
            api.getDealerHugiListOne(member_id,park_id)
        }
    }

    override suspend fun getDealerReviewInfo(park_id:Int): NetworkFetcher<ModelReview>{
        return safeApiCall(Dispatchers.IO){
            apiErrorHandler {
                api.getDealerHugiInfo(park_id)
            }
        }
    }
}
