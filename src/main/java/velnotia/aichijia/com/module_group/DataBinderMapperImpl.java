/*
 * Resolves layout resources to the binding classes generated for them. A layout id is first
 * translated into a small local number, then the root view's tag must equal the expected string
 * for that layout before the matching binding is constructed; ids not in the table give null.
 * getLayoutId runs the reverse lookup from tag to layout id, convertBrIdToString maps variable ids
 * to names, and collectDependencies lists the library mappers that resolve layouts this one does
 * not.
 */
package velnotia.aichijia.com.module_group;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBindingImpl;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsBindingImpl;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsItemBindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupFragmentGroupDetailsBindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupInlineWebBrowserBindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup1BindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroup2BindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupLayoutGroupBindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupMyWebBrowserBindingImpl;
import velnotia.aichijia.com.module_group.databinding.GroupPhotoViewBindingImpl;
import velnotia.aichijia.com.module_group.databinding.ItemRechargeVideoDetailsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11; none is 0, because a 0 from the lookup means the layout is not
   * handled here.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTCATEGORYMAIN = 1;

  private static final int LAYOUT_FRAGMENTRECHARGEVIDEODETAILS = 2;

  private static final int LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEM = 3;

  private static final int LAYOUT_GROUPFRAGMENTGROUPDETAILS = 4;

  private static final int LAYOUT_GROUPINLINEWEBBROWSER = 5;

  private static final int LAYOUT_GROUPLAYOUTGROUP = 6;

  private static final int LAYOUT_GROUPLAYOUTGROUP1 = 7;

  private static final int LAYOUT_GROUPLAYOUTGROUP2 = 8;

  private static final int LAYOUT_GROUPMYWEBBROWSER = 9;

  private static final int LAYOUT_GROUPPHOTOVIEW = 10;

  private static final int LAYOUT_ITEMRECHARGEVIDEODETAILS = 11;

  /**
   * Maps R.layout ids to the local ids above; sized for the eleven entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are module_classify R.layout ids; a layout not put here is never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.fragment_product_category_main, LAYOUT_FRAGMENTPRODUCTCATEGORYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_fragment_recharge_video_details, LAYOUT_FRAGMENTRECHARGEVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.fragment_recharge_video_details_item, LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_fragment_group_details, LAYOUT_GROUPFRAGMENTGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_inline_web_browser, LAYOUT_GROUPINLINEWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_layout_group, LAYOUT_GROUPLAYOUTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_layout_group1, LAYOUT_GROUPLAYOUTGROUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_layout_group2, LAYOUT_GROUPLAYOUTGROUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_my_web_browser, LAYOUT_GROUPMYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_photo_view, LAYOUT_GROUPPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(velnotia.aichijia.com.module_classify.R.layout.group_item_recharge_video_details, LAYOUT_ITEMRECHARGEVIDEODETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, e.g. a layout from another module, which
    // skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must equal the exact string expected for the layout; a missing tag is
      // an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRODUCTCATEGORYMAIN: {
          // Exact string match; any other tag, such as one from a view inflated from a different
          // layout, throws IllegalArgumentException instead of building a mismatched binding.
          if("layout/fragment_product_category_main_0".equals(tag)) {
            return new FragmentProductCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_category_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIDEODETAILS: {
          if("layout/group_fragment_recharge_video_details_0".equals(tag)) {
            return new FragmentRechargeVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEVIDEODETAILSITEM: {
          if("layout/fragment_recharge_video_details_item_0".equals(tag)) {
            return new FragmentRechargeVideoDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_video_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPFRAGMENTGROUPDETAILS: {
          if("layout/group_fragment_group_details_0".equals(tag)) {
            return new GroupFragmentGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_fragment_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPINLINEWEBBROWSER: {
          if("layout/group_inline_web_browser_0".equals(tag)) {
            return new GroupInlineWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_inline_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLAYOUTGROUP: {
          if("layout/group_layout_group_0".equals(tag)) {
            return new GroupLayoutGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_layout_group is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLAYOUTGROUP1: {
          if("layout/group_layout_group1_0".equals(tag)) {
            return new GroupLayoutGroup1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_layout_group1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLAYOUTGROUP2: {
          if("layout/group_layout_group2_0".equals(tag)) {
            return new GroupLayoutGroup2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_layout_group2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPMYWEBBROWSER: {
          if("layout/group_my_web_browser_0".equals(tag)) {
            return new GroupMyWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_my_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPPHOTOVIEW: {
          if("layout/group_photo_view_0".equals(tag)) {
            return new GroupPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECHARGEVIDEODETAILS: {
          if("layout/group_item_recharge_video_details_0".equals(tag)) {
            return new ItemRechargeVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_video_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Multi-root variant: a null or empty array returns null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0 like an unknown tag; e.g. "layout/group_photo_view_0" returns the
    // group_photo_view layout id.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first access, so the map is only built when a tag
    // lookup first happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put below, e.g. 1 gives "model" and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each listed mapper handles its own library's layouts; layouts this mapper returns null for
    // can be resolved by them.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evteza.lib_common.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new velnotia.aichijia.home.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id, with one key per tag tested
     * in getDataBinder's switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_product_category_main_0", velnotia.aichijia.com.module_classify.R.layout.fragment_product_category_main);
      sKeys.put("layout/group_fragment_recharge_video_details_0", velnotia.aichijia.com.module_classify.R.layout.group_fragment_recharge_video_details);
      sKeys.put("layout/fragment_recharge_video_details_item_0", velnotia.aichijia.com.module_classify.R.layout.fragment_recharge_video_details_item);
      sKeys.put("layout/group_fragment_group_details_0", velnotia.aichijia.com.module_classify.R.layout.group_fragment_group_details);
      sKeys.put("layout/group_inline_web_browser_0", velnotia.aichijia.com.module_classify.R.layout.group_inline_web_browser);
      sKeys.put("layout/group_layout_group_0", velnotia.aichijia.com.module_classify.R.layout.group_layout_group);
      sKeys.put("layout/group_layout_group1_0", velnotia.aichijia.com.module_classify.R.layout.group_layout_group1);
      sKeys.put("layout/group_layout_group2_0", velnotia.aichijia.com.module_classify.R.layout.group_layout_group2);
      sKeys.put("layout/group_my_web_browser_0", velnotia.aichijia.com.module_classify.R.layout.group_my_web_browser);
      sKeys.put("layout/group_photo_view_0", velnotia.aichijia.com.module_classify.R.layout.group_photo_view);
      sKeys.put("layout/group_item_recharge_video_details_0", velnotia.aichijia.com.module_classify.R.layout.group_item_recharge_video_details);
    }
  }

  private static class InnerBrLookup {
    /**
     * Names for convertBrIdToString; only ids 0 to 2 are put, so any other id yields null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }
}
