/*
 * Holds one category product as nine read-only Strings and implements Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order. The two lists must match exactly. For example, if name were written
 * before id but read after it, the id field would receive the name text and every later field
 * would shift too.
 */
package com.evteza.lib_common.shop_model;

import android.os.Parcel;
import android.os.Parcelable;

/** A product of a category page with its jump. */
public class ProductCategoryBean implements Parcelable {
    private String id;
    private String name;
    private String title;
    private String subTitle;
    private String picUrl;
    private String discount;
    private String btnText;
    private String ruleText;
    private String jumpUrl;

    /**
     * Protected, so code outside the package that is not a subclass gets instances through
     * CREATOR. readString returns null for a field that was written as null.
     */
    protected ProductCategoryBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        title = in.readString();
        subTitle = in.readString();
        picUrl = in.readString();
        discount = in.readString();
        btnText = in.readString();
        ruleText = in.readString();
        jumpUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(picUrl);
        dest.writeString(discount);
        dest.writeString(btnText);
        dest.writeString(ruleText);
        dest.writeString(jumpUrl);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents include no file descriptors.
        return 0;
    }

    public static final Creator<ProductCategoryBean> CREATOR = new Creator<ProductCategoryBean>() {
        @Override
        public ProductCategoryBean createFromParcel(Parcel in) {
            return new ProductCategoryBean(in);
        }

        @Override
        public ProductCategoryBean[] newArray(int size) {
            return new ProductCategoryBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getRuleText() {
        return ruleText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
