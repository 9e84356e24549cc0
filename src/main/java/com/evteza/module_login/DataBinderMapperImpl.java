/*
 * Maps this module's layout resource ids and root-view tags to concrete binding classes for
 * Android data binding. A resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. That constant picks a switch case, which checks the root view's tag
 * against one exact string before building the matching binding. getLayoutId goes the other way,
 * from a tag string back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. collectDependencies names three further
 * mappers from other packages.
 */
package com.evteza.module_login;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evteza.module_login.databinding.LayoutFragmentAdvertisementBindingImpl;
import com.evteza.module_login.databinding.LoginActivityLauncherBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentBindMobilePhoneBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentGuideBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentInCodeBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentInputCodeBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentLoginBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentPasswordBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentRegisterBindingImpl;
import com.evteza.module_login.databinding.LoginFragmentSplashBindingImpl;
import com.evteza.module_login.databinding.LoginItemButtonBindingImpl;
import com.evteza.module_login.databinding.LoginItemGuidePageBindingImpl;
import com.evteza.module_login.databinding.LoginItemOperatorBindingImpl;
import com.evteza.module_login.databinding.LoginItemSelMealBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * later check localizedLayoutId > 0 depends on no real entry being 0. A new layout must take the
   * next unused positive number and get both a matching put and a switch case.
   */
  private static final int LAYOUT_LAYOUTFRAGMENTADVERTISEMENT = 1;

  private static final int LAYOUT_LOGINACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_LOGINFRAGMENTBINDMOBILEPHONE = 3;

  private static final int LAYOUT_LOGINFRAGMENTGUIDE = 4;

  private static final int LAYOUT_LOGINFRAGMENTINCODE = 5;

  private static final int LAYOUT_LOGINFRAGMENTINPUTCODE = 6;

  private static final int LAYOUT_LOGINFRAGMENTLOGIN = 7;

  private static final int LAYOUT_LOGINFRAGMENTPASSWORD = 8;

  private static final int LAYOUT_LOGINFRAGMENTREGISTER = 9;

  private static final int LAYOUT_LOGINFRAGMENTSPLASH = 10;

  private static final int LAYOUT_LOGINITEMBUTTON = 11;

  private static final int LAYOUT_LOGINITEMGUIDEPAGE = 12;

  private static final int LAYOUT_LOGINITEMOPERATOR = 13;

  private static final int LAYOUT_LOGINITEMSELMEAL = 14;

  /**
   * Keyed by R.layout resource id, with the local constants above as values; the initial capacity
   * of 14 matches the fourteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // A layout put here without its own switch case would fall through the switch, so
    // getDataBinder would return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_advertisement, LAYOUT_LAYOUTFRAGMENTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_launcher, LAYOUT_LOGINACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_bind_mobile_phone, LAYOUT_LOGINFRAGMENTBINDMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_guide, LAYOUT_LOGINFRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_in_code, LAYOUT_LOGINFRAGMENTINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_input_code, LAYOUT_LOGINFRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_login, LAYOUT_LOGINFRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_password, LAYOUT_LOGINFRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_register, LAYOUT_LOGINFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_splash, LAYOUT_LOGINFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_button, LAYOUT_LOGINITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_guide_page, LAYOUT_LOGINITEMGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_operator, LAYOUT_LOGINITEMOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_item_sel_meal, LAYOUT_LOGINITEMSELMEAL);
  }

  /**
   * Returns a new binding for a single root view, or null when layoutId is not one of this
   * module's layouts. An id absent from the lookup gives 0, so the if is skipped and null comes
   * back without the tag being read. For a known id the root view's tag must be present and match
   * exactly: a null tag throws RuntimeException, and any other tag throws IllegalArgumentException
   * naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts
      // never need a tag for this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case uses equals on the tag object, so a tag that is not a String, or a String with
      // other text such as "layout/login_fragment_login_1", fails the check and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTFRAGMENTADVERTISEMENT: {
          // For layout_fragment_advertisement the lookup yields 1, this case runs, and only the
          // tag "layout/layout_fragment_advertisement_0" builds the binding.
          if("layout/layout_fragment_advertisement_0".equals(tag)) {
            return new LayoutFragmentAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLAUNCHER: {
          if("layout/login_activity_launcher_0".equals(tag)) {
            return new LoginActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTBINDMOBILEPHONE: {
          if("layout/login_fragment_bind_mobile_phone_0".equals(tag)) {
            return new LoginFragmentBindMobilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_bind_mobile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTGUIDE: {
          if("layout/login_fragment_guide_0".equals(tag)) {
            return new LoginFragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTINCODE: {
          if("layout/login_fragment_in_code_0".equals(tag)) {
            return new LoginFragmentInCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_in_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTINPUTCODE: {
          if("layout/login_fragment_input_code_0".equals(tag)) {
            return new LoginFragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGIN: {
          if("layout/login_fragment_login_0".equals(tag)) {
            return new LoginFragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTPASSWORD: {
          if("layout/login_fragment_password_0".equals(tag)) {
            return new LoginFragmentPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTREGISTER: {
          if("layout/login_fragment_register_0".equals(tag)) {
            return new LoginFragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTSPLASH: {
          if("layout/login_fragment_splash_0".equals(tag)) {
            return new LoginFragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMBUTTON: {
          if("layout/login_item_button_0".equals(tag)) {
            return new LoginItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMGUIDEPAGE: {
          if("layout/login_item_guide_page_0".equals(tag)) {
            return new LoginItemGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMOPERATOR: {
          if("layout/login_item_operator_0".equals(tag)) {
            return new LoginItemOperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_operator is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMSELMEAL: {
          if("layout/login_item_sel_meal_0".equals(tag)) {
            return new LoginItemSelMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_sel_meal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because the switch covers all
    // fourteen local constants and every case either returns or throws.
    return null;
  }

  /**
   * Multi-view variant that never builds a binding and returns null on every path. A null or empty
   * array returns null at once. For a known layout id the first view's tag is still checked, and a
   * null tag throws RuntimeException before null would be returned.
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
    }
    return null;
  }

  /**
   * Returns the R.layout id for an exact tag string, or 0 for a null or unknown tag, with the null
   * case answered first. For example, "layout/login_item_button_0" gives
   * R.layout.login_item_button, while "layout/login_item_button_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // before the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for this id in InnerBrLookup, or null for any id not put there, since
   * SparseArray.get returns null for a missing key. Only ids 0 to 2 are covered.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call with three more mappers, from the baseAdapters library
   * package, the lib_common package and the mvvmlight package; the capacity of 3 matches the three
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evteza.lib_common.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds pairs of variable id and name. The nested class's static block runs only when
   * convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table used only by getLayoutId. Each key is the same exact string that
   * getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys follow the pattern "layout/<layout name>_0", and values use the fully qualified R
      // class of this package.
      sKeys.put("layout/layout_fragment_advertisement_0", com.evteza.module_login.R.layout.layout_fragment_advertisement);
      sKeys.put("layout/login_activity_launcher_0", com.evteza.module_login.R.layout.login_activity_launcher);
      sKeys.put("layout/login_fragment_bind_mobile_phone_0", com.evteza.module_login.R.layout.login_fragment_bind_mobile_phone);
      sKeys.put("layout/login_fragment_guide_0", com.evteza.module_login.R.layout.login_fragment_guide);
      sKeys.put("layout/login_fragment_in_code_0", com.evteza.module_login.R.layout.login_fragment_in_code);
      sKeys.put("layout/login_fragment_input_code_0", com.evteza.module_login.R.layout.login_fragment_input_code);
      sKeys.put("layout/login_fragment_login_0", com.evteza.module_login.R.layout.login_fragment_login);
      sKeys.put("layout/login_fragment_password_0", com.evteza.module_login.R.layout.login_fragment_password);
      sKeys.put("layout/login_fragment_register_0", com.evteza.module_login.R.layout.login_fragment_register);
      sKeys.put("layout/login_fragment_splash_0", com.evteza.module_login.R.layout.login_fragment_splash);
      sKeys.put("layout/login_item_button_0", com.evteza.module_login.R.layout.login_item_button);
      sKeys.put("layout/login_item_guide_page_0", com.evteza.module_login.R.layout.login_item_guide_page);
      sKeys.put("layout/login_item_operator_0", com.evteza.module_login.R.layout.login_item_operator);
      sKeys.put("layout/login_item_sel_meal_0", com.evteza.module_login.R.layout.login_item_sel_meal);
    }
  }
}
