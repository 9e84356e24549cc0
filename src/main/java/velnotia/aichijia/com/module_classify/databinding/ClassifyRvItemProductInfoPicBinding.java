/*
 * Exposes the cell's single image view as a final field, set once from the view the subclass maps.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding for classify_rv_item_product_info_pic: one picture cell.
 */
public abstract class ClassifyRvItemProductInfoPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    /**
     * ivPic must be the view with R.id.iv_pic; the subclass passes slot 1.
     */
    protected ClassifyRvItemProductInfoPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }
}
