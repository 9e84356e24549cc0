/*
 * Connects the fragment_recharge_video_main views to the typed fields of its parent class.
 * mapBindings walks the root into a 15-slot array, with slot 0 for the root LinearLayoutCompat and
 * slots 1 to 14 for views keyed by id in sViewsWithIds. The private constructor casts each slot
 * into the superclass's alphabetical parameter order. No expression reads the view model, so
 * setViewModel only stores it and executeBindings only clears mDirtyFlags. invalidateAll and
 * hasPendingBindings read and write mDirtyFlags under the instance lock.
 */
package velnotia.aichijia.home.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.home.BR;
import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.RechargeVideoMainViewModel;

public class FragmentRechargeVideoMainBindingImpl extends FragmentRechargeVideoMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indexes cast below; for example R.id.tx_discount is
        // slot 6 and goes in as the thirteenth view argument, txDiscount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.actv_discount, 4);
        sViewsWithIds.put(R.id.llc_content, 5);
        sViewsWithIds.put(R.id.tx_discount, 6);
        sViewsWithIds.put(R.id.actv_recharge_tencent, 7);
        sViewsWithIds.put(R.id.yk_discount, 8);
        sViewsWithIds.put(R.id.actv_recharge_youku, 9);
        sViewsWithIds.put(R.id.aqy_discount, 10);
        sViewsWithIds.put(R.id.actv_recharge_iqiyi, 11);
        sViewsWithIds.put(R.id.mg_discount, 12);
        sViewsWithIds.put(R.id.actv_recharge_mgtv, 13);
        sViewsWithIds.put(R.id.actv_instruction, 14);
    }
    // views
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;

    public FragmentRechargeVideoMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus 14 id-keyed slots, so the array reaches the largest index used,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeVideoMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.LinearLayoutCompat) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag 0x2L; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Only BR.viewModel is handled; other ids return false and a wrongly typed object throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((RechargeVideoMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeVideoMainViewModel ViewModel) {
        // Stores the reference without marking anything dirty, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout has no binding expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
