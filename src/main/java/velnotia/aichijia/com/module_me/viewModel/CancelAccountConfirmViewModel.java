/*
 * Drives the final step of account cancellation: a confirm tap sends the delete-account request
 * with the current token. On success it ends the local login, blanks the stored phone number and
 * goes back to the main fragment route. As in the identity-check step, the constructor registers
 * on EventBus and ties cleanup to DESTROY, and onCreate must be called to wire the views. "login"
 * events either switch to the me tab or refresh the cached login flag.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.content.Context;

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

import velnotia.aichijia.com.module_me.databinding.MeFragmentCancelAccountConfirmBinding;

public class CancelAccountConfirmViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private Context context;
    private LoadingDialog loadingDialog;
    private BaseFragment mBaseFragment;
    private MeFragmentCancelAccountConfirmBinding mBinding;
    private boolean mIsLogin;
    public CancelAccountConfirmViewModel(BaseFragment baseFragment, MeFragmentCancelAccountConfirmBinding mBinding){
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
     * Views are wired here rather than in the constructor, so nothing responds to taps until the
     * owner calls this.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).statusBarDarkFont(true).init();
        //判断是否登陆
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        mBinding.ivBack.setOnClickListener(view -> mBaseFragment.pop());
        // Throttled to one tap per second so a double tap does not send the delete request twice.
        addDisposable(RxView.clicks(mBinding.actvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                confirm();
            }
        }));
    }

    private void confirm() {
        // Created on first use and reused; it is dismissed before showing so a dialog left up by
        // an earlier tap is reset.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mBaseFragment.requireContext());
        }
        loadingDialog.dismiss();
        loadingDialog.setMessage("验证中...");
        loadingDialog.show();
        RemoteDataSource.INSTANCE.delAccount(AppUtil.getUserToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyBaseHttpSubscriber<Abs<Object>>() {
            @Override
            protected void onSuccess(Abs<Object> abs) {
                loadingDialog.dismiss();
                // The local session is ended only when isSuccessAndToast returns true. quitLogin
                // runs before the stored phone is blanked and before navigation leaves this
                // fragment.
                if (abs.isSuccessAndToast()){
                    quitLogin();
                    Hawk.put("Hawk_Key_UserPhone", "");
                    AppUtil.backToTarget(mBaseFragment, "/main/MainFragment");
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

        // String.valueOf turns a null reason into "null", so the equals below cannot throw.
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
