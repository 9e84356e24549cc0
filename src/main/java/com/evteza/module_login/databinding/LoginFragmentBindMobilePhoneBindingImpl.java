/*
 * Concrete binding for the phone binding form that only locates views. Nineteen view ids map to
 * slots 1 through 19 of the array that mapBindings fills, slot 0 is the root RelativeLayout, and
 * the constructor casts each slot into the matching field. There are no binding expressions, so
 * executeBindings only clears the dirty bits and setViewModel stores the model without requesting
 * a rebind.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.module_login.BR;
import com.evteza.module_login.R;
import com.evteza.module_login.viewmodel.BindingMobilePhoneViewModel;

public class LoginFragmentBindMobilePhoneBindingImpl extends LoginFragmentBindMobilePhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot, and the slot numbers must stay consistent with the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.rl_center, 5);
        sViewsWithIds.put(R.id.rl_edi, 6);
        sViewsWithIds.put(R.id.et_phone_number, 7);
        sViewsWithIds.put(R.id.rl_edi2, 8);
        sViewsWithIds.put(R.id.et_card_number, 9);
        sViewsWithIds.put(R.id.rl_tip, 10);
        sViewsWithIds.put(R.id.rl_code, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.btn_send_code, 13);
        sViewsWithIds.put(R.id.btn_commit, 14);
        sViewsWithIds.put(R.id.ll_content, 15);
        sViewsWithIds.put(R.id.cb_check, 16);
        sViewsWithIds.put(R.id.tv_agreement_hint, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.tv_user_yins, 19);
    }

    // views
    private final RelativeLayout mboundView0;

    public LoginFragmentBindMobilePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 is slot 0 for the root plus the 19 id slots; an id mapped to slot 20 or higher
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBindMobilePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, btnCommit
        // is the first parameter and takes bindings[14], the slot of R.id.btn_commit.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (Button) bindings[13]
                , (CheckBox) bindings[16]
                , (EditText) bindings[9]
                , (EditText) bindings[12]
                , (EditText) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
        );
        // The other views were found by id, so only the root's tag is cleared here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, so hasPendingBindings is true until the first
            // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BindingMobilePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BindingMobilePhoneViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested and no property
        // change is notified.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the super call passes 0), so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the bits under the lock ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
