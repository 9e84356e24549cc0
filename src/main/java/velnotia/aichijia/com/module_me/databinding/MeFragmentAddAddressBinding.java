/*
 * Abstract data-binding class for layout me_fragment_add_address. It exposes the layout's five
 * id-bearing views as final fields and holds an AddAddressViewModel variable. The static inflate
 * overloads inflate the layout and create a binding; bind wraps a view tree that is already
 * inflated. Overloads without a component pass DataBindingUtil's default component.
 * MeFragmentAddAddressBindingImpl supplies setViewModel and the rebinding logic.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.ClearEditText;
import com.evteza.lib_common.view.widget.PasteEditText;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.AddAddressViewModel;

public abstract class MeFragmentAddAddressBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * Receives views already located in the layout by the subclass and stores each in the field of
   * the same name. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected MeFragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etAddress, ClearEditText etName, PasteEditText etPhoneNum,
      LinearLayout llChooseCity, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.llChooseCity = llChooseCity;
    this.tvAddress = tvAddress;
  }

  /**
   * setVariable with BR.viewModel is routed here by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public final EditText etAddress;
  @NonNull
  public final ClearEditText etName;
  @NonNull
  public final PasteEditText etPhoneNum;
  @NonNull
  public final LinearLayout llChooseCity;
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public static MeFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates me_fragment_add_address and creates its binding. The cast holds
    // only because this layout's generated binding is a subclass of this type.
    return (MeFragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_add_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, via the two-argument overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is not attached, and layout params on
    // the XML root are not resolved against any parent.
    return (MeFragmentAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_add_address, null, false, bindingComponent);
  }

  @NonNull
  public static MeFragmentAddAddressBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by a fragment's own inflate call.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddAddressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a me_fragment_add_address tree, because the layout id passed
    // here selects which binding class is built.
    return (MeFragmentAddAddressBinding)bind(bindingComponent, view, R.layout.me_fragment_add_address);
  }
}
