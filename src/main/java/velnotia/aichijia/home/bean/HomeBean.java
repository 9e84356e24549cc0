/*
 * Describes one row of a multi-type home list. Each instance carries an item type, which the
 * adapter reads through getItemType, plus only the payload that type needs: an image URL and
 * subject id, a product list, banners with a seckill bean, or menu, classify and like lists. The
 * constructors fill the common payloads and setters fill the rest afterwards. Fields that are
 * never set stay null, and spanSize stays 0 until setSpanSize is called.
 */
package velnotia.aichijia.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.Advertisement;
import com.evteza.lib_common.shop_model.HomeSpecial;
import com.evteza.lib_common.shop_model.LikeCatogorysBean;
import com.evteza.lib_common.shop_model.SeckillBean;

import java.util.List;

public class HomeBean implements MultiItemEntity {

    /**
     * Item type codes returned by getItemType. The values are distinct but not declared in numeric
     * order, so compare rows by constant and never by position.
     */
    public static final int TOP = 1;
    public static final int PRIVILEGE = 4;
    public static final int SPECIAL_HEAD = 2;
    public static final int SPECIAL_HORIZONTAL_LIST = 3;
    public static final int CLASSIFY = 5;
    public static final int LIKE = 6;

    private String imageUrl;
    private String subjectId;
    private List<Advertisement> bannerList;
    private List<HomeSpecial.ProductListBean> productList;
    /**
     * Column span for a grid layout; it is 0 unless a caller sets it.
     */
    private int spanSize;
    private int itemType;
    private SeckillBean seckillBean;
    private List<HomeMenuBean> menuList;
    private List<LikeCatogorysBean.StorageListBean> classifyList; //分类数据
    private List<LikeCatogorysBean.StorageListBean.GuessyoulikeProductListBean> likeList; //猜你喜欢数据

    public List<Advertisement> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Advertisement> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Builds an image row tied to a subject id; the product, banner and seckill fields stay null.
     */
    public HomeBean(int type, String imageUrl, String subjectId) {
        this.itemType = type;
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
    }

    /**
     * Sets only itemType and productList; imageUrl and subjectId stay null.
     */
    public HomeBean(int type, List<HomeSpecial.ProductListBean> productList, int subjectId) {
        this.itemType = type;
        this.productList = productList;
    }

    /**
     * Banner rows can also carry the seckill data, so both render from one item.
     */
    public HomeBean(int itemType, List<Advertisement> bannerList, SeckillBean seckillBean) {
        this.itemType = itemType;
        this.bannerList = bannerList;
        this.seckillBean = seckillBean;
    }

    /**
     * Type-only form; the menu, classify or like lists are attached afterwards through their
     * setters.
     */
    public HomeBean(int itemType) {
        this.itemType = itemType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public List<HomeSpecial.ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<HomeSpecial.ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * MultiItemEntity adapters pick the layout registered for this value, so it should be one of
     * the constants above.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public SeckillBean getSeckillBean() {
        return seckillBean;
    }

    public void setSeckillBean(SeckillBean seckillBean) {
        this.seckillBean = seckillBean;
    }

    public List<HomeMenuBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<HomeMenuBean> menuList) {
        this.menuList = menuList;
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
