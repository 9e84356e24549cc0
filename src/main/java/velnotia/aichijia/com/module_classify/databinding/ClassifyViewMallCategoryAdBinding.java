package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for classify_view_mall_category_ad; the layout has no id'd views.
 */
public abstract class ClassifyViewMallCategoryAdBinding extends ViewDataBinding {
    /**
     * There are no view fields here. The layout's only bound view is its root, which the subclass
     * holds.
     */
    protected ClassifyViewMallCategoryAdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
