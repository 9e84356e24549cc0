/*
 * Holds one product listing entry as sixteen strings, covering brand, supplier, trade category,
 * display texts, discount, pictures and a jump URL. Fields are bound from JSON by their
 * @SerializedName keys and moved between Android components as a Parcelable. writeToParcel writes
 * them in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that order. The only declared constructor takes a Parcel,
 * so code outside this package and its subclasses cannot call new ProductBean() directly.
 */
package com.evteza.lib_common.shop_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductBean implements Parcelable {

    /**
     * brandId : 1
     * brandName : 品牌：雅诗兰黛
     * btnText : 促销中
     * detailsText : 建议售价：￥
     * discount : 5.8
     * id : 21
     * jumpUrl :
     * mvpPagePicUrl :
     * productName : 雅诗兰黛 Estee Lauder 粉底液557 30ml
     * productPic :
     * supplierId : 17
     * supplierName : 雅诗兰黛专卖店
     * title : 精选10元专场
     * tradeName : 美妆
     * tradePic :
     * typeinfo : 团购价：
     */

    @SerializedName("brandId")
    private String brandId;
    /**
     * The key strings match the field names, so renaming a field does not change its JSON key,
     * while editing the annotation does.
     */
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("btnText")
    private String btnText;
    @SerializedName("detailsText")
    private String detailsText;
    /**
     * discount is text such as "5.8" and must be parsed before any calculation.
     */
    @SerializedName("discount")
    private String discount;
    @SerializedName("id")
    private String id;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("mvpPagePicUrl")
    private String mvpPagePicUrl;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productPic")
    private String productPic;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("title")
    private String title;
    @SerializedName("tradeName")
    private String tradeName;
    @SerializedName("tradePic")
    private String tradePic;
    @SerializedName("typeinfo")
    private String typeinfo;

    /**
     * Reads sixteen strings in exactly the order writeToParcel writes them, from brandId to
     * typeinfo. Inserting or reordering a field on only one side shifts every later value into the
     * wrong field. A null written by writeString is read back as null.
     */
    protected ProductBean(Parcel in) {
        brandId = in.readString();
        brandName = in.readString();
        btnText = in.readString();
        detailsText = in.readString();
        discount = in.readString();
        id = in.readString();
        jumpUrl = in.readString();
        mvpPagePicUrl = in.readString();
        productName = in.readString();
        productPic = in.readString();
        supplierId = in.readString();
        supplierName = in.readString();
        title = in.readString();
        tradeName = in.readString();
        tradePic = in.readString();
        typeinfo = in.readString();
    }

    /**
     * Android finds this field by its name when it unparcels a ProductBean. newArray returns an
     * array of the given size with every slot null.
     */
    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel in) {
            return new ProductBean(in);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getDetailsText() {
        return detailsText;
    }

    public void setDetailsText(String detailsText) {
        this.detailsText = detailsText;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMvpPagePicUrl() {
        return mvpPagePicUrl;
    }

    public void setMvpPagePicUrl(String mvpPagePicUrl) {
        this.mvpPagePicUrl = mvpPagePicUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTradePic() {
        return tradePic;
    }

    public void setTradePic(String tradePic) {
        this.tradePic = tradePic;
    }

    public String getTypeinfo() {
        return typeinfo;
    }

    public void setTypeinfo(String typeinfo) {
        this.typeinfo = typeinfo;
    }

    /**
     * Builds a debug string with each field in quotes; null values print as 'null'.
     */
    @Override
    public String toString() {
        return "ProductBean{" +
                "brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", btnText='" + btnText + '\'' +
                ", detailsText='" + detailsText + '\'' +
                ", discount='" + discount + '\'' +
                ", id='" + id + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", mvpPagePicUrl='" + mvpPagePicUrl + '\'' +
                ", productName='" + productName + '\'' +
                ", productPic='" + productPic + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", title='" + title + '\'' +
                ", tradeName='" + tradeName + '\'' +
                ", tradePic='" + tradePic + '\'' +
                ", typeinfo='" + typeinfo + '\'' +
                '}';
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. This sequence, brandId first through typeinfo last, is the order the
     * Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(btnText);
        dest.writeString(detailsText);
        dest.writeString(discount);
        dest.writeString(id);
        dest.writeString(jumpUrl);
        dest.writeString(mvpPagePicUrl);
        dest.writeString(productName);
        dest.writeString(productPic);
        dest.writeString(supplierId);
        dest.writeString(supplierName);
        dest.writeString(title);
        dest.writeString(tradeName);
        dest.writeString(tradePic);
        dest.writeString(typeinfo);
    }
}
