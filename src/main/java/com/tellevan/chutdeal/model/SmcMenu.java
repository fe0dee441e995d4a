/*
 * Gson model for a top-level menu with an id, name, URL, web title and a list of SmcSubMenu
 * children. It also has an SmcEntry reference that has no JSON annotations.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class SmcMenu {
    private SmcEntry entry;
    @Expose
    @SerializedName("menuId")
    private int menuId;
    @Expose
    @SerializedName("menuName")
    private String menuName;
    /**
     * The singular JSON key subMenu fills this list. The field has no initializer, so it stays
     * null when the key is absent.
     */
    @Expose
    @SerializedName("subMenu")
    private ArrayList<SmcSubMenu> subMenus;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("web_title")
    private String webTitle;

    public final SmcEntry getEntry() {
        return this.entry;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final String getMenuName() {
        return this.menuName;
    }

    /**
     * Returns the stored list directly, so callers should check it for null before iterating.
     */
    public final ArrayList<SmcSubMenu> getSubMenus() {
        return this.subMenus;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getWebTitle() {
        return this.webTitle;
    }

    public final void setEntry(SmcEntry smcEntry) {
        this.entry = smcEntry;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public final void setSubMenus(ArrayList<SmcSubMenu> arrayList) {
        this.subMenus = arrayList;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}
