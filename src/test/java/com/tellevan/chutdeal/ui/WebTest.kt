package com.tellevan.chutdeal.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.WebActivity
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.util.LinkOpener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class WebTest : AppTest() {
    private val server get() = ChutDealStubServer.current()

    private fun openPage(path: String, title: String): Activity =
        Host.launch(Intent(Host.app, WebActivity::class.java).putExtra("url", server.base + path).putExtra("title", title))

    private fun lastScript(): String = shadowOf(Host.webView()).lastLoadedUrl

    @Test
    fun pageCallsChangeTheScreenAndForwardData() {
        val page = openPage("/dealer_app/help", "고객센터")
        assertTrue(Host.texts().contains("고객센터"))
        Host.page("setTitle", "자주 묻는 질문")
        assertTrue(Host.texts().contains("자주 묻는 질문"))
        Host.page("setLikeButton", "1", "1")
        val like = page.findViewById<View>(R.id.ibLike)
        assertTrue(like.visibility == View.VISIBLE && like.isSelected)

        // a link to a new web screen; that page hands data back to this one and closes
        shadowOf(Host.webView()).webViewClient.shouldOverrideUrlLoading(Host.webView(), "iurl" + server.base + "/dealer_app/pick")
        Host.settle()
        assertTrue(Host.top !== page && Host.top is WebActivity)
        Host.page("setWebForward", "car-77")
        Host.page("setFinish")
        assertTrue(Host.top === page)
        assertEquals("javascript: var data = 'car-77'; getWebForward(data);", lastScript())
    }

    @Test
    fun uploadedImageReachesTheStubAndThePageGetsItsUrl() {
        val page = openPage("/dealer_app/smc/register", "차량 등록")
        Host.page("openFile", "car", server.base + "/upload")
        val pick = Host.outside.last()
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File.createTempFile("car", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Host.settle()
        assertEquals("javascript: var object = ''; var object2 = 'car'; var object3 = '/uploads/1.jpg'; get_img_path(object, object2, object3)", lastScript())
    }

    @Test
    fun linkOpenerRoutesAppLinksAndWebPages() {
        val page = openPage("/dealer_app/help", "고객센터")
        LinkOpener.open(page, LinkOpener.buildScheme(4, ""))
        Host.settle()
        assertTrue(Host.top is AlarmActivity)
        LinkOpener.open(Host.top, server.base + "/dealer_app/notice/1", "공지사항")
        Host.settle()
        assertTrue(Host.top is WebActivity)
        assertEquals(server.base + "/dealer_app/notice/1", Host.top.intent.getStringExtra("url"))
        assertFalse(LinkOpener.isExternalLink(server.base + "/dealer_app/notice/1"))
    }
}
