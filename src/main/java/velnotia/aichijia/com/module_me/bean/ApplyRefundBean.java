package velnotia.aichijia.com.module_me.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of a picture grid (refund, evaluation, feedback): type 1 is a chosen picture with its
 * path, type 2 is the add button.
 */
public class ApplyRefundBean implements MultiItemEntity {

    private int itemType;
    private String path;

    /**
     * path stays null here, which is what the add-button cell (type 2) uses.
     */
    public ApplyRefundBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Picture cells (type 1) carry their file path.
     */
    public ApplyRefundBean(int itemType, String path) {
        this.itemType = itemType;
        this.path = path;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPath() {
        return path;
    }
}
