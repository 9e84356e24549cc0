/*
 * Holds one product record parsed from JSON, with each field bound to its JSON key by a Gson
 * @SerializedName annotation, plus a list of nested attribute entries. Both the product and each
 * attribute entry implement Parcelable, so the whole tree can be flattened into an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order. All values, including discount, prices and
 * inventory, stay raw strings with no parsing or checks. The accessors read and replace them
 * without copying.
 */
package com.evteza.lib_common.shop_model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductIdBean implements Parcelable {
    @SerializedName("accountType")
    private String accountType;
    /**
     * These are the nested attribute entries. The field is null when the JSON omits the key, and
     * that null survives a parcel round trip because writeTypedList and createTypedArrayList
     * encode a null list as null.
     */
    @SerializedName("attributesList")
    private List<AttributesListDTO> attributesList;
    @SerializedName("brandId")
    private String brandId;
    @SerializedName("brandName")
    private String brandName;
    @SerializedName("detailsText")
    private String detailsText;
    @SerializedName("discount")
    private String discount;
    @SerializedName("id")
    private String id;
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
    @SerializedName("topPhoto")
    private String topPhoto;
    @SerializedName("tradeName")
    private String tradeName;
    @SerializedName("tradePic")
    private String tradePic;
    @SerializedName("typeinfo")
    private String typeinfo;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so adding, removing or moving a field in only one of the two methods shifts every
     * later value into the wrong field. For example, swapping the brandId and brandName lines here
     * alone would silently give each field the other's string.
     */
    protected ProductIdBean(Parcel in) {
        accountType = in.readString();
        // Rebuilds the list as a new ArrayList through the nested CREATOR, with one
        // AttributesListDTO for each entry that writeTypedList wrote.
        attributesList = in.createTypedArrayList(AttributesListDTO.CREATOR);
        brandId = in.readString();
        brandName = in.readString();
        detailsText = in.readString();
        discount = in.readString();
        id = in.readString();
        productName = in.readString();
        productPic = in.readString();
        supplierId = in.readString();
        supplierName = in.readString();
        title = in.readString();
        topPhoto = in.readString();
        tradeName = in.readString();
        tradePic = in.readString();
        typeinfo = in.readString();
    }

    /**
     * Flattens the product into dest. flags is not consulted, because every field is either a
     * String or a list of Parcelables written the same way every time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountType);
        // Writes the list's size and then each entry through its own writeToParcel, so the nested
        // class must also keep its read and write order in step.
        dest.writeTypedList(attributesList);
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(detailsText);
        dest.writeString(discount);
        dest.writeString(id);
        dest.writeString(productName);
        dest.writeString(productPic);
        dest.writeString(supplierId);
        dest.writeString(supplierName);
        dest.writeString(title);
        dest.writeString(topPhoto);
        dest.writeString(tradeName);
        dest.writeString(tradePic);
        dest.writeString(typeinfo);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<ProductIdBean> CREATOR = new Creator<ProductIdBean>() {
        @Override
        public ProductIdBean createFromParcel(Parcel in) {
            return new ProductIdBean(in);
        }

        @Override
        public ProductIdBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when an array of
            // products is unparcelled.
            return new ProductIdBean[size];
        }
    };

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes appear in this bean
     * and in any later parcel.
     */
    public List<AttributesListDTO> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the caller's list reference as given, and null is accepted.
     */
    public void setAttributesList(List<AttributesListDTO> attributesList) {
        this.attributesList = attributesList;
    }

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

    public String getTopPhoto() {
        return topPhoto;
    }

    public void setTopPhoto(String topPhoto) {
        this.topPhoto = topPhoto;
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
     * Builds a readable dump with the string fields quoted. The attribute list prints through
     * List.toString, and since AttributesListDTO declares no toString, each entry shows as its
     * class name and hash code.
     */
    @Override
    public String toString() {
        return "ProductIdBean{" +
                "accountType='" + accountType + '\'' +
                ", attributesList=" + attributesList +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", detailsText='" + detailsText + '\'' +
                ", discount='" + discount + '\'' +
                ", id='" + id + '\'' +
                ", productName='" + productName + '\'' +
                ", productPic='" + productPic + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", title='" + title + '\'' +
                ", topPhoto='" + topPhoto + '\'' +
                ", tradeName='" + tradeName + '\'' +
                ", tradePic='" + tradePic + '\'' +
                ", typeinfo='" + typeinfo + '\'' +
                '}';
    }

    /**
     * One entry of the product's attribute list. It carries its own id, code, name, three price
     * strings, inventory, image URL and remark, all kept as the strings received.
     */
    public static class AttributesListDTO implements Parcelable {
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
         * Reads the nine fields in the same order writeToParcel below writes them, so the two
         * methods must change together.
         */
        protected AttributesListDTO(Parcel in) {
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each entry of the attribute
         * list.
         */
        public static final Creator<AttributesListDTO> CREATOR = new Creator<AttributesListDTO>() {
            @Override
            public AttributesListDTO createFromParcel(Parcel in) {
                return new AttributesListDTO(in);
            }

            @Override
            public AttributesListDTO[] newArray(int size) {
                return new AttributesListDTO[size];
            }
        };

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

        /**
         * This id belongs to the attribute entry and is kept separate from the product's own id
         * field.
         */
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
    }
}
