/*
 * Groups a subject config, a category list, an advertisement list and a product list into a single
 * object. All four fields start null and change only through setters, so callers must check for
 * null before using any of them.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.evteza.lib_common.shop_model.Advertisement;
import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;

import java.util.List;

public class RxGroupVip {
    /**
     * Null until setSubjectConfigBean is called.
     */
    private SubjectConfigBean subjectConfigBean;
    private List<GroupBuyCatogorysBean> hyClassifyList;//会员团购导航
    /**
     * Advertisement list, the only element type here that none of the row beans in this package
     * holds.
     */
    private List<Advertisement> advertList;//专题广告
    private List<GroupBuyProductListBean> hyProductList;//属于会员的团购商品

    public SubjectConfigBean getSubjectConfigBean() {
        return subjectConfigBean;
    }

    public void setSubjectConfigBean(SubjectConfigBean subjectConfigBean) {
        this.subjectConfigBean = subjectConfigBean;
    }

    public List<GroupBuyCatogorysBean> getHyClassifyList() {
        return hyClassifyList;
    }

    public void setHyClassifyList(List<GroupBuyCatogorysBean> hyClassifyList) {
        this.hyClassifyList = hyClassifyList;
    }

    public List<Advertisement> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<Advertisement> advertList) {
        this.advertList = advertList;
    }

    public List<GroupBuyProductListBean> getHyProductList() {
        return hyProductList;
    }

    public void setHyProductList(List<GroupBuyProductListBean> hyProductList) {
        this.hyProductList = hyProductList;
    }
}
