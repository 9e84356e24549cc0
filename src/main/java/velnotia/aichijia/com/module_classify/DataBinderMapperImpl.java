/*
 * Turns an Android layout resource id and an inflated root view into the matching binding object
 * for this module's 16 layouts, and maps view tags and binding-variable ids back to layout ids and
 * names. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 16. The
 * switch on that number checks the root view's tag against one expected string, and on a match
 * builds the binding from the component and view. getLayoutId goes the other way, from tag string
 * to layout id through InnerLayoutIdLookup. All tables are static and filled once at class load,
 * so the constants, both tables, the switch cases and the tag strings must stay in step.
 */
package velnotia.aichijia.com.module_classify;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyErrorBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyHomeBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyJoinInfoBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyNewsBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyVipBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutClassifyBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductCommentListBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductInfoBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductListBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductSearchBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyRvItemProductInfoParameterBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyRvItemProductInfoPicBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyViewMallCategoryAdBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.ClassifyViewMallCategoryBrandBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.GroupBuyMainBindingImpl;
import velnotia.aichijia.com.module_classify.databinding.GroupBuySuccessBindingImpl;

/**
 * Holds no instance state, so any number of instances answer every query the same way from the
 * shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that a layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_CLASSIFYGROUPBUYERROR = 1;

  private static final int LAYOUT_CLASSIFYGROUPBUYHOME = 2;

  private static final int LAYOUT_CLASSIFYGROUPBUYJOININFO = 3;

  private static final int LAYOUT_CLASSIFYGROUPBUYNEWS = 4;

  private static final int LAYOUT_CLASSIFYGROUPBUYVIP = 5;

  private static final int LAYOUT_CLASSIFYLAYOUTCLASSIFY = 6;

  private static final int LAYOUT_CLASSIFYLAYOUTPRODUCTCOMMENTLIST = 7;

  private static final int LAYOUT_CLASSIFYLAYOUTPRODUCTINFO = 8;

  private static final int LAYOUT_CLASSIFYLAYOUTPRODUCTLIST = 9;

  private static final int LAYOUT_CLASSIFYLAYOUTPRODUCTSEARCH = 10;

  private static final int LAYOUT_CLASSIFYRVITEMPRODUCTINFOPARAMETER = 11;

  private static final int LAYOUT_CLASSIFYRVITEMPRODUCTINFOPIC = 12;

  private static final int LAYOUT_CLASSIFYVIEWMALLCATEGORYAD = 13;

  private static final int LAYOUT_CLASSIFYVIEWMALLCATEGORYBRAND = 14;

  private static final int LAYOUT_GROUPBUYMAIN = 15;

  private static final int LAYOUT_GROUPBUYSUCCESS = 16;

  /**
   * Capacity 16 matches the 16 layouts. Keys are R.layout ids and values are the constants above,
   * so the switch in getDataBinder branches on these small fixed numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout gets exactly one entry. Adding a layout needs a new constant, a put here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup, or the new layout falls through to
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_group_buy_error, LAYOUT_CLASSIFYGROUPBUYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_group_buy_home, LAYOUT_CLASSIFYGROUPBUYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_group_buy_join_info, LAYOUT_CLASSIFYGROUPBUYJOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_group_buy_news, LAYOUT_CLASSIFYGROUPBUYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_group_buy_vip, LAYOUT_CLASSIFYGROUPBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_layout_classify, LAYOUT_CLASSIFYLAYOUTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_layout_product_comment_list, LAYOUT_CLASSIFYLAYOUTPRODUCTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_layout_product_info, LAYOUT_CLASSIFYLAYOUTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_layout_product_list, LAYOUT_CLASSIFYLAYOUTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_layout_product_search, LAYOUT_CLASSIFYLAYOUTPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_rv_item_product_info_parameter, LAYOUT_CLASSIFYRVITEMPRODUCTINFOPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_rv_item_product_info_pic, LAYOUT_CLASSIFYRVITEMPRODUCTINFOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_view_mall_category_ad, LAYOUT_CLASSIFYVIEWMALLCATEGORYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.classify_view_mall_category_brand, LAYOUT_CLASSIFYVIEWMALLCATEGORYBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_buy_main, LAYOUT_GROUPBUYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_buy_success, LAYOUT_GROUPBUYSUCCESS);
  }

  /**
   * Returns null for a layout id this module does not know. For a known id it throws if the view
   * is untagged or carries a different tag, and otherwise returns a new binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.group_buy_main looks up to 15 and reaches the GroupBuyMainBindingImpl
    // case. An id from another module looks up to 0 and drops straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every known layout rejects an untagged root view
      // with the same RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLASSIFYGROUPBUYERROR: {
          // equals is called on the literal, so a tag of any type, including a non-String object,
          // is compared without a cast. Any tag other than this exact string, such as a "_1"
          // suffix, reaches the throw below.
          if("layout/classify_group_buy_error_0".equals(tag)) {
            return new ClassifyGroupBuyErrorBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch shows which layout's tag reached
          // the wrong case.
          throw new IllegalArgumentException("The tag for classify_group_buy_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYGROUPBUYHOME: {
          if("layout/classify_group_buy_home_0".equals(tag)) {
            return new ClassifyGroupBuyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_group_buy_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYGROUPBUYJOININFO: {
          if("layout/classify_group_buy_join_info_0".equals(tag)) {
            return new ClassifyGroupBuyJoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_group_buy_join_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYGROUPBUYNEWS: {
          if("layout/classify_group_buy_news_0".equals(tag)) {
            return new ClassifyGroupBuyNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_group_buy_news is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYGROUPBUYVIP: {
          if("layout/classify_group_buy_vip_0".equals(tag)) {
            return new ClassifyGroupBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_group_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYLAYOUTCLASSIFY: {
          if("layout/classify_layout_classify_0".equals(tag)) {
            return new ClassifyLayoutClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_layout_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYLAYOUTPRODUCTCOMMENTLIST: {
          if("layout/classify_layout_product_comment_list_0".equals(tag)) {
            return new ClassifyLayoutProductCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_layout_product_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYLAYOUTPRODUCTINFO: {
          if("layout/classify_layout_product_info_0".equals(tag)) {
            return new ClassifyLayoutProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_layout_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYLAYOUTPRODUCTLIST: {
          if("layout/classify_layout_product_list_0".equals(tag)) {
            return new ClassifyLayoutProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_layout_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYLAYOUTPRODUCTSEARCH: {
          if("layout/classify_layout_product_search_0".equals(tag)) {
            return new ClassifyLayoutProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_layout_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYRVITEMPRODUCTINFOPARAMETER: {
          if("layout/classify_rv_item_product_info_parameter_0".equals(tag)) {
            return new ClassifyRvItemProductInfoParameterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_rv_item_product_info_parameter is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYRVITEMPRODUCTINFOPIC: {
          if("layout/classify_rv_item_product_info_pic_0".equals(tag)) {
            return new ClassifyRvItemProductInfoPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_rv_item_product_info_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYVIEWMALLCATEGORYAD: {
          if("layout/classify_view_mall_category_ad_0".equals(tag)) {
            return new ClassifyViewMallCategoryAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_view_mall_category_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSIFYVIEWMALLCATEGORYBRAND: {
          if("layout/classify_view_mall_category_brand_0".equals(tag)) {
            return new ClassifyViewMallCategoryBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for classify_view_mall_category_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPBUYMAIN: {
          if("layout/group_buy_main_0".equals(tag)) {
            return new GroupBuyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_buy_main is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPBUYSUCCESS: {
          if("layout/group_buy_success_0".equals(tag)) {
            return new GroupBuySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_buy_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every local number from 1 to 16 has a case that either
    // returns or throws.
    return null;
  }

  /**
   * The multi-view variant returns null for a null or empty array. For a known layout it requires
   * only the first view to be tagged and then still returns null, because no case here builds a
   * binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: for example, "layout/group_buy_success_0" gives
   * R.layout.group_buy_success, while "layout/group_buy_success_1" or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early rather than being passed to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the null test is needed before unboxing to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0, 1 and 2 give "_all", "model" and "viewModel". Any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
    
  /**
   * Builds a new list with a fresh instance of each of three other packages' mappers on every
   * call. The initial capacity of 3 matches the three adds.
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
   * The nested holder keeps the id-to-name table out of the outer class's static initializer. The
   * JVM fills it on the first access to sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", alongside the two named variables at ids 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Inverse of the string literals in getDataBinder's switch. Each key must match its literal
   * exactly; otherwise getLayoutId returns 0 for a tag that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId's result can be passed straight to getDataBinder.
      sKeys.put("layout/classify_group_buy_error_0", R.layout.classify_group_buy_error);
      sKeys.put("layout/classify_group_buy_home_0", R.layout.classify_group_buy_home);
      sKeys.put("layout/classify_group_buy_join_info_0", R.layout.classify_group_buy_join_info);
      sKeys.put("layout/classify_group_buy_news_0", R.layout.classify_group_buy_news);
      sKeys.put("layout/classify_group_buy_vip_0", R.layout.classify_group_buy_vip);
      sKeys.put("layout/classify_layout_classify_0", R.layout.classify_layout_classify);
      sKeys.put("layout/classify_layout_product_comment_list_0", R.layout.classify_layout_product_comment_list);
      sKeys.put("layout/classify_layout_product_info_0", R.layout.classify_layout_product_info);
      sKeys.put("layout/classify_layout_product_list_0", R.layout.classify_layout_product_list);
      sKeys.put("layout/classify_layout_product_search_0", R.layout.classify_layout_product_search);
      sKeys.put("layout/classify_rv_item_product_info_parameter_0", R.layout.classify_rv_item_product_info_parameter);
      sKeys.put("layout/classify_rv_item_product_info_pic_0", R.layout.classify_rv_item_product_info_pic);
      sKeys.put("layout/classify_view_mall_category_ad_0", R.layout.classify_view_mall_category_ad);
      sKeys.put("layout/classify_view_mall_category_brand_0", R.layout.classify_view_mall_category_brand);
      sKeys.put("layout/group_buy_main_0", R.layout.group_buy_main);
      sKeys.put("layout/group_buy_success_0", R.layout.group_buy_success);
    }
  }
}
