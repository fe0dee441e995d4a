/*
 * Covers login from the splash onward: a right password, a wrong one, a dormant account, and a
 * session the server rejects. The shared logIn helper is also the entry point for every other
 * screen test in this package. Outcomes are checked through the top activity, the messages on
 * screen and the user fields stored on Host.app.
 */
package com.tellevan.chutdeal.ui

import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.LoginActivity
import com.tellevan.chutdeal.ui.activity.member.RestingUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    companion object {
        /** From the launcher to the login screen, and the dealer's login. */
        fun logIn(mail: String, pass: String = "abc123") {
            Host.launch()
            // Dismisses the dialog the splash shows at launch, so the login screen's fields can be
            // typed into.
            Host.tap("확인")
            Host.type("이메일", mail)
            Host.type("비밀번호", pass)
            Host.tap("로그인")
        }
    }

    @Test
    fun rightPasswordLandsOnMainWithTheDealerStored() {
        logIn("dealer@chutdeal.test")
        assertTrue(Host.top is MainActivity)
        // A successful login stores the server's user number and name on the application object.
        assertEquals(1001, Host.app.userNo)
        assertEquals("김딜러", Host.app.userName)
        assertTrue(Host.app.hasUserType())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        logIn("dealer@chutdeal.test", "wrong1")
        assertTrue(Host.top is LoginActivity)
        assertTrue(Host.texts().contains("비밀번호가 일치하지 않습니다."))
        // A refused login leaves no user type stored, so nothing counts as logged in.
        assertTrue(!Host.app.hasUserType())
    }

    @Test
    fun dormantDealerIsReactivated() {
        logIn("sleep@chutdeal.test")
        assertTrue(Host.top is RestingUserActivity)
        Host.tap("휴면 해제")
        assertTrue(Host.top is MainActivity)
        assertEquals("이휴면", Host.app.userName)
    }

    @Test
    fun invalidSessionReturnsToTheSplash() {
        logIn("dealer@chutdeal.test")
        // the app holds a session that the server doesn't know
        Host.app.userNo = 1005
        // The next server call made with the unknown user number is answered with the
        // expired-session message.
        Host.tap("알림")
        assertTrue(Host.texts().contains("로그인 정보가 만료되었습니다. 다시 로그인해 주세요."))
        Host.tap("확인")
        // the splash, now without a session, goes on to the login
        assertTrue(Host.top is LoginActivity)
        assertTrue(!Host.app.hasUserType())
    }
}
