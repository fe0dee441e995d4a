/*
 * Checks the dealer review screens fed by the stub server. The list shows averages and reviews. A
 * reply written in the detail screen is stored and shows back in the list. A reviewer without a
 * name still shows. A photo tap opens the image viewer on that photo. Each test reaches the list
 * from the main screen's review menu.
 */
package com.tellevan.chutdeal.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tellevan.chutdeal.AppTest
import com.tellevan.chutdeal.Host
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.ui.activity.DetailImageActivity
import com.tellevan.chutdeal.ui.activity.review.HugiDetailActivity
import com.tellevan.chutdeal.ui.activity.review.HugiListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReviewTest : AppTest() {
    /**
     * Logs in as the regular dealer and opens the review list. The cast fails at once if another
     * screen came up.
     */
    private fun openReviews(): HugiListActivity {
        LoginTest.logIn("dealer@chutdeal.test")
        Host.tap("딜러 후기")
        return Host.top as HugiListActivity
    }

    @Test
    fun theListShowsTheStubsReviewsAndAverages() {
        val list = openReviews()
        // the averages' row, then the three reviews
        assertTrue(Host.texts().containsAll(listOf("4.3", "4.0", "4.5", "3")))
        // The adapter counts the averages row as an item, so three reviews make 4.
        assertEquals(4, list.findViewById<RecyclerView>(R.id.rcList).adapter!!.itemCount)
        // The reviews sit below the averages, so the list is scrolled before their texts can be
        // found.
        Host.scrollDown()
        assertTrue(Host.texts().containsAll(listOf("홍길*님", "쏘나타 구매했어요.", "설명이 자세하고 친절했어요.")))
    }

    @Test
    fun aReplyWrittenInTheDetailIsStoredAndShowsInTheList() {
        openReviews()
        Host.scrollDown()
        Host.tap("답글 달기")
        assertTrue(Host.top is HugiDetailActivity)
        Host.type("답글을 입력해 주세요", "고맙습니다")
        // Submitting the reply closes the detail screen, so the list is on top again.
        Host.tap("등록")
        // back on the list, as the stub now answers it
        assertTrue(Host.top is HugiListActivity)
        // The list now shows the reply under the dealer's label, as the stub returns it after
        // storing it.
        assertTrue(Host.texts().containsAll(listOf("첫딜모터스 인증딜러", "고맙습니다")))
    }

    @Test
    fun aReviewerWithoutANameShowsInTheListAndTheDetail() {
        // The dormant account's reviews include one with no reviewer name, so only the honorific
        // suffix is shown for it.
        LoginTest.logIn("sleep@chutdeal.test")
        Host.tap("휴면 해제")
        Host.tap("딜러 후기")
        Host.scrollDown()
        assertTrue(Host.texts().containsAll(listOf("님", "탈퇴한 회원의 후기입니다.")))
        Host.tap("답글 달기")
        assertTrue(Host.top is HugiDetailActivity)
        assertTrue(Host.texts().contains("님"))
    }

    @Test
    fun aPhotoOpensTheViewerAtItsPosition() {
        openReviews()
        Host.scrollDown()
        Host.tap("답글 달기")
        val photos = Host.top.findViewById<RecyclerView>(R.id.rcImg)
        // The detail screen shows this review's 2 photos.
        assertEquals(2, photos.adapter!!.itemCount)
        // Clicking the second child of the photo list must open the viewer at index 1, not at the
        // first photo.
        photos.getChildAt(1).performClick()
        Host.settle()
        assertTrue(Host.top is DetailImageActivity)
        assertEquals(1, Host.top.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
