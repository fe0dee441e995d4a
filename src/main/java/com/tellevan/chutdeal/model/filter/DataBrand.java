/*
 * Holds one brand filter entry. The brand id, name, count and list of DataModel entries are mapped
 * from JSON through Gson's @Expose and @SerializedName. The checked flag, original model count and
 * selected model names are client-side state with no JSON mapping. copy() builds a new brand
 * around a separate model list and records that list's size as oriModelSize.
 */
package com.tellevan.chutdeal.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DataBrand {
    @Expose
    @SerializedName("cnt")
    private int cnt;

    @Expose
    @SerializedName("brand_id")
    private int brandId;

    @Expose
    @SerializedName("brand_name")
    private String brandName = "";

    @Expose
    @SerializedName("models")
    private ArrayList<DataModel> models = new ArrayList<>();

    private boolean isChecked;

    private int oriModelSize;

    private String selectedModelNames = "";

    /**
     * The new list holds the same DataModel objects. Checking a model through the copy therefore
     * also changes it in the original, but adding or removing entries does not. isChecked and
     * selectedModelNames are not carried over, so the copy starts unchecked with an empty string.
     * For example, a brand with 3 models yields a copy whose oriModelSize is 3.
     */
    public final DataBrand copy() {
        DataBrand dataBrand = new DataBrand();
        dataBrand.setCnt(cnt);
        dataBrand.setBrandId(brandId);
        dataBrand.setBrandName(brandName);
        dataBrand.setModels(new ArrayList<>(models));
        dataBrand.setOriModelSize(dataBrand.getModels().size());
        return dataBrand;
    }

    public final int getBrandId() {
        return brandId;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final int getCnt() {
        return cnt;
    }

    public final ArrayList<DataModel> getModels() {
        return models;
    }

    public final int getOriModelSize() {
        return oriModelSize;
    }

    public final String getSelectedModelNames() {
        return selectedModelNames;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCnt(int cnt) {
        this.cnt = cnt;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes show here, and oriModelSize
     * is left as it was.
     */
    public final void setModels(ArrayList<DataModel> models) {
        this.models = models;
    }

    public final void setOriModelSize(int oriModelSize) {
        this.oriModelSize = oriModelSize;
    }

    public final void setSelectedModelNames(String selectedModelNames) {
        this.selectedModelNames = selectedModelNames;
    }
}
