/*
 * Ends the launch advertisement screen. The starMain command records the user as logged in through
 * Hawk, stops the bound close control, routes to the main activity and finishes the host activity,
 * using the fragment and binding given to the constructor.
 */
package com.evteza.module_login.viewmodel;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.module_login.databinding.LayoutFragmentAdvertisementBinding;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;

import io.reactivex.functions.Action;

import java.util.Objects;

/**
 * 描述：启动广告界面
 */
public class AdvertisementViewModel {

    public final ReplyCommand starMain = new ReplyCommand<>(new Action() {
        @Override
        public void run() {
            Hawk.put("IS_LOGIN", true);
            mBinding.actionClose.stop();
            ARouter.getInstance().build("/main/MainActivity").navigation();
            // requireNonNull throws at once if the fragment has already been detached from its
            // activity.
            FragmentActivity activity = Objects.requireNonNull(mBaseFragment.getActivity());
            activity.finish();
        }
    });

    private BaseFragment mBaseFragment;

    private LayoutFragmentAdvertisementBinding mBinding;

    public AdvertisementViewModel(BaseFragment baseFragment, LayoutFragmentAdvertisementBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
    }
}
