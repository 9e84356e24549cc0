/*
 * Fills in the view fields of GroupFragmentGroupDetailsBinding from the inflated view tree and
 * tracks whether a rebind is pending. The static table maps each view id to a slot in the array
 * that mapBindings fills, and the constructor casts each slot to its view type. The dirty flags
 * start nonzero, so a call to executeBindings is queued. setViewModel and setVariable only store
 * the view model, and executeBindings clears the flags without writing anything into the views.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velnotia.aichijia.com.module_group.BR;
import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupDetailsViewModel;

public class GroupFragmentGroupDetailsBindingImpl extends GroupFragmentGroupDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes for mapBindings. Slot 0 is kept for the root view, so ids
        // start at 1 and the array needs 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_search, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.jiesheng_text, 4);
        sViewsWithIds.put(R.id.total_money_text, 5);
        sViewsWithIds.put(R.id.head_image, 6);
        sViewsWithIds.put(R.id.layout_jiesheng, 7);
        sViewsWithIds.put(R.id.gouwu_image, 8);
        sViewsWithIds.put(R.id.gouwu_text, 9);
        sViewsWithIds.put(R.id.gw_money_text, 10);
        sViewsWithIds.put(R.id.tequan_image, 11);
        sViewsWithIds.put(R.id.tequan_text, 12);
        sViewsWithIds.put(R.id.tq_money_text, 13);
        sViewsWithIds.put(R.id.title_layout, 14);
        sViewsWithIds.put(R.id.all_money_text, 15);
        sViewsWithIds.put(R.id.tequan_money_text, 16);
        sViewsWithIds.put(R.id.gouwu_money_text, 17);
        sViewsWithIds.put(R.id.not_data, 18);
        sViewsWithIds.put(R.id.details_recycler, 19);
    }
    /**
     * Bit set of pending changes, guarded by synchronized(this). The -1 start value is replaced
     * with 0x2 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public GroupFragmentGroupDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example, all_money_text is put at slot 15, so bindings[15] becomes allMoneyText
        // below. Changing a slot number in the table needs the same change in the constructor
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GroupFragmentGroupDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (RecyclerView) bindings[19]
            , (ImageView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries, so that setRootTag can store this binding on
        // the root for later lookups by view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here. Any other id makes the
            // method return false, reporting the id as not handled.
            setViewModel((GroupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupDetailsViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
