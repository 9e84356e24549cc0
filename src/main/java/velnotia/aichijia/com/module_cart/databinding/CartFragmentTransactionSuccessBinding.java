/*
 * Exposes the single RecyclerView of the cart_fragment_transaction_success layout, together with a
 * bindable TransactionSuccessViewModel. Instances come from inflate, which inflates the layout and
 * lets the data binding library build the concrete subclass, or from bind on a view inflated from
 * that layout. The constructor only stores the view it is given, and the viewModel getter returns
 * whatever the subclass's setter last stored.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.TransactionSuccessViewModel;

/**
 * The class is abstract with a protected constructor, so only the generated subclass creates
 * instances.
 */
public abstract class CartFragmentTransactionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvModel;

  @Bindable
  protected TransactionSuccessViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected CartFragmentTransactionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvModel = rvModel;
  }

  /**
   * The setter is abstract, so what setting the view model does depends on the subclass.
   */
  public abstract void setViewModel(@Nullable TransactionSuccessViewModel viewModel);

  @Nullable
  public TransactionSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default component. With a null root, the inflated layout gets no parent layout
   * params.
   */
  @NonNull
  public static CartFragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library built for that
    // layout, cast to this type.
    return ViewDataBinding.<CartFragmentTransactionSuccessBinding>inflateInternal(inflater, R.layout.cart_fragment_transaction_success, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentTransactionSuccessBinding>inflateInternal(inflater, R.layout.cart_fragment_transaction_success, null, false, component);
  }

  /**
   * The view must have been inflated from cart_fragment_transaction_success for the lookup to
   * match.
   */
  @NonNull
  public static CartFragmentTransactionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CartFragmentTransactionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (CartFragmentTransactionSuccessBinding)bind(component, view, R.layout.cart_fragment_transaction_success);
  }
}
