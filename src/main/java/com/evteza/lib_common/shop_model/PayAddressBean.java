package com.evteza.lib_common.shop_model;

/** An area of the electricity bill address picker (dianfeiAddress*V2); no caller reads its fields yet. */
public class PayAddressBean {
}
