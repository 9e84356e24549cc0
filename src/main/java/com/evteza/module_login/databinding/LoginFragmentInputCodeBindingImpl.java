/*
 * Binds login_fragment_input_code to an InputVerificationCodeViewModel. The model's mPhoneNumber
 * value is shown in tvNumber, and its sendSMS command is attached to clicks on tvGetCode. Three
 * dirty bits record what changed: the phone number observable, the view model reference, and a
 * full invalidation. setViewModel and the observable's change callback set these bits.
 * executeBindings takes and clears them under this object's lock, then updates only the views
 * those bits affect. The phone number observable is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evteza.module_login.BR;
import com.evteza.module_login.R;

public class LoginFragmentInputCodeBindingImpl extends LoginFragmentInputCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 (the root) and slots 1 and 2 (tvNumber and tvGetCode, as the constructor shows)
        // are absent from this table. mapBindings fills those slots from the views' tags, which
        // the constructor then clears, giving 10 slots in total.
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.code_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_textview, 6);
        sViewsWithIds.put(R.id.ll_xieyi, 7);
        sViewsWithIds.put(R.id.tv_xieyi, 8);
        sViewsWithIds.put(R.id.tv_yinsi, 9);
    }
    private final android.widget.RelativeLayout mboundView0;

    public LoginFragmentInputCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginFragmentInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field: slot 0, for viewModel.mPhoneNumber, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.jyn.vcview.VerificationCodeView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two bound TextViews.
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It falls inside both the 0x7 and 0x6 masks, so
                // the next pass refreshes both tvNumber and the click command.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.evteza.module_login.viewmodel.InputVerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.evteza.module_login.viewmodel.InputVerificationCodeViewModel ViewModel) {
        // Setting 0x2 puts both masks in play, so the phone number and sendSMS are read again from
        // the new model. Listeners are told that BR.viewModel changed, and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. Only slot 0, the phone number observable, is ever
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNumber(ObservableField<java.lang.String> ViewModelMPhoneNumber, int fieldId) {
        // A value change on the ObservableField arrives as BR._all and sets 0x1. That bit is in
        // 0x7 but not in 0x6, so only tvNumber is refreshed. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A change that arrives while the
        // views are being updated therefore sets new bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelMPhoneNumber = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSendSMS = null;
        com.evteza.module_login.viewmodel.InputVerificationCodeViewModel viewModel = mViewModel;
        java.lang.String viewModelMPhoneNumberGet = null;

        // Any of 0x1, 0x2 or 0x4 re-reads the observable and its value. With a null view model
        // both stay null, and tvNumber receives null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPhoneNumber
                    viewModelMPhoneNumber = viewModel.mPhoneNumber;
                }
                // Moves slot 0's listener onto the current observable and drops any listener on a
                // previous model's field. Passing null only unregisters.
                updateRegistration(0, viewModelMPhoneNumber);

                if (viewModelMPhoneNumber != null) {
                    // read viewModel.mPhoneNumber.get()
                    viewModelMPhoneNumberGet = viewModelMPhoneNumber.get();
                }
        }
        // Runs only for 0x2 or 0x4. For example, flags of 0x1 give 0x1 & 0x6 = 0, so a phone
        // number change alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendSMS
                    viewModelSendSMS = viewModel.sendSMS;
                }

                // This call is made even when the view model, and so the command, is null.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvGetCode, viewModelSendSMS);
        }
        // Uses the same mask as the read above, so tvNumber is set on exactly the passes that
        // re-read the value.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, viewModelMPhoneNumberGet);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPhoneNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
