/*
 * Exposes four views of the cart_fragment_upload_id_card layout, two ImageViews and two TextViews,
 * together with a bindable UploadIdCardViewModel. An instance is obtained through inflate, which
 * inflates the layout and lets the data binding library construct the concrete subclass, or
 * through bind on a view already inflated from that layout. The constructor only stores the views
 * it receives, and the viewModel getter returns whatever the subclass setter last stored.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.UploadIdCardViewModel;

/**
 * Abstract with a protected constructor, so only the generated subclass, which finds the views,
 * can create it.
 */
public abstract class CartFragmentUploadIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoUploadIdCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSuccessTips;

  @Bindable
  protected UploadIdCardViewModel mViewModel;

  /**
   * The views arrive in this parameter order, not in the order of their slots in the subclass's
   * bindings array.
   */
  protected CartFragmentUploadIdCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoUploadIdCard, ImageView ivIcon, TextView tvPayMoney,
      TextView tvSuccessTips) {
    // The base class records the component and root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoUploadIdCard = ivGoUploadIdCard;
    this.ivIcon = ivIcon;
    this.tvPayMoney = tvPayMoney;
    this.tvSuccessTips = tvSuccessTips;
  }

  /**
   * Abstract, so what setting the view model does depends on the subclass.
   */
  public abstract void setViewModel(@Nullable UploadIdCardViewModel viewModel);

  @Nullable
  public UploadIdCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static CartFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the library created for that
    // layout, cast to this type.
    return ViewDataBinding.<CartFragmentUploadIdCardBinding>inflateInternal(inflater, R.layout.cart_fragment_upload_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static CartFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the overload that inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CartFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFragmentUploadIdCardBinding>inflateInternal(inflater, R.layout.cart_fragment_upload_id_card, null, false, component);
  }

  /**
   * The view must come from cart_fragment_upload_id_card, because the lookup uses that layout id.
   */
  @NonNull
  public static CartFragmentUploadIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CartFragmentUploadIdCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (CartFragmentUploadIdCardBinding)bind(component, view, R.layout.cart_fragment_upload_id_card);
  }
}
