/*
 * Turns server responses into plain results or typed failures. apiErrorHandler returns the data
 * when res is 1 and otherwise throws ApiException carrying res and msg. picErrorHandler does the
 * same check but returns the whole response. safeApiCall runs a block on the given dispatcher and
 * wraps the outcome in a NetworkFetcher: success, ApiFailure with code and message for
 * ApiException, or a generic failure for anything else.
 */
package com.tellevan.chutdeal.network

import com.tellevan.chutdeal.util.Logger
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.core.api.item.PicResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun <T> apiErrorHandler(block: suspend () -> PicResponse<T>): T {
    return block().let {
        if (it.res == 1) it.data else throw ApiException(
            it.res,
            it.msg,
        )
    }
}

suspend fun picErrorHandler(block: suspend () -> BaseResponse): BaseResponse {
    return block().let {
        if (it.res == 1) it else throw ApiException(
            it.res,
            it.msg,
        )
    }
}


suspend fun <T : Any> safeApiCall(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> T,
): NetworkFetcher<T> {
    return withContext(dispatcher) {
        try {
            NetworkFetcher.createSuccess(block())
        } catch (throwable: Throwable) {
            // Every caught throwable is logged first, under the tag "Exception".
            Logger.warn(Exception::class.java.simpleName, "msg : ${throwable.message}")
            when (throwable) {
                is IOException -> NetworkFetcher.createFailure(throwable)
                is ApiException -> {
                    Logger.warn(ApiException::class.java.simpleName, "code : ${throwable.code} msg : ${throwable.message}")
                    // A null exception message becomes an empty string, so ApiFailure always
                    // receives a message.
                    NetworkFetcher.ApiFailure(
                        throwable.code,
                        throwable.message ?: "",
                    )
                }
                else -> NetworkFetcher.createFailure(throwable)
            }
        }
    }
}
