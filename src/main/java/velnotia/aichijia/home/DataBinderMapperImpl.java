/*
 * Maps this module's layout resources to their binding classes, so a tagged root view can be
 * turned into the matching ViewDataBinding. A layout id is first converted through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 17. A switch then checks the root view's
 * tag against the expected "layout/<name>_0" string before constructing the binding. getLayoutId
 * goes the other way, from tag string to layout id, and convertBrIdToString turns variable ids
 * into names. Layouts this mapper does not know yield null or 0, and collectDependencies lists the
 * library mappers consulted for the rest.
 */
package velnotia.aichijia.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velnotia.aichijia.home.databinding.ClassLayoutBindingImpl;
import velnotia.aichijia.home.databinding.FragmentPayElectricityBindingImpl;
import velnotia.aichijia.home.databinding.FragmentPayGasbillBindingImpl;
import velnotia.aichijia.home.databinding.FragmentPayWaterbillBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargeOilcardBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargeOilcardItemBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargePhoneBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsItemHomeBindingImpl;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoMainBindingImpl;
import velnotia.aichijia.home.databinding.HomeItemItemTenImageViewBindingImpl;
import velnotia.aichijia.home.databinding.HomeItemTenImageViewBindingImpl;
import velnotia.aichijia.home.databinding.HomeLayoutHomeBindingImpl;
import velnotia.aichijia.home.databinding.HomeLayoutSpecialListBindingImpl;
import velnotia.aichijia.home.databinding.HomeRvItemSpecialListBindingImpl;
import velnotia.aichijia.home.databinding.ItemRechargeVideoDetailsBindingImpl;
import velnotia.aichijia.home.databinding.TestBindingImpl;

/**
 * Holds no instance state. Every lookup reads static tables filled once at class initialization,
 * so any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not one of this module's layouts". Each constant must stay unique and nonzero.
   */
  private static final int LAYOUT_CLASSLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTPAYELECTRICITY = 2;

  private static final int LAYOUT_FRAGMENTPAYGASBILL = 3;

  private static final int LAYOUT_FRAGMENTPAYWATERBILL = 4;

  private static final int LAYOUT_FRAGMENTRECHARGEOILCARD = 5;

  private static final int LAYOUT_FRAGMENTRECHARGEOILCARDITEM = 6;

  private static final int LAYOUT_FRAGMENTRECHARGEPHONE = 7;

  private static final int LAYOUT_FRAGMENTRECHARGEVIDEODETAILS = 8;

  private static final int LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEMHOME = 9;

  private static final int LAYOUT_FRAGMENTRECHARGEVIDEOMAIN = 10;

  private static final int LAYOUT_HOMEITEMITEMTENIMAGEVIEW = 11;

  private static final int LAYOUT_HOMEITEMTENIMAGEVIEW = 12;

  private static final int LAYOUT_HOMELAYOUTHOME = 13;

  private static final int LAYOUT_HOMELAYOUTSPECIALLIST = 14;

  private static final int LAYOUT_HOMERVITEMSPECIALLIST = 15;

  private static final int LAYOUT_ITEMRECHARGEVIDEODETAILS = 16;

  private static final int LAYOUT_TEST = 17;

  /**
   * Keyed by R.layout id and valued by the local constants above; the capacity of 17 matches the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout added here also needs a matching case in the single-view getDataBinder and a tag
    // entry in InnerLayoutIdLookup. Without both, it resolves to no binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_layout_, LAYOUT_CLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_electricity, LAYOUT_FRAGMENTPAYELECTRICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_gasbill, LAYOUT_FRAGMENTPAYGASBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_waterbill, LAYOUT_FRAGMENTPAYWATERBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_oilcard, LAYOUT_FRAGMENTRECHARGEOILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_oilcard_item, LAYOUT_FRAGMENTRECHARGEOILCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_phone, LAYOUT_FRAGMENTRECHARGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_video_details, LAYOUT_FRAGMENTRECHARGEVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_video_details_item_home, LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_video_main, LAYOUT_FRAGMENTRECHARGEVIDEOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_item_ten_image_view, LAYOUT_HOMEITEMITEMTENIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_ten_image_view, LAYOUT_HOMEITEMTENIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_home, LAYOUT_HOMELAYOUTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_special_list, LAYOUT_HOMELAYOUTSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_rv_item_special_list, LAYOUT_HOMERVITEMSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_video_details, LAYOUT_ITEMRECHARGEVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.test looks up to 17, which selects LAYOUT_TEST. An id from another module
    // looks up to 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is a hard error, because the tag is what confirms the
      // view's layout before a binding is built over it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLASSLAYOUT: {
          // The tag must equal exactly "layout/" plus the resource name plus "_0". Any other value
          // fails below with an IllegalArgumentException that names the received tag.
          if ("layout/class_layout__0".equals(tag)) {
            return new ClassLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_layout_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYELECTRICITY: {
          if ("layout/fragment_pay_electricity_0".equals(tag)) {
            return new FragmentPayElectricityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_electricity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYGASBILL: {
          if ("layout/fragment_pay_gasbill_0".equals(tag)) {
            return new FragmentPayGasbillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_gasbill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWATERBILL: {
          if ("layout/fragment_pay_waterbill_0".equals(tag)) {
            return new FragmentPayWaterbillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_waterbill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEOILCARD: {
          if ("layout/fragment_recharge_oilcard_0".equals(tag)) {
            return new FragmentRechargeOilcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_oilcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEOILCARDITEM: {
          if ("layout/fragment_recharge_oilcard_item_0".equals(tag)) {
            return new FragmentRechargeOilcardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_oilcard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEPHONE: {
          if ("layout/fragment_recharge_phone_0".equals(tag)) {
            return new FragmentRechargePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIDEODETAILS: {
          if ("layout/fragment_recharge_video_details_0".equals(tag)) {
            return new FragmentRechargeVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEMHOME: {
          if ("layout/fragment_recharge_video_details_item_home_0".equals(tag)) {
            return new FragmentRechargeVideoDetailsItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_video_details_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIDEOMAIN: {
          if ("layout/fragment_recharge_video_main_0".equals(tag)) {
            return new FragmentRechargeVideoMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_video_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMITEMTENIMAGEVIEW: {
          if ("layout/home_item_item_ten_image_view_0".equals(tag)) {
            return new HomeItemItemTenImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_item_ten_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTENIMAGEVIEW: {
          if ("layout/home_item_ten_image_view_0".equals(tag)) {
            return new HomeItemTenImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_ten_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTHOME: {
          if ("layout/home_layout_home_0".equals(tag)) {
            return new HomeLayoutHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSPECIALLIST: {
          if ("layout/home_layout_special_list_0".equals(tag)) {
            return new HomeLayoutSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMERVITEMSPECIALLIST: {
          if ("layout/home_rv_item_special_list_0".equals(tag)) {
            return new HomeRvItemSpecialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_rv_item_special_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIDEODETAILS: {
          if ("layout/item_recharge_video_details_0".equals(tag)) {
            return new ItemRechargeVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
      }
    }
    // Returning null instead of throwing marks the layout as not handled here, leaving it to other
    // mappers such as those from collectDependencies.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so the switch has no cases. Every known
      // layout still ends at null after passing the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/test_0" gives R.layout.test, while a null or unknown tag
   * gives 0, the same not-found value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test keeps a missing key from being unboxed to int, which would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that have no entry, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added. These cover layouts and variables defined in the
    // libraries this module depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evteza.lib_common.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the string map is built only when getLayoutId first touches it, not
   * when the outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string checked in getDataBinder, so the two must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/class_layout__0", R.layout.class_layout_);
      sKeys.put("layout/fragment_pay_electricity_0", R.layout.fragment_pay_electricity);
      sKeys.put("layout/fragment_pay_gasbill_0", R.layout.fragment_pay_gasbill);
      sKeys.put("layout/fragment_pay_waterbill_0", R.layout.fragment_pay_waterbill);
      sKeys.put("layout/fragment_recharge_oilcard_0", R.layout.fragment_recharge_oilcard);
      sKeys.put("layout/fragment_recharge_oilcard_item_0", R.layout.fragment_recharge_oilcard_item);
      sKeys.put("layout/fragment_recharge_phone_0", R.layout.fragment_recharge_phone);
      sKeys.put("layout/fragment_recharge_video_details_0", R.layout.fragment_recharge_video_details);
      sKeys.put("layout/fragment_recharge_video_details_item_home_0", R.layout.fragment_recharge_video_details_item_home);
      sKeys.put("layout/fragment_recharge_video_main_0", R.layout.fragment_recharge_video_main);
      sKeys.put("layout/home_item_item_ten_image_view_0", R.layout.home_item_item_ten_image_view);
      sKeys.put("layout/home_item_ten_image_view_0", R.layout.home_item_ten_image_view);
      sKeys.put("layout/home_layout_home_0", R.layout.home_layout_home);
      sKeys.put("layout/home_layout_special_list_0", R.layout.home_layout_special_list);
      sKeys.put("layout/home_rv_item_special_list_0", R.layout.home_rv_item_special_list);
      sKeys.put("layout/item_recharge_video_details_0", R.layout.item_recharge_video_details);
      sKeys.put("layout/test_0", R.layout.test);
    }
  }
  /**
   * Names for variable ids 0, 1 and 2 read by convertBrIdToString, built lazily in the same
   * nested-class way.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }
}
