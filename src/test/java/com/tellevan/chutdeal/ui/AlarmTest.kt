/*
 * Checks the alarm list screen against the stub server, driving it only through Host's taps,
 * scrolls and back presses. It covers paging, the read marking that clears the main screen's
 * badge, opening an alarm's screen, how quoted text is shown, and the empty placeholder. Every
 * test starts from LoginTest.logIn, because the alarm icon is reached from the main screen after
 * login.
 */
package com.tellevan.chutdeal.ui

import android.view.View
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.setting.VersionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AlarmTest : AppTest() {
    /**
     * Logs in with the given account and taps the alarm icon. The cast of Host.top fails the test
     * at once if the tap did not bring AlarmActivity to the front.
     */
    private fun openAlarms(mail: String = "dealer@chutdeal.test"): AlarmActivity {
        LoginTest.logIn(mail)
        Host.tapId("ivAlarm")
        return Host.top as AlarmActivity
    }

    @Test
    fun theListShowsTheDealersAlarmsAndPages() {
        val alarms = openAlarms()
        // The first page holds 10 alarms.
        assertEquals(10, AlarmActivity.getAdapter(alarms).itemCount)
        // the quoted part is styled, its quotes dropped
        assertTrue(Host.texts().contains("새 버전이 출시되었습니다."))
        Host.scrollDown()
        // Scrolling to the end loads the next page, which brings the adapter to 12.
        assertEquals(12, AlarmActivity.getAdapter(alarms).itemCount)
    }

    @Test
    fun openingMarksThemReadAndTheBadgeDrops() {
        openAlarms()
        Host.back()
        val main = Host.top as MainActivity
        // The badge is GONE on the way back because opening the list marked the alarms read.
        assertEquals(View.GONE, main.binding.appBarMain.alarmCountText.visibility)
    }

    @Test
    fun anAlarmTapOpensItsScreen() {
        openAlarms()
        Host.tap("새 버전이 출시되었습니다.")
        assertTrue(Host.top is VersionActivity)
    }

    @Test
    fun aQuotedPartWithADollarSignIsShownWithoutItsQuotes() {
        // This account is dormant, so it must be reactivated on the resting screen before the
        // alarm icon can be reached.
        LoginTest.logIn("sleep@chutdeal.test")
        Host.tap("휴면 해제")
        Host.tapId("ivAlarm")
        assertTrue(Host.describe(), Host.texts().contains("\$5 할인 쿠폰이 도착했습니다."))
    }

    @Test
    fun anEmptyAccountShowsThePlaceholder() {
        val alarms = openAlarms("new@chutdeal.test")
        // This account has no alarms, so the adapter stays empty and the no-alarm layout must be
        // visible.
        assertEquals(0, AlarmActivity.getAdapter(alarms).itemCount)
        assertEquals(View.VISIBLE, alarms.findViewById<View>(R.id.layoutNoAlarm).visibility)
    }
}
