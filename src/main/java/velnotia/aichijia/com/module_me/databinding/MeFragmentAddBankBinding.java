/*
 * Abstract data-binding class for layout me_fragment_add_bank. It exposes fourteen id-bearing
 * views as final fields and holds an AddBankModel variable. The static inflate overloads inflate
 * the layout and create a binding; bind wraps a view tree that is already inflated. Overloads
 * without a component use DataBindingUtil's default component. A concrete subclass must pass the
 * views to the constructor in parameter order and implement setViewModel.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.view.widget.ClearEditText;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.AddBankModel;

public abstract class MeFragmentAddBankBinding extends android.databinding.ViewDataBinding {
  @android.databinding.Bindable
  protected AddBankModel mViewModel;

  /**
   * Each argument is stored in the field of the same name. A subclass that passes views out of
   * this order would place the wrong view in a field, or fail when it casts.
   */
  protected MeFragmentAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox cbCheck, ClearEditText etCardNo, ClearEditText etName, LinearLayout llNoBank,
      LinearLayout llYesHead, LinearLayout llYesHint, RelativeLayout rlSelectBank,
      TextView tvCallPhone, TextView tvNext, TextView tvRuleAgreement, TextView tvRuleWithdraw,
      EditText tvSelectBank, TextView tvYesHint, TextView tvYetBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.llNoBank = llNoBank;
    this.llYesHead = llYesHead;
    this.llYesHint = llYesHint;
    this.rlSelectBank = rlSelectBank;
    this.tvCallPhone = tvCallPhone;
    this.tvNext = tvNext;
    this.tvRuleAgreement = tvRuleAgreement;
    this.tvRuleWithdraw = tvRuleWithdraw;
    this.tvSelectBank = tvSelectBank;
    this.tvYesHint = tvYesHint;
    this.tvYetBank = tvYetBank;
  }

  /**
   * Abstract; the concrete subclass decides whether setting the model marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setViewModel(@Nullable AddBankModel viewModel);

  @Nullable
  public AddBankModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public final CheckBox cbCheck;
  @NonNull
  public final ClearEditText etCardNo;
  @NonNull
  public final ClearEditText etName;
  @NonNull
  public final LinearLayout llNoBank;
  @NonNull
  public final LinearLayout llYesHead;
  @NonNull
  public final LinearLayout llYesHint;
  @NonNull
  public final RelativeLayout rlSelectBank;
  @NonNull
  public final TextView tvCallPhone;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvRuleAgreement;
  @NonNull
  public final TextView tvRuleWithdraw;
  /**
   * Typed as EditText despite its tv prefix, so code reading it must treat it as an editable
   * field.
   */
  @NonNull
  public final EditText tvSelectBank;
  @NonNull
  public final TextView tvYesHint;
  @NonNull
  public final TextView tvYetBank;

  @NonNull
  public static MeFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates me_fragment_add_bank and creates its binding. The cast holds only
    // because that layout's generated binding extends this type.
    return (MeFragmentAddBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_add_bank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MeFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is not attached, and root layout params
    // from the XML are not resolved against a parent.
    return (MeFragmentAddBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_add_bank, null, false, bindingComponent);
  }

  @NonNull
  public static MeFragmentAddBankBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentAddBankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a me_fragment_add_bank tree, because this layout id selects the
    // binding class that is built.
    return (MeFragmentAddBankBinding)bind(bindingComponent, view, R.layout.me_fragment_add_bank);
  }
}
