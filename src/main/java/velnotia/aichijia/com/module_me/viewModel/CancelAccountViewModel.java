/*
 * Drives the account-cancellation screen, where the user must tick an agreement box and then
 * submit. Submitting sends an SMS verification code to the logged-in user's phone and, on a
 * successful reply, opens the authentication screen. Taps on the agreement label, the agreement
 * link and the submit button go through RxView with a one-second throttleFirst, so further taps
 * inside that window are dropped. Registration with EventBus happens in the constructor, and
 * unregistering and disposal follow the fragment's DESTROY event. onCreate must run before any
 * click can reach submit, since the click streams are wired there.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.Domain;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountBinding;

public class CancelAccountViewModel extends BaseViewModel implements EventConstant, AppConstant {

    private MeFragmentCancelAccountBinding mBinding;
    private Context context;
    private LoadingDialog loadingDialog;
    private BaseFragment mBaseFragment;

    private boolean mIsLogin;

    public CancelAccountViewModel(BaseFragment baseFragment, MeFragmentCancelAccountBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        this.context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment)
                .titleBar(mBinding.toolbar)
                .statusBarDarkFont(true)
                .init();

        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());

        // Tapping the text beside the checkbox flips it, so the label works as part of the
        // checkbox.
        addDisposable(RxView.clicks(mBinding.tvAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mBinding.cbCheck.setChecked(!mBinding.cbCheck.isChecked())));

        addDisposable(RxView.clicks(mBinding.tvXieyi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The page address is the host stored under Hawk_Key_BaseHost followed by the
                    // delete-account path from Domain.
                    AppUtil.goWebBrowserFragment(mBaseFragment, String.valueOf((Object) Hawk.get("Hawk_Key_BaseHost")) + Domain.DELETE_ACCOUNT);
                }));

        addDisposable(RxView.clicks(mBinding.actvSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> submit()));
    }

    private void submit() {
        // The agreement check comes first, so an unticked box produces only a toast and no dialog
        // or request.
        if(!isAgree()){
            return;
        }
        // The dialog is built once and reused on later submits; dismissing it before setting the
        // message clears any earlier showing before it is shown again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mBaseFragment.requireContext());
        }
        loadingDialog.dismiss();
        loadingDialog.setMessage("验证中...");
        loadingDialog.show();

        String userPhone=null;
        // Any exception while walking from user model to user to phone leaves userPhone null, and
        // the empty check below then handles it like a missing number.
        try {
            userPhone = AppUtil.getUserModel().getUser().getPhone();
        } catch (Exception e) {
        }
        // With no phone there is nothing to send a code to, so the user data is refreshed instead.
        // The loading dialog shown above is closed on this path.
        if(TextUtils.isEmpty(userPhone)){
            loadingDialog.dismiss();
            AppUtil.flushUser(mBaseFragment);
            return;
        }
        // The request runs on an io thread and its results are observed on the main thread, so the
        // callbacks can close the dialog, toast and navigate.
        RemoteDataSource.INSTANCE.sendSMS(userPhone,"4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyBaseHttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(Abs abs) {
                        // The dialog is closed before the result is checked, so it disappears
                        // whether or not the server reports success.
                        loadingDialog.dismiss();
                        if (abs.isSuccessOrToast()) {
                            // Navigation happens only when the response reports success; on
                            // failure the user stays here to retry.
                            mBaseFragment.start("/me/CancelAccountAuthenticationFragment");
                        }
                    }
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingDialog.dismiss();
                        ToastUtil.INSTANCE.toast(e.message);
                    }
                });
    }

    /**
     * 是否同意注销须知
     *
     * @return 已勾选同意时为 true
     */
    private boolean isAgree() {
        // The toast is shown here so that callers only need to act on the returned flag.
        boolean isAgree = mBinding.cbCheck.isChecked();
        if (!isAgree) {
            ToastUtil.INSTANCE.toast("请您阅读并同意《账号注销须知》");
        }
        return isAgree;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent<Object> event) {
        if (event == null || event.result == null) return;
        // String.valueOf keeps a null reason from throwing in the equals call below.
        String reason = String.valueOf(event.reason);
        if ("login".equals(event.result)) {
            // A login that came from the me screen asks the tab host to select that tab; any other
            // login only refreshes the stored flag.
            if (reason.equals("/me/MeFragment")) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
            } else {
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
