/*
 * Shows the coin withdrawal rules page under a toolbar titled 提现规则 (withdrawal rules), and can be
 * reached through the ARouter path on the class. The layout is inflated through data binding and
 * bound to a view model that is built with both the fragment and the binding.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawRuleBinding;
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawRuleViewModel;

/**
 * 提现规则
 */
@Route(path = "/me/CoinWithdrawRuleFragment")
public class CoinWithdrawRuleFragment extends ToolbarFragment {

    private MeFragmentCoinWithdrawRuleBinding mBinding;

    private CoinWithdrawRuleViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("提现规则");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coin_withdraw_rule, container, false);
        // The view model gets the binding as well as the fragment, so it can reach views directly
        // and not only through layout expressions.
        viewModel = new CoinWithdrawRuleViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

}
