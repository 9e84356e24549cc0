/*
 * Keeps the after-sale form in step with ApplyAfterSaleViewModel in both directions.
 * executeBindings reads five ObservableField<String> values (shop name, specifications, type,
 * reason, reimbursement note) into text views and registers each field in its own slot, so a later
 * change sets a dirty bit. It also attaches two click commands to the type and reason views. The
 * note EditText carries an inverse listener that writes typed text back into reimbursementNote.
 * The bits in mDirtyFlags, set by setViewModel, invalidateAll and the per-field handlers, choose
 * which pieces are refreshed.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;

/**
 * Binds me_fragment_apply_sfter_sale: product name and specification, after-sale type and reason
 * pickers, note and pictures.
 */
public class MeFragmentApplySfterSaleBindingImpl extends MeFragmentApplySfterSaleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are looked up by id; slots 1 to 5 hold views bound by expression,
        // which mapBindings still places in the array.
        sViewsWithIds.put(R.id.ry_pt, 6);
        sViewsWithIds.put(R.id.tv_pic_count, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.reimbursementNote.set(text)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel viewModel = mViewModel;
            // Reads mViewModel at the moment of the edit, so text typed before any model is set,
            // or while the note field is null, is not stored anywhere.
            if (viewModel != null && viewModel.reimbursementNote != null) {
                // If the field is registered, this set fires its change listener, sets dirty bit
                // 0x10 and writes the text back into mboundView5; TextViewBindingAdapter.setText
                // leaves the view alone when the text is already equal, so the cursor is not
                // reset.
                viewModel.reimbursementNote.set(callbackArg_0);
            }
        }
    };

    public MeFragmentApplySfterSaleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five expression-bound views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeFragmentApplySfterSaleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match the five observable slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the first rebind touches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every text block runs because each mask (0x61, 0x62 and so
                // on) includes 0x40; the watcher block, masked by 0x40 alone, runs only after this
                // call.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reruns every block whose mask contains it, such as 0x61 for the shop name,
            // but not the watcher block masked by 0x40, so the listener is not installed twice.
            mDirtyFlags |= 0x20L;
        }
        // Notifying BR.viewModel lets anything observing this binding's viewModel property see the
        // new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, from 0 for shop name to 4 for
        // reimbursement note; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSpecifications((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReimbursementNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopName(android.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the bit;
        // any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x62 block that writes mboundView2.
     */
    private boolean onChangeViewModelSpecifications(android.databinding.ObservableField<java.lang.String> ViewModelSpecifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Type changes set 0x4, which later selects the 0x64 block and rewrites mboundView3.
     */
    private boolean onChangeViewModelType(android.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reason uses 0x8, picked up by the 0x68 block for mboundView4.
     */
    private boolean onChangeViewModelReason(android.databinding.ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Note edits set 0x10, so typing into the EditText leads back to the 0x70 block.
     */
    private boolean onChangeViewModelReimbursementNote(android.databinding.ObservableField<java.lang.String> ViewModelReimbursementNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        velnotia.aichijia.com.module_me.viewModel.ApplyAfterSaleViewModel viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShowPop2 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelShowPop = null;
        android.databinding.ObservableField<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelShopNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSpecifications = null;
        java.lang.String viewModelSpecificationsGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelType = null;
        java.lang.String viewModelTypeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReason = null;
        java.lang.String viewModelReasonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelReimbursementNote = null;
        java.lang.String viewModelReimbursementNoteGet = null;

        // 0x7f covers bits 0 to 6; with none set, nothing below reads from the model.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The commands are reread only when the model itself changes (0x20) or on a full
            // invalidate (0x40), since they are plain fields and are not observed.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelShowPop2 = viewModel.showPop2;
                    viewModelShowPop = viewModel.showPop;
                }
            }
            // Example: after shopName.set the flags are 0x1; 0x1 & 0x61 is nonzero, so only this
            // block and its setText run, while 0x1 & 0x62 is zero.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelShopName = viewModel.shopName;
                }
                // Runs even when the model is null, so passing null unregisters the field watched
                // in slot 0 and the text becomes null.
                updateRegistration(0, viewModelShopName);
                if (viewModelShopName != null) {
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelSpecifications = viewModel.specifications;
                }
                updateRegistration(1, viewModelSpecifications);
                if (viewModelSpecifications != null) {
                    viewModelSpecificationsGet = viewModelSpecifications.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                }
                updateRegistration(2, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelReason = viewModel.reason;
                }
                updateRegistration(3, viewModelReason);
                if (viewModelReason != null) {
                    viewModelReasonGet = viewModelReason.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelReimbursementNote = viewModel.reimbursementNote;
                }
                // Registering the note field closes the two-way loop: edits set it, slot 4 marks
                // 0x10, and the text is written back.
                updateRegistration(4, viewModelReimbursementNote);
                if (viewModelReimbursementNote != null) {
                    viewModelReimbursementNoteGet = viewModelReimbursementNote.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Tapping the type view runs showPop2 and tapping the reason view runs showPop; a null
            // model gives null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelShowPop2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelShowPop);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShopNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpecificationsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReimbursementNoteGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installs only the inverse listener, with the three plain text callbacks null; the
            // 0x40 mask limits it to passes after invalidateAll.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopName
        flag 1 (0x2L): viewModel.specifications
        flag 2 (0x4L): viewModel.type
        flag 3 (0x8L): viewModel.reason
        flag 4 (0x10L): viewModel.reimbursementNote
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
