/*
 * Holds typed, final handles to the seven views of the me_shop_item layout, and offers static
 * inflate and bind helpers that resolve to this type through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. No data variables are declared, so callers fill the
 * views themselves. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MeShopItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivShop;
  @NonNull
  public final android.widget.TextView tvApplyForRefund;
  @NonNull
  public final android.widget.TextView tvParameter;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvShopName;
  @NonNull
  public final android.widget.TextView tvShopNum;
  @NonNull
  public final android.widget.TextView tvShopPrice;

  /**
   * Views are received in the same order as the fields. MeShopItemBindingImpl supplies them from
   * its bindings array, for example ivShop from slot 1.
   */
  protected MeShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView ivShop
    , android.widget.TextView tvApplyForRefund
    , android.widget.TextView tvParameter
    , android.widget.TextView tvPhone
    , android.widget.TextView tvShopName
    , android.widget.TextView tvShopNum
    , android.widget.TextView tvShopPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShop = ivShop;
    this.tvApplyForRefund = tvApplyForRefund;
    this.tvParameter = tvParameter;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvShopPrice = tvShopPrice;
  }

  @NonNull
  public static MeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MeShopItemBinding)ViewDataBinding.inflateInternal(inflater, velnotia.aichijia.com.module_me.R.layout.me_shop_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MeShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (MeShopItemBinding)ViewDataBinding.inflateInternal(inflater, velnotia.aichijia.com.module_me.R.layout.me_shop_item, null, false, bindingComponent);
  }
  @NonNull
  public static MeShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MeShopItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MeShopItemBinding)bind(bindingComponent, view, velnotia.aichijia.com.module_me.R.layout.me_shop_item);
  }
}
