/*
 * Binds the pay-electricity layout to its view fields. The public constructor walks the root view
 * once and fills a 21-slot array using the id table. It then casts those views, passes them to the
 * superclass and requests a first rebind. The view model arrives through setViewModel or
 * setVariable, but no binding expression reads it, so executeBindings only clears the dirty flags
 * that invalidateAll set.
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
import velnotia.aichijia.home.viewmodel.PayElectricityViewModel;

public class FragmentPayElectricityBindingImpl extends FragmentPayElectricityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.actv_account_numbers, 4);
        sViewsWithIds.put(R.id.acet_account_numbers, 5);
        sViewsWithIds.put(R.id.idcard_layout, 6);
        sViewsWithIds.put(R.id.actv_account_numbers2, 7);
        sViewsWithIds.put(R.id.id_card, 8);
        sViewsWithIds.put(R.id.actv_address_hint, 9);
        sViewsWithIds.put(R.id.actv_address, 10);
        sViewsWithIds.put(R.id.aciv_address, 11);
        sViewsWithIds.put(R.id.dizhi_layout, 12);
        sViewsWithIds.put(R.id.actv_address_hint_dizhi, 13);
        sViewsWithIds.put(R.id.actv_address_dizhi, 14);
        sViewsWithIds.put(R.id.aciv_address_dizhi, 15);
        sViewsWithIds.put(R.id.actv_discount, 16);
        sViewsWithIds.put(R.id.llc_content, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.actv_submit, 19);
        sViewsWithIds.put(R.id.actv_instruction, 20);
    }
    private final LinearLayoutCompat mboundView0;

    public FragmentPayElectricityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 21 must be one more than the highest slot, 20; an id put at slot 21 would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPayElectricityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is the edit text in slot 5 and the last is the toolbar in slot 1. A view whose type
        // changes in the layout fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[19]
            , (RelativeLayout) bindings[12]
            , (AppCompatEditText) bindings[8]
            , (RelativeLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[17]
            , (RecyclerView) bindings[18]
            , (AppCompatTextView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Slot 0 is the root LinearLayoutCompat; clearing its tag removes the layout tag that was
        // read while mapping.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // Only BR.viewModel is accepted and any other id returns false; a value of another type
        // throws ClassCastException, while null is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((PayElectricityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PayElectricityViewModel ViewModel) {
        // Keeps the reference for getViewModel only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind consists of clearing the flags under the
            // same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
