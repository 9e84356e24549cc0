/*
 * Concrete advertisement binding that wires the view model's starMain command to the close view's
 * click. Setting a view model marks dirty bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. executeBindings later takes and clears the bits under the lock and, when either bit is
 * set, re-applies the click command. The constructor must finish with invalidateAll so the first
 * pass runs even before any view model is set.
 */
package com.evteza.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evteza.module_login.BR;
import com.evteza.module_login.R;
import com.evteza.module_login.view.activity.RoundSkipView;
import com.evteza.module_login.viewmodel.AdvertisementViewModel;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

public class LayoutFragmentAdvertisementBindingImpl extends LayoutFragmentAdvertisementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is found by id, at slot 2; slot 0 is the root and slot 1 is the
        // close view, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public LayoutFragmentAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root, the close view and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundSkipView) bindings[1]
            , (ImageView) bindings[2]
            );
        // Clears the binding tag that located the close view.
        this.actionClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AdvertisementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then reset under the lock, so flags set during this pass schedule another pass
        // rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.starMain
        ReplyCommand viewModelStarMain = null;
        // viewModel
        AdvertisementViewModel viewModel = mViewModel;

        // Mask 0x3 matches either a new view model (0x1) or a full invalidation (0x2); for
        // example, after setViewModel alone, 0x1 & 0x3 = 0x1, so the command is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelStarMain = viewModel.starMain;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model this passes a null command to the close view.
            ViewBindingAdapter.clickCommand(this.actionClose, viewModelStarMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
