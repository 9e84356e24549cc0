/*
 * Fills the right-hand pane of the category screen with two kinds of section, both inflated from
 * the same layout. Type 2 is a named sub-category header over a three-column grid of its child
 * categories, and type 3 is a brand section over a three-column grid of up to twelve brand logos.
 * Tapping a grid cell builds a Bundle describing the choice and opens the product list route. The
 * route is started from the parent fragment when there is one, otherwise from the fragment passed
 * in.
 */
package velnotia.aichijia.com.module_classify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.shop_model.Classify;

import java.io.Serializable;
import java.util.List;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.bean.ClassifyRightBean;

public class ClassifyRightAdapter extends BaseMultiItemQuickAdapter<ClassifyRightBean, BaseViewHolder> implements BundleKey{
    private Context context;
    /**
     * Fragment used for navigation; its parent fragment, if it has one, is preferred for starting
     * the product list.
     */
    private BaseFragment mFragment;


    public ClassifyRightAdapter(BaseFragment fragment, Context context, List<ClassifyRightBean> list) {
        super(list);
        this.context = context;
        mFragment = fragment;
        // 2: sub-category item, 3: brand item
        addItemType(2, R.layout.classify_rv_item_right);
        addItemType(3, R.layout.classify_rv_item_right);
    }

    @Override
    public void convert(final BaseViewHolder helper, ClassifyRightBean item) {
        switch (helper.getItemViewType()){
            case 2:
                helper.setText(R.id.tv_category_name,item.getHeadName());
                // Registers the header for item-child clicks, which reach whatever
                // OnItemChildClickListener is set on this adapter.
                helper.addOnClickListener(R.id.tv_category_name);
                final List<Classify.SonsBeanX.SonsBean> sons = item.getSons();
                helper.setNestView(R.id.item_tab_click);
                RecyclerView rv_nest = (RecyclerView) helper.getView(R.id.rv_nest);
                rv_nest.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                rv_nest.setHasFixedSize(true);
                // The child adapter gets the sons list directly, so a click position indexes the
                // same list the listener reads.
                ClassifyRightSonsAdapter Adapter = new ClassifyRightSonsAdapter(R.layout.classify_rv_item_right_sons,sons);
                rv_nest.setAdapter(Adapter);
                Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //进入商品列表
                        BaseFragment parentFragment = (BaseFragment) mFragment.getParentFragment();
                        // The bundle carries the tapped child's id, level and name, plus its brand
                        // list cast to Serializable for putSerializable.
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoClassifyProductListFragment_classifyId",sons.get(position).getId());
                        bundle.putString("Key_GoClassifyProductListFragment_level",sons.get(position).getLevel());
                        bundle.putString("Key_GoClassifyProductListFragment_brandIds_name",sons.get(position).getName());
                        bundle.putSerializable("Key_GoClassifyProductListFragment_brand_list",(Serializable)sons.get(position).getBrands());
                        // With no parent fragment the route starts from this adapter's own
                        // fragment.
                        if (parentFragment == null) {
                            mFragment.start("/classify/ClassifyProductListFragment", bundle);
                        } else {
                            parentFragment.start("/classify/ClassifyProductListFragment", bundle);
                        }
                    }
                });
                break;

            case 3:
                // Brand sections use a fixed header label instead of the bean's head name.
                helper.setText(R.id.tv_category_name,"品牌");
                final List<Classify.Brands> mBrands1 = item.getBrands();
                helper.setNestView(R.id.item_tab_click);
                RecyclerView rv_nest1 = (RecyclerView) helper.getView(R.id.rv_nest);
                rv_nest1.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                rv_nest1.setHasFixedSize(true);
                ClassifyRightBrandsAdapter brandsAdapter = new ClassifyRightBrandsAdapter(R.layout.classify_rv_item_right_brands,null);
                rv_nest1.setAdapter(brandsAdapter);
                // subList keeps the first twelve entries as a view of the same list, so a tap at
                // position p still reads mBrands1.get(p). For example, with 20 brands only 12 are
                // shown, and tapping the fifth opens brand index 4.
                brandsAdapter.setNewData(mBrands1.size() > 12 ? mBrands1.subList(0, 12) : mBrands1);
                brandsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //进入商品列表
                        BaseFragment parentFragment = (BaseFragment) mFragment.getParentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_GoClassifyProductListFragment_brandIds",mBrands1.get(position).getId());
                        bundle.putString("Key_GoClassifyProductListFragment_brandIds_name",mBrands1.get(position).getChineseName());
                        // A brand tap stores null under the brand-list key, so the product list
                        // receives a brand id and name instead of a brand list.
                        bundle.putSerializable("Key_GoClassifyProductListFragment_brand_list",null);
                        if (parentFragment == null) {
                            mFragment.start("/classify/ClassifyProductListFragment", bundle);
                        } else {
                            parentFragment.start("/classify/ClassifyProductListFragment", bundle);
                        }
                    }
                });
                break;
        }

    }
}
