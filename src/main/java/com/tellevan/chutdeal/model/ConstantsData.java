/*
 * Holds server-supplied startup settings in one shared instance. saveInitData parses a JSON object
 * into menus, web scripts, loading images, dealer prefixes and the usage policy, and pushes URLs,
 * the device key, the version and the marketing flag into the application and PicUrl. The JSON is
 * then stored in the application. Getters treat a null field as "not loaded yet" and call
 * readInitData, which parses the stored JSON again.
 */
package com.tellevan.chutdeal.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tellevan.chutdeal.CDApplication;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.util.Logger;
import com.tellevan.chutdeal.core.api.item.BaseResponse;
import com.tellevan.chutdeal.model.main.MainData;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantsData {
    private static final String TAG = ConstantsData.class.getSimpleName();
    /**
     * Created on the first call to get(), then reused.
     */
    private static ConstantsData mInstance = null;
    public static ConstantsData get() {
        if (mInstance == null) mInstance = new ConstantsData();
        return mInstance;
    }

    /**
     * These lists stay null until initData runs. The getters use null to decide whether to reload.
     */
    private ArrayList<String> mDealerPrefixList;
    private ArrayList<ItemWebLoading> mWebLoadingList;
    private ArrayList<ItemScript> mWebViewScriptList;
    private ArrayList<SmcMenu> mSmcMenuList;
    private UsePolicy mUsePolicy;


    /**
     * 서버통신후 저장되는 변경이 자유로운 데이터들을 여기서 처리한다.
     */
    private void initData(Context context, JSONObject jsonData) {
        CDApplication instance = CDApplication.Companion.getInstance(context);
        // Without a reviewFlag key, dev mode gives 2 and release gives 1. When the key is present
        // but not an int, the fallback is 1.
        int reviewFlag = instance.isDevMode() ? 2 : 1;
        if(jsonData.has("reviewFlag")) reviewFlag = jsonData.optInt("reviewFlag", 1);

        // A missing imgUrl keeps the image URL PicUrl already holds.
        String img_url = jsonData.has("imgUrl") ? jsonData.optString("imgUrl") : PicUrl.INSTANCE.getImgUrl();
        String api_url;

        // A trailing slash is added when missing, so "v1" becomes "v1/" and the result can be
        // joined with relative paths.
        if(jsonData.has("apiUrl")){
            api_url = jsonData.optString("apiUrl");
            // URL 맨 마지막에 "/" 처리가 없다면 추가한다.
            if (!api_url.substring(api_url.length() - 1, api_url.length()).equalsIgnoreCase("/"))
                api_url = api_url + "/";
        } else {
            api_url = PicUrl.INSTANCE.getApiUrl();
        }

        // 내부 변수에 세팅
        PicUrl.INSTANCE.setUrls(reviewFlag, api_url, img_url);

        // The device key is also set as the Crashlytics user id, read back from the application
        // after it is set.
        if(jsonData.has("dvcKey")){
            int dvckey = jsonData.optInt("dvcKey");
            instance.setDvcKey(dvckey);
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(instance.getDvcKey()));
        }

        JSONArray menus = jsonData.optJSONArray("smcMenu");
        // A missing smcMenu key is parsed as "[]", so the menu list is empty and never null after
        // parsing.
        mSmcMenuList = BaseResponse.getPOJOData(menus != null ? menus.toString() : "[]", new TypeToken<List<SmcMenu>>() {}.getType());

        // The script and loading lists are replaced only when their keys are present. Otherwise
        // they keep their earlier values.
        if(jsonData.has("webScript")) setWebScripts(jsonData.optJSONArray("webScript"));
        if(jsonData.has("webLoading")) setWebLoadings(jsonData.optJSONArray("webLoading"));

        // A missing newVer is stored as an empty string.
        instance.setNewVer(jsonData.optString("newVer", ""));

        // 마케팅 등의 수신동의 여부
        instance.setMarketing(jsonData.optInt("isMarketing"));

        // 딜러상사명 처리
        setDealerPrefix(jsonData.optJSONArray("dealerPrefix"));

        // 이용 약관 관련
        JSONObject usePolicy = jsonData.optJSONObject("usePolicy");
        mUsePolicy = usePolicy != null ? BaseResponse.getPOJOData(usePolicy.toString(), UsePolicy.class) : null;


    }

    /**
     * 딜러 상호명 prefix 를 가져온다.
     */
    private void setDealerPrefix(JSONArray jsonData){
        // Always a new list, so a missing dealerPrefix key gives an empty list rather than null.
        mDealerPrefixList = new ArrayList<String>();
        if(jsonData != null){
            for(int i=0; i< jsonData.length(); i++){
                String prefix = jsonData.optString(i);
                mDealerPrefixList.add(prefix);
            }
        }
    }

    /**
     * 웹페이지 호출시에 Loading 관련 사용될 데이터를 가져온다.
     */
    private void setWebLoadings(JSONArray jsonData){
        if(jsonData != null){
            mWebLoadingList = new ArrayList<>();
            try {
                for(int i=0; i< jsonData.length(); i++){
                    JSONObject jobj = jsonData.getJSONObject(i);
                    ItemWebLoading item = new ItemWebLoading();
                    // getString throws when url is missing. The catch ends the loop, keeping the
                    // items added before the bad entry.
                    item.setUrl(jobj.getString("url"));
                    item.setImgUrl(jobj.optString("imgUrl"));
                    mWebLoadingList.add(item);
                }
            } catch (JSONException e) {
                Logger.error("getWebScript", "pasing error. " + e.toString());
            }
        }
    }

    private void setWebScripts(JSONArray jsonData){
        if(jsonData != null){
            mWebViewScriptList = new ArrayList<ItemScript>();
            try {
                for(int i=0; i< jsonData.length(); i++){
                    JSONObject jobj = jsonData.getJSONObject(i);
                    ItemScript itemScript = new ItemScript();
                    // Same as loading items: a missing url stops parsing and keeps the earlier
                    // scripts.
                    itemScript.setUrl(jobj.getString("url"));
                    itemScript.setScript(jobj.optString("script"));
                    mWebViewScriptList.add(itemScript);
                }
            } catch (JSONException e) {
                Logger.error("setWebScripts", "pasing error. " + e.toString());
            }
        }
    }

    public ConstantsData(){
    }


    /**
     * Parses first, then stores the JSON, so readInitData can rebuild the same state later.
     */
    public void saveInitData(Context context, JSONObject initData){
        initData(context, initData);
        CDApplication.Companion.getInstance(context).setInitData(initData);
    }

    private void readInitData(Context context){
        JSONObject jdata = null;
        // Parsing again also reapplies the URLs, device key and flags, not just the lists.
        jdata = CDApplication.Companion.getInstance(context).getInitData();
        // 메모리에 들어있는것을 그대로 객체형태로 변환 시켜주자.
        initData(context, jdata);
        Logger.error(TAG, jdata.toString());
    }


    public ArrayList<String> getDealerPrefixList(Context context) {
        // Loads from the stored init data on first access.
        if(mDealerPrefixList == null) readInitData(context);
        return mDealerPrefixList;
    }

    /**
     * 메인관련 데이터
     */
    private MutableLiveData<MainData> liveMainData = new MutableLiveData<MainData>();

    /**
     * One LiveData shared by every caller of the singleton.
     */
    public MutableLiveData<MainData> getLiveMainData() {
        return liveMainData;
    }

    /**
     * Unlike the other getters this does not reload, so it returns null until initData has run.
     */
    public UsePolicy getPolicy(){
        return mUsePolicy;
    }

    /**
     * 메뉴 데이터
     */
    public ArrayList<SmcMenu> getSmcMenuList(Context context) {
        if(mSmcMenuList == null) readInitData(context);
        return mSmcMenuList;
    }


    /**
     * 웹페이지 호출시에 Loading 관련 사용될 데이터를 가져온다.
     */
    public ArrayList<ItemWebLoading> getWebLoadings(Context context) {
        // When the stored data has no webLoading key, the field stays null, so each call parses
        // again and still returns null.
        if(mWebLoadingList == null) readInitData(context);
        return mWebLoadingList;
    }

    /**
     * 웹페이지 관련 사전 지정 스크립트를 가져온다.
     */
    public ArrayList<ItemScript> getWebScript(Context context) {
        if(mWebViewScriptList == null) readInitData(context);
        return mWebViewScriptList;
    }
}
