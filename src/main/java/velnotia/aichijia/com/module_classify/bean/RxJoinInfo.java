/*
 * Pairs one join-info object with a category list. Both fields are null until their setters run.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.evteza.lib_common.shop_model.GroupBuyCatogorysBean;
import com.evteza.lib_common.shop_model.GroupBuyJoinInfoBean;

import java.util.List;

/**
 * The joinInfoBean type matches the payload that GroupJoinInfoBean rows carry.
 */
public class RxJoinInfo {
    private GroupBuyJoinInfoBean joinInfoBean;
    private List<GroupBuyCatogorysBean> lrClassifyList;//猎人团

    public GroupBuyJoinInfoBean getJoinInfoBean() {
        return joinInfoBean;
    }

    public void setJoinInfoBean(GroupBuyJoinInfoBean joinInfoBean) {
        this.joinInfoBean = joinInfoBean;
    }

    public List<GroupBuyCatogorysBean> getLrClassifyList() {
        return lrClassifyList;
    }

    public void setLrClassifyList(List<GroupBuyCatogorysBean> lrClassifyList) {
        this.lrClassifyList = lrClassifyList;
    }
}
