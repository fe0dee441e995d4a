/*
 * Function object that builds a new, empty MutableLiveData for NetworkFetcher states with String
 * content each time it is invoked.
 */
package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.MutableLiveData
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher

internal object FetcherLiveDataInitializer : () -> MutableLiveData<NetworkFetcher<out String>> {

    override fun invoke(): MutableLiveData<NetworkFetcher<out String>> =
        MutableLiveData<NetworkFetcher<out String>>()
}
