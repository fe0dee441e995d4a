/*
 * Walks through the car filter the way a dealer reaches it. The user taps the footer on the
 * purchase-management web screen, the page answers through Host.page with its showFilter call, and
 * FilterNewActivity opens. The vehicle count on the apply button must follow each choice. The
 * chosen filter must come back to the web page as a script. The brand list must survive the
 * activity and its fragment view being made again. A kept filter must reopen with the same
 * choices.
 */
package com.tellevan.chutdeal.ui

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.FragmentActivity
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.SMCWebActivity
import com.tellevan.chutdeal.ui.activity.filter.FilterNewActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FilterTest : AppTest() {
    /** From the SMC footer, as the page answers with its menu, to the filter; then 국산 and 현대's 쏘나타. */
    private fun chooseSonata() {
        LoginTest.logIn("dealer@chutdeal.test")
        Host.tap("매입관리")
        Host.tap("필터: 전체 차종")
        // The page's answer is played by hand: the footer tap alone does not open the filter.
        Host.page("showFilter", "1", "0")
        assertTrue(Host.top is FilterNewActivity)
        // The 7 vehicles with no filter drop to 5 once the type is chosen.
        assertTrue(Host.texts().contains("차량 7대 보기"))
        Host.tap("국산")
        assertTrue(Host.texts().contains("차량 5대 보기"))
        Host.tapId("layoutBrandModel")
        Host.tap("현대")
        Host.tap("쏘나타")
        Host.tap("선택한 차량 적용")
        // Host.describe() is passed as the failure message, so a missed count reports what the
        // screen showed.
        assertTrue(Host.describe(), Host.texts().contains("차량 2대 보기"))
    }

    @Test
    fun theCountFollowsTheChoicesAndApplyReturnsTheFilterToThePage() {
        chooseSonata()
        Host.tap("차량 2대 보기")
        assertTrue(Host.top is SMCWebActivity)
        assertTrue(Host.texts().contains("필터: 쏘나타"))
        // The filter reaches the page as a loaded script, so the last loaded URL holds its fields.
        val script = shadowOf(Host.webView()).lastLoadedUrl
        // Each field the page needs is checked on its own, with the whole script as the failure
        // message: the type, the brand and the model.
        for (field in listOf("object.separate='1'", "object.brandIds='1'", "object.modelIds='11'")) assertTrue(script, script.contains(field))
    }

    @Test
    fun theBrandListSurvivesTheScreenMadeAgainAndItsViewMadeAgain() {
        chooseSonata()
        Host.tapId("layoutBrandModel")
        // Recreating the activity while the brand list is open must restore that list, not fall
        // back to the filter's first view.
        Host.recreate()
        assertTrue(Host.describe(), Host.texts().containsAll(listOf("현대", "선택한 차량 적용")))
        // the list's view made again, as when the fragment comes back from the back stack
        val manager = (Host.top as FragmentActivity).supportFragmentManager
        val brandModel = manager.findFragmentByTag("brandModel")!!
        // Detaching and reattaching the fragment found by the "brandModel" tag destroys and
        // rebuilds only its view. The two commitNow calls run one at a time, so the detach has
        // finished before the attach starts.
        manager.beginTransaction().detach(brandModel).commitNow()
        manager.beginTransaction().attach(brandModel).commitNow()
        Host.settle()
        assertTrue(Host.describe(), Host.texts().containsAll(listOf("현대", "선택한 차량 적용")))
    }

    @Test
    fun aKeptFilterIsRestoredNextTime() {
        chooseSonata()
        // The keep-filter option is turned on before applying, so the choice is stored for the
        // next visit.
        Host.tap("필터 고정")
        Host.tap("차량 2대 보기")
        Host.back()
        Host.tap("매입관리")
        assertTrue(Host.texts().contains("필터: 쏘나타"))
        Host.tap("필터: 쏘나타")
        // Opening the filter again still needs the page's showFilter answer, just as in
        // chooseSonata.
        Host.page("showFilter", "1", "0")
        // the filter opens on the kept choices: 쏘나타 as the brand/model, 국산 as the type
        assertTrue(Host.describe(), Host.texts().contains("쏘나타"))
        assertTrue(Host.top.findViewById<AppCompatRadioButton>(R.id.rbType2).isChecked)
    }
}
