/*
 * Shows the page after a review is posted, under a toolbar with an empty title. Its layout is
 * bound to a view model made with the fragment and the binding, and that view model's red status
 * is refreshed each time the fragment becomes visible.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateSuccessBinding;
import velnotia.aichijia.com.module_me.viewModel.MeEvaluateSuccessViewModel;

/**
 * 评论成功
 */
@Route(path = "/me/MeEvaluateSuccessFragment")
public class MeEvaluateSuccessFragment extends ToolbarFragment implements BundleKey, AppConstant {

    private MeFragmentEvaluateSuccessBinding mBinding;

    private MeEvaluateSuccessViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_evaluate_success, container, false);
        // The binding is both passed into the view model and given the view model through
        // setViewModel. This lets the view model reach views and the layout reach the view model.
        viewModel = new MeEvaluateSuccessViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
