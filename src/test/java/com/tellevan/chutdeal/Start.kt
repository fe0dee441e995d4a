package com.tellevan.chutdeal

import org.junit.Test

/**
 * The start: the stub server, then the app launched from its launcher, run until the screen settles, and what it
 * shows. A user's steps may follow (-Dsteps="type 이메일=a@b.c | tap 로그인 | back"), each followed by the screen;
 * "page setTitle 제목" is the web page calling the app's bridge.
 */
class Start : AppTest() {
    @Test
    fun start() {
        Host.launch()
        println(Host.describe())
        // An unset or blank -Dsteps runs no steps; empty pieces are dropped, so a trailing or
        // doubled bar is harmless.
        for (step in System.getProperty("steps", "").split("|").map { it.trim() }.filter { it.isNotEmpty() }) {
            // The first word picks the step and the rest is its argument; a bare step such as
            // "back" gets an empty argument.
            val arg = step.substringAfter(' ', "")
            when (step.substringBefore(' ')) {
                "tap" -> Host.tap(arg)
                "tapId" -> Host.tapId(arg)
                "type" -> Host.type(arg.substringBefore('='), arg.substringAfter('='))
                "back" -> Host.back()
                "scroll" -> Host.scrollDown()
                "page" -> Host.page(arg.substringBefore(' '), *arg.substringAfter(' ', "").split(",").filter { it.isNotEmpty() }.toTypedArray())
                else -> error("unknown step: $step")
            }
            println("> $step\n" + Host.describe())
        }
    }
}
