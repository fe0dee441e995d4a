package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OwnerViewModelInitializer(
    private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : () -> FilterViewModel {

    override fun invoke(): FilterViewModel =
        owner.getViewModel(FilterViewModel::class, qualifier, parameters)
}
