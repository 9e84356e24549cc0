/*
 * Hosts the two coin-record pages in a ViewPager and keeps the custom tab bar and page-view
 * logging in step with it. The "贝壳币" argument picks the starting page: 1 opens the first page,
 * anything else the second. Tab taps and page changes both go through the pager, and every page
 * selection logs a page ID via freshRedStatus.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinBinding;
import velnotia.aichijia.com.module_me.view.CoinRecordFragment;

public class CoinViewModel extends BaseViewModel {
    private BaseFragment mBaseFragment;
    private MeFragmentCoinBinding mBinding;
    /**
     * Index 0 holds the type-1 record page and index 1 the type-2 page, so a pager position plus
     * one equals the record type.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Stays 0 when there are no arguments, which selects the second page.
     */
    private int mType;

    public CoinViewModel(BaseFragment baseFragment, MeFragmentCoinBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        initView();
    }

    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            mType = arguments.getInt("贝壳币", 2);

        }


        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        addDisposable(RxView.clicks(mBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> mBaseFragment.pop()));

        // Logs the page ID for the starting type before the pager is built. With mType 0 no case
        // matches and saveLog gets a null ID.
        freshRedStatus(mType);

        mFragments.add(CoinRecordFragment.newInstance(1));
        mFragments.add(CoinRecordFragment.newInstance(2));
        mBinding.viewpager.setSlide(false);
        // Uses the child fragment manager because the pages live inside this fragment. The adapter
        // serves the fixed two-item list built above.
        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(mBaseFragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are 0-based while freshRedStatus expects 1 or 2; for example,
                // selecting position 1 logs ID "150".
                freshRedStatus(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only type 1 starts on the first page. Type 2, or 0 when arguments are missing, starts on
        // the second.
        if (mType == 1) {
            setCurrentItemGet();
        } else {
            setCurrentItemLost();
        }

        addDisposable(RxView.clicks(mBinding.tvCoinGet).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                setCurrentItemGet();

            }
        }));

        addDisposable(RxView.clicks(mBinding.tvCoinLost).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                setCurrentItemLost();

            }
        }));

    }

    /**
     * Swaps the tab background and the two text colours to mark the first tab, then moves the
     * pager. setCurrentItemLost below mirrors this for index 1.
     */
    private void setCurrentItemGet() {
        mBinding.llTab.setBackgroundResource(R.mipmap.ic_coin_tab_bg);
        mBinding.tvCoinGet.setTextColor(Color.parseColor("#B58916"));
        mBinding.tvCoinLost.setTextColor(Color.parseColor("#F1C553"));
        mBinding.viewpager.setCurrentItem(0);

    }

    private void setCurrentItemLost() {
        mBinding.llTab.setBackgroundResource(R.mipmap.ic_coin_tab_bg2);
        mBinding.tvCoinGet.setTextColor(Color.parseColor("#F1C553"));
        mBinding.tvCoinLost.setTextColor(Color.parseColor("#B58916"));
        mBinding.viewpager.setCurrentItem(1);

    }

    //按当前页面记录模块id
    public void freshRedStatus(int position) {
        // Position 1 maps to "151" and 2 to "150"; any other value logs with a null ID. The four
        // empty strings fill saveLog's remaining arguments.
        String pageID = null;

        switch (position) {
            case 1:
                // 第一个页面
                pageID = "151";
                break;
            case 2:
                // 第二个页面
                pageID = "150";
                break;
            default:
                break;
        }
        saveLog(mBaseFragment, pageID, "", "", "", "");

    }

}
