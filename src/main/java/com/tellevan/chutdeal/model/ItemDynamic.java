/*
 * Describes one piece of dynamic content to display: its content type, text paragraph, image path,
 * action link, and font and layout settings. Every field is set through a plain setter with no
 * checks. An animation flag starts out true and can be turned off with setAniRun.
 */
package com.tellevan.chutdeal.model;

public final class ItemDynamic {
    public static final Companion Companion = new Companion();
    /**
     * The TYPE_ constants number the content kinds from 1 to 5. They are the values meant for
     * contentType, but setContentType does not check against them, so any int is stored as given.
     */
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_LINK = 3;
    public static final int TYPE_REG_DATE = 5;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_VIEW_COUNT = 4;
    private String actionTitle;
    private String actionUrl;
    private int align;
    private int contentType;
    private int fontColor;
    private int fontLineSpacing;
    private int fontSize;
    private int fontStyle;
    private String imgPath;
    private boolean isAniRun;
    private String paragraph;

    /**
     * Companion has a private constructor and no members; the single static instance above is the
     * only one ever created.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public ItemDynamic() {
        // Only isAniRun gets a non-default start value. The ints start at 0 and the strings at
        // null until their setters run.
        this.isAniRun = true;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final int getAlign() {
        return this.align;
    }

    public final int getContentType() {
        return this.contentType;
    }

    public final int getFontColor() {
        return this.fontColor;
    }

    public final int getFontLineSpacing() {
        return this.fontLineSpacing;
    }

    public final int getFontSize() {
        return this.fontSize;
    }

    public final int getFontStyle() {
        return this.fontStyle;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final String getParagraph() {
        return this.paragraph;
    }

    public final boolean isAniRun() {
        return this.isAniRun;
    }

    public final void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public final void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public final void setAlign(int align) {
        this.align = align;
    }

    public final void setAniRun(boolean isAniRun) {
        this.isAniRun = isAniRun;
    }

    /**
     * No range check is made here, so a value outside 1 to 5 matches none of the TYPE_ constants.
     */
    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public final void setFontLineSpacing(int fontLineSpacing) {
        this.fontLineSpacing = fontLineSpacing;
    }

    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public final void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public final void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public final void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }
}
