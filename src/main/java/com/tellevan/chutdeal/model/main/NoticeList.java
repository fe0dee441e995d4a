/*
 * Holds one notice entry: number, titles, link and display values, mapped by Gson from the JSON
 * key on each field. regDate and displayNew stay raw strings that nothing here parses.
 */
package com.tellevan.chutdeal.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeList {

    @Expose
    @SerializedName("notice_no")
    public int noticeNo;
    @Expose
    @SerializedName("web_title")
    public String webTitle;
    @Expose
    @SerializedName("notice_title")
    public String noticeTitle;
    @Expose
    @SerializedName("web_url")
    public String webUrl;
    @Expose
    @SerializedName("reg_date")
    public String regDate;
    @Expose
    @SerializedName("display_new")
    public String displayNew;
}
