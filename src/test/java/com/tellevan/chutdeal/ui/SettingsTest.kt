/*
 * Covers settings reached from the main screen: changing the password, and the version screen with
 * its update offer. Password changes are checked twice: through the screen's messages, and by
 * logging in again directly through the LoginRepository held by Koin, outside the UI. The version
 * test makes the stub report a newer version, so both the splash and the version screen offer the
 * update.
 */
package com.tellevan.chutdeal.ui

import android.content.Intent
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.dialog.UpdateDialog
import com.tellevan.chutdeal.repository.LoginRepository
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.setting.MyPagePassActivity
import com.tellevan.chutdeal.ui.activity.member.setting.VersionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class SettingsTest : AppTest() {
    private fun changePassword(current: String) {
        LoginTest.logIn("dealer@chutdeal.test")
        Host.tap("비밀번호 변경")
        assertTrue(Host.top is MyPagePassActivity)
        Host.type("현재 비밀번호", current)
        Host.type("새 비밀번호", "new456")
        Host.type("새 비밀번호 확인", "new456")
        // The same label is both the menu entry tapped before and the change screen's submit
        // button, so this second tap sends the form.
        Host.tap("비밀번호 변경")
    }

    /** The server's answer to a login with this password. */
    private fun loginCode(pass: String): Int =
        when (val result = runBlocking { GlobalContext.get().get<LoginRepository>().login("dealer@chutdeal.test", pass, Host.app.dvcKey) }) {
            is NetworkFetcher.Success -> result.data.res
            is NetworkFetcher.ApiFailure -> result.res
            else -> -1
        }

    @Test
    fun aPasswordChangeIsStoredAndTheOldOneThenFails() {
        changePassword("abc123")
        assertTrue(Host.texts().contains("비밀번호가 변경되었습니다"))
        Host.tap("확인")
        assertTrue(Host.top is MainActivity)
        // 1 is the code a successful login returns. The new password gets it and the old one no
        // longer does.
        assertEquals(1, loginCode("new456"))
        assertFalse(loginCode("abc123") == 1)
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersMessage() {
        changePassword("wrong1")
        assertTrue(Host.describe(), Host.texts().contains("현재 비밀번호가 일치하지 않습니다."))
        Host.tap("확인")
        // After the error is dismissed the change screen stays open, so the user can try again.
        assertTrue(Host.top is MyPagePassActivity)
    }

    @Test
    fun theVersionScreenShowsTheLatestVersionAndOffersTheUpdate() {
        // Set before launching, so the splash's version check already sees 1.1.0.
        ChutDealStubServer.current()!!.setNewVer("1.1.0")
        Host.launch()
        // the splash asks first; its back key goes on
        assertTrue(Host.dialog is UpdateDialog)
        // Pressing back on the update dialog lets the splash go on to the usual prompt and the
        // login.
        Host.back()
        Host.tap("확인")
        Host.type("이메일", "dealer@chutdeal.test")
        Host.type("비밀번호", "abc123")
        Host.tap("로그인")
        Host.tap("버전 정보")
        assertTrue(Host.top is VersionActivity)
        // Both the installed 1.0.0 and the latest 1.1.0 are shown, along with the update button.
        assertTrue(Host.texts().containsAll(listOf("1.0.0", "1.1.0", "업데이트")))
        Host.tap("업데이트")
        Host.tap("확인")
        // Confirming the update sends a view intent out of the app. Host.outside holds such
        // intents, and the last one must carry the app's package id.
        assertEquals(Intent.ACTION_VIEW, Host.outside.last().action)
        assertTrue(Host.outside.last().dataString!!.contains("com.tellevan.chutdeal"))
    }
}
