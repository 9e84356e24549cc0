/*
 * Creates the binding for login_fragment_login by looking up its views once and passing them to
 * the parent's fields. A static table assigns each view id a slot in the array returned by
 * mapBindings. The private constructor casts each slot to the parent's field type in the parent's
 * parameter order. The layout binds no expressions to the view model, so setViewModel only keeps
 * the reference and executeBindings only resets the dirty flags. Those flags are held in a single
 * long that is read and written under this object's lock.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evteza.module_login.BR;
import com.evteza.module_login.R;

public class LoginFragmentLoginBindingImpl extends LoginFragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null: this binding maps no included layouts.
        sIncludes = null;
        // Slot 0 belongs to the root RelativeLayout, so ids take slots 1 to 18, making the 19
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.rl_center, 4);
        sViewsWithIds.put(R.id.rl_edi, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.rl_edi3, 7);
        sViewsWithIds.put(R.id.et_get_code, 8);
        sViewsWithIds.put(R.id.btn_send_code, 9);
        sViewsWithIds.put(R.id.tv_next, 10);
        sViewsWithIds.put(R.id.tv_yinsi, 11);
        sViewsWithIds.put(R.id.ll_xieyi, 12);
        sViewsWithIds.put(R.id.cb_check, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.tv_xieyi, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
        sViewsWithIds.put(R.id.tv_go_register, 17);
        sViewsWithIds.put(R.id.tv_WeChatLogin, 18);
    }
    /**
     * The root view, taken from slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;

    public LoginFragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root once and returns 19 views, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginFragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 local fields. Each slot is cast in the parent's parameter order; for
        // example, slot 13 holds the view with id cb_check and becomes cbCheck, and slot 6 holds
        // et_phone_number and becomes etPhoneNumber.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Comes after every field is assigned, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 as the only pending bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Other ids return false and leave state unchanged, and a
        // value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evteza.module_login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evteza.module_login.viewmodel.LoginViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // view reads from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work, since no views depend on bound values.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every field change report is ignored.
        return false;
    }

    /**
     * All ones until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
