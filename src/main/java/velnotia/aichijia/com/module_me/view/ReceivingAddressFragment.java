/*
 * Hosts the receiving-address screen under the route /me/ReceivingAddressFragment. initBinding
 * reads an optional "Key_From_Where" argument, inflates the data-bound layout and builds a
 * ReceivingAddressViewModel from the fragment and binding. The toolbar's add item and
 * onSupportVisible then call into that view model. The toolbar's left button and the system back
 * press both go through back(), so the two exits share one rule: with a non-empty origin, return
 * to an order-submission page, otherwise pop.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evteza.lib_common.base.ToolbarActivity;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.util.AppUtil;

import me.yokeyword.fragmentation.SupportFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentReceivingAddressBinding;
import velnotia.aichijia.com.module_me.viewModel.ReceivingAddressViewModel;

@Route(path = "/me/ReceivingAddressFragment")
public class ReceivingAddressFragment extends ToolbarFragment {

    private MeFragmentReceivingAddressBinding mBinding;
    private ReceivingAddressViewModel viewModel;

    /**
     * Set only from the fragment arguments in initBinding. It stays null when there is no bundle
     * or key, and back() then just pops.
     */
    private String fromWhere;

    public ReceivingAddressFragment() {
    }

    @Override
    public ToolbarFragment.Builder configToolbar() {
        return new Builder()
                .build()
                .title("收货地址")
                .rightMenuRes(R.menu.me_toolbar_add_address)
                .rightMenuClickListener(item -> {
                    // Only the action_msg item opens the add-address screen; any other menu item
                    // is ignored.
                    if (item.getItemId() == R.id.action_msg) {
                        viewModel.goAddAddressFragment();
                    }
                }).leftButtonClickListener(new ToolbarActivity.Builder.LeftButtonClickListener() {
                    @Override
                    public void onClick(View v) {
                        back();
                    }
                });
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromWhere = bundle.getString("Key_From_Where");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_receiving_address, container, false);
        // The toolbar listeners and onSupportVisible dereference viewModel, so they rely on
        // initBinding having run first.
        viewModel = new ReceivingAddressViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true consumes the back press, so the base class does not pop a second time
        // after back() has navigated.
        return true;
    }

    private void back(){
        if (!TextUtils.isEmpty(fromWhere)) {
            // With no single-order page in the back stack, back goes to the group order page
            // instead.
            SupportFragment supportFragment = findFragment(((SupportFragment) ARouter.getInstance().build("/cart/SubmissionOrdersFragment").navigation()).getClass());
            // findFragment returns null when no instance of the class built through ARouter is on
            // the back stack.
            if (supportFragment == null) {
                AppUtil.backToTarget(this, "/cart/SubmissionGroupOrdersFragment");
            } else {
                AppUtil.backToTarget(this, "/cart/SubmissionOrdersFragment");
            }
        } else {
            // With no origin value, the screen returns to whatever opened it.
            pop();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs on every return to visibility, not only the first, for example after coming
        // back from the add-address screen.
        viewModel.freshRedStatus();
    }
}
