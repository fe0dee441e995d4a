/*
 * Receives Firebase push messages and turns their data payload into a system notification that
 * opens NotificationCheckActivity, optionally carrying a deep-link URI built by LinkOpener. On a
 * token refresh it subscribes to every entry in TOPICS, stores the token on CDApplication and
 * announces it through a local broadcast. handleMessage reads the payload, records the
 * notification id in mAlarmMsgId and hands off to showNotification. showNotification picks a
 * big-text, big-picture or plain layout, depending on the SDK level and on whether downloadBitmap
 * returns an image. The image download runs synchronously inside message handling, before anything
 * is posted.
 */
package com.tellevan.chutdeal.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.util.LinkOpener
import com.tellevan.chutdeal.util.Logger
import com.tellevan.chutdeal.core.ui.NotificationCheckActivity

import java.io.BufferedInputStream
import java.io.IOException
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Notification id shared by all posts from this service instance. It starts at 0 and keeps the
     * previous payload's id when a message carries none, so such a message replaces the earlier
     * notification with that id.
     */
    private var mAlarmMsgId = 0
    override fun onMessageReceived(message: RemoteMessage) {
        val from = message.from
        Logger.debug(
            TAG,
            "message from : ${from!!}"
        )

        // Only the data map is read; any notification block in the message is not used here.
        handleMessage(message.data)
    }

    override fun onNewToken(s: String) {
        Logger.debug(
            TAG,
            "Refreshed token: $s"
        )
        // Subscribes to each topic on every token refresh, before the token is handed to the
        // application and to local listeners.
        for (topic in TOPICS) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
        sendRegistrationToServer(s)
        super.onNewToken(s)
    }

    private fun handleMessage(data: Map<String, String>) {
        val ticker = data["ticker"]
        val title = data["title"]
        val msg = data["msg"]
        val img = data["img"]
        if (data["id"] != null) {
            // For example, an id of "42" makes every notify call in showNotification use id 42
            // until another id arrives.
            mAlarmMsgId = data["id"]!!.toInt()
        }

        var noAlarm = false
        var scheme = ""
        try {
            Logger.debug(
                TAG,
                data.toString()
            )
            // This is evaluated before flag and key, so a payload with noAlarm "1" (in any letter
            // case) stays silent even if the scheme lookup below fails.
            noAlarm = data["noAlarm"] != null && data["noAlarm"].equals("1", ignoreCase = true)
            // Both flag and key are needed for a link. A missing or non-numeric value throws, is
            // logged, and leaves scheme as the empty string, so the notification opens the
            // activity without a data URI.
            val flag = data["flag"]!!.toInt()
            scheme = LinkOpener.buildScheme(flag, data["key"]!!)
        } catch (e: Exception) {
            Logger.error(
                TAG,
                "PUSH_GET SCHEME ERROR"+e.message
            )
        }
        if (!noAlarm) showNotification(applicationContext, ticker, title, msg, img, scheme)
    }


    private fun sendRegistrationToServer(token: String) {

        (application as CDApplication).dvcRegId = token

        // Listeners registered with LocalBroadcastManager for INSTANCED_RECEIVER_ACTION receive
        // the new token under the "token" extra. The application field is set first, so it is
        // already current when they run.
        val registrationComplete = Intent(INSTANCED_RECEIVER_ACTION)
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        registrationComplete.putExtra("token", token)
        localBroadcastManager.sendBroadcast(registrationComplete)
    }

    private fun showNotification(
        context: Context,
        ticker: String?,
        title: String?,
        msg: String?,
        img: String?,
        scheme: String?
    ) {
        val intent = Intent(context, NotificationCheckActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The scheme travels as intent data so NotificationCheckActivity can read the deep link;
        // an empty scheme leaves the data unset.
        if (scheme != null && scheme.isNotEmpty()) {
            intent.data = Uri.parse(scheme)
        }
        // Request code 0 is reused for every notification. Because intent data takes part in
        // PendingIntent matching, different schemes still get separate PendingIntents, while
        // FLAG_UPDATE_CURRENT refreshes a matching one.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0 , intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = NotificationManagerCompat.from(context)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.android_dealerapp_icon)

        // A payload without msg posts nothing; the intent and icon built above are discarded.
        if (msg == null) return

        // line breaks arrive encoded as "0D0A"
        val msg = msg.replace("0D0A", "\n")
        var defaultSoundUri: Uri? = null
        // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200, wait
        // 250, vibrate 250.
        val vibrate = longArrayOf(100, 200, 250, 250)
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Ringer mode 1 is AudioManager's vibrate mode; in that mode the sound stays null and only
        // the vibration pattern applies.
        if ( audioManager.ringerMode != 1 ) {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Returns null when img is null, empty, unreachable or not decodable, which selects
            // the big-text layout.
            val bitmap = downloadBitmap(img)
            if (bitmap == null) {
                val bigText = NotificationCompat.BigTextStyle()
                bigText.bigText(msg)
                bigText.setBigContentTitle("오토허브 알림")
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                notification.setSmallIcon(R.drawable.push_icon_small)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setLargeIcon(largeIcon)
                    .setSound(defaultSoundUri)
                    .setVibrate(vibrate)
                    .setTicker(ticker)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
                    .setStyle(bigText)
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_dark_blue
                        )
                    )
                notificationManager.notify( mAlarmMsgId, notification.build() )
            } else {
                // With an image, the expanded view shows the title, the message as summary text,
                // and the downloaded picture.
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.setBigContentTitle(title)
                bigPictureStyle.setSummaryText(msg)
                bigPictureStyle.bigPicture(bitmap)
                val notification: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNEL_ID)
                notification.setSmallIcon(R.drawable.push_icon_small)
                    .setContentTitle(title)
                    .setContentText(msg)
                    .setSound(defaultSoundUri)
                    .setVibrate(vibrate)
                    .setLargeIcon(largeIcon)
                    .setTicker(ticker)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setStyle(bigPictureStyle)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_dark_blue
                        )
                    )
                notificationManager.notify(mAlarmMsgId, notification.build())
            }
        } else {
            // Below Jelly Bean no style, sound, vibration or visibility is set, and the image is
            // never downloaded.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            notification.setSmallIcon(R.drawable.push_icon_small)
                .setContentTitle(title)
                .setContentText(msg)
                .setLargeIcon(largeIcon)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_dark_blue
                    )
                )
                .setContentIntent(pendingIntent)
            notificationManager.notify(mAlarmMsgId, notification.build())
        }
    }

    companion object {
        private val TAG = MyFirebaseMessagingService::class.java.simpleName
        private val TOPICS = arrayOf("global")

        const val CHANNEL_ID = "com.tellevan.chutdeal.ONE"
        const val CHANNEL_NAME = "오토허브 딜러 기본 알림"
        const val INSTANCED_RECEIVER_ACTION = "chutdealFCMTokenReceiver"
        /**
         * Only IOException is caught, which includes malformed URLs. When decodeStream cannot read
         * the data it returns null, and that null is passed straight back to the caller.
         */
        fun downloadBitmap(url: String?): Bitmap? {
            try {
                if (!TextUtils.isEmpty(url)) {
                    val realUrl = URL(url)
                    val conn = realUrl.openConnection()
                    conn.connect()
                    val bis = BufferedInputStream(conn.getInputStream())
                    val memoryBitmap = BitmapFactory.decodeStream(bis)
                    bis.close()
                    return memoryBitmap
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }
    }
}
