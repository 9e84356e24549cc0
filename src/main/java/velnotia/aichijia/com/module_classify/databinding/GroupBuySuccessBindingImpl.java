/*
 * Implements GroupBuySuccessBinding by splitting the inflated group_buy_success hierarchy into
 * twenty-two slots. It casts each slot to its view type and passes the slots to the parent
 * constructor in field order, keeping slot 0 as the root LinearLayout. Dirty flags in a long,
 * guarded by the instance lock, track pending work. invalidateAll marks them and asks for a
 * rebind, and executeBindings only clears them, so no view value is written from the viewModel.
 * setVariable accepts only BR.viewModel, and no observable fields are watched.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;

public class GroupBuySuccessBindingImpl extends GroupBuySuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 through 21; slot 0, the root, and slot 1, llDateLayout, have no id entry
     * here and are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_date_layout, 2);
        sViewsWithIds.put(R.id.il_date_layout2, 3);
        sViewsWithIds.put(R.id.ll_open_success, 4);
        sViewsWithIds.put(R.id.ll_progress, 5);
        sViewsWithIds.put(R.id.rl_progress_layout, 6);
        sViewsWithIds.put(R.id.rl_bar, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.thumb, 9);
        sViewsWithIds.put(R.id.tv_progress_val, 10);
        sViewsWithIds.put(R.id.rv_user_list, 11);
        sViewsWithIds.put(R.id.tv_need_num, 12);
        sViewsWithIds.put(R.id.iv_join_group, 13);
        sViewsWithIds.put(R.id.ll_spell_success, 14);
        sViewsWithIds.put(R.id.btn_stroll, 15);
        sViewsWithIds.put(R.id.btn_order, 16);
        sViewsWithIds.put(R.id.tv_group_start_date, 17);
        sViewsWithIds.put(R.id.rl_goods_layout, 18);
        sViewsWithIds.put(R.id.tv_goods_name, 19);
        sViewsWithIds.put(R.id.rl_my_group_buy, 20);
        sViewsWithIds.put(R.id.rl_group_buy_rule, 21);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GroupBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots are root plus llDateLayout plus the twenty ids above, so the count must grow
        // with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GroupBuySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnOrder comes first in the parameter list but takes bindings[16], the slot
        // given to R.id.btn_order above. Each cast must match that view's real type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // llDateLayout was located by its tag, so clearing that tag leaves the view with no
        // binding marker.
        this.llDateLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the first rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; 0x2 is the only bit this class
                // sets.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; every other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_classify.view.GroupBuySuccessFrgment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(velnotia.aichijia.com.module_classify.view.GroupBuySuccessFrgment ViewModel) {
        // No rebind is requested here, and the reference is kept only for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to observe, so every call reports no
        // change.
        return false;
    }
}
