package com.evteza.lib_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evteza.lib_common.R;

/**
 * Typed holder for the classify_rv_item_product_list layout. Each field is a view from that
 * layout, fixed when the holder is built.
 */
public abstract class ClassifyRvItemProductListBinding extends ViewDataBinding {
  public final ImageView ivBg;

  public final ImageView ivIcon;

  public final ImageView ivProduct;

  public final LinearLayout llVipPrice;

  public final RelativeLayout rlGroupLayout;

  public final TextView tvGroupNum;

  public final TextView tvGroupPrice;

  public final TextView tvOriginalPrice;

  public final TextView tvProductName;

  public final TextView tvVipPrice;

  /**
   * The parameter order must match the order the subclass passes views in. Swapping two same-typed
   * views, such as two TextViews, would still compile but would bind the wrong view.
   */
  protected ClassifyRvItemProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivIcon, ImageView ivProduct,
      LinearLayout llVipPrice, RelativeLayout rlGroupLayout, TextView tvGroupNum,
      TextView tvGroupPrice, TextView tvOriginalPrice, TextView tvProductName,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivProduct = ivProduct;
    this.llVipPrice = llVipPrice;
    this.rlGroupLayout = rlGroupLayout;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupPrice = tvGroupPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvProductName = tvProductName;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Uses the default binding component. root may be null when attachToRoot is false.
   */
  public static ClassifyRvItemProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the variant method with DataBindingComponent type.
   */
  @Deprecated
  public static ClassifyRvItemProductListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate and bind path goes through the same layout resource, so the views above always
    // come from that one layout.
    return ViewDataBinding.<ClassifyRvItemProductListBinding>inflateInternal(inflater, R.layout.classify_rv_item_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches. The caller must add the root view itself.
   */
  public static ClassifyRvItemProductListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the variant method with DataBindingComponent type.
   */
  @Deprecated
  public static ClassifyRvItemProductListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ClassifyRvItemProductListBinding>inflateInternal(inflater, R.layout.classify_rv_item_product_list, null, false, component);
  }

  /**
   * view must be the root of an already-inflated classify_rv_item_product_list layout.
   */
  public static ClassifyRvItemProductListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the variant method with DataBindingComponent type.
   */
  @Deprecated
  public static ClassifyRvItemProductListBinding bind(View view,
      Object component) {
    // The cast relies on the binding produced for this layout being of this type.
    return (ClassifyRvItemProductListBinding)bind(component, view, R.layout.classify_rv_item_product_list);
  }
}
