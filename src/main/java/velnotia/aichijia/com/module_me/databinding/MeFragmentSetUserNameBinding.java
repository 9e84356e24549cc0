/*
 * Base binding for the nickname screen: exposes the single ClearEditText and a nullable
 * SetUserNameViewModel that a subclass stores and getViewModel returns. Every static inflate and
 * bind overload resolves to the me_fragment_set_user_name layout. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.SetUserNameViewModel;

/**
 * Binding base for me_fragment_set_user_name: the nickname field.
 */
public abstract class MeFragmentSetUserNameBinding extends ViewDataBinding {
    @NonNull
    public final com.evteza.lib_common.view.widget.ClearEditText etUserName;
    @Bindable
    protected SetUserNameViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the concrete binding
     * passes 0.
     */
    protected MeFragmentSetUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evteza.lib_common.view.widget.ClearEditText etUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUserName = etUserName;
    }

    public abstract void setViewModel(@Nullable SetUserNameViewModel viewModel);

    @Nullable
    public SetUserNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component, which is null if none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return (MeFragmentSetUserNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_set_user_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSetUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the root element's layout params are not
        // applied and the caller must add the view.
        return (MeFragmentSetUserNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_set_user_name, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentSetUserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentSetUserNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating; the cast relies on the
        // layout id resolving to this binding type.
        return (MeFragmentSetUserNameBinding) bind(bindingComponent, view, R.layout.me_fragment_set_user_name);
    }
}
