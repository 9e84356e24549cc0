/*
 * Observable, parcelable account-choice record with an id, number, name and FDBCString, plus a
 * selection flag for binding. Its parcel round trip covers the four F fields in a fixed order.
 */
package com.evteza.module_login.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

/**
 * 选择套餐
 */

public class SelMeal extends BaseObservable implements android.os.Parcelable {
    private int FAcctID;
    private String FAcctNumber;
    private String FAcctName;
    private String FDBCString;
    /**
     * Binding-only state kept outside the parcel, so rebuilt copies start false.
     */
    public ObservableField<Boolean> isChoosed = new ObservableField<>(false);

    public SelMeal() {
    }

    /**
     * The order int, string, string, string must match writeToParcel; a mismatch shifts every
     * later field into the wrong slot.
     */
    protected SelMeal(android.os.Parcel in) {
        FAcctID = in.readInt();
        FAcctNumber = in.readString();
        FAcctName = in.readString();
        FDBCString = in.readString();
    }

    public int getFAcctID() {
        return FAcctID;
    }

    public void setFAcctID(int FAcctID) {
        this.FAcctID = FAcctID;
    }

    public String getFAcctNumber() {
        return FAcctNumber;
    }

    public void setFAcctNumber(String FAcctNumber) {
        this.FAcctNumber = FAcctNumber;
    }

    public String getFAcctName() {
        return FAcctName;
    }

    public void setFAcctName(String FAcctName) {
        this.FAcctName = FAcctName;
    }

    public String getFDBCString() {
        return FDBCString;
    }

    public void setFDBCString(String FDBCString) {
        this.FDBCString = FDBCString;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Nulls in the string fields survive the round trip, because writeString and readString
        // both handle null.
        dest.writeInt(FAcctID);
        dest.writeString(FAcctNumber);
        dest.writeString(FAcctName);
        dest.writeString(FDBCString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator the framework uses by name to rebuild SelMeal instances and arrays.
     */
    public static final android.os.Parcelable.Creator<SelMeal> CREATOR = new android.os.Parcelable.Creator<SelMeal>() {
        @Override
        public SelMeal createFromParcel(android.os.Parcel in) {
            return new SelMeal(in);
        }

        @Override
        public SelMeal[] newArray(int size) {
            return new SelMeal[size];
        }
    };
}
