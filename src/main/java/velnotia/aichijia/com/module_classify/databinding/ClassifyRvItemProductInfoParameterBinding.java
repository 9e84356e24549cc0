/*
 * Gives the row's two text views as final fields, assigned once in the constructor from views the
 * subclass has already mapped.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Binding for classify_rv_item_product_info_parameter: one parameter row, its name and value.
 */
public abstract class ClassifyRvItemProductInfoParameterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvValue;

    /**
     * tvKey must be the view for R.id.tv_key and tvValue the view for R.id.tv_value. The subclass
     * passes slot 1 and then slot 2, in that order.
     */
    protected ClassifyRvItemProductInfoParameterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvKey
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKey = tvKey;
        this.tvValue = tvValue;
    }
}
