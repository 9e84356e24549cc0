/*
 * Drives the upload-ID-card screen: it reads the origin and the order number from the fragment
 * arguments. A tap on the upload icon closes this page and opens the ID card add page with those
 * same two values. Subscriptions end when the fragment is destroyed, and goBack returns to the
 * page chosen from the origin.
 */
package velnotia.aichijia.com.module_cart.viewModel;

import android.os.Bundle;
import android.util.Log;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.AppUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_cart.databinding.CartFragmentUploadIdCardBinding;

/**
 * 上传身份证页面ViewModel
 */
public class UploadIdCardViewModel extends BaseViewModel implements EventConstant{

    private BaseFragment mBaseFragment;
    private CartFragmentUploadIdCardBinding mBinding;

    private String fromWhere;
    private String orderNo;

    public UploadIdCardViewModel(BaseFragment baseFragment, CartFragmentUploadIdCardBinding mBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;
        addDisposable(baseFragment.lifecycle()
                .subscribe(event -> {
                    if (event == FragmentEvent.DESTROY) {
                        dispose();
                    }
                }));

        initView();
        initListener();
    }

    private void initView() {
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            fromWhere = arguments.getString("Key_UploadIdCardFragment_From_Where");
            orderNo = arguments.getString("Key_UploadIdCardFragment_Order_No");
            // Logs the origin and order number at error level on each entry; both may be null if
            // the keys are absent.
            Log.e("来到上传身份证界面==>>", "从"+ fromWhere + "点击过来,订单号:" + orderNo);
        }
    }

    private void initListener() {
        /*点击上传身份证图标触发的动作*/
        addDisposable(RxView.clicks(mBinding.ivGoUploadIdCard)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Pops this page before opening the add page, so the upload page is not
                        // left beneath it; fromWhere and orderNo are passed on unchanged.
                        mBaseFragment.pop();
                        AppUtil.goIdCardAddFragment(mBaseFragment, fromWhere, orderNo, null);
                    }
                }));
    }

    public void goBack() {
        // Unlike a plain pop, AppUtil.backToTarget picks the page to return to from fromWhere.
        AppUtil.backToTarget(mBaseFragment, fromWhere);
    }

}
