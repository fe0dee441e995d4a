package com.tellevan.chutdeal

import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A test of the app as it runs on a device against the stub server: each test starts a new application. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun beforeApp() = Host.beforeApp()
    }

    @Before
    fun startProcess() = Host.boot()

    /**
     * Koin cannot start twice, so it stops here before the next test's application starts it
     * again. The server's seed data is restored too.
     */
    @After
    fun endProcess() = Host.reset()
}
