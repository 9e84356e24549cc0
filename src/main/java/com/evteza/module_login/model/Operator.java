/*
 * Observable, parcelable user record: id, name, password and six integer settings, plus a
 * selection flag used only by bindings. Fields travel through a Parcel in a fixed order, so the
 * parcel constructor and writeToParcel must be changed together; the no-arg constructor leaves
 * ints at 0 and strings null for the setters to fill.
 */
package com.evteza.module_login.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public class Operator extends BaseObservable implements android.os.Parcelable {

    private int FUserID;//用户Id
    private String FName;//用户名称
    /**
     * Integer settings that this class does not interpret; getters, setters and the parcel copy
     * them through unchanged.
     */
    private int FSafeMode;
    private int FRightChanged;
    private int FPrimaryGroup;
    private int FForbidden;
    private int FEmpID;
    private String FPassWord;//密码
    private int FAuthRight;

    /**
     * Not parcelled: an Operator rebuilt from a parcel starts with isChoosed false, whatever the
     * sender had.
     */
    public ObservableField<Boolean> isChoosed = new ObservableField<>(false);

    public Operator() {
    }

    /**
     * Read order is int, string, five ints, string, int, mirroring writeToParcel; a new field has
     * to be inserted at the same position in both.
     */
    protected Operator(android.os.Parcel in) {
        FUserID = in.readInt();
        FName = in.readString();
        FSafeMode = in.readInt();
        FRightChanged = in.readInt();
        FPrimaryGroup = in.readInt();
        FForbidden = in.readInt();
        FEmpID = in.readInt();
        FPassWord = in.readString();
        FAuthRight = in.readInt();
    }

    public int getFUserID() {
        return FUserID;
    }

    public void setFUserID(int FUserID) {
        this.FUserID = FUserID;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public int getFSafeMode() {
        return FSafeMode;
    }

    public void setFSafeMode(int FSafeMode) {
        this.FSafeMode = FSafeMode;
    }

    public int getFRightChanged() {
        return FRightChanged;
    }

    public void setFRightChanged(int FRightChanged) {
        this.FRightChanged = FRightChanged;
    }

    public int getFPrimaryGroup() {
        return FPrimaryGroup;
    }

    public void setFPrimaryGroup(int FPrimaryGroup) {
        this.FPrimaryGroup = FPrimaryGroup;
    }

    public int getFForbidden() {
        return FForbidden;
    }

    public void setFForbidden(int FForbidden) {
        this.FForbidden = FForbidden;
    }

    public int getFEmpID() {
        return FEmpID;
    }

    public void setFEmpID(int FEmpID) {
        this.FEmpID = FEmpID;
    }

    public String getFPassWord() {
        return FPassWord;
    }

    public void setFPassWord(String FPassWord) {
        this.FPassWord = FPassWord;
    }

    public int getFAuthRight() {
        return FAuthRight;
    }

    public void setFAuthRight(int FAuthRight) {
        this.FAuthRight = FAuthRight;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Null names or passwords are allowed, since Parcel.writeString encodes null and
        // readString gives it back.
        dest.writeInt(FUserID);
        dest.writeString(FName);
        dest.writeInt(FSafeMode);
        dest.writeInt(FRightChanged);
        dest.writeInt(FPrimaryGroup);
        dest.writeInt(FForbidden);
        dest.writeInt(FEmpID);
        dest.writeString(FPassWord);
        dest.writeInt(FAuthRight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Looked up by name by the framework to unparcel Operator objects.
     */
    public static final android.os.Parcelable.Creator<Operator> CREATOR = new android.os.Parcelable.Creator<Operator>() {
        @Override
        public Operator createFromParcel(android.os.Parcel in) {
            return new Operator(in);
        }

        @Override
        public Operator[] newArray(int size) {
            return new Operator[size];
        }
    };
}
