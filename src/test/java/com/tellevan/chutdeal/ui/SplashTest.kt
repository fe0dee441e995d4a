/*
 * Runs the splash from a fresh start, from a saved login, and with no reachable server. On the
 * first run the app must ask for push consent and register the device once with the stub. It must
 * also load car data into the local database and land on login. With a saved login it must log in
 * by itself and land on main. With no server it must stop the process.
 */
package com.tellevan.chutdeal.ui

import android.os.Process
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.db.BaseDbHelper
import com.tellevan.chutdeal.db.CarDbHelper
import com.tellevan.chutdeal.dialog.PushAgreeDialog
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.repository.LoginRepository
import com.tellevan.chutdeal.ui.activity.IntroActivity
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowProcess

class SplashTest : AppTest() {
    @Test
    fun firstRunRegistersLoadsCarDataAndLandsOnLogin() {
        Host.launch()
        // On the first run the splash first shows the push consent dialog.
        assertTrue(Host.dialog is PushAgreeDialog)
        // the user looks at the app's settings and comes back: the splash goes on once
        Host.leaveAndReturn()
        Host.tap("확인")
        assertTrue(Host.top is LoginActivity)
        // Leaving and returning did not register the device twice, so the stub has exactly one
        // registration, made with the app's udid.
        val registration = ChutDealStubServer.current().registrations.single()
        assertEquals(Host.app.udid, registration["dvcId"])
        // The brand data is stored at version 2, and its table holds 3 brands.
        assertEquals(2, Host.app.searchBrandVer)
        val brands = CarDbHelper.getInstance(Host.app).query(BaseDbHelper.Table.BRAND)
        assertEquals(3, brands.count)
    }

    @Test
    fun savedLoginLogsInByItselfAndLandsOnMain() {
        // The device is registered and the login made directly through the API, so the stub knows
        // a session for this device before the app starts.
        val api = GlobalContext.get().get<ApiService>()
        val dvcKey = api.registerDevice(Host.app.udid, "", "15", "1.0.0", 1, "phone", "", 0, 1).execute().body()!!
            .data.asJsonObject["dvcKey"].asInt
        runBlocking { GlobalContext.get().get<LoginRepository>().login("dealer@chutdeal.test", "abc123", dvcKey) }
        val app = Host.app
        // Storing the device key and user number on the app plays a login saved from an earlier
        // run.
        app.dvcKey = dvcKey
        app.userNo = 1001
        Host.launch()
        Host.tap("확인")
        assertTrue(Host.top is MainActivity)
        assertTrue(app.hasUserType())
        assertEquals("김딜러", app.userName)
    }
}

/** The splash when the server can't be reached. */
class SplashOfflineTest : AppTest() {
    companion object {
        /**
         * Holds the server address the class found set, so it can be put back when the class ends.
         */
        private var server: String? = null

        @JvmStatic
        @BeforeClass
        fun serverUnreachable() {
            // Runs once before any test of this class. It saves the current server address and
            // points the app at a local port where nothing answers.
            server = System.getProperty("chutdeal.server")
            System.setProperty("chutdeal.server", "http://127.0.0.1:9")
        }

        @JvmStatic
        @AfterClass
        fun serverBack() {
            // Runs once after the class and restores the saved address, so later test classes
            // reach the stub again.
            System.setProperty("chutdeal.server", server!!)
        }
    }

    @Test
    fun unreachableServerEndsTheApp() {
        Host.launch()
        // The splash stays on top, and Robolectric records that the app killed its own process.
        assertTrue(Host.top is IntroActivity)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
