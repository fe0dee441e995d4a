package com.tellevan.chutdeal.net.api;

import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.core.api.item.PicResponse;
import com.tellevan.chutdeal.model.ModelReview;
import com.tellevan.chutdeal.model.ModelReviews;
import com.tellevan.chutdeal.model.main.MainData;

import i.v.d_2;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface ApiService {
    @FormUrlEncoded
    @POST("member/login")
    Object login(@Field("mail") String email, @Field("pass") String password, @Field("dvcKey") int dvcKey,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("getSearchInfo/getSmcFilter")
    Object getSmcFilter(@Field("user_no") int userNo, @Field("menuType") int menuType,
            @Field("subMenuType") int subMenuType, d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("member/userActivate")
    Object userActivate(@Field("user_no") int user_no, @Field("dvcKey") int dvcKey,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("alarm/setAlarmCheck")
    Object setAlarmCheck(@Field("aid") int aid, @Field("user_no") int user_no, @Field("all") int all,
            @Field("dvcKey") int dvcKey, @Field("isLogin") int isLogin, d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("member/setPass")
    Object setPass(@Field("user_no") int user_no, @Field("oldPass") String oldPass,
            @Field("newPass") String newPass, d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("init/getRenewInfo")
    Object getRenewInfo(@Field("user_no") int userNo, @Field("dvcKey") int dvcKey, @Field("isLogin") int isLogin,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("member/getMenuCount")
    Object getMenuCount(@Field("userNo") int userNo, @Field("dvcKey") int dvcKey,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("alarm/getAlarmList")
    Object getAlarmList(@Field("dvcKey") int dvcKey, @Field("user_no") int user_no, @Field("offset") int offset,
            @Field("size") int size, @Field("endKey") int endKey, @Field("isLogin") int isLogin,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("init/getMain")
    Object getMain(@Field("dvcKey") int dvcKey, @Field("user_no") int user_no,
            d_2<? super PicResponse<MainData>> continuation);

    @FormUrlEncoded
    @POST("getSearchInfo/getSmcSearchCnt")
    Object getSmcSearchCnt(@Field("user_no") int userNo, @Field("menuType") int menuType,
            @Field("subMenuType") int subMenuType, @Field("brandIds") String brandIds,
            @Field("modelIds") String modelIds, @Field("separate") int separate,
            @Field("transmissionId") int transmissionId, @Field("startYear") int startYear,
            @Field("endYear") int endYear, @Field("startMile") int startMile, @Field("endMile") int endMile,
            @Field("sidoId") String sidoId, @Field("as") int as, @Field("alone") int alone,
            @Field("accidentFree") int accidentFree, @Field("buyMethod") int buyMethod,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("init/setPush")
    Object setPush(@Field("dvcKey") int dvcKey, @Field("val") int value, d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("init/setMarketingPush")
    Object setMarketingPush(@Field("dvcKey") int dvcKey, @Field("isMarketing") int isMarketing,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("review/getDealerHugiList")
    Object getDealerHugiList(@Field("user_no") int userNo, @Field("offset") int offset, @Field("flag") int flag,
            d_2<? super PicResponse<ModelReviews>> continuation);

    @FormUrlEncoded
    @POST("review/getDealerHugiInfo")
    Object getDealerHugiInfo(@Field("hugi_id") int hugi_id, d_2<? super PicResponse<ModelReview>> continuation);

    @FormUrlEncoded
    @POST("init/checkLogin")
    Call<BaseResponse> checkLogin(@Field("user_no") int userSeq, @Field("dvcKey") int dvcKey);

    @FormUrlEncoded
    @POST("review/setHugiReply")
    Object setHugiReply(@Field("hugi_id") int hugi_id, @Field("dealer_reply") String dealer_reply,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("review/getDealerHugiListOne")
    Object getDealerHugiListOne(@Field("hugi_id") int hugi_id, @Field("user_no") int user_no,
            d_2<? super BaseResponse> continuation);

    @FormUrlEncoded
    @POST("init/getSellingInfo")
    Call<BaseResponse> getSellingInfo(@Field("user_no") int user_no);

    @Multipart
    @POST
    Call<ResponseBody> uploadFiles(@Url String url, @PartMap Map<String, ? extends RequestBody> partMap);

    @FormUrlEncoded
    @POST("init")
    Call<BaseResponse> registerDevice(@Field("dvcId") String did, @Field("marketId") String mid,
            @Field("osVer") String ov, @Field("appVer") String av, @Field("market") int market,
            @Field("dvcName") String dn, @Field("pushKey") String taken, @Field("dvcKey") int dvcKey,
            @Field("appVerInt") int appVerInt);

    @FormUrlEncoded
    @POST("autoLogin")
    Call<BaseResponse> autoLogin(@Field("user_no") int user_no, @Field("dvcKey") int dvcKey);

    @FormUrlEncoded
    @POST("member/setReadMenu")
    Call<BaseResponse> setReadMenu(@Field("userNo") int userNo, @Field("dvcKey") int dvcKey,
            @Field("menuId") int menuId);

    @FormUrlEncoded
    @POST("init/getAurlInfo")
    Call<BaseResponse> getAurlInfo(@Field("url") String url);

    @FormUrlEncoded
    @POST("getSearchInfo")
    Call<BaseResponse> getSearchInfo(@Field("sListVer") int sListVer, @Field("brandVer") int brandVer);
}
