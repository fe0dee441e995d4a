/*
 * Holds one model entry under a brand: id, name and count are mapped from JSON, while isChecked is
 * client-side state. Two entries are equal exactly when their model ids match.
 */
package com.tellevan.chutdeal.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DataModel {

    @Expose
    @SerializedName("cnt")
    private int cnt;

    @Expose
    @SerializedName("model_id")
    private int modelId;

    @Expose
    @SerializedName("model_name")
    private String modelName = "";
    private boolean isChecked;

    /**
     * Name, count and checked state are ignored, so List.contains, indexOf and remove find a model
     * by id alone; a model with id 7 matches any other with id 7.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof DataModel) && ((DataModel) obj).modelId == modelId;
    }

    /**
     * Returns the id itself, so equal models always share a hash code as hash-based collections
     * require.
     */
    @Override
    public int hashCode() {
        return modelId;
    }

    public final int getCnt() {
        return cnt;
    }

    public final int getModelId() {
        return modelId;
    }

    public final String getModelName() {
        return modelName;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public final void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
