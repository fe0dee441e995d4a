/*
 * Holds one car brand together with the list of models that belong to it, plus two flags for
 * checked state and for a fake entry. A group is built empty by the constructor and then filled
 * through setters, with models added to or replaced in the shared list.
 */
package com.tellevan.chutdeal.model;

import java.util.ArrayList;

public final class ItemCarTypeGroup {
    private int brandId;
    private String brandName;
    private boolean isCheck;
    private boolean isFakeItem;
    private ArrayList<ItemModel> models;

    public ItemCarTypeGroup() {
        // Starting with an empty list means getModels can be iterated straight away; it is null
        // only if setModels(null) is called.
        models = new ArrayList<>();
    }

    public final int getBrandId() {
        return brandId;
    }

    public final String getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this group's
     * contents.
     */
    public final ArrayList<ItemModel> getModels() {
        return models;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final boolean isFakeItem() {
        return isFakeItem;
    }

    public final void setBrandId(final int brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public final void setCheck(final boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setFakeItem(final boolean isFakeItem) {
        this.isFakeItem = isFakeItem;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show up here.
     */
    public final void setModels(final ArrayList<ItemModel> arrayList) {
        this.models = arrayList;
    }
}
