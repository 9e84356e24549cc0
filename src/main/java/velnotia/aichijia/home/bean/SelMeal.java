/*
 * Describes one selectable account entry. An int id and three strings are parceled in a fixed
 * order, while the isChoosed flag lives only in memory to bind a checked state.
 */
package velnotia.aichijia.home.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

public class SelMeal extends BaseObservable implements Parcelable {
    private int FAcctID;
    /**
     * A public ObservableField lets layouts react when the selection toggles. It starts false and
     * is not written to the Parcel, so a rebuilt copy always comes back unselected.
     */
    public ObservableField<Boolean> isChoosed = new ObservableField<>(false);
    private String FAcctNumber;
    private String FAcctName;
    private String FDBCString;

    public SelMeal() {
    }

    /**
     * Reads the int and then the three strings, the same order writeToParcel uses; changing only
     * one side misaligns every later field.
     */
    protected SelMeal(Parcel in) {
        this.FAcctID = in.readInt();
        this.FAcctNumber = in.readString();
        this.FAcctName = in.readString();
        this.FDBCString = in.readString();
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.FAcctID);
        dest.writeString(this.FAcctNumber);
        dest.writeString(this.FAcctName);
        dest.writeString(this.FDBCString);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds entries through the Parcel constructor, which leaves isChoosed at its initial
     * false.
     */
    public static final Creator<SelMeal> CREATOR = new Creator<SelMeal>() {
        @Override
        public SelMeal createFromParcel(Parcel source) {
            return new SelMeal(source);
        }

        @Override
        public SelMeal[] newArray(int size) {
            return new SelMeal[size];
        }
    };
}
