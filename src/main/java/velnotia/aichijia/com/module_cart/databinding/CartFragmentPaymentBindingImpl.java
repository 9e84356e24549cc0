/*
 * Concrete binding for the payment fragment layout. A static table gives each of six ids a slot in
 * a 7-entry array, mapBindings fills that array from the root, and the constructor casts the slots
 * into the base class's view fields while keeping the root LinearLayout from slot 0. Dirty bits
 * start at all ones and are reset by invalidateAll, and executeBindings clears them without
 * updating any view.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_cart.BR;
import velnotia.aichijia.com.module_cart.R;

public class CartFragmentPaymentBindingImpl extends CartFragmentPaymentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's view order, not the base class's argument order; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.tv_PaymentCountDown, 1);
        sViewsWithIds.put(R.id.tv_PayMoney, 2);
        sViewsWithIds.put(R.id.tv_OrderNum, 3);
        sViewsWithIds.put(R.id.rb_alipay, 4);
        sViewsWithIds.put(R.id.rb_wechat, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public CartFragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CartFragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base class's field order, so the slots are reordered:
        // tv_PaymentCountDown sits in slot 1 yet is the sixth view argument, tvPaymentCountDown.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a PaymentViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_cart.viewModel.PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable velnotia.aichijia.com.module_cart.viewModel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
