/*
 * Binds the logistics-information screen to a LogisticsInformationViewModel, wiring four click
 * commands and one observable text. The constructor maps the inflated view tree into an 11-slot
 * array, passes seven views to the parent, keeps four itself and marks everything dirty. Setting
 * the view model, or a change to its officialNumber field, sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits under the lock, reads what changed,
 * and pushes commands and text into the views. Bit 0x1 is officialNumber, 0x2 the view model and
 * 0x4 a full refresh.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;

public class MeFragmentLogisticsInformationBindingImpl extends MeFragmentLogisticsInformationBinding  {

    /**
     * No included layouts. sViewsWithIds maps view ids to slots 5 to 10 of the bindings array;
     * slots 0 to 4 hold the root and the tagged views that carry expressions.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_shop, 6);
        sViewsWithIds.put(R.id.tv_order_num, 7);
        sViewsWithIds.put(R.id.tv_express, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.my_step_view, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Held here because executeBindings attaches click commands to them, and tvOfficialNumber also
     * receives the officialNumber text.
     */
    private final android.widget.ImageView ivClose;
    private final android.widget.ImageView ivCustomerService;
    private final android.widget.TextView tvOfficialNumber;

    public MeFragmentLogisticsInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 11 entries, one per slot 0 to 10, so the
        // count must stay one above the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeFragmentLogisticsInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the officialNumber observable, which is registered under id 0 in
        // executeBindings. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (velnotia.aichijia.com.module_me.widget.MyVerticalStepView) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so no binding tag stays on it; the
        // same is done for each kept view.
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        this.ivCustomerService = (android.widget.ImageView) bindings[2];
        this.ivCustomerService.setTag(null);
        this.tvOfficialNumber = (android.widget.TextView) bindings[4];
        this.tvOfficialNumber.setTag(null);
        this.tvCopy.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first pass even before any view model is set; with a null view model the click
        // commands are null and the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 falls inside both the 0x6 and 0x7 masks, so every
                // block of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including the initial all-ones value before the first pass.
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
        // Any other id returns false, so a caller can tell the variable does not exist in this
        // layout; a wrong object type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_me.viewModel.LogisticsInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(velnotia.aichijia.com.module_me.viewModel.LogisticsInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x6 and 0x7 tests, so a new view model refreshes both the
            // commands and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that updateRegistration(0, ...) fills with officialNumber; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfficialNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfficialNumber(android.databinding.ObservableField<java.lang.String> ViewModelOfficialNumber, int fieldId) {
        // ObservableField.set reports changes with BR._all. Returning true asks the base class to
        // rebind, and only the text block runs, because 0x1 is outside the 0x6 mask.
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
        // Snapshot and clear happen under one lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        velnotia.aichijia.com.module_me.viewModel.LogisticsInformationViewModel ViewModel = mViewModel;
        java.lang.String viewModelOfficialNumberGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCustomerService = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCloseFragment = null;
        android.databinding.ObservableField<java.lang.String> viewModelOfficialNumber = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCopyOrderNumber = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCallOfficialNumber = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read again only when the view model changed or on a full refresh. A
            // lone officialNumber change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.customerService
                    viewModelCustomerService = ViewModel.customerService;
                    // read viewModel.closeFragment
                    viewModelCloseFragment = ViewModel.closeFragment;
                    // read viewModel.copyOrderNumber
                    viewModelCopyOrderNumber = ViewModel.copyOrderNumber;
                    // read viewModel.callOfficialNumber
                    viewModelCallOfficialNumber = ViewModel.callOfficialNumber;
                }
            }

                // officialNumber is read on every pass because the text depends on it whichever
                // bit is set.
                if (ViewModel != null) {
                    // read viewModel.officialNumber
                    viewModelOfficialNumber = ViewModel.officialNumber;
                }
                // Moves the listener to the current field and drops any earlier one, so swapping
                // view models stops updates from the old one; a null field only unregisters.
                updateRegistration(0, viewModelOfficialNumber);


                // If the view model or its field is null, the text stays null.
                if (viewModelOfficialNumber != null) {
                    // read viewModel.officialNumber.get()
                    viewModelOfficialNumberGet = viewModelOfficialNumber.get();
                }
        }
        // Skipped when only 0x1 is set. The command locals are then null, but the click listeners
        // already installed stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivClose, viewModelCloseFragment);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivCustomerService, viewModelCustomerService);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvOfficialNumber, viewModelCallOfficialNumber);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvCopy, viewModelCopyOrderNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: officialNumber changes, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero, so the
            // text is set, while 0x1 & 0x6 is zero, so the clicks are left alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficialNumber, viewModelOfficialNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.officialNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
