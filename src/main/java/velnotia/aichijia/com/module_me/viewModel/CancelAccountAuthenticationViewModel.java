/*
 * Drives the identity-check step of account cancellation: the user enters a code, which is sent
 * with the current token, and a passing check opens the confirmation screen. The constructor only
 * registers on EventBus and ties unregistering and disposal to the fragment's DESTROY event. The
 * owner must call onCreate afterwards to wire the views. A "login" event either switches to the me
 * tab or refreshes the cached login flag.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;
import android.text.TextUtils;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountAuthenticationBinding;

public class CancelAccountAuthenticationViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private Context context;
    private LoadingDialog loadingDialog;
    private BaseFragment mBaseFragment;
    private MeFragmentCancelAccountAuthenticationBinding mBinding;
    /**
     * Login flag read from Hawk during setup and again on "login" events that don't target the me
     * page.
     */
    private boolean mIsLogin;
    public CancelAccountAuthenticationViewModel(BaseFragment baseFragment, MeFragmentCancelAccountAuthenticationBinding mBinding){
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent ->
        {
            if (fragmentEvent == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }
    /**
     * Kept apart from the constructor, so views are wired only when the owner calls it; the
     * context is taken from the fragment at that point.
     */
    public void onCreate(){
        context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).statusBarDarkFont(true).init();
        //判断是否登陆
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        mBinding.ivBack.setOnClickListener(view -> mBaseFragment.pop());
        // At most one tap per second reaches sure, so a quick double tap does not send two checks.
        addDisposable(RxView.clicks(mBinding.actvSure).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                sure();
            }
        }));
    }

    private void sure() {
        String code = mBinding.acetCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            // An empty code shows the input's hint as the toast, so the prompt matches the field
            // text.
            ToastUtil.INSTANCE.toast(mBinding.acetCode.getHint().toString().trim());
            return;
        }

        // The dialog is created on first use and then reused; dismissing it before showing resets
        // one still up from an earlier tap.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mBaseFragment.requireContext());
        }

        loadingDialog.dismiss();
        loadingDialog.setMessage("验证中...");
        loadingDialog.show();
        RemoteDataSource.INSTANCE.delAccountCheck(code,AppUtil.getUserToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
            @Override
            protected void onSuccess(Abs<Object> abs) {
                loadingDialog.dismiss();
                // Moves on only when isSuccessOrToast returns true; the dialog is dismissed on
                // every reply.
                if (abs.isSuccessOrToast()){
                    mBaseFragment.start("/me/CancelAccountConfirmFragment");
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                loadingDialog.dismiss();
                ToastUtil.INSTANCE.toast(e.message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent<Object> event)
    {
        if (event == null || event.result == null)
        {
            return;
        }

        // String.valueOf turns a null reason into "null", so the comparison below cannot throw.
        String reason = String.valueOf(event.reason);
        switch (event.result)
        {
            case "login":
                // A login aimed at the me page switches the main tab instead of updating the flag
                // here.
                if (reason.equals("/me/MeFragment"))
                {
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
                } else
                {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }
                break;

            default:
                break;
        }
    }
}
