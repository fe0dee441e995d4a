/*
 * Runs login and account activation as LiveData streams. Each call starts a fresh liveData block
 * that emits a progress state, then the repository result, passing the app's device key.
 */
package com.tellevan.chutdeal.ui.activity.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.repository.LoginRepository
import kotlinx.coroutines.Dispatchers

class LoginViewModel (var app: CDApplication,
                      private val repo: LoginRepository
) : BaseViewModel(app){
    /**
     * A new LiveData is created on every call, so each returned instance that is observed sends
     * its own request. With timeoutInMs 0, the request is cancelled once no observer is active.
     */
    fun login(mail: String, pass: String): LiveData<NetworkFetcher<BaseResponse>> = liveData<NetworkFetcher<BaseResponse>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.login(mail, pass, app.dvcKey))
    }

    fun userActivate(activateNo: Int): LiveData<NetworkFetcher<BaseResponse>> = liveData<NetworkFetcher<BaseResponse>>(
        context = viewModelScope.coroutineContext + Dispatchers.Main,
        timeoutInMs = 0L
    ) {
        emit(NetworkFetcher.createProgress(true))
        emit(repo.userActivate(activateNo, app.dvcKey))
    }
}
