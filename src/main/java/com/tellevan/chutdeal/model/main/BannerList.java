/*
 * Holds one banner entry of the main screen data as public fields that Gson fills from the JSON
 * key named on each field, with no logic of its own. The colours and showRate arrive as strings
 * and nothing here parses them.
 */
package com.tellevan.chutdeal.model.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerList {

    @Expose
    @SerializedName("fcId")
    public int fcId;
    @Expose
    @SerializedName("cType")
    public int cType;
    @Expose
    @SerializedName("img")
    public String img;
    @Expose
    @SerializedName("actionUrlTitle")
    public String actionUrlTitle;
    @Expose
    @SerializedName("actionUrl")
    public String actionUrl;
    @Expose
    @SerializedName("leftColor")
    public String leftColor;
    @Expose
    @SerializedName("rightColor")
    public String rightColor;
    @Expose
    @SerializedName("show_rate")
    public String showRate;
}
