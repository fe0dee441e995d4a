/*
 * Drives WebActivity and the page bridge without a real page: Host.page plays the page's calls,
 * and the web view's last loaded URL holds the scripts the app runs in the page. Tests cover title
 * and like-button calls, and data handed back from a child web screen. They also cover photo
 * picking and upload to the stub, document URIs from the system picker, the premium popup's
 * timing, links that no installed app can open, and LinkOpener's routing. Photo tests answer the
 * picker by delivering a result to the activity, using the last intent the app sent outside.
 */
package com.tellevan.chutdeal.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View
import android.webkit.WebSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.WebActivity
import com.tellevan.chutdeal.common.web.WebViewBridge
import com.tellevan.chutdeal.ui.activity.alarm.AlarmActivity
import com.tellevan.chutdeal.util.FilePathResolver
import com.tellevan.chutdeal.util.LinkOpener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

class WebTest : AppTest() {
    /**
     * Read on each use, so it always refers to the stub server currently running.
     */
    private val server get() = ChutDealStubServer.current()

    /**
     * Starts a web screen on a path of the stub server, with its title passed as an extra.
     */
    private fun openPage(path: String, title: String): Activity =
        Host.launch(Intent(Host.app, WebActivity::class.java).putExtra("url", server.base + path).putExtra("title", title))

    /**
     * Scripts that the app runs in the page are loaded as URLs, so the last loaded one is the last
     * script.
     */
    private fun lastScript(): String = shadowOf(Host.webView()).lastLoadedUrl

    /** The page asks for a photo and the picker hands back this one. */
    private fun pick(page: Activity, uri: Uri) {
        // The page asks for a file of kind "car", to be uploaded to the stub's upload path.
        Host.page("openFile", "car", server.base + "/upload")
        // The last intent sent outside is the picker request, and it is answered with RESULT_OK
        // and the given URI.
        shadowOf(page).receiveResult(Host.outside.last(), Activity.RESULT_OK, Intent().setData(uri))
        // Settling lets the upload finish and the result script load.
        Host.settle()
    }

    private fun premiumPage(): Activity = Host.launch(Intent(Host.app, WebActivity::class.java)
        .putExtra("url", "aurl" + server.base + "/dealer_app/smc/premium").putExtra("title", "프리미엄 매입"))

    /**
     * True while any bottom-sheet dialog that has been shown is still on screen.
     */
    private fun popupShowing(): Boolean = ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing }

    /**
     * Moves the main looper's clock forward, running every task delayed within that time.
     */
    private fun waitSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun pageCallsChangeTheScreenAndForwardData() {
        val page = openPage("/dealer_app/help", "고객센터")
        assertTrue(Host.texts().contains("고객센터"))
        // The web view never allows mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, Host.webView()!!.settings.mixedContentMode)
        Host.page("setTitle", "자주 묻는 질문")
        assertTrue(Host.texts().contains("자주 묻는 질문"))
        Host.page("setLikeButton", "1", "1")
        val like = page.findViewById<View>(R.id.ibLike)
        // The two "1" arguments must make the like button both visible and selected.
        assertTrue(like.visibility == View.VISIBLE && like.isSelected)

        // a link to a new web screen; that page hands data back to this one and closes
        shadowOf(Host.webView()).webViewClient.shouldOverrideUrlLoading(Host.webView(), "iurl" + server.base + "/dealer_app/pick")
        Host.settle()
        assertTrue(Host.top !== page && Host.top is WebActivity)
        Host.page("setWebForward", "car-77")
        Host.page("setFinish")
        // The child screen closing brings the first page back on top.
        assertTrue(Host.top === page)
        // The forwarded data reaches the first page as a call to its getWebForward function.
        assertEquals("javascript: var data = 'car-77'; getWebForward(data);", lastScript())
    }

    @Test
    fun uploadedImageReachesTheStubAndThePageGetsItsUrl() {
        val page = openPage("/dealer_app/smc/register", "차량 등록")
        // A tiny four-byte file is enough, since only the upload and its returned path are
        // checked.
        val photo = File.createTempFile("car", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        pick(page, Uri.fromFile(photo))
        assertEquals(Intent.ACTION_PICK, Host.outside.last().action)
        // The stub answers the first upload with /uploads/1.jpg. The page gets an empty first
        // value, the kind and that path.
        assertEquals("javascript: var object = ''; var object2 = 'car'; var object3 = '/uploads/1.jpg'; get_img_path(object, object2, object3)", lastScript())
    }

    @Test
    fun aPhotoPickedFromTheDownloadsIsUploadedAndAnUnknownDocumentHasNoPath() {
        val page = openPage("/dealer_app/smc/register", "차량 등록")
        // the device's document providers, whose documents the system picker hands out
        val downloads = "com.android.providers.downloads.documents"
        val media = "com.android.providers.media.documents"
        for (authority in listOf(downloads, media)) {
            val provider = ProviderInfo().apply { this.authority = authority; packageName = authority; name = "$authority.Provider" }
            shadowOf(Host.app.packageManager).addOrUpdateProvider(provider)
            // Each provider is registered with the document-provider intent filter, so URIs under
            // its authority are treated as document URIs.
            shadowOf(Host.app.packageManager).addIntentFilterForProvider(ComponentName(authority, provider.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
        }
        // newer Android names a download by its path
        val photo = File.createTempFile("car", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The raw: prefix carries the file's own path inside the download document's id.
        pick(page, DocumentsContract.buildDocumentUri(downloads, "raw:" + photo.path))
        assertEquals("javascript: var object = ''; var object2 = 'car'; var object3 = '/uploads/1.jpg'; get_img_path(object, object2, object3)", lastScript())
        // An id under the media provider that matches no stored file resolves to no path.
        assertNull(FilePathResolver.getRealPathFromUri(Host.app, DocumentsContract.buildDocumentUri(media, "document:12")))
    }

    @Test
    fun theServersPopupShowsOnThePremiumViewOnceAndNotAfterItsScreenCloses() {
        premiumPage()
        Host.page("openView", "Premium")
        // The popup is shown after a delay, so five seconds are run before looking for it.
        waitSeconds(5)
        assertTrue(Host.texts().contains("프리미엄 매입 안내"))
        Host.tap("닫기")
        // another view, then the premium one again: nothing waits to be shown any more
        Host.page("openView", "Main")
        Host.page("openView", "Premium")
        waitSeconds(5)
        assertFalse(popupShowing())

        // the popup waits for the premium view, and the user closes the screen first
        premiumPage()
        (shadowOf(Host.webView()).getJavascriptInterface("ChutDealInterface") as WebViewBridge).openView("Premium")
        Host.back()
        waitSeconds(5)
        assertFalse(popupShowing())
    }

    @Test
    fun aMailCallOrStoreLinkWithoutAnAppToOpenItLeavesThePageAsItIs() {
        val page = openPage("/dealer_app/help", "고객센터")
        // With activity checking on, starting an activity that nothing resolves throws rather than
        // passing silently.
        shadowOf(Host.app).checkActivities(true)
        for (link in listOf("mailto:help@chutdeal.test", "tel:15880000", "market://details?id=com.kakao.talk")) {
            // Each link is reported handled, so the web view does not try to load it even though
            // no app can open it.
            assertTrue(link, shadowOf(Host.webView()).webViewClient.shouldOverrideUrlLoading(Host.webView(), link))
        }
        Host.settle()
        // The page stays on top, so no failed launch closed or replaced it.
        assertTrue(Host.top === page)
    }

    @Test
    fun linkOpenerRoutesAppLinksAndWebPages() {
        val page = openPage("/dealer_app/help", "고객센터")
        // The link built from flag 4 and an empty key opens the alarm screen, as the push
        // notification's link does.
        LinkOpener.open(page, LinkOpener.buildScheme(4, ""))
        Host.settle()
        assertTrue(Host.top is AlarmActivity)
        LinkOpener.open(Host.top, server.base + "/dealer_app/notice/1", "공지사항")
        Host.settle()
        assertTrue(Host.top is WebActivity)
        // A web link opens a new web screen with that URL in its "url" extra.
        assertEquals(server.base + "/dealer_app/notice/1", Host.top.intent.getStringExtra("url"))
        // The stub server's own pages are not treated as external links.
        assertFalse(LinkOpener.isExternalLink(server.base + "/dealer_app/notice/1"))
    }
}
