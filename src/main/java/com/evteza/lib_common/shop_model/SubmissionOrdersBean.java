package com.evteza.lib_common.shop_model;

import java.util.List;

/** An order to confirm: address, products, postage and coin. */
public class SubmissionOrdersBean {
    private AddressBean address;
    private List<ConfirmOrderProductInfoListBean> confirmOrderProductInfoList;
    private String totalOriginalPrice;
    private String totalVipPrice;
    private String totalActivityPrice;
    private String postage;
    private String basePostage;
    private String extraPostage;
    private String coin;
    private String ifUseCoin;
    private String noUseCoinMessage;
    private String ifvip;
    private String ifNeedIdcard;

    public AddressBean getAddress() {
        return address;
    }

    public List<ConfirmOrderProductInfoListBean> getConfirmOrderProductInfoList() {
        return confirmOrderProductInfoList;
    }

    public String getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public String getTotalVipPrice() {
        return totalVipPrice;
    }

    public String getTotalActivityPrice() {
        return totalActivityPrice;
    }

    public String getPostage() {
        return postage;
    }

    public String getBasePostage() {
        return basePostage;
    }

    public String getExtraPostage() {
        return extraPostage;
    }

    public String getCoin() {
        return coin;
    }

    public String getIfUseCoin() {
        return ifUseCoin;
    }

    public String getNoUseCoinMessage() {
        return noUseCoinMessage;
    }

    public String getIfvip() {
        return ifvip;
    }

    public String getIfNeedIdcard() {
        return ifNeedIdcard;
    }

    public static class AddressBean {
        private IdcardRecordBean idcardRecord;
        private String id;
        private String receiverName;
        private String callPhone;
        private String address;
        private String detailedAddress;

        public IdcardRecordBean getIdcardRecord() {
            return idcardRecord;
        }

        public String getId() {
            return id;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getCallPhone() {
            return callPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public static class IdcardRecordBean {
            private String id;
            private String idcard;

            public String getId() {
                return id;
            }

            public String getIdcard() {
                return idcard;
            }
        }
    }

    public static class ConfirmOrderProductInfoListBean {
        private String productName;
        private String productPic;
        private String attributesName;
        private String productNumber;
        private String originalPrice;
        private String vipPrice;
        private String activityPrice;
        private String ifDelivery;
        private String value;

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getAttributesName() {
            return attributesName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getVipPrice() {
            return vipPrice;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getIfDelivery() {
            return ifDelivery;
        }

        public String getValue() {
            return value;
        }
    }
}
