/*
 * Shows the outcome of a withdrawal from the fragment arguments: bank name, amount with a ¥
 * prefix, and the matching coin count. The confirm button leads to the coin screen with "贝壳币" set
 * to 2, which CoinViewModel reads to open its second page. When the fragment has no arguments, the
 * three fields keep whatever the layout set, but the button still works.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.databinding.MeFragmentCoinWithdrawSuccessBinding;

public class CoinWithdrawSuccessModel extends BaseViewModel {
    private BaseFragment mBaseFragment;
    private MeFragmentCoinWithdrawSuccessBinding mBinding;
    private List<Fragment> mFragments = new ArrayList<>();
    private int mType;

    public CoinWithdrawSuccessModel(BaseFragment baseFragment, MeFragmentCoinWithdrawSuccessBinding binding) {
        this.mBaseFragment = baseFragment;
        mBinding = binding;
        initView();
        initData();
    }


    private void initView() {

        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            // Both values default to empty strings, so money is never null here. When money is
            // missing, the ¥ label shows alone.
            String bankName = arguments.getString("bankName", "");
            String money = arguments.getString("money", "");
            mBinding.bankName.setText(bankName);
            mBinding.money.setText("¥"+money);
            // The coin count is the money amount times 100, so "15" displays 1500. A decimal
            // amount is scaled the same way; an empty or unreadable amount leaves the count blank.
            String coinNum;
            try {
                // stripTrailingZeros plus toPlainString keep the result free of extra scale and
                // exponent notation. For example, "0.10" gives 10.00, then 1E+1, shown as "10".
                coinNum = new BigDecimal(money.trim()).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException e) {
                coinNum = "";
            }
            mBinding.coinNum.setText(coinNum);
        }

        addDisposable(RxView.clicks(mBinding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                goCoinRecordFragment(2);

            }
        }));




    }

    private void initData()
    {
    }



    /**
     * Routes through the parent fragment when nested, otherwise from this one. It passes the coin
     * type under the same key the coin screen reads.
     */
    private void goCoinRecordFragment(int coinType) {
        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("贝壳币", coinType);

        if (parentFragment == null) {
            mBaseFragment.start("/me/CoinFragment", bundle);
        } else {
            parentFragment.start("/me/CoinFragment", bundle);
        }
    }
}
