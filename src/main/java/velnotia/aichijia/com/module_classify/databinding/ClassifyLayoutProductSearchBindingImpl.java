/*
 * Maps the product search layout into typed fields of its base binding: the search bar, the sort
 * radio buttons, the refreshable result list, the empty state and a second list. A static table
 * gives the 19 ids slots 1 to 19, mapBindings collects 20 views with the root in slot 0, and the
 * private constructor casts each slot to the type its parameter expects. Rebind state is a single
 * long under the instance lock: invalidateAll sets it and schedules a pass, and executeBindings
 * only clears it. The view model is stored by setViewModel, but no expression reads it.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductSearchViewModel;

/**
 * Concrete binding for classify_layout_product_search; no expressions, so executeBindings only clears the dirty flags.
 */
public class ClassifyLayoutProductSearchBindingImpl extends ClassifyLayoutProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers follow the view order of the layout, not the parameter order. The count 20 used
        // below is these 19 plus the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.action_goto_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.rb_comprehensive, 8);
        sViewsWithIds.put(R.id.rb_sales_volume, 9);
        sViewsWithIds.put(R.id.rb_price, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.iv_price, 12);
        sViewsWithIds.put(R.id.rb_screen, 13);
        sViewsWithIds.put(R.id.smart_refresh_layout, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.emptyview, 16);
        sViewsWithIds.put(R.id.rl_no_order, 17);
        sViewsWithIds.put(R.id.btn_add, 18);
        sViewsWithIds.put(R.id.rv_model, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassifyLayoutProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ClassifyLayoutProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, so the slot indexes jump around: the
        // first argument takes slot 4 (R.id.action_goto_search) and the second takes slot 18
        // (R.id.btn_add). A wrong index throws ClassCastException when the view types differ, or
        // swaps two views unnoticed when they match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which is also the view passed as root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException at the cast; null is stored as it is.
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ClassifyProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ClassifyProductSearchViewModel ViewModel) {
        // Only stores the model. It sets no flag and requests no rebind, which matches
        // executeBindings reading nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
