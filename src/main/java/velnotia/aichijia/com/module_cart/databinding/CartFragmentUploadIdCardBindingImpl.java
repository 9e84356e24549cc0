/*
 * Concrete binding for cart_fragment_upload_id_card. Construction maps the inflated tree into a
 * five-slot array, with the root LinearLayout at slot 0 and the four id'd views at slots 1 to 4.
 * It passes those four views to the base constructor and schedules a first pass. invalidateAll
 * sets the dirty mask and executeBindings clears it. No expressions or observed fields exist, so
 * binding passes leave the views as the layout inflated them.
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
import velnotia.aichijia.com.module_cart.viewModel.UploadIdCardViewModel;

public class CartFragmentUploadIdCardBindingImpl extends CartFragmentUploadIdCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these entries. For example, R.id.iv_go_upload_id_card maps to
        // 4, so bindings[4] becomes ivGoUploadIdCard.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_success_tips, 2);
        sViewsWithIds.put(R.id.tv_pay_money, 3);
        sViewsWithIds.put(R.id.iv_go_upload_id_card, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CartFragmentUploadIdCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the four ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CartFragmentUploadIdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root's view tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // This stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning gives exactly 0x2, replacing the initial all-ones mask.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, such as 0x2 right after construction, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. A value of another type throws ClassCastException from the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_cart.viewModel.UploadIdCardViewModel) variable);
        }
        else {
            // Unknown ids return false, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UploadIdCardViewModel ViewModel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the mask to zero completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
