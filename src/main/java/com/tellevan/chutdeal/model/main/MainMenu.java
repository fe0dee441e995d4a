/*
 * Holds one main menu entry with its id, title, link, image, count and new-mark values, filled by
 * Gson from the JSON key on each field. isNewMark and isSendNewMark are separate int fields read
 * from different keys.
 */
package com.tellevan.chutdeal.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainMenu {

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
    @SerializedName("isNewMark")
    public int isNewMark;
    @Expose
    @SerializedName("cnt")
    public int cnt;
    @Expose
    @SerializedName("is_send_new_mark")
    public int isSendNewMark;

    @Expose
    @SerializedName("web_title")
    public String webTitle;
}
