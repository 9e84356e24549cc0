/*
 * Shows one list of coin records, with the record type placed in its arguments by newInstance.
 * initBinding creates a CoinRecordViewModel from this fragment and its binding. When a fragment
 * started for result returns request 1001 with RESULT_OK and non-null data, onFragmentResult
 * reloads the model with viewModel.initData(CoinFragment.LOST).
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinRecordBinding;
import velnotia.aichijia.com.module_me.viewModel.CoinRecordViewModel;

@Route(path = "/me/CoinRecordFragment")
public class CoinRecordFragment extends BaseFragment{

    private CoinRecordViewModel viewModel;
    private MeFragmentCoinRecordBinding mBinding;

    /**
     * Stores type under CoinFragment.TAG; for example, newInstance(CoinFragment.GET) stores 1. An
     * instance created with the plain constructor has no arguments and therefore no type.
     */
    public static CoinRecordFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(CoinFragment.TAG, type);
        CoinRecordFragment fragment = new CoinRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coin_record, container, false);
        viewModel = new CoinRecordViewModel(this,mBinding);
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // All three conditions must hold: request 1001, RESULT_OK and a non-null data bundle. The
        // reload then uses LOST, whatever type was passed to newInstance.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            //贝壳领取
            viewModel.initData(CoinFragment.LOST);
        }

    }
}
