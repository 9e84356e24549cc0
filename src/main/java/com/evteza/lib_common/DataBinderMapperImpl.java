/*
 * Maps this module's data-binding layouts to generated binding classes. A layout resource id is
 * first turned into a local number, and the root view's tag then picks the binding to build. Tags
 * and BR ids can also be turned back into layout ids and names. Layouts not owned here give null
 * or 0, and collectDependencies returns the mappers of two libraries this module builds on.
 */
package com.evteza.lib_common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evteza.lib_common.databinding.ClassifyRvItemProductListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_CLASSIFYRVITEMPRODUCTLIST = 1;

    /**
     * Maps R.layout ids to local numbers starting at 1. SparseIntArray.get returns 0 for a missing
     * key, so callers test for a value above zero.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evteza.lib_common.R.layout.classify_rv_item_product_list, LAYOUT_CLASSIFYRVITEMPRODUCTLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts registered here pass this test; any other id falls through to the null
        // return.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CLASSIFYRVITEMPRODUCTLIST: {
                    // The root tag must match this string exactly, and a tagged view from any
                    // other layout throws instead of being bound.
                    if ("layout/classify_rv_item_product_list_0".equals(tag)) {
                        return new ClassifyRvItemProductListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for classify_rv_item_product_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout here has several roots, so this switch has no cases and the method returns
            // null even after the tag check passes.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag lookup: layout/classify_rv_item_product_list_0 gives its R.layout id,
        // and any unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id gets null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the mappers of the two libraries whose bindings this module uses: the base
        // adapters and mvvmlight.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/classify_rv_item_product_list_0", com.evteza.lib_common.R.layout.classify_rv_item_product_list);
        }
    }
}
