/*
 * Builds the FilterViewModel through Koin from the owner's ViewModelStore, passing on the
 * qualifier and parameters. The owner must also be a ViewModelStoreOwner, or the cast throws
 * ClassCastException.
 */
package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OwnerViewModelInitializer(
    private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : () -> FilterViewModel {

    override fun invoke(): FilterViewModel =
        (owner as ViewModelStoreOwner).getViewModel(qualifier = qualifier, clazz = FilterViewModel::class, parameters = parameters)
}
