/*
 * Feeds Firebase messages straight to MyFirebaseMessagingService and checks the notification it
 * posts, using Robolectric's shadow of the notification manager. A notification's tap intent is
 * then followed in two ways: sent while the app runs, or used to start the app from nothing. A new
 * token must also reach the stub server's device registration at the next launch.
 */
package com.tellevan.chutdeal.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.core.ui.NotificationCheckActivity
import com.tellevan.chutdeal.receiver.MyFirebaseMessagingService
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.ui.activity.member.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {
    /**
     * Built and created lazily on first use. JUnit makes a fresh test instance for each test, so
     * each test gets its own service.
     */
    private val service by lazy { Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get() }

    /** A message as Firebase hands it to the service: the alarms screen (flag 4). */
    private fun receive(vararg data: Pair<String, String>) {
        val bundle = Bundle()
        // Every message gets a sender, and each given pair goes into the bundle as a string so it
        // becomes part of the message's data.
        bundle.putString("from", "chutdeal")
        for ((key, value) in data) bundle.putString(key, value)
        service.onMessageReceived(RemoteMessage(bundle))
    }

    private fun notifications(): List<Notification> =
        shadowOf(Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** The intent that a tap on the last notification sends. */
    private fun tapIntent(): Intent = shadowOf(notifications().last().contentIntent).savedIntent

    @Test
    fun aMessagePostsANotificationWhoseTapCarriesTheBuiltLink() {
        // The literal "0D0A" in msg must come out as a line break in the notification text, as the
        // next assertions check.
        receive("title" to "새 알림", "msg" to "첫 줄0D0A둘째 줄", "flag" to "4", "key" to "")
        val notification = notifications().single()
        assertEquals("새 알림", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("첫 줄\n둘째 줄", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(NotificationCheckActivity::class.java.name, tapIntent().component!!.className)
        // The link is built from flag and key: flag 4 with an empty key gives type=4 and an empty
        // key parameter.
        assertEquals("chutdeal://open?type=4&key=", tapIntent().dataString)
        // A message with noAlarm set to "1" posts nothing, so the count stays at the single
        // earlier notification.
        receive("title" to "조용히", "msg" to "없음", "flag" to "4", "key" to "", "noAlarm" to "1")
        assertEquals(1, notifications().size)
    }

    @Test
    fun theTapOpensTheLinksScreenInTheRunningApp() {
        LoginTest.logIn("dealer@chutdeal.test")
        receive("title" to "새 알림", "msg" to "알림이 도착했습니다.", "flag" to "4", "key" to "")
        // Sending the pending intent and settling delivers the tap while the app is already logged
        // in, and the alarm screen opens on top.
        notifications().last().contentIntent.send()
        Host.settle()
        assertTrue(Host.top is AlarmActivity)
    }

    @Test
    fun theTapStartsTheAppWithTheLinkWhenItIsNotRunning() {
        receive("title" to "새 알림", "msg" to "알림이 도착했습니다.", "flag" to "4", "key" to "")
        // The tap intent starts the app cold. The link must be kept through the splash and the
        // login, so the alarm screen opens after logging in.
        Host.launch(tapIntent())
        Host.tap("확인")
        assertTrue(Host.top is LoginActivity)
        Host.type("이메일", "dealer@chutdeal.test")
        Host.type("비밀번호", "abc123")
        Host.tap("로그인")
        assertTrue(Host.top is AlarmActivity)
    }

    @Test
    fun aNewTokenReachesTheStubsRegistration() {
        // The new token is stored on the application as its registration id.
        service.onNewToken("token-42")
        assertEquals("token-42", Host.app.dvcRegId)
        // the splash registers the device with it (without Play services here, at the next start)
        Host.launch()
        // Launching the app sends a device registration, and the last one the stub recorded
        // carries the token as its push key.
        assertEquals("token-42", ChutDealStubServer.current()!!.registrations.last()["pushKey"])
    }
}
