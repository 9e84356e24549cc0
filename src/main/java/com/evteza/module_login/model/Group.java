/*
 * Observable, parcelable record holding an id, number, name and password, plus a selection flag
 * for data binding. The parcel constructor and writeToParcel must keep the same field order, and
 * only the four F fields cross a parcel.
 */
package com.evteza.module_login.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

/**
 * 数据帐套对象
 */

public class Group extends BaseObservable implements android.os.Parcelable{

    private int FID;
    private String FNumber;
    private String FName;
    private String FPassWord;


    /**
     * Selection state watched by bindings; it is not written to the parcel, so a copy rebuilt from
     * a parcel always starts unselected.
     */
    public ObservableField<Boolean> isChoosed = new ObservableField<>(false);

    public Group() {
    }

    /**
     * Reads int, string, string, string; this order must match writeToParcel exactly or values
     * land in the wrong fields.
     */
    protected Group(android.os.Parcel in) {
        FID = in.readInt();
        FNumber = in.readString();
        FName = in.readString();
        FPassWord = in.readString();
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFNumber() {
        return FNumber;
    }

    public void setFNumber(String FNumber) {
        this.FNumber = FNumber;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public String getFPassWord() {
        return FPassWord;
    }

    public void setFPassWord(String FPassWord) {
        this.FPassWord = FPassWord;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(FID);
        dest.writeString(FNumber);
        dest.writeString(FName);
        dest.writeString(FPassWord);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator the framework looks up by name to rebuild Group instances from parcels and to
     * size arrays of them.
     */
    public static final android.os.Parcelable.Creator<Group> CREATOR = new android.os.Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(android.os.Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
