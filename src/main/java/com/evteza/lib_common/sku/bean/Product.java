package com.evteza.lib_common.sku.bean;

import java.io.Serializable;
import java.util.List;

/** A product as the SKU popup shows it. */
public class Product implements Serializable {
    private String id;
    private String groupBuyId;
    private String procuctId;
    private String storageId;
    private String groupbuyRecordId;
    private String groupType;
    private String name;
    private String mainImage;
    private String inventory;
    private String originPrice;
    private String vipPrice;
    private List<Sku> skus;

    public void setId(String id) {
        this.id = id;
    }

    public void setGroupBuyId(String groupBuyId) {
        this.groupBuyId = groupBuyId;
    }

    public String getProcuctId() {
        return procuctId;
    }

    public void setProcuctId(String procuctId) {
        this.procuctId = procuctId;
    }

    public String getStorageId() {
        return storageId;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public String getGroupbuyRecordId() {
        return groupbuyRecordId;
    }

    public void setGroupbuyRecordId(String groupbuyRecordId) {
        this.groupbuyRecordId = groupbuyRecordId;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
