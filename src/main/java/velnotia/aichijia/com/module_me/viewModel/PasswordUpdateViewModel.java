/*
 * Drives the change-password page for a signed-in user. It shows the user's phone, validates the
 * old, new and confirmed passwords when confirm is clicked, and sends the change along with the
 * user token. The confirm handler writes oldPassword, newPassword and realPassword and setPassword
 * reads them, so the request carries exactly the values that passed validation. A forgot-password
 * link is also wired up; it opens that page from the parent fragment when this one is nested.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.text.InputFilter;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.http.client.subscribers.ProgressSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.http.client.subscribers.progress.SubscriberOnNextListener;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentUpdatePasswordBinding;

/**
 * 修改密码
 *
 *
 */
public class PasswordUpdateViewModel extends BaseViewModel {

    private MeFragmentUpdatePasswordBinding mBinding;
    private BaseFragment mBaseFragment;
    private String oldPassword;
    private String newPassword;
    /**
     * The confirmation value; this is the one sent to the server as the new password.
     */
    private String realPassword;


    public PasswordUpdateViewModel(BaseFragment baseFragment, MeFragmentUpdatePasswordBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        // Calls dispose() on the fragment's DESTROY, the same teardown that covers the click
        // streams added through addDisposable.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event.equals(FragmentEvent.DESTROY)) {
                dispose();
            }
        }));
        initView();
        initListener();
    }


    private void initView() {
        // setFilters replaces any earlier filters, so each of the three fields ends up with a
        // SpaceFilter as its only filter.
        mBinding.etOldPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mBinding.etNewPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mBinding.etConfirmPassword.setFilters(new InputFilter[]{new SpaceFilter()});

        // Without a user model or user bean the phone label is left as it is. No field here
        // depends on the phone.
        if (AppUtil.getUserModel() == null) {
            return;
        }
        User.UserBean userBean = AppUtil.getUserModel().getUser();
        if (userBean == null) {
            return;
        }
        mBinding.tvPhone.setText(userBean.getPhone());
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {

        //确定
        addDisposable(RxView.clicks(mBinding.btnConfirm).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        oldPassword = MyTools.getEdittextStr(mBinding.etOldPassword);
                        newPassword = MyTools.getEdittextStr(mBinding.etNewPassword);
                        realPassword = MyTools.getEdittextStr(mBinding.etConfirmPassword);


                        // The checks run in a fixed order, and the first one to fail shows its
                        // dialog and stops the click: empty old, empty new, empty confirmation,
                        // confirmation format, new equal to old, then new differing from the
                        // confirmation. So when the confirmation passes the format test, a new
                        // password equal to the old one is reported before any mismatch with the
                        // confirmation.
                        if (ObjectHelper.isEmpty(oldPassword)) {
                            showDialog("请输入旧密码");
                            return;
                        }
                        if (ObjectHelper.isEmpty(newPassword)) {
                            showDialog("请输入新密码");
                            return;
                        }
                        if (ObjectHelper.isEmpty(realPassword)) {
                            showDialog("请再次输入新密码");
                            return;
                        }

                        if (!MyTools.isLetterDigit(realPassword)) {
                            showDialog("密码必须是8-16位英文字母、\n数字、字符组合(不能是纯数字)");
                            return;
                        }
                        if (newPassword.equals(oldPassword)) {
                            showDialog("旧密码与新密码相同，请重新输入");
                            return;
                        }
                        if (!newPassword.equals(realPassword)) {
                            showDialog("两次新密码输入不一致，请重新输入");
                            return;
                        }
                        setPassword();
                    }
                }));

        //忘记密码
        addDisposable(RxView.clicks(mBinding.tvForgetPassword).throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Opens the forgot-password page from the parent fragment when nested,
                        // otherwise from this fragment, the same way the forgot page opens the
                        // setting page.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/me/PasswordForgetFragment");
                        } else {
                            parentFragment.start("/me/PasswordForgetFragment");
                        }
                    }
                }));
    }

    /**
     * 设置新密码
     */
    private void setPassword() {
        // The token is read when the change is submitted, not when the page is built.
        String userToken = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.setPassword(userToken, oldPassword, realPassword)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Abs>() {
                    @Override
                    public void onNext(Abs abs, LoadingDialog loadingDialog) {
                        // These are independent ifs. Success toasts, calls quitLogin and returns
                        // to the main fragment. Status "3" toasts a wrong-old-password message.
                        // Any other unsuccessful status shows nothing.
                        if (abs.isSuccess()) {
                            ToastUtil.INSTANCE.toast("修改密码成功!");
                            quitLogin();
                            AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
                        }
                        if ("3".equals(abs.getStatus())) {
                            ToastUtil.INSTANCE.toast("旧密码输入错误，请重新输入!");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                }, mBaseFragment.getActivity(), true, "提交中..."));
    }


    /**
     * The same one-button alert used on the other password pages, here for local validation
     * messages.
     */
    private void showDialog(String msg) {
        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                .setMsg(msg)
                .setMtvNegativeColor(R.color.colorTheme)
                .setNegative("确定")
                .show();
    }

}
