/*
 * A Parcelable record of a confirmation or web-navigation request: id, title, target URL, web
 * title, image URL and an action choice. writeToParcel and the protected Parcel constructor copy
 * the same six fields, and CREATOR links the two so the object can pass between Android
 * components.
 */
package com.tellevan.chutdeal.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemWebConfirm implements Parcelable {
    public static final Parcelable.Creator<ItemWebConfirm> CREATOR = new Parcelable.Creator<ItemWebConfirm>() {
        public ItemWebConfirm createFromParcel(Parcel in) {
            return new ItemWebConfirm(in);
        }

        public ItemWebConfirm[] newArray(int size) {
            return new ItemWebConfirm[size];
        }
    };
    /**
     * A new object built with the no-arg constructor starts with WEB as its action. The Parcel
     * constructor replaces this with whatever value was written.
     */
    public ACTION action = ACTION.WEB;
    public int id;
    public String imgUrl;
    public String title;
    public String urlMove;
    public String webTitle;

    public enum ACTION {
        CONFIRM,
        CANCEL,
        WEB
    }

    public ItemWebConfirm() {
    }

    public void writeToParcel(Parcel out, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field.
        // Swapping two writeString calls would silently put values into the wrong fields.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.urlMove);
        out.writeString(this.webTitle);
        out.writeString(this.imgUrl);
        // The enum is written as a Serializable, and the constructor casts it back to ACTION when
        // reading.
        out.writeSerializable(this.action);
    }

    protected ItemWebConfirm(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.urlMove = in.readString();
        this.webTitle = in.readString();
        this.imgUrl = in.readString();
        this.action = (ACTION) in.readSerializable();
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
