/*
 * Shows the coin withdrawal screen under a toolbar titled 提现, with no menu. initBinding inflates
 * me_fragment_coin_withdraw, builds a CoinWithdrawViewModel from this fragment and its binding,
 * and sets the model on the layout before returning the root view.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawBinding;
import velnotia.aichijia.com.module_me.viewModel.CoinWithdrawViewModel;

@Route(path = "/me/CoinWithdrawFragment")
public class CoinWithdrawFragment extends ToolbarFragment {

    private CoinWithdrawViewModel viewModel;
    private MeFragmentCoinWithdrawBinding mBinding;

    @Override
    public Builder configToolbar() {
        // Sets only a title; the left button keeps the Builder's default behavior.
        return new Builder()
                .build()
                .title("提现");
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model takes the binding in its constructor, so inflation has to happen first.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_coin_withdraw, container, false);
        viewModel = new CoinWithdrawViewModel(this,mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }


}
