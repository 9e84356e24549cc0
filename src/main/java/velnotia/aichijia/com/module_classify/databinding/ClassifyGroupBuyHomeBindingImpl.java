/*
 * Completes the home-layout binding. A static table maps thirteen view ids to slots 2 to 14 of a
 * fifteen-entry array that mapBindings fills. Slot 0 is the root LinearLayout, and slot 1 is
 * rlClassify, which has no entry in the table. The private constructor casts the slots into the
 * parent's fields, and a long of dirty flags tracks pending work. invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings only clears the flags, and setViewModel stores the
 * model without touching the views or the flags.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyViewModel;

public class ClassifyGroupBuyHomeBindingImpl extends ClassifyGroupBuyHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids start at slot 2, because slot 1 is filled without an id lookup.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.action_goto_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.rv_classify, 10);
        sViewsWithIds.put(R.id.ll_filter_layout, 11);
        sViewsWithIds.put(R.id.tv_classify_name, 12);
        sViewsWithIds.put(R.id.iv_filter, 13);
        sViewsWithIds.put(R.id.iv_move_top, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClassifyGroupBuyHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is one more than the highest slot, 14 (iv_move_top); a view given a higher
        // slot needs a larger size here too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: slot 5 becomes
     * actionGotoSearch, slot 1 becomes rlClassify and slot 8 becomes refreshLayout. A class
     * mismatch throws ClassCastException.
     */
    private ClassifyGroupBuyHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.evteza.lib_common.view.widget.CustomRecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The parent constructor has already assigned rlClassify from slot 1. Since that slot is
        // not in the id table, it was found by its view tag, which is cleared here like the
        // root's.
        this.rlClassify.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all 64 dirty bits, replacing them with 0x2 and
        // scheduling the first rebind.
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
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // write it.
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
        // Returns true only for BR.viewModel; a non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GroupBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GroupBuyViewModel ViewModel) {
        // Stores the model only; no flag is set and no rebind is requested, so the views are not
        // refreshed by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; the rebind only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
