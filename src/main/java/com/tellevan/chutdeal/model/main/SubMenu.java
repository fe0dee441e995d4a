/*
 * Holds one sub-menu entry, also used for MainData's app menu, with link, image, flag and new-mark
 * values that Gson fills from the JSON key named on each field.
 */
package com.tellevan.chutdeal.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubMenu {

    @Expose
    @SerializedName("menu_id")
    public int menuId;

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("img")
    public String img;
    @Expose
    @SerializedName("flag")
    public int flag;
    @Expose
    @SerializedName("is_left")
    public int isLeft;
    /**
     * Stays 0 when its key is absent, and is separate from newMark, which is read from new_mark.
     */
    @Expose
    @SerializedName("isNewMark")
    public int isNewMark = 0;
    /**
     * The JSON key subText is read into a field named subTitle.
     */
    @Expose
    @SerializedName("subText")
    public String subTitle;
    @Expose
    @SerializedName("new_mark")
    public int newMark;

    @Expose
    @SerializedName("menu_type")
    public int menuType;
    @Expose
    @SerializedName("web_title")
    public String webTitle;
}
