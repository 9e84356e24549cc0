/*
 * Shows the daily sign-in screen under /me/SignFragment, on a plain BaseFragment with no toolbar
 * builder. initBinding inflates the layout and wires a SignViewModel to it. Every return to
 * visibility calls that view model's freshRedStatus.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignBinding;
import velnotia.aichijia.com.module_me.viewModel.SignViewModel;

@Route(path = "/me/SignFragment")
public class SignFragment extends BaseFragment {

    private MeFragmentEverydaySignBinding mBinding;
    private SignViewModel viewModel;

    public SignFragment() {

    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_everyday_sign, container, false);
        viewModel = new SignViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Depends on initBinding having created viewModel before the page first becomes visible.
        viewModel.freshRedStatus();

    }
}
