package com.tellevan.chutdeal.model;

import com.google.gson.annotations.SerializedName;

/**
 * 이용 약관 (init 데이터의 usePolicy): 약관 페이지 주소와 버전.
 */
public final class UsePolicy {
    @SerializedName("linkUrl")
    private String linkUrl;
    @SerializedName("version")
    private int version;

    public final String getLinkUrl() {
        return linkUrl;
    }

    public final int getVersion() {
        return version;
    }
}
