/*
 * Concrete binding for group_layout_group2. It maps each view with an id to a slot in an array,
 * hands those views to the abstract parent's constructor, and keeps the root NestedScrollView
 * itself. The public constructor calls mapBindings with 30 slots and the id table, and the private
 * one casts each slot to its view type. A long of dirty flags, guarded by synchronized(this),
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The view model is only stored; no view reads
 * from it here.
 */
package velnotia.aichijia.com.module_group.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_group.BR;
import velnotia.aichijia.com.module_group.R;

public class GroupLayoutGroup2BindingImpl extends GroupLayoutGroup2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is absent from the table because it holds the root view; the ids take slots 1 to
        // 29, which with slot 0 fill the 30 slots requested below. For example R.id.toolbar maps
        // to 6, and bindings[6] becomes the toolbar argument in the private constructor.
        sViewsWithIds.put(R.id.ly_content, 1);
        sViewsWithIds.put(R.id.not_login_layout, 2);
        sViewsWithIds.put(R.id.toolbar_not_login, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.mvp_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.rl_vip_bg, 9);
        sViewsWithIds.put(R.id.ivUserHead, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tv_vip_tips_1, 12);
        sViewsWithIds.put(R.id.onclick_text, 13);
        sViewsWithIds.put(R.id.table_text, 14);
        sViewsWithIds.put(R.id.years_text, 15);
        sViewsWithIds.put(R.id.month_text, 16);
        sViewsWithIds.put(R.id.intent_details, 17);
        sViewsWithIds.put(R.id.xufei_button, 18);
        sViewsWithIds.put(R.id.not_mvp_layout, 19);
        sViewsWithIds.put(R.id.toolbar_not, 20);
        sViewsWithIds.put(R.id.iv_share_not, 21);
        sViewsWithIds.put(R.id.iv_user_head_not, 22);
        sViewsWithIds.put(R.id.tv_user_name_not, 23);
        sViewsWithIds.put(R.id.not_mvp_years_text, 24);
        sViewsWithIds.put(R.id.get_vip_btn, 25);
        sViewsWithIds.put(R.id.tv_vip_title, 26);
        sViewsWithIds.put(R.id.rv_list, 27);
        sViewsWithIds.put(R.id.rl_lay, 28);
        sViewsWithIds.put(R.id.rv, 29);
    }
    /**
     * Root of the layout, taken from slot 0; the parent has no field for it, so it is kept here.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public GroupLayoutGroup2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 30 entries using
        // sViewsWithIds; the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private GroupLayoutGroup2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // returning false. Each cast reads the slot that sViewsWithIds gave that view's id, e.g.
        // bindings[25] is get_vip_btn, and the order must match the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears any tag on the root view before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at once, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; the lock keeps this
                // write consistent with the reads and clears in the other methods.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock and after the flag is set, so the rebind it requests sees the
        // new value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers; the field starts with every bit set, so
            // the binding counts as pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException for a value that is
        // not a GroupViewModel2, and any other id returns false without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_group.viewmodel.GroupViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_group.viewmodel.GroupViewModel2 ViewModel) {
        // Stores the model only: no flag is set and no rebind is requested, so no view changes
        // here.
        this.mViewModel = ViewModel;
    }
        
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no expression reads the view model and there is
            // nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
