/*
 * Backs one tab page of the top-up screen: it shows the attribute beans passed in the fragment
 * arguments in a three-column grid and exposes the adapter's selected item to the parent screen.
 * The selection lives in the adapter's position field, which the parent reads through
 * getSelectBean and resets through clearSelectBean.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.home.R;
import velnotia.aichijia.home.adapter.RechargeVideoAdapter;
import velnotia.aichijia.home.databinding.FragmentRechargeVideoDetailsItemHomeBinding;

public class RechargeVideoDetailsItemViewModel extends BaseViewModel implements EventConstant, AppConstant {

    private BaseFragment mBaseFragment;
    private FragmentRechargeVideoDetailsItemHomeBinding mBinding;
    private RechargeVideoAdapter adapter;
    private Context context;
    private List<AttributesListDTOBean> beans;
    /**
     * Argument key under which RechargePhoneViewModel and RechargeVideoDetailsViewModel pass this
     * page's attribute list.
     */
    public static final String PRODUCT_XN_LIST_BEAN_KEY = "product_xn_list_bean_key";


    public RechargeVideoDetailsItemViewModel(BaseFragment fragment, FragmentRechargeVideoDetailsItemHomeBinding binding) {
        mBaseFragment = fragment;
        mBinding = binding;

    }

    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
        getData();
    }

    private void initView() {
        adapter = new RechargeVideoAdapter(R.layout.item_recharge_phone, null);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.rv.setAdapter(adapter);
        // Beans arrive only through arguments; without them the grid stays empty.
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            beans = arguments.getParcelableArrayList(PRODUCT_XN_LIST_BEAN_KEY);
        }
    }


    private void getData() {
        if (beans != null) {
            setData(beans);
        }
    }

    private void setData(List<AttributesListDTOBean> attributesList) {
        adapter.setNewData(attributesList);
    }


    /**
     * Returns the item at the adapter's position field; the parent treats a null result as no
     * amount chosen.
     */
    public AttributesListDTOBean getSelectBean() {
        return adapter.getItem(adapter.position);
    }

    /**
     * Setting -1 and redrawing every row removes the highlight; until the user picks again,
     * getSelectBean reads position -1.
     */
    public void clearSelectBean() {
        adapter.position = -1;
        adapter.notifyDataSetChanged();
    }





}
