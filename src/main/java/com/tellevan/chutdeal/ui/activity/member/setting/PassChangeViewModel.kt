/*
 * Runs the password change as LiveData: observing the result starts a coroutine that emits a
 * progress fetcher first, then the repository's result for the current user number.
 */
package com.tellevan.chutdeal.ui.activity.member.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.repository.PassRepository
import kotlinx.coroutines.Dispatchers

class PassChangeViewModel(var app: CDApplication,
                          private val repo: PassRepository
) : BaseViewModel(app) {
    /**
     * Each call builds a new LiveData, so each observed call sends the request again. With
     * timeoutInMs 0, the block is cancelled as soon as no observer is active.
     */
    fun changePassword(oldPass: String, newPass: String): LiveData<NetworkFetcher<BaseResponse>> = liveData<NetworkFetcher<BaseResponse>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.setPass(app.userNo, oldPass, newPass))
    }
}
