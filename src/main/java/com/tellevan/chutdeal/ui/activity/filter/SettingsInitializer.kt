/*
 * Function object that returns AppSettings.instance every time it is invoked.
 */
package com.tellevan.chutdeal.ui.activity.filter

import com.tellevan.chutdeal.util.AppSettings

internal object SettingsInitializer : () -> AppSettings {

    override fun invoke(): AppSettings = AppSettings.instance
}
