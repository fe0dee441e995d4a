/*
 * Wraps ReviewRepository calls in liveData builders for the review screens. Each method emits a
 * progress NetworkFetcher first and then the repository's result, so an observer sees two values
 * per call. The blocks run in viewModelScope on the main dispatcher. A timeout of 0 stops the
 * block as soon as the LiveData has no active observer. Every call returns a fresh LiveData, so
 * each call makes a new request.
 */
package com.tellevan.chutdeal.ui.activity.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.model.ModelReviews
import com.tellevan.chutdeal.repository.ReviewRepository
import kotlinx.coroutines.Dispatchers

class ReviewViewModel(var app: CDApplication,
                      private val repo: ReviewRepository
) : BaseViewModel(app) {
    // flag: 0 전체, 1 구매, 2 판매
    fun getReviewList(offset: Int, flag: Int): LiveData<NetworkFetcher<ModelReviews>> = liveData<NetworkFetcher<ModelReviews>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        // The list is always fetched for app.userNo; offset and flag are passed through unchanged.
        emit(repo.getDealerReviewList(app.userNo, offset, flag))
    }

    fun getReviewInfo(reviewId: Int): LiveData<NetworkFetcher<ModelReview>> = liveData<NetworkFetcher<ModelReview>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.getDealerReviewInfo(reviewId))
    }

    fun setReviewReply(reviewId: Int, reply: String): LiveData<NetworkFetcher<BaseResponse>> = liveData<NetworkFetcher<BaseResponse>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.setDealerReviewReply(reviewId, reply))
    }
}
