/*
 * Splash advertisement screen routed as /login/AdvertisementFragment. On view creation it binds
 * its view model, posts a CLOSE_SP event on the default EventBus, shows a fixed remote image and
 * starts the actionClose view. After about 2.9 seconds it stops that view, opens
 * /main/MainActivity and finishes the host activity.
 */
package com.evteza.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.module_login.R;
import com.evteza.module_login.databinding.LayoutFragmentAdvertisementBinding;
import com.evteza.module_login.event.EventConstant;
import com.evteza.module_login.viewmodel.AdvertisementViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/login/AdvertisementFragment")
public class AdvertisementFragment extends BaseFragment implements EventConstant {
    private LayoutFragmentAdvertisementBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化ViewModel
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_advertisement, container, false);
        mBinding.setViewModel(new AdvertisementViewModel(this, mBinding));
        // Posted each time the view is built, with an empty-string payload, to whatever
        // subscribers the default bus holds.
        EventBus.getDefault().post(new MasterEvent<>(CLOSE_SP, ""));
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        String imgUrl = "http://images.example/fm_8299641a77bfe16.jpg";
        Glide.with(getContext()).load(imgUrl).into(mBinding.ivImage);
        mBinding.actionClose.start();
        // timer emits a single 0L after 2900 ms. lastElement turns it into a Maybe, and observeOn
        // delivers it on the main thread, which the view and navigation calls need.
        addDisposable(Observable.timer(2900, TimeUnit.MILLISECONDS)
                .lastElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rst -> {
                    mBinding.actionClose.stop();
                    ARouter.getInstance().build("/main/MainActivity").navigation();
                    // The fragment may be detached by the time the timer fires, so getActivity can
                    // return null.
                    if (getActivity() != null) getActivity().finish();
                }));
    }
}
