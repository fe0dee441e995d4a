/*
 * A single car model with an id, a name and a checked flag, all set through setters. With no
 * constructor, a new instance starts at 0, null and false.
 */
package com.tellevan.chutdeal.model;

public final class ItemModel {
    private boolean isCheck;
    private int modelId;
    private String modelName;

    public final int getModelId() {
        return this.modelId;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public final void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
