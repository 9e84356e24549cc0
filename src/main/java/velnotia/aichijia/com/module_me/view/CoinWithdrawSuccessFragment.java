/*
 * Shows the screen after a coin withdrawal succeeds, under a toolbar with an empty title. The
 * toolbar's left button is replaced: it pops this fragment and then starts the coin page route
 * with an argument bundle, so that button leads to the coin page. The layout is data-bound to a
 * view model built with the fragment and the binding.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarActivity;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawSuccessBinding;
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawSuccessModel;

/**
 * 提现成功界面
 */
@Route(path = "/me/CoinWithdrawSuccessFragment")
public class CoinWithdrawSuccessFragment extends ToolbarFragment {

    private MeFragmentCoinWithdrawSuccessBinding mBinding;

    private CoinWithdrawSuccessModel viewModel;

    @Override
    public Builder configToolbar() {
        Builder builder = new Builder().build();
        builder.title("");
        builder.leftButtonClickListener(new ToolbarActivity.Builder.LeftButtonClickListener() {
            @Override
            public void onClick(View view) {
                // pop runs before goCoinFragment, so this page is left first and the coin page is
                // started after it.
                pop();
                goCoinFragment();
            }
        });
        return builder;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coin_withdraw_success, container, false);
        viewModel = new CoinWithdrawSuccessModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    private void goCoinFragment() {
        Bundle bundle = new Bundle();
        // The value 2 is stored under this key and also passed as the third argument of start.
        // What it selects is decided by the receiving route and the base class, not here.
        bundle.putInt("贝壳币", 2);
        start("/me/CoinFragment", bundle, 2);
    }

}
