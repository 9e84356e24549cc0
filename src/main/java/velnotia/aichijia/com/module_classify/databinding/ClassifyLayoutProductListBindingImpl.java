/*
 * Concrete binding for classify_layout_product_list. Its constructor walks the inflated hierarchy
 * once through mapBindings, using a static table from view id to array slot, then casts each slot
 * to its view type and hands the views to the abstract parent. A 64-bit dirty mask guarded by the
 * instance lock tracks pending work. invalidateAll sets the mask and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No expression here reads the view
 * model, so storing one changes no view.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;

public class ClassifyLayoutProductListBindingImpl extends ClassifyLayoutProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root view, so the fifteen ids here take slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.action_goto_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rb_comprehensive, 7);
        sViewsWithIds.put(R.id.rb_sales_volume, 8);
        sViewsWithIds.put(R.id.rb_price, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.iv_price, 11);
        sViewsWithIds.put(R.id.rb_screen, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.iv_cart, 14);
        sViewsWithIds.put(R.id.iv_move_top, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ClassifyLayoutProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 must stay one more than the largest slot in sViewsWithIds; a view
        // whose id is absent from the table is not captured and its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClassifyLayoutProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: actionGotoSearch comes
        // from bindings[4] and rv from bindings[13], as R.id.action_goto_search maps to 4 and
        // R.id.rv to 13. The 0 says no observable fields are tracked, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the layout's root; setRootTag then stores this binding on the
        // root view so a later bind on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of adding a bit to it; any nonzero value keeps
                // hasPendingBindings true until executeBindings sets it back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable was not taken; a
        // non-null value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_classify.viewModel.ClassifyProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getViewModel; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable velnotia.aichijia.com.module_classify.viewModel.ClassifyProductListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work done; the all-ones starting value of mDirtyFlags
            // is already replaced by invalidateAll during construction.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
