/*
 * Data-binding model for one pending-payment order: order number, a checked state, its products as
 * Shop items, and two summary strings. Only the checked state is observable. setMyCheck fires
 * BR.myCheck, so bound views refresh at once; the other setters do not notify, so their changes
 * show only on a later rebind. Getters replace null with "" or a new empty list.
 */
package velnotia.aichijia.com.module_me.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_me.BR;

/**
 * 待付款Bean
 */

public class PaymentBeMadeBean extends BaseObservable {


    //订单编号
    private String orderNumber;
    //选中标识
    private boolean isMyCheck;
    //是否有商品再追加（只有最后一个对象才有，其他isAdd==false）
    private boolean isAdd = false;
    //是否有商品退款真(只有最后一个对象才有，其他isMRefund==false)
    private boolean isMRefund = false;

    /**
     * May stay null until setShopList is called; getShopList covers that case.
     */
    private List<Shop> shopList;
    //追加商品的计数
    private String allShop;
    //追加商品的价格&共?件商品  合计¥?  待付款¥?
    private String allPrice;


    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isMRefund() {
        return isMRefund;
    }

    public void setMRefund(boolean MRefund) {
        isMRefund = MRefund;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Bindable
    public boolean isMyCheck() {
        return isMyCheck;
    }

    @Bindable
    public void setMyCheck(boolean myCheck) {
        isMyCheck = myCheck;
        // The BR.myCheck id comes from the @Bindable getter isMyCheck. Without this call, views
        // bound to the check state would not refresh when it changes.
        notifyPropertyChanged(BR.myCheck);
    }

    public List<Shop> getShopList() {
        // When the field is null, each call returns a new empty list that the bean does not keep.
        // Items added to it are lost; use setShopList to attach products.
        return shopList == null ? new ArrayList<Shop>() : shopList;
    }

    public void setShopList(List<Shop> shopList) {
        this.shopList = shopList;
    }

    public String getAllShop() {
        return allShop == null ? "" : allShop;
    }

    public void setAllShop(String allShop) {
        this.allShop = allShop;
    }

    public String getAllPrice() {
        return allPrice == null ? "" : allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }




    //商品信息
    public static class Shop {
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


        /**
         * Shop carries the same five string fields as OrderDetailsBean, but is neither observable
         * nor Parcelable. Each getter returns "" for null.
         */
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
            return shopSpecifications == null ? "" : shopSpecifications;
        }

        public void setShopSpecifications(String shopSpecifications) {
            this.shopSpecifications = shopSpecifications;
        }
    }


}
