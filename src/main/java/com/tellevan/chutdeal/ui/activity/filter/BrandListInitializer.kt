/*
 * Function object that returns a new, empty DataBrand list on each call.
 */
package com.tellevan.chutdeal.ui.activity.filter

import com.tellevan.chutdeal.model.filter.DataBrand

internal object BrandListInitializer : () -> ArrayList<DataBrand> {

    override fun invoke(): ArrayList<DataBrand> = ArrayList<DataBrand>()
}
