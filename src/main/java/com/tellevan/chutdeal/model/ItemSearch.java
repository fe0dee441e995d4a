/*
 * One search result entry with an id, a name, a year kept as a String, and flags for ch, selling,
 * new and sub-item status. All values except isSubItem come from the constructor, and every one of
 * them can be changed afterwards with a setter.
 */
package com.tellevan.chutdeal.model;

public final class ItemSearch {
    private boolean ch;
    private int id;
    private boolean isNew;
    private boolean isSelling;
    private boolean isSubItem;
    private String name;
    private String year;

    public ItemSearch(int id, String name, String year, boolean ch, boolean isSelling, boolean isNew) {
        this.id = id;
        this.name = name;
        this.year = year;
        this.ch = ch;
        // isSubItem has no constructor parameter and is always set to true here. Only
        // setSubItem(false) can clear it.
        this.isSubItem = true;
        this.isSelling = isSelling;
        this.isNew = isNew;
    }

    /**
     * This getter uses the get prefix, unlike the other boolean getters, which use is.
     */
    public final boolean getCh() {
        return this.ch;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The year is stored and returned as text, so no numeric parsing or checking happens in this
     * class.
     */
    public final String getYear() {
        return this.year;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isSelling() {
        return this.isSelling;
    }

    public final boolean isSubItem() {
        return this.isSubItem;
    }

    public final void setCh(boolean ch) {
        this.ch = ch;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setSelling(boolean isSelling) {
        this.isSelling = isSelling;
    }

    public final void setSubItem(boolean isSubItem) {
        this.isSubItem = isSubItem;
    }

    public final void setYear(String year) {
        this.year = year;
    }
}
