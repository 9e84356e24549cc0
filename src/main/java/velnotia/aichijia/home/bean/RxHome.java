/*
 * Pairs a ModelBean with a SeckillBean so both can be passed as one value; each stays null until
 * its setter runs.
 */
package velnotia.aichijia.home.bean;

import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SeckillBean;

public class RxHome {
    private ModelBean modelBean;
    private SeckillBean seckillBean;

    public ModelBean getModelBean() {
        return modelBean;
    }

    public void setModelBean(ModelBean modelBean) {
        this.modelBean = modelBean;
    }

    public SeckillBean getSeckillBean() {
        return seckillBean;
    }

    public void setSeckillBean(SeckillBean seckillBean) {
        this.seckillBean = seckillBean;
    }
}
