/*
 * Holds one entry of the sign-in page, and its kind is the type passed to the constructor: SIGN,
 * CLASSIFY or LIKE. The sign fields, specialList, classifyList and likeList sit side by side. The
 * class ties none of them to a type, so readers pick the field that matches getType themselves.
 * Fields that are never set stay null, 0 or 0.0.
 */
package com.evteza.lib_common.model;

import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.SpecialList;

import java.util.List;

public class SignBean {

    /**
     * 签到页面(每日签到)
     */
    public static final int SIGN = 1;
    /**
     * 签到页面(分类推荐)
     */
    public static final int CLASSIFY = 2;
    /**
     * 签到页面(猜你喜欢)
     */
    public static final int LIKE = 3;

    /**
     * Not checked against the three constants: any int is kept, and setType can change it after
     * construction.
     */
    private int type;

    private String signStatus;
    private int count;
    private String ifpush;
    private double superCoin;
    /**
     * Null until setConfigList is called. The getter hands back the stored list itself, so changes
     * made through it show in this bean.
     */
    private List<SignDayBean> configList;
    //专题查询
    private SpecialList specialList;
    //分类推荐
    private List<LikeCatogorysBean.StorageListBean> classifyList;
    //猜你喜欢
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> likeList;

    /**
     * Only type is set here, and every other field is filled through its setter.
     */
    public SignBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getIfpush() {
        return ifpush;
    }

    public void setIfpush(String ifpush) {
        this.ifpush = ifpush;
    }

    public double getSuperCoin() {
        return superCoin;
    }

    public void setSuperCoin(double superCoin) {
        this.superCoin = superCoin;
    }

    public List<SignDayBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SignDayBean> configList) {
        this.configList = configList;
    }

    public SpecialList getSpecialList() {
        return specialList;
    }

    public void setSpecialList(SpecialList specialList) {
        this.specialList = specialList;
    }

    public List<LikeCatogorysBean.StorageListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<LikeCatogorysBean.StorageListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> likeList) {
        this.likeList = likeList;
    }
}
