/*
 * Describes one row of a multi-type list with type TOP, GROUP_CLASSIFY or LIST, fixed at
 * construction and returned by getItemType. The constructor chosen sets at most one payload
 * (subject config, product list or category list), and the rest stay null until setters run.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;

import java.util.List;

public class GroupVipBean implements MultiItemEntity {
    /**
     * Row type values 1 to 3, one for each kind of row.
     */
    public static final int TOP = 1;
    public static final int GROUP_CLASSIFY = 2;
    public static final int LIST = 3;
    private int itemType;
    private SubjectConfigBean subjectConfigBean;
    private List<GroupBuyProductListBean> productList;
    private List<GroupBuyCatogorysBean> catogorysList;

    /**
     * Type-only row with no payload, so every getter returns null until a setter fills it.
     */
    public GroupVipBean(int itemType) {
        this.itemType = itemType;
    }

    public GroupVipBean(int itemType, SubjectConfigBean subjectConfigBean) {
        this.itemType = itemType;
        this.subjectConfigBean = subjectConfigBean;
    }

    public GroupVipBean(int itemType, List<GroupBuyProductListBean> productList) {
        this.itemType = itemType;
        this.productList = productList;
    }

    /**
     * The boolean only gives this overload a signature distinct from the product-list constructor,
     * because both List parameters erase to the same type.
     */
    public GroupVipBean(int itemType, List<GroupBuyCatogorysBean> catogorysList,boolean isAll) {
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
