/*
 * Function object that creates a new MutableLiveData of String, holding no value, on each call.
 */
package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.MutableLiveData

internal object ButtonTextLiveDataInitializer : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> = MutableLiveData<String>()
}
