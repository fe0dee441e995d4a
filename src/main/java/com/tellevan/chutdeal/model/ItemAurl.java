/*
 * Holds the data for a notice popup: title, contents, optional confirm and cancel labels, and
 * extra rows. WebConfirmDialog builds its row list from the two labels and the list.
 */
package com.tellevan.chutdeal.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemAurl implements Serializable {

    /**
     * -1 when no id has been set.
     */
    private int id = -1;
    private String popTitle;
    private String popContents;
    private String confirmBtn;
    private String cancelBtn;
    /**
     * Extra rows appended after the button rows. WebConfirmDialog requires it to be non-null.
     */
    private ArrayList<ItemWebConfirm> list;

    public String getCancelBtn() {
        return cancelBtn;
    }

    public String getConfirmBtn() {
        return confirmBtn;
    }

    public int getId() {
        return id;
    }

    public ArrayList<ItemWebConfirm> getList() {
        return list;
    }

    public String getPopContents() {
        return popContents;
    }

    public String getPopTitle() {
        return popTitle;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public void setConfirmBtn(String confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(ArrayList<ItemWebConfirm> list) {
        this.list = list;
    }

    public void setPopContents(String popContents) {
        this.popContents = popContents;
    }

    public void setPopTitle(String popTitle) {
        this.popTitle = popTitle;
    }
}
