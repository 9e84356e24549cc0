/*
 * Finds the fifteen views of the add-bank layout in one pass and hands fourteen of them to the
 * base class, keeping the root LinearLayout itself. A view model can be stored and read back, but
 * no expression depends on it: setViewModel marks nothing dirty, and executeBindings only clears
 * the flags. The dirty flag therefore only tracks whether a rebind is pending.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;

/**
 * Binds me_fragment_add_bank: holder name, card number, bank picker, agreement check and next
 * button.
 */
public class MeFragmentAddBankBindingImpl extends MeFragmentAddBankBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 are the views with ids; slot 0 is left for the root, which mapBindings
        // fills from root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_yes_head, 1);
        sViewsWithIds.put(R.id.tv_yet_bank, 2);
        sViewsWithIds.put(R.id.ll_no_bank, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_card_no, 5);
        sViewsWithIds.put(R.id.rl_select_bank, 6);
        sViewsWithIds.put(R.id.tv_select_bank, 7);
        sViewsWithIds.put(R.id.ll_yes_hint, 8);
        sViewsWithIds.put(R.id.tv_yes_hint, 9);
        sViewsWithIds.put(R.id.cb_check, 10);
        sViewsWithIds.put(R.id.tv_rule_agreement, 11);
        sViewsWithIds.put(R.id.tv_rule_withdraw, 12);
        sViewsWithIds.put(R.id.tv_next, 13);
        sViewsWithIds.put(R.id.tv_call_phone, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MeFragmentAddBankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MeFragmentAddBankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example the
        // checkbox in slot 10 comes first and the name field in slot 4 comes third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (com.evteza.lib_common.view.widget.ClearEditText) bindings[5]
            , (com.evteza.lib_common.view.widget.ClearEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the constructor's call here replaces
                // the all-ones start value with this single bit.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_me.viewModel.AddBankModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_me.viewModel.AddBankModel ViewModel) {
        // Stores the model without marking a flag or requesting a rebind, which matches
        // executeBindings having nothing to update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
