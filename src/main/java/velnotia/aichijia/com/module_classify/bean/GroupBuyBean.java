/*
 * Describes one row of a multi-type group-buy list, and getItemType returns the type chosen at
 * construction. The constructor used decides which single payload (subject config, product list or
 * category list) is set, and the other two stay null. Setters can add or replace payloads later,
 * but no setter changes the row type.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;

import java.util.List;

public class GroupBuyBean implements MultiItemEntity {
    /**
     * Row type values 1 to 5, one for each kind of row, which the adapter uses to choose a layout.
     */
    public static final int TOP = 1;
    public static final int GROUP_NEW = 2;
    public static final int GROUP_VIP = 3;
    public static final int GROUP_CLASSIFY = 4;
    public static final int GROUP_LR = 5;
    private int itemType;
    private SubjectConfigBean subjectConfigBean;
    private List<GroupBuyProductListBean> productList;
    private List<GroupBuyCatogorysBean> catogorysList;

    public GroupBuyBean(int itemType) {
        this.itemType = itemType;
    }

    public GroupBuyBean(int itemType, SubjectConfigBean subjectConfigBean) {
        this.itemType = itemType;
        this.subjectConfigBean = subjectConfigBean;
    }

    public GroupBuyBean(int itemType, List<GroupBuyProductListBean> productList) {
        this.itemType = itemType;
        this.productList = productList;
    }

    /**
     * The boolean only makes this signature differ from the product-list constructor, because both
     * List parameters erase to the same type.
     */
    public GroupBuyBean(int itemType, List<GroupBuyCatogorysBean> catogorysList,boolean isAll) {
        this.itemType = itemType;
        this.catogorysList = catogorysList;
    }

    public List<GroupBuyProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GroupBuyProductListBean> productList) {
        this.productList = productList;
    }

    public List<GroupBuyCatogorysBean> getCatogorysList() {
        return catogorysList;
    }

    public void setCatogorysList(List<GroupBuyCatogorysBean> catogorysList) {
        this.catogorysList = catogorysList;
    }

    public SubjectConfigBean getSubjectConfigBean() {
        return subjectConfigBean;
    }

    public void setSubjectConfigBean(SubjectConfigBean subjectConfigBean) {
        this.subjectConfigBean = subjectConfigBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
