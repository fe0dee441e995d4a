/*
 * Holds the main screen response: counters, a certification flag, banner timing, banners, menus,
 * notices and contact fields. Gson maps each field from the key in its @SerializedName. Nested
 * entries are BannerList, MainMenu, SubMenu, NoticeList and ApInfo objects, and the class has no
 * logic.
 */
package com.tellevan.chutdeal.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MainData {

    @Expose
    @SerializedName("auctionCnt")
    public int auctionCnt;
    @Expose
    @SerializedName("recentCnt")
    public int recentCnt;
    @Expose
    @SerializedName("isCertified")
    public int isCertified;
    @Expose
    @SerializedName("bannerSecond")
    public float bannerSecond;
    @Expose
    @SerializedName("apSmsText")
    public String apSmsText;

    @Expose
    @SerializedName("apInfo")
    public ApInfo apInfo;
    @Expose
    @SerializedName("bannerList")
    public List<BannerList> bannerList;

    /**
     * Gson builds this class through its no-arg constructor, so the menu and notice lists start
     * empty and stay empty rather than null when their key is absent; bannerList and apInfo have
     * no such default.
     */
    @Expose
    @SerializedName("mainMenu")
    public List<MainMenu> mainMenu = new ArrayList<>();
    @Expose
    @SerializedName("subMenu")
    public List<SubMenu> subMenu = new ArrayList<>();

    @Expose
    @SerializedName("dealerRoomUrl")
    public String dealerRoomUrl;
    @Expose
    @SerializedName("dealerRoomUrlDirectUrl")
    public String dealerRoomUrlDirectUrl;

    /**
     * The app menu reuses SubMenu for its entries.
     */
    @Expose
    @SerializedName("appMenu")
    public List<SubMenu> appMenu = new ArrayList<>();

    @Expose
    @SerializedName("chutMngPhone")
    public String chutMngPhone;

    @Expose
    @SerializedName("noticeList")
    public List<NoticeList> noticeList = new ArrayList<>();
}
