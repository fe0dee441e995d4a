/*
 * Retrofit interface for the server's POST endpoints, whose path strings resolve against the
 * Retrofit base URL. Most send form-encoded fields under the exact names in their @Field
 * annotations. The suspend functions return the parsed body directly, while the others return a
 * Call that the caller must run. Results are mostly BaseResponse, with PicResponse for typed
 * payloads.
 */
package com.tellevan.chutdeal.net.api

import com.tellevan.chutdeal.core.api.item.BaseResponse
import com.tellevan.chutdeal.core.api.item.PicResponse
import com.tellevan.chutdeal.model.ModelReview
import com.tellevan.chutdeal.model.ModelReviews
import com.tellevan.chutdeal.model.main.MainData

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface ApiService {
    @FormUrlEncoded
    @POST("member/login")
    suspend fun login(@Field("mail") email: String, @Field("pass") password: String, @Field("dvcKey") dvcKey: Int): BaseResponse

    @FormUrlEncoded
    @POST("getSearchInfo/getSmcFilter")
    suspend fun getSmcFilter(@Field("user_no") userNo: Int, @Field("menuType") menuType: Int,
            @Field("subMenuType") subMenuType: Int): BaseResponse

    @FormUrlEncoded
    @POST("member/userActivate")
    suspend fun userActivate(@Field("user_no") user_no: Int, @Field("dvcKey") dvcKey: Int): BaseResponse

    @FormUrlEncoded
    @POST("alarm/setAlarmCheck")
    suspend fun setAlarmCheck(@Field("aid") aid: Int, @Field("user_no") user_no: Int, @Field("all") all: Int,
            @Field("dvcKey") dvcKey: Int, @Field("isLogin") isLogin: Int): BaseResponse

    @FormUrlEncoded
    @POST("member/setPass")
    suspend fun setPass(@Field("user_no") user_no: Int, @Field("oldPass") oldPass: String,
            @Field("newPass") newPass: String): BaseResponse

    @FormUrlEncoded
    @POST("init/getRenewInfo")
    suspend fun getRenewInfo(@Field("user_no") userNo: Int, @Field("dvcKey") dvcKey: Int, @Field("isLogin") isLogin: Int): BaseResponse

    /**
     * This endpoint, like setReadMenu, sends the user as userNo while most others use user_no.
     * Each spelling goes out exactly as written, so they are kept apart.
     */
    @FormUrlEncoded
    @POST("member/getMenuCount")
    suspend fun getMenuCount(@Field("userNo") userNo: Int, @Field("dvcKey") dvcKey: Int): BaseResponse

    @FormUrlEncoded
    @POST("alarm/getAlarmList")
    suspend fun getAlarmList(@Field("dvcKey") dvcKey: Int, @Field("user_no") user_no: Int, @Field("offset") offset: Int,
            @Field("size") size: Int, @Field("endKey") endKey: Int, @Field("isLogin") isLogin: Int): BaseResponse

    @FormUrlEncoded
    @POST("init/getMain")
    suspend fun getMain(@Field("dvcKey") dvcKey: Int, @Field("user_no") user_no: Int): PicResponse<MainData>

    /**
     * All sixteen values go out as separate form fields. The String ones (brandIds, modelIds,
     * sidoId) are sent as they are, so any list must already be joined into one string. The
     * parameter as needs backticks because it is a Kotlin keyword; its wire name is plain as.
     */
    @FormUrlEncoded
    @POST("getSearchInfo/getSmcSearchCnt")
    suspend fun getSmcSearchCnt(@Field("user_no") userNo: Int, @Field("menuType") menuType: Int,
            @Field("subMenuType") subMenuType: Int, @Field("brandIds") brandIds: String,
            @Field("modelIds") modelIds: String, @Field("separate") separate: Int,
            @Field("transmissionId") transmissionId: Int, @Field("startYear") startYear: Int,
            @Field("endYear") endYear: Int, @Field("startMile") startMile: Int, @Field("endMile") endMile: Int,
            @Field("sidoId") sidoId: String, @Field("as") `as`: Int, @Field("alone") alone: Int,
            @Field("accidentFree") accidentFree: Int, @Field("buyMethod") buyMethod: Int): BaseResponse

    @FormUrlEncoded
    @POST("init/setPush")
    suspend fun setPush(@Field("dvcKey") dvcKey: Int, @Field("val") value: Int): BaseResponse

    @FormUrlEncoded
    @POST("init/setMarketingPush")
    suspend fun setMarketingPush(@Field("dvcKey") dvcKey: Int, @Field("isMarketing") isMarketing: Int): BaseResponse

    @FormUrlEncoded
    @POST("review/getDealerHugiList")
    suspend fun getDealerHugiList(@Field("user_no") userNo: Int, @Field("offset") offset: Int, @Field("flag") flag: Int): PicResponse<ModelReviews>

    @FormUrlEncoded
    @POST("review/getDealerHugiInfo")
    suspend fun getDealerHugiInfo(@Field("hugi_id") hugi_id: Int): PicResponse<ModelReview>

    /**
     * Nothing is sent until the caller runs execute or enqueue on the returned Call, and a Call
     * can run only once.
     */
    @FormUrlEncoded
    @POST("init/checkLogin")
    fun checkLogin(@Field("user_no") userSeq: Int, @Field("dvcKey") dvcKey: Int): Call<BaseResponse>

    @FormUrlEncoded
    @POST("review/setHugiReply")
    suspend fun setHugiReply(@Field("hugi_id") hugi_id: Int, @Field("dealer_reply") dealer_reply: String): BaseResponse

    @FormUrlEncoded
    @POST("review/getDealerHugiListOne")
    suspend fun getDealerHugiListOne(@Field("hugi_id") hugi_id: Int, @Field("user_no") user_no: Int): BaseResponse

    @FormUrlEncoded
    @POST("init/getSellingInfo")
    fun getSellingInfo(@Field("user_no") user_no: Int): Call<BaseResponse>

    @Multipart
    @POST
    fun uploadFiles(@Url url: String, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>): Call<ResponseBody>

    /**
     * The parameter names are short and differ from the wire names (did goes out as dvcId, mid as
     * marketId, taken as pushKey), so match arguments by annotation when calling.
     */
    @FormUrlEncoded
    @POST("init")
    fun registerDevice(@Field("dvcId") did: String, @Field("marketId") mid: String,
            @Field("osVer") ov: String, @Field("appVer") av: String, @Field("market") market: Int,
            @Field("dvcName") dn: String, @Field("pushKey") taken: String, @Field("dvcKey") dvcKey: Int,
            @Field("appVerInt") appVerInt: Int): Call<BaseResponse>

    @FormUrlEncoded
    @POST("autoLogin")
    fun autoLogin(@Field("user_no") user_no: Int, @Field("dvcKey") dvcKey: Int): Call<BaseResponse>

    @FormUrlEncoded
    @POST("member/setReadMenu")
    fun setReadMenu(@Field("userNo") userNo: Int, @Field("dvcKey") dvcKey: Int,
            @Field("menuId") menuId: Int): Call<BaseResponse>

    @FormUrlEncoded
    @POST("init/getAurlInfo")
    fun getAurlInfo(@Field("url") url: String): Call<BaseResponse>

    @FormUrlEncoded
    @POST("getSearchInfo")
    fun getSearchInfo(@Field("sListVer") sListVer: Int, @Field("brandVer") brandVer: Int): Call<BaseResponse>
}
