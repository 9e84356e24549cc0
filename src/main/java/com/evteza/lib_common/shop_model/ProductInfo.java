package com.evteza.lib_common.shop_model;

import java.util.List;
import java.util.Map;

/** A product's details page data. */
public class ProductInfo {
    private String id;
    private String type;
    private String name;
    private String icon;
    private String mainPhoto;
    private List<String> lunboPics;
    private String originalPrice;
    private String vipPrice;
    private String activityPrice;
    private String sales;
    private String salesVolume;
    private String targetNum;
    private String storageId;
    private String groupBuyId;
    private String groupbuyRecordId;
    private Map<String, String> logistics;
    private Map<String, String> parmters;
    private AttributesMinBean attributesMin;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public List<String> getLunboPics() {
        return lunboPics;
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

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(String targetNum) {
        this.targetNum = targetNum;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getGroupBuyId() {
        return groupBuyId;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getGroupbuyRecordId() {
        return groupbuyRecordId;
    }

    public void setGroupbuyRecordId(String groupbuyRecordId) {
        this.groupbuyRecordId = groupbuyRecordId;
    }

    public Map<String, String> getLogistics() {
        return logistics;
    }

    public Map<String, String> getParmters() {
        return parmters;
    }

    public AttributesMinBean getAttributesMin() {
        return attributesMin;
    }

    public void setAttributesMin(AttributesMinBean attributesMin) {
        this.attributesMin = attributesMin;
    }

    /** The cheapest SKU: the same fields as a SKU of ProductAttribute. */
    public static class AttributesMinBean extends ProductAttribute.AttributesBean {
    }
}
