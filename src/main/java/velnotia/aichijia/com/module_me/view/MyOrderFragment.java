/*
 * Shows the user's orders as five tabs, each a PaymentBeMadeFragment created with its position as
 * the order state. initBinding builds a MyOrderViewModel, reads the starting index, and wires the
 * adapter, the tab strip and a page listener. It then selects the starting page. The view model's
 * freshRedStatus is told the selected position at start and again on each later page change.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyOrderBinding;
import velnotia.aichijia.com.module_me.viewModel.MyOrderViewModel;

/**
 * 我的订单: one tab per order state; "Key_MyOrderFragment_index" picks the first tab shown
 * (0 all, 1 to pay, 2 to ship, 3 to receive, 4 to evaluate).
 */
@Route(path = "/me/MyOrderFragment")
public class MyOrderFragment extends ToolbarFragment {

    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "待评价"};

    private MeFragmentMyOrderBinding mBinding;
    private MyOrderViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("我的订单");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_my_order, container, false);
        viewModel = new MyOrderViewModel(this);
        mBinding.setViewModel(viewModel);
        // With no arguments, or no key, the first tab, 全部, is shown.
        int index = getArguments() == null ? 0 : getArguments().getInt("Key_MyOrderFragment_index", 0);
        mBinding.viewpager.setSlide(false);
        // Five pages with a limit of five keep every created tab attached.
        mBinding.viewpager.setOffscreenPageLimit(TITLES.length);
        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PaymentBeMadeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // This listener is added before setCurrentItem, so a start index other than 0 also fires
        // onPageSelected.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.freshRedStatus(position);
            }
        });
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.viewpager.setCurrentItem(index, false);
        // This call is needed for index 0: page 0 is already the current item, so no page-selected
        // event is raised. For index 3 the listener has already passed 3, and this call passes 3
        // again.
        viewModel.freshRedStatus(index);
        return mBinding.getRoot();
    }
}
