/*
 * Gson model for one entry in a menu list, mapping the JSON keys img, menu_id, menu_type, title,
 * url and web_title onto fields. It has the same fields and keys as LeftTopMenu, so the same JSON
 * object can be read into either class.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LeftBottomMenu {
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("menu_id")
    private int menuId;
    @Expose
    @SerializedName("menu_type")
    private int menuType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("web_title")
    private String webTitle;

    public final String getImg() {
        return this.img;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final int getMenuType() {
        return this.menuType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWebTitle() {
        return this.webTitle;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}
