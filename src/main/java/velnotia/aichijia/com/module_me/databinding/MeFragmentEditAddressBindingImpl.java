/*
 * Keeps the edit-address form and an EditAddressViewModel in sync in both directions. Four
 * ObservableField<String> members of the model are watched through local field slots 0 to 3. A
 * change in one sets its dirty bit, and executeBindings reads the bits, re-registers those fields,
 * reads their values and writes them into the views. Three inverse listeners copy user edits in
 * the receiver, phone and detailed-address fields back into the model. The address TextView is
 * display-only, and the region row receives the model's chooseCity command. Every read and write
 * of mDirtyFlags happens under this object's lock.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;

/**
 * Binds me_fragment_edit_address: receiver, phone, region picker and detailed address, two-way
 * bound to the view model.
 */
public class MeFragmentEditAddressBindingImpl extends MeFragmentEditAddressBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views are needed. Each of the six slots is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receiver-name input, two-way bound to viewModel.sReceiverName.
     */
    @NonNull
    private final com.evteza.lib_common.view.widget.ClearEditText mboundView1;
    /**
     * Phone input, two-way bound to viewModel.sPhone.
     */
    @NonNull
    private final com.evteza.lib_common.view.widget.PasteEditText mboundView2;
    /**
     * Shows viewModel.sAddress one way only. No text watcher is installed on it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Detailed-address input, two-way bound to viewModel.sDetailedAddress.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.sReceiverName.set(text)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.sReceiverName != null) {
                viewModel.sReceiverName.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip as the receiver listener, for the phone input and sPhone. The change comes
     * back as dirty bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.sPhone.set(text)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.sPhone != null) {
                viewModel.sPhone.set(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for the detailed-address input and sDetailedAddress. The change comes back
     * as dirty bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.sDetailedAddress.set(text)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.sDetailedAddress != null) {
                viewModel.sDetailedAddress.set(callbackArg_0);
            }
        }
    };

    public MeFragmentEditAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 receiver name, 2 phone, 3 region row, 4 address text, 5 detailed
        // address.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeFragmentEditAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields. Their slot numbers 0 to 3 are the ones used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evteza.lib_common.view.widget.ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evteza.lib_common.view.widget.PasteEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.llChooseCity.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass shows the model's values and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests. For example, 0x20 &
                // 0x31 is non-zero, so the receiver name is read, and the watcher block (mask
                // 0x20) runs as well.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind it triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every field mask (0x30, 0x31, 0x32, 0x34, 0x38), so all four fields
            // and chooseCity are re-read. It is not part of 0x20, so the text watchers are not
            // reinstalled.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners of this binding's viewModel property learn of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sReceiverName, 1 sPhone, 2
        // sAddress, 3 sDetailedAddress. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSReceiverName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSDetailedAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSReceiverName(android.databinding.ObservableField<java.lang.String> ViewModelSReceiverName, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set lands here. Returning true tells
        // the base class to schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone changes set bit 0x2, which only the 0x32 mask tests among the field groups.
     */
    private boolean onChangeViewModelSPhone(android.databinding.ObservableField<java.lang.String> ViewModelSPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address changes set bit 0x4. That updates only the display-only mboundView4.
     */
    private boolean onChangeViewModelSAddress(android.databinding.ObservableField<java.lang.String> ViewModelSAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Detailed-address changes set bit 0x8, handled by the 0x38 mask.
     */
    private boolean onChangeViewModelSDetailedAddress(android.databinding.ObservableField<java.lang.String> ViewModelSDetailedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while bindings run
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every step below uses the same model even if setViewModel runs
        // meanwhile.
        velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel viewModel = mViewModel;
        // These locals stay null when the model or a field is missing. The matching view then
        // receives null.
        com.kelin.mvvmlight.command.ReplyCommand viewModelChooseCity = null;
        android.databinding.ObservableField<java.lang.String> viewModelSReceiverName = null;
        java.lang.String viewModelSReceiverNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSPhone = null;
        java.lang.String viewModelSPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSAddress = null;
        java.lang.String viewModelSAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSDetailedAddress = null;
        java.lang.String viewModelSDetailedAddressGet = null;

        // 0x3f covers all six bits, so a run with no dirty bits skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // chooseCity is read as a plain field, so it is refreshed only on a model
                    // change (0x10) or a full invalidate (0x20).
                    viewModelChooseCity = viewModel.chooseCity;
                }
            }
            // Example: after sPhone.set, dirtyFlags is 0x2. Then 0x2 & 0x31 = 0 and 0x2 & 0x32 =
            // 0x2, so only the phone value is read and written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelSReceiverName = viewModel.sReceiverName;
                }
                // Moves slot 0's listener to the current field, or unregisters it when the field
                // is null. A replaced model's old field then no longer triggers rebinds.
                updateRegistration(0, viewModelSReceiverName);
                if (viewModelSReceiverName != null) {
                    viewModelSReceiverNameGet = viewModelSReceiverName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSPhone = viewModel.sPhone;
                }
                // Slot 1 follows sPhone the same way.
                updateRegistration(1, viewModelSPhone);
                if (viewModelSPhone != null) {
                    viewModelSPhoneGet = viewModelSPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelSAddress = viewModel.sAddress;
                }
                // Slot 2 follows sAddress the same way.
                updateRegistration(2, viewModelSAddress);
                if (viewModelSAddress != null) {
                    viewModelSAddressGet = viewModelSAddress.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelSDetailedAddress = viewModel.sDetailedAddress;
                }
                // Slot 3 follows sDetailedAddress the same way.
                updateRegistration(3, viewModelSDetailedAddress);
                if (viewModelSDetailedAddress != null) {
                    viewModelSDetailedAddressGet = viewModelSDetailedAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands the command, which may be null, to the mvvmlight clickCommand adapter for the
            // region row.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llChooseCity, viewModelChooseCity);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSReceiverNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSPhoneGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // One-way only: the address shown here changes only through sAddress.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSAddressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSDetailedAddressGet);
        }
        // The watchers are installed only on a full invalidate. They reference fixed listener
        // objects that read mViewModel when the text changes, so a model swap does not need them
        // reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sReceiverName
        flag 1 (0x2L): viewModel.sPhone
        flag 2 (0x4L): viewModel.sAddress
        flag 3 (0x8L): viewModel.sDetailedAddress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
