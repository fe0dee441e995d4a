/*
 * Checks that, once the app starts, Koin's global container resolves CDApplication to the running
 * application and that the notification channel com.tellevan.chutdeal.ONE exists.
 */
package com.tellevan.chutdeal

import android.app.NotificationManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class AppStartTest : AppTest() {
    @Test
    fun applicationStartsWithKoinAndChannel() {
        val app = Host.app
        assertEquals(app, GlobalContext.get().get<CDApplication>())
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(nm.getNotificationChannel("com.tellevan.chutdeal.ONE"))
    }
}
