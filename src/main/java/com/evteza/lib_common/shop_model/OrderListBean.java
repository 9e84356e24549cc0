/*
 * Wraps a page of order rows. Each row holds an id, orderNo, orderStatus, money values, ifdelay,
 * ifNeedIdcard, groupbuyRecordId and its product lines, all readable only through getters.
 */
package com.evteza.lib_common.shop_model;

import java.util.List;

/** One page of orders. */
public class OrderListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String orderNo;
        private String orderStatus;
        private String payMoney;
        private String buyVipPrice;
        private String lessNum;
        private String ifdelay;
        private String ifNeedIdcard;
        private String groupbuyRecordId;
        /**
         * Uses the same OrderProductListBean as OrderDetails, so a list row and an order detail
         * share one product line type.
         */
        private List<OrderProductListBean> orderProductList;
        /**
         * Has a getter but no setter, so it keeps whatever value the object was filled with, which
         * is false by default.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getBuyVipPrice() {
            return buyVipPrice;
        }

        public String getLessNum() {
            return lessNum;
        }

        public String getIfdelay() {
            return ifdelay;
        }

        public String getIfNeedIdcard() {
            return ifNeedIdcard;
        }

        public String getGroupbuyRecordId() {
            return groupbuyRecordId;
        }

        public List<OrderProductListBean> getOrderProductList() {
            return orderProductList;
        }

        public boolean isClick() {
            return click;
        }
    }
}
