/*
 * Concrete binding for cart_fragment_transaction_success. Construction maps the inflated tree into
 * a two-slot array, with the root LinearLayout in slot 0 and the RecyclerView in slot 1. It passes
 * the RecyclerView to the base class and then schedules a first pass. The dirty mask is set by
 * invalidateAll and cleared by executeBindings, and nothing else in the class changes it. The
 * layout has no bound expressions and no observed fields, so binding passes never touch the views.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import velnotia.aichijia.com.module_cart.BR;
import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.TransactionSuccessViewModel;

public class CartFragmentTransactionSuccessBindingImpl extends CartFragmentTransactionSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.rv_model maps to slot 1, so bindings[1] becomes rvModel.
        sViewsWithIds.put(R.id.rv_model, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CartFragmentTransactionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CartFragmentTransactionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is no observable to track, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's view tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // This records this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones mask with the single bit 0x2.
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
        // This is reached only after executeBindings has reset the mask to zero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_cart.viewModel.TransactionSuccessViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransactionSuccessViewModel ViewModel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the mask completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
