/*
 * Completes the join-info binding. A static table maps six view ids to slots 2 to 7 of an
 * eight-entry array that mapBindings fills. Slot 0 is the root LinearLayout, and slot 1 is
 * rlClassify, which is found without an id entry. The private constructor casts the slots into the
 * parent's fields, and a long of dirty flags records whether a rebind is pending. executeBindings
 * only clears those flags, and setViewModel keeps the model without updating any view.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.viewModel.GroupBuyJoinInfoViewModel;

public class ClassifyGroupBuyJoinInfoBindingImpl extends ClassifyGroupBuyJoinInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This layout's refresh container uses the id refresh_layout, whereas the home layout uses
        // refreshLayout; both fill a field named refreshLayout.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.rv_classify, 4);
        sViewsWithIds.put(R.id.ll_filter_layout, 5);
        sViewsWithIds.put(R.id.tv_classify_name, 6);
        sViewsWithIds.put(R.id.iv_filter, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClassifyGroupBuyJoinInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is one more than the highest slot, 7 (iv_filter).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order: slot 7 becomes ivFilter, slot 1 becomes
     * rlClassify and slot 2 becomes refreshLayout. A class mismatch throws ClassCastException.
     */
    private ClassifyGroupBuyJoinInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rlClassify was already assigned by the parent constructor from slot 1. Because it was
        // found by tag, not by id, its tag is cleared like the root's.
        this.rlClassify.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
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
        // Any nonzero flag value means a rebind is still pending.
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
        // Only BR.viewModel is accepted; anything else returns false. A value that is not a
        // GroupBuyJoinInfoViewModel or null fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GroupBuyJoinInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GroupBuyJoinInfoViewModel ViewModel) {
        // Keeps the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
