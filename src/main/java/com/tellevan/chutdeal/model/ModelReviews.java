/*
 * Holds one page of a dealer's reviews plus the dealer's overall scores. Gson fills each field
 * from the JSON key named on it, and the getters return those values unchanged.
 */
package com.tellevan.chutdeal.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 딜러 후기 목록 한 페이지 (review/getDealerHugiList) 와 전체 평점.
 */
public final class ModelReviews {
    /**
     * If a key is missing, the float and int fields stay at 0.
     */
    @SerializedName("avg")
    private float avg;
    @SerializedName("marks_kind")
    private float marksKind;
    @SerializedName("marks_price")
    private float marksPrice;
    @SerializedName("marks_specialty")
    private float marksSpecialty;
    @SerializedName("total")
    private int total;
    /**
     * Because the field is initialised, a response without "list" leaves an empty list. An
     * explicit null in the JSON would replace it with null.
     */
    @SerializedName("list")
    private ArrayList<ModelReview> list = new ArrayList<>();

    public final float getAvg() {
        return avg;
    }

    public final float getMarksKind() {
        return marksKind;
    }

    public final float getMarksPrice() {
        return marksPrice;
    }

    public final float getMarksSpecialty() {
        return marksSpecialty;
    }

    public final int getTotal() {
        return total;
    }

    /**
     * Returns the list object itself, so changes made by a caller show up here too.
     */
    public final ArrayList<ModelReview> getList() {
        return list;
    }
}
