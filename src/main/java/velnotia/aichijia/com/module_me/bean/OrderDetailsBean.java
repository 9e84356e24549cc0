/*
 * Holds one product line of an order (picture URL, name, price, quantity and specification), all
 * as strings. It can be passed between Android components as a Parcelable. The getters turn null
 * into "", but writeToParcel and the Parcel constructor use the raw fields, so a null field stays
 * null after a round trip. The class extends BaseObservable, but no setter sends a change
 * notification, so bound views see new values only when they rebind.
 */
package velnotia.aichijia.com.module_me.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单详情
 */
public class OrderDetailsBean extends BaseObservable implements Parcelable {

    //图片地址
    private String picUrl;
    //商品名字
    private String shopName;
    //商品价格
    private String shopPrice;
    //商品数量
    private String shopNum;
    //商品规格
    private String shopSpecifications;


    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPrice() {
        return shopPrice == null ? "" : shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getShopNum() {
        return shopNum == null ? "" : shopNum;
    }

    public void setShopNum(String shopNum) {
        this.shopNum = shopNum;
    }

    public String getShopSpecifications() {
        return shopSpecifications==null?"":shopSpecifications;
    }

    public void setShopSpecifications(String shopSpecifications) {
        this.shopSpecifications = shopSpecifications;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly. Adding or
        // moving one field on only one side shifts every later field into the wrong slot.
        dest.writeString(this.picUrl);
        dest.writeString(this.shopName);
        dest.writeString(this.shopPrice);
        dest.writeString(this.shopNum);
        dest.writeString(this.shopSpecifications);
    }

    /**
     * Leaves every field null; each getter then returns "".
     */
    public OrderDetailsBean() {
    }

    /**
     * Reads fields in the same sequence writeToParcel wrote them.
     */
    protected OrderDetailsBean(Parcel in) {
        this.picUrl = in.readString();
        this.shopName = in.readString();
        this.shopPrice = in.readString();
        this.shopNum = in.readString();
        this.shopSpecifications = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel. newArray
     * supplies typed arrays of the given size.
     */
    public static final Parcelable.Creator<OrderDetailsBean> CREATOR = new Parcelable.Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel source) {
            return new OrderDetailsBean(source);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            return new OrderDetailsBean[size];
        }
    };
}
