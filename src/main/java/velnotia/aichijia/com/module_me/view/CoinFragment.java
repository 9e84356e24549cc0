/*
 * Hosts the coin screen: initBinding inflates me_fragment_coin and binds a CoinViewModel built
 * from this fragment and its binding. It also holds constants that CoinRecordFragment uses. TAG is
 * the arguments key for a record type, GET and LOST are the type values, and LOST is the type
 * reloaded after a 1001 fragment result.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinBinding;
import velnotia.aichijia.com.module_me.viewModel.CoinViewModel;

@Route(path = "/me/CoinFragment")
public class CoinFragment extends BaseFragment {

    private CoinViewModel viewModel;
    private MeFragmentCoinBinding mBinding;
    /**
     * Used as the Bundle key in CoinRecordFragment.newInstance, so changing this text changes
     * where the type is stored.
     */
    public static final String TAG = "贝壳币";
    /**
     * Type values 1 and 2, passed as ints through the arguments bundle; the two must stay
     * distinct.
     */
    public static final int GET = 1;
    public static final int LOST = 2;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coin, container, false);
        viewModel = new CoinViewModel(this,mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }


}
