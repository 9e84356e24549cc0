/*
 * Shows group-buy orders as six tabs over a pager, whose pages are GroupOrderListFragment
 * instances, one per position. initBinding reads the starting index from the arguments, wires the
 * adapter and ties the tab strip to the pager. Only then does it select the starting page. This
 * fragment itself is set as the layout's view model.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentMyGroupOrderBinding;

/**
 * 拼团订单: one GroupOrderListFragment per state; "Key_MyOrderFragment_index" picks the first tab
 * (0 all, 1 to pay, 2 grouping, 3 to ship, 4 to receive, 5 to evaluate).
 */
@Route(path = "/me/MyGroupOrderFragment")
public class MyGroupOrderFragment extends ToolbarFragment {

    /**
     * Order matters here: a title's index is also the position passed to
     * GroupOrderListFragment.newInstance.
     */
    private static final String[] TITLES = {"全部", "待付款", "拼团中", "待发货", "待收货", "待评价"};

    private MeFragmentMyGroupOrderBinding mBinding;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("拼团订单");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_my_group_order, container, false);
        mBinding.setViewModel(this);
        // Missing arguments and a missing key both give tab 0. ViewPager clamps an index outside
        // 0..5, so 9 shows the last tab.
        int index = getArguments() == null ? 0 : getArguments().getInt("Key_MyOrderFragment_index", 0);
        mBinding.viewpager.setSlide(false);
        // A limit of 6 covers all six pages, so no page's fragment is detached when the user
        // switches tabs.
        mBinding.viewpager.setOffscreenPageLimit(TITLES.length);
        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return GroupOrderListFragment.newInstance(position);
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
        // Called after setAdapter, so the tab strip is built from the six titles given by
        // getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.viewpager.setCurrentItem(index, false);
        return mBinding.getRoot();
    }
}
