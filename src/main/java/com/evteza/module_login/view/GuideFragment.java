/*
 * Three-image guide screen routed as /login/GuideFragment. It fills the banner with local
 * drawables and reveals the enter button on the third page; that button opens /main/MainActivity
 * and finishes the host activity. Building the view also records IS_INTO_GUIDE_PAGE in Hawk, and
 * back finishes the host activity.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LoginFragmentGuideBinding;
import com.orhanobut.hawk.Hawk;

@Route(path = "/login/GuideFragment")
public class GuideFragment extends BaseFragment {

    private LoginFragmentGuideBinding mBinding;
    private int index = 0;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_guide, container, false);
        initView();
        initListener();
        processLogic();
        return mBinding.getRoot();
    }

    private void initListener() {
        mBinding.bannerGuideBackground.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three drawables. The button is never hidden again,
                // so it stays visible after swiping back.
                if (position == 2) {
                    mBinding.btnGuideEnter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mBinding.btnGuideEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/MainActivity").navigation();
                // Guards against the fragment having been detached by the time the click arrives.
                if (getActivity() != null) getActivity().finish();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same Hawk key that GuideActivity sets, written each time the view is created.
        Hawk.put("IS_INTO_GUIDE_PAGE", true);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Finishes the host activity first, then returns whatever the default handling decides.
        getActivity().finish();
        return super.onBackPressedSupport();
    }

    private void processLogic() {
        // 设置数据源 (bga-banner 2.1.7 shows local drawables CENTER_CROP and has no BGALocalImageSize)
        mBinding.bannerGuideBackground.setData(R.drawable.app_guide1, R.drawable.app_guide2, R.drawable.app_guide3);
    }

    private void initView() {
    }
}
