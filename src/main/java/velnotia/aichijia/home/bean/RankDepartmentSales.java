/*
 * Carries one ranking row of numeric and text figures, parceled field by field. writeToParcel and
 * the Parcel constructor must list the fields in the same order and with the same types. The
 * Creator rebuilds instances through that constructor. Getters and setters only assign values and
 * send no binding change notification.
 */
package velnotia.aichijia.home.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class RankDepartmentSales extends BaseObservable implements Parcelable{

    private int ID;
    /**
     * Amount and Ratio are held as strings, while AllTotal is a double, so any numeric formatting
     * of them is left to the reader of these values.
     */
    private String Amount;
    private String Ratio;
    private int Count;
    private int No;
    private String Name;
    private double AllTotal;
    private int Rowid;
    private int IsMore;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getRatio() {
        return Ratio;
    }

    public void setRatio(String Ratio) {
        this.Ratio = Ratio;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int getNo() {
        return No;
    }

    public void setNo(int No) {
        this.No = No;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public double getAllTotal() {
        return AllTotal;
    }

    public void setAllTotal(double AllTotal) {
        this.AllTotal = AllTotal;
    }

    public int getRowid() {
        return Rowid;
    }

    public void setRowid(int Rowid) {
        this.Rowid = Rowid;
    }

    public int getIsMore() {
        return IsMore;
    }

    public void setIsMore(int IsMore) {
        this.IsMore = IsMore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is int, String, String, int, int, String, double, int, int. For example,
     * adding a field after Amount without the same change in the constructor would make it read a
     * string where Count's int is expected, shifting every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.Amount);
        dest.writeString(this.Ratio);
        dest.writeInt(this.Count);
        dest.writeInt(this.No);
        dest.writeString(this.Name);
        dest.writeDouble(this.AllTotal);
        dest.writeInt(this.Rowid);
        dest.writeInt(this.IsMore);
    }

    public RankDepartmentSales() {
    }

    /**
     * Reads back in exactly the order written above; a null string written for Name comes back as
     * null.
     */
    protected RankDepartmentSales(Parcel in) {
        this.ID = in.readInt();
        this.Amount = in.readString();
        this.Ratio = in.readString();
        this.Count = in.readInt();
        this.No = in.readInt();
        this.Name = in.readString();
        this.AllTotal = in.readDouble();
        this.Rowid = in.readInt();
        this.IsMore = in.readInt();
    }

    /**
     * newArray only allocates a typed array of the requested size; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<RankDepartmentSales> CREATOR = new Creator<RankDepartmentSales>() {
        @Override
        public RankDepartmentSales createFromParcel(Parcel source) {
            return new RankDepartmentSales(source);
        }

        @Override
        public RankDepartmentSales[] newArray(int size) {
            return new RankDepartmentSales[size];
        }
    };
}
