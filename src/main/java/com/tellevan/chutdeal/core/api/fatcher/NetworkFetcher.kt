/*
 * Represents a network fetch as one of four outcomes: a loading flag, successful data, a thrown
 * error, or an API-reported failure with a code and message.
 */
package com.tellevan.chutdeal.core.api.fatcher

import androidx.annotation.Keep

sealed class NetworkFetcher<out T> {
  @Keep
  data class Progress(var loading: Boolean) : NetworkFetcher<Nothing>()

  @Keep
  data class Success<T>(var data: T) : NetworkFetcher<T>()

  @Keep
  data class Failure(val e: Throwable) : NetworkFetcher<Nothing>()

  @Keep
  data class ApiFailure(val res: Int, val msg: String) : NetworkFetcher<Nothing>()

  /**
   * Factories return the base type; because T is covariant, the Nothing-typed cases fit any
   * NetworkFetcher<T> without casts.
   */
  companion object {
    fun <T> createSuccess(data: T): NetworkFetcher<T> = Success(data)
    fun createFailure(e: Throwable): NetworkFetcher<Nothing> = Failure(e)
    fun createApiFailure(res: Int, msg: String): NetworkFetcher<Nothing> = ApiFailure(res, msg)
    fun createProgress(loading: Boolean): NetworkFetcher<Nothing> = Progress(loading)
  }
}
