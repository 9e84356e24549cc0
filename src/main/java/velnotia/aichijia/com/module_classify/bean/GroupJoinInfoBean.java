/*
 * Describes one row of a multi-type list whose type is set once at construction and returned by
 * getItemType. Each constructor fills one payload (join info, product list or category list) and
 * leaves the others null until a setter supplies them.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;

import java.util.List;

public class GroupJoinInfoBean implements MultiItemEntity{
    /**
     * Row type values 1 to 3 that the adapter reads through getItemType.
     */
    public static final int TOP = 1;
    public static final int GROUP_CLASSIFY = 2;
    public static final int LIST = 3;
    private int itemType;
    private GroupBuyJoinInfoBean joinInfoBean;
    private List<GroupBuyProductListBean> productList;
    private List<GroupBuyCatogorysBean> catogorysList;

    public GroupJoinInfoBean(int itemType, GroupBuyJoinInfoBean joinInfoBean) {
        this.itemType = itemType;
        this.joinInfoBean = joinInfoBean;
    }

    public GroupJoinInfoBean(int itemType, List<GroupBuyProductListBean> productList) {
        this.itemType = itemType;
        this.productList = productList;
    }

    /**
     * The boolean only keeps this signature apart from the product-list constructor, since both
     * List parameters erase to the same type.
     */
    public GroupJoinInfoBean(int itemType, List<GroupBuyCatogorysBean> catogorysList,boolean isAll) {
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

    public GroupBuyJoinInfoBean getJoinInfoBean() {
        return joinInfoBean;
    }

    public void setJoinInfoBean(GroupBuyJoinInfoBean joinInfoBean) {
        this.joinInfoBean = joinInfoBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
