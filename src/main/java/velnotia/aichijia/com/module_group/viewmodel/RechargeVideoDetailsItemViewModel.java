/*
 * Fills one recharge page: it reads a list of attribute beans from the fragment arguments under
 * PRODUCT_XN_LIST_BEAN_KEY, shows them in a three-column grid and shows or hides a hint taken from
 * the first bean's remark. onCreate must run before getSelectBean or clearSelectBean, because the
 * adapter only exists after initView. The selection lives in the adapter's position field, which
 * the parent page reads and resets through these two methods.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AttributesListDTOBean;

import java.util.List;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.adapter.RechargeVideoAdapter;
import velnotia.aichijia.com.module_group.databinding.FragmentRechargeVideoDetailsItemBinding;

public class RechargeVideoDetailsItemViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private BaseFragment mBaseFragment;
    private FragmentRechargeVideoDetailsItemBinding mBinding;
    private RechargeVideoAdapter adapter;
    private Context context;
    /**
     * Argument key the parent view model uses when it builds each page fragment with its group of
     * beans.
     */
    public static final String PRODUCT_XN_LIST_BEAN_KEY = "product_xn_list_bean_key";

    private List<AttributesListDTOBean> beans;

    public RechargeVideoDetailsItemViewModel(BaseFragment baseFragment, FragmentRechargeVideoDetailsItemBinding binding) {
        mBaseFragment = baseFragment;
        this.mBinding = binding;
    }

    public void onCreate() {
        context = mBaseFragment.getContext();
        // initView creates the adapter and reads beans, so it has to run before getData, which
        // uses both.
        initView();

        getData();

    }

    private void initView() {
        // Starts with no data; setData later hands it the list through setNewData.
        adapter = new RechargeVideoAdapter(R.layout.item_recharge_video,null);
        mBinding.rv.setNestedScrollingEnabled(false);
        mBinding.rv.setLayoutManager(new GridLayoutManager(context,3));
        mBinding.rv.setAdapter(adapter);
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments!=null) {
            beans = arguments.getParcelableArrayList(PRODUCT_XN_LIST_BEAN_KEY);
        }
    }

    private void getData() {
        if (beans!=null) {
             String s= beans.get(0).getRemark();
            Log.e("show","remark:"+s);
            // An empty remark hides the hint view; otherwise the first bean's remark becomes the
            // hint text, so only that one remark is shown for the whole page.
            if(s.equals("")){
                Log.e("show","1");
                mBinding.actvHint.setVisibility(View.GONE);
            }else{
                Log.e("show","2");
                mBinding.actvHint.setText(beans.get(0).getRemark());

            }


            setData(beans);
        }
    }

    private void setData(List<AttributesListDTOBean> beans) {
            adapter.setNewData(beans);
    }

    public AttributesListDTOBean getSelectBean() {
        return adapter.getItem(adapter.position);
    }

    public void clearSelectBean() {
        // -1 marks no selection; notifyDataSetChanged rebinds every cell against the cleared
        // position.
        adapter.position=-1;
        adapter.notifyDataSetChanged();
    }
}
