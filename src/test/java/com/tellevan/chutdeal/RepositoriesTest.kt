/*
 * Resolves each repository from the Koin container the booted app started, and calls it against
 * the stub server, which AppTest resets to its seed after each test. data and refusal cast a
 * NetworkFetcher result to Success or ApiFailure, so a result of the other kind fails with
 * ClassCastException rather than an assertion message. The tests check seeded answers and the
 * refusals for an unknown member, device or review, or a wrong password.
 */
package com.tellevan.chutdeal

import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.net.api.ApiService
import com.tellevan.chutdeal.repository.AlarmRepository
import com.tellevan.chutdeal.repository.DealerRepository
import com.tellevan.chutdeal.repository.FilterRepository
import com.tellevan.chutdeal.repository.LoginRepository
import com.tellevan.chutdeal.repository.PassRepository
import com.tellevan.chutdeal.repository.ReviewRepository
import com.tellevan.chutdeal.repository.SettingRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** Each repository as Koin creates it, against the stub server: an answer, and the server's refusal. */
class RepositoriesTest : AppTest() {
    /**
     * The reified T lets a lookup read repo<LoginRepository>() without a class argument.
     */
    private inline fun <reified T : Any> repo(): T = GlobalContext.get().get()

    private fun <T> data(result: NetworkFetcher<T>): T = (result as NetworkFetcher.Success<T>).data

    private fun refusal(result: NetworkFetcher<*>): String = (result as NetworkFetcher.ApiFailure).msg

    /**
     * The body's last call returns Unit, so runBlocking's type stays Unit and JUnit accepts the
     * method as void.
     */
    @Test
    fun loginChecksThePassword() = runBlocking {
        val login = repo<LoginRepository>()
        // In the seed, abc123 is the password of member 1001. Success answers with res 1, and a
        // wrong password still comes back as Success, with res 3 and the mismatch message.
        val ok = data(login.login("dealer@chutdeal.test", "abc123", 7))
        assertEquals(1, ok.res)
        assertEquals(1001, ok.data.asJsonObject["info"].asJsonObject["user_no"].asInt)
        val wrong = data(login.login("dealer@chutdeal.test", "nope99", 7))
        assertEquals(3, wrong.res)
        assertEquals("비밀번호가 일치하지 않습니다.", wrong.msg)
    }

    @Test
    fun filterListsBrandsAndCountsMatchingCars() = runBlocking {
        val filter = repo<FilterRepository>()
        // The brand list starts with the 전체 row, so brands[1] is 현대, which has 3 cars in the seed.
        val brands = data(filter.getSmcFilter(1001, 1, 1))
        assertEquals(listOf("전체", "현대", "기아", "BMW"), brands.map { it.brandName })
        assertEquals(3, brands[1].cnt)
        // 현대 automatic cars from 2019 on, in 서울
        val count = data(filter.getSmcSearchCnt(1001, 1, 1, "1", "", 0, 1, 2019, 0, 0, 0, "서울", 0, 0, 0, 0))
        assertEquals(2, count)
        assertEquals("회원 정보가 없습니다.", refusal(filter.getSmcFilter(42, 1, 1)))
    }

    @Test
    fun alarmsPageAndGetRead() = runBlocking {
        val alarms = repo<AlarmRepository>()
        // Alarms come highest aid first. Offset 0 with size 10 starts at aid 12, and offset 10
        // returns only 2 and 1, so member 1001 has 12 alarms in all.
        val first = data(alarms.getAlarmList(1, 1001, 0, 10, 0, 1))
        assertEquals(10, first.size)
        assertEquals(12, first[0].aid)
        assertEquals(listOf(2, 1), data(alarms.getAlarmList(1, 1001, 10, 10, 0, 1)).map { it.aid })
        // The effect of setAlarmCheck is read through the dealer's alarm count, which must fall to
        // 0.
        alarms.setAlarmCheck(0, 1001, 1, 1, 1)
        val dealer = data(repo<DealerRepository>().getAlarmCnt(1001, 1, 1))
        assertEquals(0, dealer.data.asJsonObject["alarmCnt"].asInt)
        assertEquals("회원 정보가 없습니다.", refusal(alarms.getAlarmList(1, 42, 0, 10, 0, 1)))
    }

    @Test
    fun dealerMainDataAndCounts() = runBlocking {
        val dealer = repo<DealerRepository>()
        val main = data(dealer.getMain(1, 1001))
        assertEquals(listOf(7, 3, 12), main.mainMenu.map { it.cnt })
        val counts = data(dealer.getMenuCount(1001, 1)).data.asJsonObject
        assertEquals("2건", counts["subMenuText"].asJsonArray[0].asJsonObject["subText"].asString)
        assertEquals("회원 정보가 없습니다.", refusal(dealer.getMain(1, 42)))
    }

    @Test
    fun reviewReplyIsStored() = runBlocking {
        val reviews = repo<ReviewRepository>()
        val page = data(reviews.getDealerReviewList(1001, 0, 0))
        // The list comes highest hugiId first. After the reply to 503, the call with a third
        // argument of 1 holds 501 and 503. The ids are sorted so that the server's order does not
        // matter.
        assertEquals(listOf(503, 502, 501), page.list.map { it.hugiId })
        assertEquals(3, page.total)
        reviews.setDealerReviewReply(503, "감사합니다")
        assertEquals("감사합니다", data(reviews.getDealerReviewInfo(503)).dealerReply)
        assertEquals(listOf(501, 503), data(reviews.getDealerReviewList(1001, 0, 1)).list.map { it.hugiId }.sorted())
        assertEquals("후기를 찾을 수 없습니다.", refusal(reviews.getDealerReviewInfo(999)))
    }

    @Test
    fun passwordChangesOnlyWithTheCurrentOne() = runBlocking {
        val pass = repo<PassRepository>()
        assertEquals("현재 비밀번호가 일치하지 않습니다.", refusal(pass.setPass(1001, "nope99", "new456")))
        assertEquals(1, data(pass.setPass(1001, "abc123", "new456")).res)
        // Logging in with the new password shows that setPass changed the stored password, not
        // just that it answered success.
        assertEquals(1, data(repo<LoginRepository>().login("dealer@chutdeal.test", "new456", 7)).res)
    }

    @Test
    fun settingsNeedARegisteredDevice() = runBlocking {
        val settings = repo<SettingRepository>()
        assertEquals("등록되지 않은 기기입니다.", refusal(settings.setPush(77, 0)))
        val api = repo<ApiService>()
        // The call goes through ApiService directly and runs synchronously with execute. The
        // dvcKey in its answer is a registered device, which setPush accepts where 77 was refused.
        val init = api.registerDevice("device", "", "15", "1.0.0", 1, "phone", "", 0, 1).execute().body()!!
        val dvcKey = init.data.asJsonObject["dvcKey"].asInt
        assertEquals(1, data(settings.setPush(dvcKey, 0)).res)
        assertEquals(1, data(settings.setMarketingPush(dvcKey, 1)).res)
    }
}
