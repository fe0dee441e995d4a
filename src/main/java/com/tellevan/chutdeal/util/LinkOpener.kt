package com.tellevan.chutdeal.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tellevan.chutdeal.ui.activity.SMCWebActivity
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.ui.activity.main.MainActivity
import com.tellevan.chutdeal.ui.activity.member.setting.MyPagePassActivity
import com.tellevan.chutdeal.ui.activity.member.setting.VersionActivity
import com.tellevan.chutdeal.ui.activity.review.HugiDetailActivity
import com.tellevan.chutdeal.ui.activity.review.HugiListActivity

/**
 * 앱 링크 chutdeal://open?type=(화면)&key=(값) 를 그 화면으로 열고, 그 밖의 주소는 AppUtils.openLink 에 넘긴다.
 * type 1 웹 페이지 (key 주소), 2 후기 상세 (key 후기 번호), 3 후기 목록, 4 알림, 5 매입관리, 6 비밀번호 변경,
 * 7 버전 정보, 그 밖은 메인.
 */
class LinkOpener {

    companion object {
        private const val SCHEME = "chutdeal://"

        @JvmStatic
        @JvmOverloads
        fun open(context: Context, url: String, title: String? = null) {
            if (!url.startsWith(SCHEME)) {
                AppUtils.openLink(context, title, url)
                return
            }
            val uri = Uri.parse(url)
            val key = uri.getQueryParameter("key") ?: ""
            val screen: Class<*> = when (uri.getQueryParameter("type")?.toIntOrNull()) {
                1 -> return open(context, key, title)
                2 -> return HugiDetailActivity.start(context, key.toIntOrNull() ?: 0, false)
                3 -> HugiListActivity::class.java
                4 -> AlarmActivity::class.java
                5 -> SMCWebActivity::class.java
                6 -> MyPagePassActivity::class.java
                7 -> VersionActivity::class.java
                else -> MainActivity::class.java
            }
            val intent = Intent(context, screen)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // 웹뷰 안에서 열지 않고 앱이 여는 주소: 앱 링크와 새 웹 화면 (iurl)
        @JvmStatic
        fun isExternalLink(url: String?): Boolean = url != null && (url.startsWith(SCHEME) || url.startsWith("iurl"))

        // 푸시 (flag) 와 알림 (type) 의 대상 화면을 앱 링크로 만든다
        @JvmStatic
        fun buildScheme(flag: Int, key: String?): String = SCHEME + "open?type=" + flag + "&key=" + Uri.encode(key ?: "")
    }
}
