/*
 * Shows the card management screen under a toolbar titled 身份证. The toolbar's add menu item asks
 * CardManagementViewModel to open the add screen. initBinding creates the model from this fragment
 * and its binding, and onSupportVisible has the model refresh its red status each time the
 * fragment is shown.
 */
package velnotia.aichijia.com.module_me.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentCardManagementBinding;
import velnotia.aichijia.com.module_me.viewModel.CardManagementViewModel;

@Route(path = "/me/CardManagementFragment")
public class CardManagementFragment extends ToolbarFragment {

    private CardManagementViewModel viewModel;
    private MeFragmentCardManagementBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_card_management, container, false);
        viewModel = new CardManagementViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("身份证")
                .rightMenuRes(R.menu.me_toolbar_add)
                .rightMenuClickListener((item)  -> {
                    // Only the action_msg item triggers navigation. The same id is also used by
                    // the save and order menus in this module's other fragments.
                    if (item.getItemId() == R.id.action_msg) {
                        viewModel.goIdCardAddFragment();
                    }
                });
    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // viewModel is read without a null check, so this relies on initBinding having run before
        // the fragment becomes visible.
        viewModel.freshRedStatus();

    }


}
