/*
 * Builds the group-buy VIP binding from an inflated root. A static table gives each view id an
 * array slot, mapBindings fills a 12-slot array from the view tree, and the private constructor
 * casts those slots into the base class fields. Rebinding is tracked by a single long dirty flag
 * guarded by the instance lock. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings only clears it. The view model can be set by id or directly, but no expression
 * reads it.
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
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyVipViewModel;

/**
 * Concrete binding for classify_group_buy_vip; no expressions, so executeBindings only clears the dirty flags.
 */
public class ClassifyGroupBuyVipBindingImpl extends ClassifyGroupBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the layout, with slot 0 for the root. The
        // count 12 passed to mapBindings is slot 0 plus these eleven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.action_goto_search, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.rl_classify, 7);
        sViewsWithIds.put(R.id.rv_classify, 8);
        sViewsWithIds.put(R.id.ll_filter_layout, 9);
        sViewsWithIds.put(R.id.tv_classify_name, 10);
        sViewsWithIds.put(R.id.iv_filter, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClassifyGroupBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ClassifyGroupBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot put for that id above. For example, actionGotoSearch
        // is the first parameter but reads slot 3, the slot of R.id.action_goto_search. If the
        // table numbers change, these indexes must change with them.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then links this binding to
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings has run.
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
            // Any non-zero value counts as pending. Which bit invalidateAll set is never tested
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast, while null passes the cast and is stored.
        if (BR.viewModel == variableId) {
            setViewModel((GroupBuyVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GroupBuyVipViewModel ViewModel) {
        // Only stores the model. It sets no flag and requests no rebind, which fits
        // executeBindings reading nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero ends the pending state. There is no expression to evaluate, so a
        // rebind does nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
