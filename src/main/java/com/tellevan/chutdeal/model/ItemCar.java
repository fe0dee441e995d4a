/*
 * A car entry used in lists, with public fields for brand, model, type, tags, image and check, new
 * and header flags. Several constructors fill different subsets of fields, and the rest keep their
 * defaults. It can be passed by Parcel, serialized, or copied by clone.
 */
package com.tellevan.chutdeal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemCar implements Parcelable, Cloneable, Serializable {

    public int bid = 0;
    public int mid = 0;
    public String mName = "";
    public int carType = 0;
    public String subTag = "";
    public String year = "";
    public String time = "";
    public String img = "";
    public boolean isNew = false;
    public boolean isCheck = false;
    public boolean isHeader = false;
    public long date;

    /**
     * Returns a new list of field-by-field clones, so changing isCheck on a copy leaves the source
     * untouched. An entry whose clone fails is left out of the result.
     */
    public static ArrayList<ItemCar> copy(ArrayList<ItemCar> targetCars) {
        ArrayList<ItemCar> result = new ArrayList<ItemCar>();
        for(ItemCar car: targetCars){
            try {
                result.add(car.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public ItemCar(int bid, int mid, String mName, int carType, String img, boolean isCheck, boolean isNew) {
        this.bid = bid;
        this.mid = mid;
        this.mName = mName;
        this.carType = carType;
        this.isCheck = isCheck;
        this.img = img;
        this.isNew = isNew;
    }
    public ItemCar(int bid, String mName, String img, boolean isCheck) {
        this.bid = bid;
        this.mName = mName;
        this.img = img;
        this.isCheck = isCheck;
    }

    public ItemCar(int mid, String mName, String subTag, String year, String time) {
        this.mid = mid;
        this.mName = mName;
        this.subTag = subTag;
        this.year = year;
        this.time = time;
    }

    /**
     * The registration id is stored in bid. Readers of this kind of entry find it there.
     */
    public ItemCar(int registId, String mName, long date, boolean isCheck) {
        this.bid = registId;
        this.mName = mName;
        this.date = date;
        this.isCheck = isCheck;
    }

    @Override
    protected ItemCar clone() throws CloneNotSupportedException {
        // Copies the fields one by one. String fields are shared, which is harmless because
        // Strings cannot change.
        return (ItemCar) super.clone();
    }

    /**
     * Fields must be read in the same order writeToParcel writes them. Booleans travel as one
     * byte, 1 for true and 0 for false.
     */
    protected ItemCar(Parcel in) {
        bid = in.readInt();
        mid = in.readInt();
        mName = in.readString();
        carType = in.readInt();
        subTag = in.readString();
        year = in.readString();
        time = in.readString();
        img = in.readString();
        isNew = in.readByte() != 0;
        isCheck = in.readByte() != 0;
        date = in.readLong();
        isHeader = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bid);
        dest.writeInt(this.mid);
        dest.writeString(this.mName);
        dest.writeInt(this.carType);
        dest.writeString(this.subTag);
        dest.writeString(this.year);
        dest.writeString(this.time);
        dest.writeString(this.img);
        dest.writeByte((byte) (this.isNew ? 1 : 0));
        dest.writeByte((byte) (this.isCheck ? 1 : 0));
        dest.writeLong(this.date);
        // isHeader is written last, after date, to match the read order in the Parcel constructor.
        dest.writeByte((byte) (this.isHeader ? 1 : 0));
    }

    public static final Creator<ItemCar> CREATOR = new Creator<ItemCar>() {
        @Override
        public ItemCar createFromParcel(Parcel in) {
            return new ItemCar(in);
        }

        @Override
        public ItemCar[] newArray(int size) {
            return new ItemCar[size];
        }
    };
}
