/*
 * Gson model for one child menu item with an id, name, URL and web title, plus a local new-item
 * flag.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SmcSubMenu {
    @Expose
    @SerializedName("menuId")
    private int menuId;
    @Expose
    @SerializedName("menuName")
    private String menuName;
    private boolean isNew = false;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("web_title")
    private String webTitle;

    public final int getMenuId() {
        return this.menuId;
    }

    public final String getMenuName() {
        return this.menuName;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWebTitle() {
        return this.webTitle;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}
