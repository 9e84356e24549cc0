/*
 * Builds the binding for login_fragment_in_code by finding its views once by id and passing them
 * to the parent's fields. A static table maps each view id to a slot in the array that mapBindings
 * fills. The private constructor then reads those slots in the order the parent constructor
 * expects. No view is updated from the view model, so setViewModel only stores it and
 * executeBindings only clears the dirty flags. Pending state is a single long, and every read or
 * write of it holds this object's lock.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evteza.module_login.BR;
import com.evteza.module_login.R;

public class LoginFragmentInCodeBindingImpl extends LoginFragmentInCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this binding maps no included layouts.
        sIncludes = null;
        // Slot 0 is reserved for the root RelativeLayout, so the ids below take slots 1 to 17, for
        // 18 slots in all, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_textview, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_phone_number, 5);
        sViewsWithIds.put(R.id.rl_center, 6);
        sViewsWithIds.put(R.id.rl_edi, 7);
        sViewsWithIds.put(R.id.et_get_code, 8);
        sViewsWithIds.put(R.id.btn_send_code, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
        sViewsWithIds.put(R.id.tv_use_password_login, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_go_register, 13);
        sViewsWithIds.put(R.id.tv_WeChatLogin, 14);
        sViewsWithIds.put(R.id.ll_xieyi, 15);
        sViewsWithIds.put(R.id.tv_xieyi, 16);
        sViewsWithIds.put(R.id.tv_yinsi, 17);
    }
    /**
     * The root view, taken from slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;

    public LoginFragmentInCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of 18 views, indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginFragmentInCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here observes the view model. Each slot is cast to
        // the type the parent expects. For example, slot 9 holds the view with id btn_send_code
        // and becomes btnSendCode.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding, so the library can find the binding again from the view.
        setRootTag(root);
        // Runs last, after every field is set, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets. Assigning it, rather than OR-ing it in,
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evteza.module_login.viewmodel.LoginInCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evteza.module_login.viewmodel.LoginInCodeViewModel ViewModel) {
        // Only stores the reference for getViewModel. No dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
