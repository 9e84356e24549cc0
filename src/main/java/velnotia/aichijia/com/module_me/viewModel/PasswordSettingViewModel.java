/*
 * Drives the reset-password page. It reads the signed-in user's phone, validates the two entered
 * passwords when confirm is clicked, and submits the phone with the confirmed password. The click
 * handler writes newPassword and realPassword and setPassword reads them, so setPassword is only
 * reached after that handler's checks pass. On success it calls quitLogin, returns to the main
 * fragment and posts a GO_LOGIN event.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.text.InputFilter;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.User;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.AlertIOSDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentSettingPasswordBinding;

/**
 * 设置密码
 *
 *
 */
public class PasswordSettingViewModel extends BaseViewModel {


    private MeFragmentSettingPasswordBinding mBinding;
    private BaseFragment mBaseFragment;
    private String newPassword;
    private String realPassword;
    /**
     * Filled from the user bean in initView. It is null when no user is available and is then sent
     * as-is.
     */
    private String phone;


    public PasswordSettingViewModel(BaseFragment baseFragment, MeFragmentSettingPasswordBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event.equals(FragmentEvent.DESTROY)) {
                dispose();
            }
        }));
        initView();
        initListener();
    }

    private void initView() {
        // setFilters replaces the whole filter array, so each password field ends up with a
        // SpaceFilter as its only input filter.
        mBinding.etNewPassword.setFilters(new InputFilter[]{new SpaceFilter()});
        mBinding.etConfirmPassword.setFilters(new InputFilter[]{new SpaceFilter()});

        if (AppUtil.getUserModel() == null) {
            return;
        }
        User.UserBean userBean = AppUtil.getUserModel().getUser();
        if (userBean == null) {
            return;
        }
        phone = userBean.getPhone();
        mBinding.tvPhone.setText(phone);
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
                        // Both fields are read again on every click into fields that setPassword
                        // uses afterwards.
                        newPassword = MyTools.getEdittextStr(mBinding.etNewPassword);
                        realPassword = MyTools.getEdittextStr(mBinding.etConfirmPassword);
                        if (ObjectHelper.isEmpty(newPassword)) {
                            showDialog("请输入新密码");
                            return;
                        }
                        if (ObjectHelper.isEmpty(realPassword)) {
                            showDialog("请再次输入新密码");
                            return;
                        }
                        // Only the confirmation is tested for format. The equality check that
                        // follows requires the new password to be the same string, so any value
                        // reaching setPassword has passed the format test.
                        if (!MyTools.isLetterDigit(realPassword)) {
                            showDialog("密码必须是8-16位英文字母、\n数字、字符组合(不能是纯数字)");
                            return;
                        }
                        if (!newPassword.equals(realPassword)) {
                            showDialog("两次新密码输入不一致，请重新输入");
                            return;
                        }
                        setPassword();
                    }
                }));
    }

    /**
     * 重置密码
     */
    private void setPassword() {
        // Sends realPassword, which at this point equals newPassword.
        RemoteDataSource.INSTANCE.forgetPasswordSubmit(phone, realPassword)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        // On success the steps run in order: toast, quitLogin, back to the main
                        // fragment, then the GO_LOGIN event. An unsuccessful response toasts the
                        // server message and leaves the page open.
                        if (abs.isSuccess()) {
                            ToastUtil.INSTANCE.toast("密码设置成功");
                            quitLogin();
                            AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
                            EventBus.getDefault().post(new MasterEvent<>("GO_LOGIN", ""));
                        } else {
                            ToastUtil.INSTANCE.toast(abs.getMsg());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        // Request errors are shown as a toast of the error's message.
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }

    private void showDialog(String msg) {
        new AlertIOSDialog(mBaseFragment.getContext()).builder()
                .setMsg(msg)
                .setMtvNegativeColor(R.color.colorTheme)
                .setNegative("确定")
                .show();
    }

    /**
     * A public hook that calls the inherited saveLog with this fragment, a fixed code and four
     * empty strings. Nothing in this class calls it.
     */
    public void freshRedStatus() {
        saveLog(mBaseFragment, "185", "", "", "", "");
    }

}
