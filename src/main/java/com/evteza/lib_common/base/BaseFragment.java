/*
 * Base fragment on top of EventFragment. It takes its view from the subclass's initBinding and
 * gathers RxJava subscriptions in a lazily created CompositeDisposable, disposing them in
 * onDestroy. It can tint the status bar with the theme color through ImmersionBar, and it logs
 * resume and pause with the concrete class name.
 */
package com.evteza.lib_common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.R;
import com.evteza.lib_common.util.KJLoger;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends EventFragment {
    private ImmersionBar mImmersionBar;
    protected View mRootView;
    /**
     * Created on the first addDisposable call, so dispose does nothing when no subscription was
     * ever added.
     */
    private CompositeDisposable compositeDisposable;
    public boolean isUserImmersionBar = false;

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * The field is not reset to null. A disposed CompositeDisposable disposes anything added
     * afterwards immediately, so addDisposable after onDestroy cancels the new subscription at
     * once.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        mRootView = initBinding(inflater, container, savedInstanceState);
        return mRootView;
    }

    /**
     * 入栈动画执行完后触发该方法
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    protected abstract View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


    //透明栏设置
    protected void initImmersionBar() {

        // Not called by this class; subclasses call it to apply colorTheme to the status bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.colorTheme).init();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        KJLoger.state(this.getClass().getName(), "---------onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        KJLoger.state(this.getClass().getName(), "---------onPause");
    }
}
