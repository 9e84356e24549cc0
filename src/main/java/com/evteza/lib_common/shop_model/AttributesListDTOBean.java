/*
 * Holds one attributes record as ten strings: code, name, category name, cost, original and VIP
 * prices, inventory, id, image URL and remark. Instances can be filled from JSON through the
 * @SerializedName keys or through the setters, and they move between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an object
 * by calling the Parcel constructor, which reads them back in that same order. Prices and
 * inventory are kept as text, so a caller must parse them before doing arithmetic.
 */
package com.evteza.lib_common.shop_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AttributesListDTOBean implements Parcelable {

    /**
     * categoryName : 历史收藏
     * attributesCode : 55_1_6
     * attributesName : 1L奶粉袋
     * costPrice : 0
     * id : 51
     * imageUrl :
     * inventory : 2014102
     * originalPrice : 0.01
     * remark :
     * vipPrice : 0
     */

    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("attributesCode")
    private String attributesCode;
    @SerializedName("attributesName")
    private String attributesName;
    @SerializedName("costPrice")
    private String costPrice;
    @SerializedName("id")
    private String id;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("inventory")
    private String inventory;
    @SerializedName("originalPrice")
    private String originalPrice;
    @SerializedName("remark")
    private String remark;
    @SerializedName("vipPrice")
    private String vipPrice;

    /**
     * The empty public constructor lets callers build an instance and fill it through the setters;
     * every field starts as null.
     */
    public AttributesListDTOBean() {
    }

    /**
     * Reads ten strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field. A null
     * written by writeString comes back as null, so null fields survive the round trip.
     */
    protected AttributesListDTOBean(Parcel in) {
        categoryName = in.readString();
        attributesCode = in.readString();
        attributesName = in.readString();
        costPrice = in.readString();
        id = in.readString();
        imageUrl = in.readString();
        inventory = in.readString();
        originalPrice = in.readString();
        remark = in.readString();
        vipPrice = in.readString();
    }

    /**
     * Android finds this static field by its name when it unparcels an instance. newArray returns
     * a typed array of the requested size with every slot null.
     */
    public static final Creator<AttributesListDTOBean> CREATOR = new Creator<AttributesListDTOBean>() {
        @Override
        public AttributesListDTOBean createFromParcel(Parcel in) {
            return new AttributesListDTOBean(in);
        }

        @Override
        public AttributesListDTOBean[] newArray(int size) {
            return new AttributesListDTOBean[size];
        }
    };

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAttributesCode() {
        return attributesCode;
    }

    public void setAttributesCode(String attributesCode) {
        this.attributesCode = attributesCode;
    }

    public String getAttributesName() {
        return attributesName;
    }

    public void setAttributesName(String attributesName) {
        this.attributesName = attributesName;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write order here is the contract that the Parcel constructor reads
     * against, from categoryName first to vipPrice last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(attributesCode);
        dest.writeString(attributesName);
        dest.writeString(costPrice);
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeString(inventory);
        dest.writeString(originalPrice);
        dest.writeString(remark);
        dest.writeString(vipPrice);
    }


    /**
     * Builds a debug string with every field in quotes; a null field prints as the text null
     * inside them, e.g. remark='null'.
     */
    @Override
    public String toString() {
        return "AttributesListDTOBean{" +
                "categoryName='" + categoryName + '\'' +
                ", attributesCode='" + attributesCode + '\'' +
                ", attributesName='" + attributesName + '\'' +
                ", costPrice='" + costPrice + '\'' +
                ", id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", inventory='" + inventory + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", remark='" + remark + '\'' +
                ", vipPrice='" + vipPrice + '\'' +
                '}';
    }
}
