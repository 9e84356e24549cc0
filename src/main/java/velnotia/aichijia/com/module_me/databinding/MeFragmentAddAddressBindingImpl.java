/*
 * Concrete binding for me_fragment_add_address. The static table sViewsWithIds assigns each
 * id-bearing view a slot 1 to 5 in the array that mapBindings fills; slot 0 is the root
 * LinearLayout. The private constructor casts those slots to the typed fields of the abstract
 * parent. No view in this layout reads the view model: setViewModel only stores it,
 * executeBindings only clears the dirty flags, and onFieldChange never reports a change.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.ClearEditText;
import com.evteza.lib_common.view.widget.PasteEditText;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.AddAddressViewModel;

public class MeFragmentAddAddressBindingImpl extends MeFragmentAddAddressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. The slots must agree with the casts in the
        // private constructor; for example, et_address maps to 5, and bindings[5] becomes
        // etAddress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone_num, 2);
        sViewsWithIds.put(R.id.ll_choose_city, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.et_address, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeFragmentAddAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeFragmentAddAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ClearEditText) bindings[1]
            , (PasteEditText) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag data binding puts on the root. setRootTag then records this
        // binding on the root view so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Any nonzero value makes hasPendingBindings
                // true until executeBindings sets it to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Dirty flags are read and written only under the lock on this, shared with invalidateAll
        // and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. Any other id reports false, meaning this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddAddressViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, because nothing in the layout depends on the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is the only work done, since the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
