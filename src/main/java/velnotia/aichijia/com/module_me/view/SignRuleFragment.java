/*
 * Shows the sign-in rules screen under /me/SignRuleFragment. initBinding inflates the rules
 * layout, creates a SignRuleViewModel from the fragment and binding, and sets it as the layout
 * variable; there is no further lifecycle handling.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentEverydaySignRuleBinding;
import velnotia.aichijia.com.module_me.viewModel.SignRuleViewModel;

@Route(path = "/me/SignRuleFragment")
public class SignRuleFragment extends BaseFragment {

    private MeFragmentEverydaySignRuleBinding mBinding;
    private SignRuleViewModel viewModel;

    public SignRuleFragment() {

    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_everyday_sign_rule, container, false);
        viewModel = new SignRuleViewModel(this, mBinding);
        // The variable is set before the root is returned, so binding expressions see the view
        // model on the first layout pass.
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();

    }

}
