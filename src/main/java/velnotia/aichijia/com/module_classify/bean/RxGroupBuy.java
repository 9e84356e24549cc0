/*
 * Groups one subject config, two product lists and one category list into a single object. Each
 * field's type matches a payload that GroupBuyBean can carry. No constructor sets the fields, so
 * every getter returns null until its setter is called.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;

import java.util.List;

public class RxGroupBuy {
    /**
     * Null until setSubjectConfigBean is called.
     */
    private SubjectConfigBean subjectConfigBean;
    private List<GroupBuyProductListBean> xrProductList;//新人团购商品
    private List<GroupBuyProductListBean> hyProductList;//会员团购商品
    /**
     * A category list, unlike the two product lists above it.
     */
    private List<GroupBuyCatogorysBean> lrClassifyList;//猎人团

    public SubjectConfigBean getSubjectConfigBean() {
        return subjectConfigBean;
    }

    public void setSubjectConfigBean(SubjectConfigBean subjectConfigBean) {
        this.subjectConfigBean = subjectConfigBean;
    }

    public List<GroupBuyProductListBean> getXrProductList() {
        return xrProductList;
    }

    public void setXrProductList(List<GroupBuyProductListBean> xrProductList) {
        this.xrProductList = xrProductList;
    }

    public List<GroupBuyProductListBean> getHyProductList() {
        return hyProductList;
    }

    public void setHyProductList(List<GroupBuyProductListBean> hyProductList) {
        this.hyProductList = hyProductList;
    }

    public List<GroupBuyCatogorysBean> getLrClassifyList() {
        return lrClassifyList;
    }

    public void setLrClassifyList(List<GroupBuyCatogorysBean> lrClassifyList) {
        this.lrClassifyList = lrClassifyList;
    }
}
