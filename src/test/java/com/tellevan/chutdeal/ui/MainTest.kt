/*
 * Checks the main screen after login. The stub server's menus, purchase count, review prompt and
 * notices must all show. A notice must open in a web screen, the alarm badge must carry the unread
 * count, and the drawer must list the menus and log out. Texts are read in screen order through
 * Host.texts().
 */
package com.tellevan.chutdeal.ui

import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.ui.activity.WebActivity
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTest : AppTest() {
    @Test
    fun homeShowsTheStubsMenusCountsAndNoticesAndOpensThem() {
        LoginTest.logIn("dealer@chutdeal.test")
        val texts = Host.texts()
        // Each expected text is passed as the failure message, so a failing check names what was
        // missing.
        for (shown in listOf("김딜러님, 안녕하세요", "매입관리", "딜러 후기", "답글을 기다리는 후기", "2건", "12월 정기 점검 안내")) {
            assertTrue(shown, texts.contains(shown))
        }
        // The count is laid out right after its menu label, so the text following "매입관리" in screen
        // order is that menu's count.
        assertEquals("7", texts[texts.indexOf("매입관리") + 1])
        Host.tap("12월 정기 점검 안내")
        assertTrue(Host.top is WebActivity)
        // The notice opens by its own path under the dealer app's notice pages.
        assertTrue(shadowOf(Host.webView()).lastLoadedUrl.endsWith("/dealer_app/notice/1"))
    }

    @Test
    fun badgeShowsTheUnreadCount() {
        LoginTest.logIn("dealer@chutdeal.test")
        // 12 matches the number of alarms the same dealer has in AlarmTest, since none has been
        // read yet.
        assertEquals("12", (Host.top as MainActivity).binding.appBarMain.alarmCountText.text.toString())
    }

    @Test
    fun drawerListsTheMenusAndLogoutReturnsToLogin() {
        LoginTest.logIn("dealer@chutdeal.test")
        // The drawer is closed at first, so its logout entry is not among the visible texts.
        assertTrue(!Host.texts().contains("로그아웃"))
        Host.tapId("ivHambug")
        assertTrue(Host.texts().containsAll(listOf("김딜러님", "고객센터", "로그아웃")))
        // the dealer's menus first, the app's own (logout) last
        assertEquals("로그아웃", Host.texts().last())
        Host.tap("로그아웃")
        assertTrue(Host.top is LoginActivity)
        // Logging out clears the stored user type, as a failed login leaves it.
        assertTrue(!Host.app.hasUserType())
    }
}
