/*
 * Fetches rule text from the server as soon as the view model is created and shows it in a single
 * text view.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;

import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawRuleBinding;

public class CoinWithdrawRuleViewModel extends BaseViewModel {
    private BaseFragment mBaseFragment;
    private MeFragmentCoinWithdrawRuleBinding mBinding;

    public CoinWithdrawRuleViewModel(BaseFragment baseFragment, MeFragmentCoinWithdrawRuleBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        initView();
    }


    private void initView() {

        // The request passes "2" to ruleText and is bound to the fragment lifecycle. A successful
        // reply is shown through its data's toString. Any failure or unsuccessful reply leaves the
        // text unchanged and shows no message.
        RemoteDataSource.INSTANCE.ruleText("2").compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs>() {
            @Override
            protected void onSuccess(Abs abs) {
                if (abs.isSuccess()) {
                    mBinding.text.setText(abs.getData().toString());
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {

            }
        });


    }


}
