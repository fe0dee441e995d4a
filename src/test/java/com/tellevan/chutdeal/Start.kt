package com.tellevan.chutdeal

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the stub server, then the app launched from its launcher, run until the screen settles, and what it
 * shows. A user's steps may follow (-Dsteps="type 이메일=a@b.c | tap 로그인 | back"), each followed by the screen.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    companion object {
        @JvmStatic
        @BeforeClass
        fun beforeApp() = Host.beforeApp()
    }

    @Test
    fun start() {
        Host.launch()
        println(Host.describe())
        for (step in System.getProperty("steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }) {
            val arg = step.substringAfter(' ', "")
            when (step.substringBefore(' ')) {
                "tap" -> Host.tap(arg)
                "type" -> Host.type(arg.substringBefore('='), arg.substringAfter('='))
                "back" -> Host.back()
                else -> error("unknown step: $step")
            }
            println("> $step\n" + Host.describe())
        }
    }
}
