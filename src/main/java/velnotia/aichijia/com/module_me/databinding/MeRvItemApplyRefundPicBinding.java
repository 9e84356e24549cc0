/*
 * Base binding for a picture cell with no view fields and no variables, so it only wraps the
 * inflated root. Every static inflate and bind overload targets me_rv_item_apply_refund_pic. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;

/**
 * Binding base for me_rv_item_apply_refund_pic: a picture cell of the refund and after-sale pages; no variables.
 */
public abstract class MeRvItemApplyRefundPicBinding extends ViewDataBinding {

    /**
     * Stores nothing of its own; the root, component and local field count all go to
     * ViewDataBinding.
     */
    protected MeRvItemApplyRefundPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeRvItemApplyRefundPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeRvItemApplyRefundPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, parent only supplies layout params and the caller adds the
        // cell itself.
        return (MeRvItemApplyRefundPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_rv_item_apply_refund_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeRvItemApplyRefundPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeRvItemApplyRefundPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the cell's root layout params are not applied until the view
        // is added.
        return (MeRvItemApplyRefundPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_rv_item_apply_refund_pic, null, false, bindingComponent);
    }
    @NonNull
    public static MeRvItemApplyRefundPicBinding bind(@NonNull View view) {
        // Binds an existing cell view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeRvItemApplyRefundPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from me_rv_item_apply_refund_pic.
        return (MeRvItemApplyRefundPicBinding) bind(bindingComponent, view, R.layout.me_rv_item_apply_refund_pic);
    }
}
