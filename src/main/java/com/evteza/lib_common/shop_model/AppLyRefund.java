package com.evteza.lib_common.shop_model;

/** Answer to a refund request; status "1" means the refund was accepted. */
public class AppLyRefund {
    private String refundNo;
    /**
     * Only "1" means accepted, so a missing status reads as not accepted.
     */
    private String status;

    public String getRefundNo() {
        return refundNo;
    }

    public String getStatus() {
        return status;
    }
}
