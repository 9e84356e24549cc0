/*
 * Shows a logistics tracking timeline. initBinding binds a view model that gets only the fragment
 * and sets up the status bar with ImmersionBar, using the binding's toolbar as the title bar. It
 * then fills the step view with a fixed list of six steps built in initData. The steps are built
 * in code, not loaded from anywhere.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.BaseFragment;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.bean.StepBean;
import velnotia.aichijia.com.module_me.databinding.MeFragmentLogisticsInformationBinding;
import velnotia.aichijia.com.module_me.viewModel.LogisticsInformationViewModel;

/**
 * 物流信息
 */
public class LogisticsInformationFragment extends BaseFragment {

    private MeFragmentLogisticsInformationBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_logistics_information, container, false);
        mBinding.setViewModel(new LogisticsInformationViewModel(this));
        // This call must come after inflation because it uses mBinding.toolbar as the title bar.
        // statusBarDarkFont switches the status bar content to a dark colour, and keyboardEnable
        // lets the layout respond when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBar(mBinding.toolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        initView();
        initData();
        return mBinding.getRoot();
    }

    private void initData() {
        // Each StepBean takes a text, a state string and a time text. The steps are added in this
        // order: one STAR, three COMPLETED, one PROCESSING and one DEFAULT. The list is then
        // handed to the step view in a single setmDatas call.
        List<StepBean> list = new ArrayList<>();
        StepBean stepBean0 = new StepBean("您已提交订单，等待系统确认", "STAR", "2019/06/18 14:52:51");
        StepBean stepBean1 = new StepBean("您已提交订单，等待系统确认", "COMPLETED", "2019/06/18 14:52:51");
        StepBean stepBean2 = new StepBean("订单已确认并打包，预计12月16日送达", "COMPLETED", "2019/06/18 14:52:51");
        StepBean stepBean3 = new StepBean("包裹正在路上", "COMPLETED", "2019/06/18 14:52:51");
        StepBean stepBean4 = new StepBean("包裹正在派送", "PROCESSING", "2019/06/18 14:52:51");
        StepBean stepBean5 = new StepBean("感谢光临示例小店（店铺号12345678），淘宝店铺，关注店铺更多动态尽在微淘动态！", "DEFAULT", "2019/06/18 14:52:51");
        list.add(stepBean0);
        list.add(stepBean1);
        list.add(stepBean2);
        list.add(stepBean3);
        list.add(stepBean4);
        list.add(stepBean5);
        mBinding.myStepView.setmDatas(list);
    }

    private void initView() {

    }
}
