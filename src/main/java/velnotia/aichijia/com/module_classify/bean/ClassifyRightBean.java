/*
 * Describes one row for a multi-type list adapter, with the row type fixed by the constructor and
 * read back through getItemType. A row carries either a header (name, id, level) with its
 * child-category and brand lists, or per-item fields such as name, picUrl, brandLogo and
 * classifyId, which only setters fill. The name, picUrl and headName getters turn null into an
 * empty string, and the other getters return fields as stored.
 */
package velnotia.aichijia.com.module_classify.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evteza.lib_common.shop_model.Classify;

import java.io.Serializable;
import java.util.List;

public class ClassifyRightBean implements MultiItemEntity, Serializable {
    private int itemType;
    private String headName;
    private String headId;
    private String headLevel;
    private List<Classify.Brands> brands;


    /**
     * Child categories, read and written through getSons and setSons rather than through accessors
     * named after the field.
     */
    private List<Classify.SonsBeanX.SonsBean> sonsX;
    private String name;
    private String chineseName;
    private String picUrl;
    private String brandLogo;
    private String classifyId;

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getHeadLevel() {
        return headLevel;
    }

    public void setHeadLevel(String headLevel) {
        this.headLevel = headLevel;
    }

    /**
     * Row type values that getItemType returns and the adapter uses to pick a layout.
     */
    public static final int SONS = 2;
    public static final int BRANDS = 3;

    public ClassifyRightBean(int itemType, List<Classify.Brands> brands) {
        this.itemType = itemType;
        this.brands = brands;
    }

    /**
     * Header-only row: brands, sons, headId and headLevel stay null, and a null headName passed
     * here still reads back as an empty string.
     */
    public ClassifyRightBean(int itemType, String headName ) {
        this.itemType = itemType;
        this.headName = headName;
    }

    /**
     * Builds a full group row and keeps references to both lists, so later changes to either list
     * show through this row.
     */
    public ClassifyRightBean(int itemType, List<Classify.Brands> brands, List<Classify.SonsBeanX.SonsBean> sonsX, String headName,String headId,String headLevel) {
        this.itemType = itemType;
        this.sonsX = sonsX;
        this.headName = headName;
        this.brands = brands;
        this.headId=headId;
        this.headLevel=headLevel;
    }

    public List<Classify.SonsBeanX.SonsBean> getSons() {
        return sonsX;
    }

    public void setSons(List<Classify.SonsBeanX.SonsBean> sonsX) {
        this.sonsX = sonsX;
    }

    public List<Classify.Brands> getBrands() {
        return brands;
    }

    public void setBrands(List<Classify.Brands> brands) {
        this.brands = brands;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getName() {
        // Null maps to an empty string, so callers need no null check. For example, a row built
        // with the two-argument brands constructor returns an empty name.
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl==null?"":picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }



    public String getHeadName() {
        return headName==null?"":headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
