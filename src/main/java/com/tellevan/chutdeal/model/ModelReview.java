/*
 * Gson model for a single review, holding the reviewer and car names, region, three float scores,
 * a memo, an image list and the dealer's reply details. The constructor fills every String and the
 * list with empty values first. Gson can then overwrite only the keys that appear in the JSON,
 * leaving the other fields at those defaults.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ModelReview {
    @SerializedName("carName")
    private String carName;
    @SerializedName("date")
    private String date;
    @SerializedName("dealerFlag")
    private int dealerFlag;
    @SerializedName("dealerName")
    private String dealerName;
    @SerializedName("dealerReply")
    private String dealerReply;
    @SerializedName("flag")
    private int flag;
    /**
     * If the hugi_id key is missing, hugiId keeps the int default of 0.
     */
    @SerializedName("hugi_id")
    private int hugiId;
    @SerializedName("img")
    private ArrayList<String> img;
    @SerializedName("local")
    private String local;
    /**
     * The three marks_ scores are separate floats with no range check. A missing key leaves 0.0.
     */
    @SerializedName("marks_kind")
    private float marksKind;
    @SerializedName("marks_price")
    private float marksPrice;
    @SerializedName("marks_specialty")
    private float marksSpecialty;
    @SerializedName("memo")
    private String memo;
    @SerializedName("replyRegDate")
    private String replyRegDate;
    @SerializedName("userImg")
    private String userImg;
    @SerializedName("userName")
    private String userName;

    public ModelReview() {
        // Empty strings rather than null let display code read names, dates and reply text without
        // null checks when the JSON omits them.
        this.userName = "";
        this.carName = "";
        this.local = "";
        this.userImg = "";
        this.date = "";
        this.dealerReply = "";
        this.replyRegDate = "";
        this.dealerName = "";
        // The image list starts empty so it can be iterated even when the img key is absent.
        this.img = new ArrayList<>();
        this.memo = "";
    }

    public final String getCarName() {
        return this.carName;
    }

    public final String getDate() {
        return this.date;
    }

    public final int getDealerFlag() {
        return this.dealerFlag;
    }

    public final String getDealerName() {
        return this.dealerName;
    }

    public final String getDealerReply() {
        return this.dealerReply;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final int getHugiId() {
        return this.hugiId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this review.
     */
    public final ArrayList<String> getImg() {
        return this.img;
    }

    public final String getLocal() {
        return this.local;
    }

    public final float getMarksKind() {
        return this.marksKind;
    }

    public final float getMarksPrice() {
        return this.marksPrice;
    }

    public final float getMarksSpecialty() {
        return this.marksSpecialty;
    }

    public final String getMemo() {
        return this.memo;
    }

    public final String getReplyRegDate() {
        return this.replyRegDate;
    }

    public final String getUserImg() {
        return this.userImg;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setCarName(String carName) {
        this.carName = carName;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDealerFlag(int dealerFlag) {
        this.dealerFlag = dealerFlag;
    }

    public final void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public final void setDealerReply(String dealerReply) {
        this.dealerReply = dealerReply;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setHugiId(int hugiId) {
        this.hugiId = hugiId;
    }

    /**
     * Replaces the list by reference. Passing null removes the empty-list default set in the
     * constructor.
     */
    public final void setImg(ArrayList<String> arrayList) {
        this.img = arrayList;
    }

    public final void setLocal(String local) {
        this.local = local;
    }

    public final void setMarksKind(float marksKind) {
        this.marksKind = marksKind;
    }

    public final void setMarksPrice(float marksPrice) {
        this.marksPrice = marksPrice;
    }

    public final void setMarksSpecialty(float marksSpecialty) {
        this.marksSpecialty = marksSpecialty;
    }

    public final void setMemo(String memo) {
        this.memo = memo;
    }

    public final void setReplyRegDate(String replyRegDate) {
        this.replyRegDate = replyRegDate;
    }

    public final void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
