/*
 * Read-only record of one delivery address. It holds the receiver, the phone, and the province,
 * city and district each as an id and a name, plus the address and detailedAddress strings. Every
 * field is a String with a getter only.
 */
package com.evteza.lib_common.shop_model;

/** A saved delivery address; isDefault is "1" for the default one. */
public class AddressListBean {
    private String id;
    private String receiverName;
    private String callPhone;
    /**
     * Each region level is kept as two independent fields, an id and a name; nothing here keeps
     * them consistent.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String address;
    private String detailedAddress;
    /**
     * Stored as a String, so checks compare text and not booleans; it is null when absent.
     */
    private String isDefault;

    public String getId() {
        return id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
