/*
 * Holds the data for one row of a multi-type list: an item type code plus an optional title,
 * description, show-more flag, grid span size and product list. Each constructor sets the item
 * type and one mix of the other fields. Fields it does not set stay null, false or 0 until a
 * setter changes them. getItemType hands the code to a MultiItemEntity adapter, which uses it to
 * pick the row layout.
 */
package velnotia.aichijia.com.module_group.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.ProductXnListBean;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements MultiItemEntity, Serializable {
    /**
     * Item type codes returned by getItemType. The seven values are distinct, so an adapter can
     * map each one to its own row layout.
     */
    public static final int HEAD = 1;
    public static final int PHONE_BILL_RECHARGE = 2;
    public static final int ONE_RMB = 3;
    public static final int INVITE = 4;
    public static final int VIP_EQUITY = 5;
    public static final int AV_LIST = 6;
    public static final int YOUKA = 7;

    private int itemType;
    private String title;
    private String describe;
    private boolean showMore;
    /**
     * Column span for a grid layout. No constructor sets it, so it stays 0 unless setSpanSize is
     * called.
     */
    private int spanSize;

    /**
     * Set only by the list constructor or its setter. The reference is kept as passed, so later
     * changes to the caller's list show up here.
     */
    private List<ProductXnListBean> productXnListBeans;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GroupBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public GroupBean(int itemType, String title, String describe) {
        this.itemType = itemType;
        this.title = title;
        this.describe = describe;
    }

    public GroupBean(int itemType, String title, boolean showMore) {
        this.itemType = itemType;
        this.title = title;
        this.showMore = showMore;
    }

    public GroupBean(int itemType, List<ProductXnListBean> productXnListBeans) {
        this.itemType = itemType;
        this.productXnListBeans = productXnListBeans;
    }

    public GroupBean(int itemType) {
        this.itemType = itemType;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public List<ProductXnListBean> getProductXnListBeans() {
        return productXnListBeans;
    }

    public void setProductXnListBeans(List<ProductXnListBean> productXnListBeans) {
        this.productXnListBeans = productXnListBeans;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
