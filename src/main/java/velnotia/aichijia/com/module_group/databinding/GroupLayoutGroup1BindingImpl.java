/*
 * Connects GroupLayoutGroup1Binding to a concrete view tree whose root is a NestedScrollView. A
 * static table gives each of 27 view ids a slot, mapBindings fills a 28-entry array from the tree,
 * and the private constructor casts each slot to the matching parent field. The dirty flags start
 * set, so a rebind is queued. setViewModel stores the GroupViewModel1 without marking anything,
 * and executeBindings only zeroes the flags.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import velnotia.aichijia.com.module_group.BR;
import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.viewmodel.GroupViewModel1;

public class GroupLayoutGroup1BindingImpl extends GroupLayoutGroup1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 belongs to the root, so ids run
        // from 1 to 27 and the array size passed below is 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.mvp_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.rl_vip_bg, 6);
        sViewsWithIds.put(R.id.ivUserHead, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tv_vip_tips_1, 9);
        sViewsWithIds.put(R.id.onclick_text, 10);
        sViewsWithIds.put(R.id.table_text, 11);
        sViewsWithIds.put(R.id.years_text, 12);
        sViewsWithIds.put(R.id.month_text, 13);
        sViewsWithIds.put(R.id.intent_details, 14);
        sViewsWithIds.put(R.id.xufei_button, 15);
        sViewsWithIds.put(R.id.not_mvp_layout, 16);
        sViewsWithIds.put(R.id.toolbar_not, 17);
        sViewsWithIds.put(R.id.rl_search_not, 18);
        sViewsWithIds.put(R.id.iv_share_not, 19);
        sViewsWithIds.put(R.id.calculator_layout, 20);
        sViewsWithIds.put(R.id.not_mvp_text, 21);
        sViewsWithIds.put(R.id.hori_recyclerView, 22);
        sViewsWithIds.put(R.id.sbar_indicator, 23);
        sViewsWithIds.put(R.id.date_text, 24);
        sViewsWithIds.put(R.id.rv_list, 25);
        sViewsWithIds.put(R.id.rl_lay, 26);
        sViewsWithIds.put(R.id.rv, 27);
    }
    /**
     * Guarded by synchronized(this): -1 until the constructor's invalidateAll sets 0x2, then 0
     * once executeBindings has run.
     */
    private long mDirtyFlags = -1L;
    // views
    private final NestedScrollView mboundView0;

    public GroupLayoutGroup1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private GroupLayoutGroup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order.
        // calculator_layout has slot 20, so bindings[20] comes first, and date_text at slot 24
        // comes second.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[24]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[25]
            , (SeekBar) bindings[23]
            , (TextView) bindings[11]
            , (Toolbar) bindings[3]
            , (Toolbar) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            );
        // The root is not in the id table; mapBindings puts it at index 0.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view returns this
        // binding.
        setRootTag(root);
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
                // Any nonzero value, such as the 0x2 left by invalidateAll, counts as pending.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GroupViewModel1) variable);
        }
        else {
            // Unknown ids are reported as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupViewModel1 ViewModel) {
        // No dirty bit or rebind follows, so the views do not change on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing from mViewModel is written to a view; clearing the flags makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
