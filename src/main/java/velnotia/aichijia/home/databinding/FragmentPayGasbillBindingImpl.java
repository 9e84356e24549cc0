/*
 * Binds the gas-bill layout to its view fields. Construction first maps the root view into a
 * 23-slot array via the id table, then hands the cast views to the superclass. Finally it clears
 * the root tag, tags the root with this binding and requests a rebind. setViewModel and
 * setVariable only store the view model, and executeBindings just resets the dirty flags, because
 * the layout binds no expressions.
 */
package velnotia.aichijia.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import velnotia.aichijia.home.BR;
import velnotia.aichijia.home.R;
import velnotia.aichijia.home.viewmodel.PayGasbillViewModel;

public class FragmentPayGasbillBindingImpl extends FragmentPayGasbillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts, so only the id table below drives view mapping.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 22 ids occupy slots 1 to 22 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.actv_account, 4);
        sViewsWithIds.put(R.id.acet_account, 5);
        sViewsWithIds.put(R.id.actv_account_numbers, 6);
        sViewsWithIds.put(R.id.acet_account_numbers, 7);
        sViewsWithIds.put(R.id.actv_address_hint, 8);
        sViewsWithIds.put(R.id.actv_address, 9);
        sViewsWithIds.put(R.id.aciv_address, 10);
        sViewsWithIds.put(R.id.actv_address_hint2, 11);
        sViewsWithIds.put(R.id.actv_address2, 12);
        sViewsWithIds.put(R.id.aciv_address2, 13);
        sViewsWithIds.put(R.id.dizhi_layout, 14);
        sViewsWithIds.put(R.id.actv_address_hint_dizhi, 15);
        sViewsWithIds.put(R.id.actv_address_dizhi, 16);
        sViewsWithIds.put(R.id.aciv_address_dizhi, 17);
        sViewsWithIds.put(R.id.actv_discount, 18);
        sViewsWithIds.put(R.id.llc_content, 19);
        sViewsWithIds.put(R.id.rv, 20);
        sViewsWithIds.put(R.id.actv_submit, 21);
        sViewsWithIds.put(R.id.actv_instruction, 22);
    }
    private final LinearLayoutCompat mboundView0;

    public FragmentPayGasbillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the root plus the highest id slot, 22; each new id needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPayGasbillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so the slots are not read in sequence:
        // acetAccount comes from slot 5, acetAccountNumbers from slot 7 and dizhiLayout from slot
        // 14. A cast fails with ClassCastException if the layout changes a view's type.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (RelativeLayout) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[19]
            , (RecyclerView) bindings[20]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // The root layout sits in slot 0; clearing its tag drops the marker used while the
        // bindings were mapped.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overrides the all-ones start value and keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; reading it under the lock keeps it consistent
            // with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A wrongly typed value throws ClassCastException, and
        // null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((PayGasbillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PayGasbillViewModel ViewModel) {
        // The reference is only stored for getViewModel; no flag changes and no rebind is
        // scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is all a rebind does here, since no view reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
