/*
 * Binds the water-bill layout to its view fields. The public constructor maps the root view into
 * 23 slots using the id table and passes the cast views to the superclass. It then retags the root
 * and schedules a first rebind. The view model is stored by setViewModel or setVariable but read
 * by no expression, so executeBindings only clears the dirty flags.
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
import velnotia.aichijia.home.viewmodel.PayWaterbillViewModel;

public class FragmentPayWaterbillBindingImpl extends FragmentPayWaterbillBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapping relies only on the id table.
        sIncludes = null;
        // Slot numbers follow layout order from 1 to 22, with slot 0 kept for the root view.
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

    public FragmentPayWaterbillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 equals the highest slot, 22, plus one; the array cannot hold a slot numbered 23 or
        // higher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPayWaterbillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order: acivAddress comes from
        // slot 10, actvSubmit from slot 21 and the toolbar from slot 1. Any mismatch between a
        // slot's view and its cast throws ClassCastException.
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
        // The root LinearLayoutCompat comes from slot 0, and its mapping tag is cleared.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the initial all-ones value; the flag stays nonzero until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending; the lock pairs it with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; other ids leave state unchanged and return false, and a value
        // of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PayWaterbillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PayWaterbillViewModel ViewModel) {
        // Only stores the reference returned by getViewModel; it neither marks flags dirty nor
        // requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only rebind work is resetting the flags to 0, since the layout evaluates no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
