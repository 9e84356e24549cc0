/*
 * Abstract binding for the edit-address layout. It holds the one view that code reaches directly,
 * llChooseCity, and the bindable view model, and it supplies the static factories. The overloads
 * that take no component fill in DataBindingUtil's default component. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.me_fragment_edit_address, and the result
 * is cast to this type. Subclasses implement setViewModel. getViewModel returns the stored field,
 * which is null until a model is set.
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
import velnotia.aichijia.com.module_me.viewModel.EditAddressViewModel;

/**
 * Binding base for me_fragment_edit_address: receiver, phone, region picker and detailed address,
 * two-way bound to the view model.
 */
public abstract class MeFragmentEditAddressBinding extends ViewDataBinding {
    /**
     * Exposed so code can reach the region-picker row. The implementation also binds the view
     * model's chooseCity command to it.
     */
    @NonNull
    public final android.widget.LinearLayout llChooseCity;
    @Bindable
    protected EditAddressViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches (4 in
     * the implementation). It sizes the slots that updateRegistration fills.
     */
    protected MeFragmentEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llChooseCity
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChooseCity = llChooseCity;
    }

    public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);

    @Nullable
    public EditAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_edit_address into root. The view is attached only when root is
        // non-null and attachToRoot is true.
        return (MeFragmentEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_edit_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (MeFragmentEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_edit_address, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEditAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. It must be the root of me_fragment_edit_address
        // for the cast to succeed.
        return (MeFragmentEditAddressBinding) bind(bindingComponent, view, R.layout.me_fragment_edit_address);
    }
}
