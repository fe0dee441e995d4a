package com.tellevan.chutdeal.ui

import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.ui.activity.SMCWebActivity
import android.view.View
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SmcTest : AppTest() {
    private fun openSmc() {
        LoginTest.logIn("dealer@chutdeal.test")
        Host.tap("매입관리")
        assertTrue(Host.top is SMCWebActivity)
    }

    @Test
    fun tabsFollowTheStubsMenus() {
        openSmc()
        val texts = Host.texts()
        assertTrue(texts.containsAll(listOf("매입 차량", "프리미엄 매입", "필터: 전체 차종")))
    }

    @Test
    fun aClosedMenuShowsItsMessageAndIsMarkedRead() {
        openSmc()
        val closed = "인증 딜러만 이용할 수 있는 메뉴입니다."
        assertFalse(Host.texts().contains(closed))
        Host.tap("프리미엄 매입")
        assertTrue(Host.texts().contains(closed))
        assertFalse(Host.texts().contains("필터: 전체 차종"))
        assertTrue(ChutDealStubServer.current()!!.isMenuRead(1001, 2))
        assertFalse(ChutDealStubServer.current()!!.isMenuRead(1001, 1))
    }

    @Test
    fun thePolicyOpensItsLinkAndLosesItsNewMark() {
        openSmc()
        val newMark = (Host.top as SMCWebActivity).findViewById<View>(R.id.vPolicyNew)
        assertEquals(View.VISIBLE, newMark.visibility)
        Host.tap("이용약관")
        assertTrue(Host.top is WebActivity)
        assertTrue(shadowOf(Host.webView()).lastLoadedUrl.endsWith("/dealer_app/policy"))
        Host.back()
        assertEquals(View.GONE, newMark.visibility)
        assertEquals(2, Host.app.getPolicyVer())
    }
}
