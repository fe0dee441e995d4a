/*
 * Holds the URL of a page to load together with an image URL, both set and read through plain
 * accessors.
 */
package com.tellevan.chutdeal.model;

public final class ItemWebLoading {
    private String imgUrl;
    private String url;

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
