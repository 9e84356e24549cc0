/*
 * Shows the settings screen under /me/SettingFragment, with a titled toolbar and a layout driven
 * by a SettingViewModel that also receives the host activity. Each time the page becomes visible,
 * it reports through the view model and reapplies the immersive status-bar setup to the toolbar.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.gyf.barlibrary.ImmersionBar;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingBinding;
import velnotia.aichijia.com.module_me.viewModel.SettingViewModel;

@Route(path = "/me/SettingFragment")
public class SettingFragment extends ToolbarFragment {

    private MeFragmentSettingBinding mBinding;
    private SettingViewModel viewModel;

    @Override
    public ToolbarFragment.Builder configToolbar() {
        return new Builder().build()
                .title("设置");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_setting, container, false);
        viewModel = new SettingViewModel(this, _mActivity, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Passes a fixed page code, and repeats on every visibility rather than once.
        viewModel.freshRedStatus("159");

        // When mToolBar is null, the status-bar setup is skipped. keyboardEnable(true) asks
        // ImmersionBar to handle soft-keyboard resizing.
        if (mToolBar != null) {
            ImmersionBar.with(this)
                    .titleBar(mToolBar)
                    .keyboardEnable(true)
                    .init();

        }
    }
}
