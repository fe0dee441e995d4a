/*
 * Holds three values that Gson reads from the keys enable, icon and disableMsg. The accessors
 * return them unchanged, so isEnable and isIcon give ints, not booleans, and each caller does its
 * own comparison.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.SerializedName;

/**
 * 매입관리 메뉴의 이용 가능 여부 (init/getSellingInfo 의 menu[].entry).
 */
public final class SmcEntry {
    @SerializedName("enable")
    private int enable;
    @SerializedName("icon")
    private int icon;
    @SerializedName("disableMsg")
    private String disableMsg;

    public final int isEnable() {
        return enable;
    }

    public final int isIcon() {
        return icon;
    }

    public final String getDisableMsg() {
        return disableMsg;
    }
}
