/*
 * Loads a HomeTenImageBean's image URL into the root ImageView as a circular image. setModel
 * registers the bean as observable field 0, sets dirty flag 0x1L and requests a rebind. A later
 * _all change reported by the bean sets the same flag through onFieldChange. executeBindings then
 * copies and clears mDirtyFlags under the lock, reads the URL if the model is non-null, and passes
 * it to ViewBindingAdapter.setCircleImageUrlWithHolders.
 */
package velnotia.aichijia.home.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;

import velnotia.aichijia.home.BR;
import velnotia.aichijia.home.bean.HomeTenImageBean;

public class HomeItemItemTenImageViewBindingImpl extends HomeItemItemTenImageViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view carries its own id, so no id map is needed and mapBindings fills only slot 0
        // with the root.
        sViewsWithIds = null;
    }

    public HomeItemItemTenImageViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: just the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeItemItemTenImageViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setModel registers as index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.actionMallEntryOperate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces a full pass; executeBindings tests the mask 0x3L, so either this
                // flag or the model flag 0x1L triggers the image update.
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
        // Only BR.model is accepted; other ids return false and a non-HomeTenImageBean object
        // throws ClassCastException.
        if (BR.model == variableId) {
            setModel((HomeTenImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeTenImageBean Model) {
        // Registers the new bean as local field 0 in place of the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.model listeners before requesting the rebind that applies the new URL.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((HomeTenImageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(HomeTenImageBean Model, int fieldId) {
        // Only a whole-object change counts; a change reported for a single property id returns
        // false and leaves the image as it is.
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
        synchronized(this) {
            // Copying and clearing together under the lock means changes that arrive during this
            // pass set fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrl = null;
        HomeTenImageBean model = mModel;

        // The mask 0x3L covers both flags, so after invalidateAll (0x2L) or setModel (0x1L) the
        // URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelImageUrl stays null and that null is still passed to the
                // adapter.
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes no placeholder drawable and false as the last argument; the adapter decides
            // what that flag means.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.actionMallEntryOperate, modelImageUrl, (Drawable) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
