/*
 * Keeps typed references to the category screen's toolbar, its search text and its two lists, plus
 * a slot for the classify view model. The subclass passes the mapped views to the constructor
 * once. The model is stored later by the subclass setter and read back through getViewModel.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import velnotia.aichijia.com.module_classify.viewModel.ClassifyViewModel;

/**
 * Binding for classify_layout_classify: a toolbar with the search entry, the left category list
 * and the right sub-category list.
 */
public abstract class ClassifyLayoutClassifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView leftRv;

    @NonNull
    public final RecyclerView rightRv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSearch;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected ClassifyViewModel mViewModel;

    /**
     * Parameters follow alphabetical field order, so leftRv must come before rightRv. Swapping two
     * views of the same type would not fail; the fields would simply point at the wrong lists.
     */
    protected ClassifyLayoutClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView leftRv
        , RecyclerView rightRv
        , Toolbar toolbar
        , TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRv = leftRv;
        this.rightRv = rightRv;
        this.toolbar = toolbar;
        this.tvSearch = tvSearch;
    }

    /**
     * The subclass stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

    @Nullable
    public ClassifyViewModel getViewModel() {
        return mViewModel;
    }
}
