/*
 * Function object that creates a separate MutableLiveData of String, holding no value, on each
 * invocation.
 */
package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.MutableLiveData

internal object TitleLiveDataInitializer : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
