/*
 * Exercises the purchase-management screen, SMCWebActivity, whose tabs come from the smcMenu list
 * in the app's saved init data. Tests cover closed menus and how they are marked read on the stub
 * server. They also cover a menu added to the init data, and init data missing its menus or
 * policy. Rebuilding the screen or its tab fragment must keep the pages working. The policy link
 * must clear its new mark. Where init data is changed, the original is saved back in a finally
 * block, so a failing check does not leave the altered data in place.
 */
package com.tellevan.chutdeal.ui

import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.ui.activity.SMCWebActivity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.dialog.DialogManager
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.ui.activity.WebActivity
import com.tellevan.chutdeal.ui.activity.filter.FilterNewActivity
import com.tellevan.chutdeal.ui.fragment.MenuTabFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        // Menu 2 is closed to this dealer and shows this message instead of its page.
        val closed = "인증 딜러만 이용할 수 있는 메뉴입니다."
        assertFalse(Host.texts().contains(closed))
        Host.tap("프리미엄 매입")
        assertTrue(Host.texts().contains(closed))
        // While the closed menu's message is shown, the page footer with the filter is not.
        assertFalse(Host.texts().contains("필터: 전체 차종"))
        // Opening the closed menu marks menu 2 read for user 1001 on the stub, while menu 1 stays
        // unread.
        assertTrue(ChutDealStubServer.current()!!.isMenuRead(1001, 2))
        assertFalse(ChutDealStubServer.current()!!.isMenuRead(1001, 1))
    }

    @Test
    fun aMenuThatTheMenuInfoLeavesOutCanStillBeTurnedTo() {
        LoginTest.logIn("dealer@chutdeal.test")
        val init = Host.app.initData!!
        // Copied through its string form, so adding a menu does not change the saved init object,
        // which is put back later.
        val withAuction = JSONObject(init.toString())
        // A third menu, id 3, is appended to smcMenu.
        withAuction.getJSONArray("smcMenu").put(JSONObject().put("menuId", 3).put("menuName", "경매").put("url", "/dealer_app/smc/auction"))
        ConstantsData.get().saveInitData(Host.app, withAuction)
        try {
            Host.tap("매입관리")
            Host.tap("경매")
            assertTrue(Host.top is SMCWebActivity)
            // The added menu follows the two existing ones, so tapping it turns the pager to index
            // 2.
            assertEquals(2, Host.top.findViewById<ViewPager>(R.id.viewPager).currentItem)
        } finally {
            ConstantsData.get().saveInitData(Host.app, init)
        }
    }

    @Test
    fun initDataWithoutMenusOrPolicyStillOpensTheScreen() {
        LoginTest.logIn("dealer@chutdeal.test")
        val init = Host.app.initData!!
        // Both the menu list and the usage policy are taken out of a copy of the init data.
        ConstantsData.get().saveInitData(Host.app, JSONObject(init.toString()).apply { remove("smcMenu"); remove("usePolicy") })
        try {
            Host.tap("매입관리")
            assertTrue(Host.top is SMCWebActivity)
            // Without them the screen still opens, but shows neither the first tab nor the policy
            // link.
            assertFalse(Host.texts().any { it == "매입 차량" || it == "이용약관" })
        } finally {
            ConstantsData.get().saveInitData(Host.app, init)
        }
    }

    @Test
    fun theScreenOrItsTabsMadeAgainKeepTheirPages() {
        openSmc()
        // a rotation while a request's progress shows
        DialogManager.getInstance().showProgress(Host.top, null)
        Host.recreate()
        // After the rebuild no dialog is left showing.
        assertNull(Host.dialog)
        assertTrue(Host.texts().containsAll(listOf("매입 차량", "프리미엄 매입", "필터: 전체 차종")))
        // The tabs and the web page are built again, and the page loads its purchase-management
        // path.
        assertTrue(shadowOf(Host.webView()).lastLoadedUrl.contains("/dealer_app/smc"))
        // the tabs' view made again, as when their fragment comes back
        val manager = (Host.top as FragmentActivity).supportFragmentManager
        // Exactly one MenuTabFragment is expected, and it holds the tabs.
        val tabs = manager.fragments.single { it is MenuTabFragment }
        // Detach and attach destroy and rebuild only the fragment's view, as when it returns from
        // the back stack.
        manager.beginTransaction().detach(tabs).commitNow()
        manager.beginTransaction().attach(tabs).commitNow()
        Host.settle()
        assertTrue(shadowOf(Host.webView()).lastLoadedUrl.contains("/dealer_app/smc"))
        // the pages still reach the screen: the footer asks the page, the page opens the filter
        Host.tap("필터: 전체 차종")
        // The page's showFilter call must still reach the activity after both rebuilds, so the
        // filter opens.
        Host.page("showFilter", "1", "0")
        assertTrue(Host.top is FilterNewActivity)
    }

    @Test
    fun thePolicyOpensItsLinkAndLosesItsNewMark() {
        openSmc()
        val newMark = (Host.top as SMCWebActivity).findViewById<View>(R.id.vPolicyNew)
        // The policy starts with its new mark visible.
        assertEquals(View.VISIBLE, newMark.visibility)
        Host.tap("이용약관")
        assertTrue(Host.top is WebActivity)
        assertTrue(shadowOf(Host.webView()).lastLoadedUrl.endsWith("/dealer_app/policy"))
        Host.back()
        // Coming back from the policy page hides the mark, and the app now stores policy version
        // 2.
        assertEquals(View.GONE, newMark.visibility)
        assertEquals(2, Host.app.getPolicyVer())
    }
}
