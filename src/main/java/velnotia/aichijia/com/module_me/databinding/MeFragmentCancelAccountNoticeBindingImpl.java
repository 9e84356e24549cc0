/*
 * Binds the cancel-account notice screen's layout to the parent binding's view fields and view
 * model. The public constructor gathers the root LinearLayoutCompat and five id-tagged views into
 * one array through mapBindings, and the private constructor passes them to the parent by index.
 * It then marks the binding dirty so a rebind is scheduled. The layout carries no expressions, so
 * executeBindings only clears mDirtyFlags. setVariable and setViewModel just store the view model,
 * and hasPendingBindings reports whether mDirtyFlags is non-zero.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.CancelAccountNoticeViewModel;

public class MeFragmentCancelAccountNoticeBindingImpl extends MeFragmentCancelAccountNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot in the bindings array. Slot 0 belongs to the root, so the five
        // ids take slots 1 to 5, and the private constructor reads them back by the same numbers:
        // actv_one sits at slot 5 and becomes the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.actv_title, 4);
        sViewsWithIds.put(R.id.actv_one, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.LinearLayoutCompat mboundView0;

    public MeFragmentCancelAccountNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five mapped ids, so it must grow with any new entry
        // in sViewsWithIds, or the highest slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeFragmentCancelAccountNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to track. The casts follow the
        // parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.support.v7.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the inflated layout left on the root view; setRootTag then ties this
        // binding to root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it to 0. Both read and write under the same lock.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast, while null passes and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((CancelAccountNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelAccountNoticeViewModel ViewModel) {
        // Stores the reference only, with no dirty bit set and no rebind requested, because
        // nothing in the layout reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
