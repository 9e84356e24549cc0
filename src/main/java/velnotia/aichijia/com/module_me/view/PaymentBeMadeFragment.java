package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPaymentBeMadeBinding;
import velnotia.aichijia.com.module_me.viewModel.PaymentBeMadeViewModel;

/**
 * One tab of 我的订单: the orders of one state, paged, with their actions.
 */
public class PaymentBeMadeFragment extends BaseFragment {

    private MeFragmentPaymentBeMadeBinding mBinding;
    private PaymentBeMadeViewModel viewModel;

    /**
     * type is the list's orderStatus query: 0 all, 1 to pay, 2 to ship, 3 to receive, 4 to evaluate.
     */
    public static PaymentBeMadeFragment newInstance(int type) {
        Bundle args = new Bundle();
        // Type goes in the arguments, not a field, so it survives the system recreating the
        // fragment. A plain constructor field would be lost then.
        args.putInt("Key_PaymentBeMade_Type", type);
        PaymentBeMadeFragment fragment = new PaymentBeMadeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_payment_be_made, container, false);
        viewModel = new PaymentBeMadeViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }
}
