package com.evteza.lib_common.shop_model;

/** A saved electricity bill address (getPayElectricityAddress); no caller reads its fields yet. */
public class PayElectricityAddressBean {
}
