/*
 * Implements the group_fragment_recharge_video_details binding. In the constructor, mapBindings
 * fills a twelve-slot array with the root and the eleven views that have ids. The constructor
 * passes those views to the parent in field order, tags the root and marks the binding dirty. Only
 * the viewModel variable is accepted. executeBindings sets no view properties and only clears the
 * dirty flags.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evteza.lib_common.view.widget.AutoHeightViewPager;

import velnotia.aichijia.com.module_group.BR;
import velnotia.aichijia.com.module_group.R;

public class FragmentRechargeVideoDetailsBindingImpl extends FragmentRechargeVideoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a bindings slot, with slot 0 reserved for the root. For example,
        // R.id.acet_phone maps to slot 7, which the private constructor casts to AppCompatEditText
        // and passes as acetPhone. R.id.view_pager maps to slot 9, which becomes viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.aciv_bg, 5);
        sViewsWithIds.put(R.id.llc_content, 6);
        sViewsWithIds.put(R.id.acet_phone, 7);
        sViewsWithIds.put(R.id.tab, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.actv_submit, 10);
        sViewsWithIds.put(R.id.actv_instruction, 11);
    }
    // views
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRechargeVideoDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root plus slots 1 to 11. It must exceed the highest slot
        // in sViewsWithIds, or the constructor's casts would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeVideoDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot sViewsWithIds gave its id. Changing a slot number
        // there without changing the matching index here would hand the parent the wrong view.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (AutoHeightViewPager) bindings[9]
            );
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a rebind so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag changes are synchronized because hasPendingBindings and executeBindings may
                // read them from another thread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit is set, meaning invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel is ignored, and the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable velnotia.aichijia.com.module_group.viewmodel.RechargeVideoDetailsViewModel ViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested, so the views are
        // not updated by this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then stays false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
