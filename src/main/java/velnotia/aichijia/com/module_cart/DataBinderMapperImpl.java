/*
 * Resolves this module's eight layouts to their concrete binding classes and answers reverse
 * lookups for layout tags and BR names. A resource layout id is translated into a small internal
 * id, which selects a case. The view's root tag must then match the one string that case expects
 * before the binding is built. A layout this table does not hold yields null, and a tag or BR id
 * it does not hold yields 0 or null. collectDependencies lists three other mappers that cover
 * those layouts and ids.
 */
package velnotia.aichijia.com.module_cart;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentCartBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPayFailBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaySuccessBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentPaymentBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionGroupOrdersBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentSubmissionOrdersBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentTransactionSuccessBindingImpl;
import velnotia.aichijia.com.module_cart.databinding.CartFragmentUploadIdCardBindingImpl;

/**
 * Maps this module's layouts to their binding classes (layout id to binding, tag to layout id) and
 * BR ids to names; what it doesn't know goes to the mappers of collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as not this module's layout.
   */
  private static final int LAYOUT_CARTFRAGMENTCART = 1;

  private static final int LAYOUT_CARTFRAGMENTPAYFAIL = 2;

  private static final int LAYOUT_CARTFRAGMENTPAYSUCCESS = 3;

  private static final int LAYOUT_CARTFRAGMENTPAYMENT = 4;

  private static final int LAYOUT_CARTFRAGMENTSUBMISSIONGROUPORDERS = 5;

  private static final int LAYOUT_CARTFRAGMENTSUBMISSIONORDERS = 6;

  private static final int LAYOUT_CARTFRAGMENTTRANSACTIONSUCCESS = 7;

  private static final int LAYOUT_CARTFRAGMENTUPLOADIDCARD = 8;

  /**
   * Keyed by resource layout id and valued by the internal ids above; the initial capacity matches
   * the eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_cart, LAYOUT_CARTFRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_pay_fail, LAYOUT_CARTFRAGMENTPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_pay_success, LAYOUT_CARTFRAGMENTPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_payment, LAYOUT_CARTFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_submission_group_orders, LAYOUT_CARTFRAGMENTSUBMISSIONGROUPORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_submission_orders, LAYOUT_CARTFRAGMENTSUBMISSIONORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_transaction_success, LAYOUT_CARTFRAGMENTTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_cart.R.layout.cart_fragment_upload_id_card, LAYOUT_CARTFRAGMENTUPLOADIDCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.cart_fragment_payment yields 4, while a layout id that is not in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts are handled; anything else falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names the layout variant, and without it no concrete class can be chosen, so
      // this throws instead of guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARTFRAGMENTCART: {
          // Each case accepts exactly one tag string; any other tag on the view ends in the
          // IllegalArgumentException below with the received value.
          if("layout/cart_fragment_cart_0".equals(tag)) {
            return new CartFragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTPAYFAIL: {
          if("layout/cart_fragment_pay_fail_0".equals(tag)) {
            return new CartFragmentPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_pay_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTPAYSUCCESS: {
          if("layout/cart_fragment_pay_success_0".equals(tag)) {
            return new CartFragmentPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTPAYMENT: {
          if("layout/cart_fragment_payment_0".equals(tag)) {
            return new CartFragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTSUBMISSIONGROUPORDERS: {
          if("layout/cart_fragment_submission_group_orders_0".equals(tag)) {
            return new CartFragmentSubmissionGroupOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_submission_group_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTSUBMISSIONORDERS: {
          if("layout/cart_fragment_submission_orders_0".equals(tag)) {
            return new CartFragmentSubmissionOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_submission_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTTRANSACTIONSUCCESS: {
          if("layout/cart_fragment_transaction_success_0".equals(tag)) {
            return new CartFragmentTransactionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_transaction_success is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENTUPLOADIDCARD: {
          if("layout/cart_fragment_upload_id_card_0".equals(tag)) {
            return new CartFragmentUploadIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment_upload_id_card is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so even after the tag check every layout here returns null from
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/cart_fragment_cart_0" gives R.layout.cart_fragment_cart; an absent key
    // gives null, which becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name, or null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are added in a fixed order: the base adapters, lib_common and mvvmlight.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evteza.lib_common.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the string table is built only when getLayoutId first touches it, because
   * a nested class is initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/cart_fragment_cart_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_cart);
      sKeys.put("layout/cart_fragment_pay_fail_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_pay_fail);
      sKeys.put("layout/cart_fragment_pay_success_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_pay_success);
      sKeys.put("layout/cart_fragment_payment_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_payment);
      sKeys.put("layout/cart_fragment_submission_group_orders_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_submission_group_orders);
      sKeys.put("layout/cart_fragment_submission_orders_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_submission_orders);
      sKeys.put("layout/cart_fragment_transaction_success_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_transaction_success);
      sKeys.put("layout/cart_fragment_upload_id_card_0", velnotia.aichijia.com.module_cart.R.layout.cart_fragment_upload_id_card);
    }
  }

  /**
   * A holder that is built lazily in the same way; its names match the ids in this module's BR
   * class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "myCheck");
      sKeys.put(3, "viewModel");
    }
  }
}
