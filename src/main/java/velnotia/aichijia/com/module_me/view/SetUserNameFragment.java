/*
 * Shows the nickname screen under /me/SetUserNameFragment. initBinding inflates the data-bound
 * layout and builds a SetUserNameViewModel from the fragment and binding. The toolbar's right menu
 * item asks that view model to save the nickname, and the fragment keeps no other state.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentSetUserNameBinding;
import velnotia.aichijia.com.module_me.viewModel.SetUserNameViewModel;

@Route(path = "/me/SetUserNameFragment")
public class SetUserNameFragment extends ToolbarFragment {

    private MeFragmentSetUserNameBinding mBinding;
    private SetUserNameViewModel viewModel;
    public SetUserNameFragment() {
    }

    @Override
    public ToolbarFragment.Builder configToolbar() {
        return new ToolbarFragment.Builder().build()
                .title("昵称设置")
                .rightMenuRes(R.menu.me_toolbar_set_name)
                .rightMenuClickListener(item -> {
                    // Only action_msg triggers setNickName. It needs viewModel to exist, which
                    // initBinding provides.
                    if (item.getItemId() == R.id.action_msg) {
                        viewModel.setNickName();
                    }
                });
    }
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_set_user_name, container, false);
        viewModel = new SetUserNameViewModel(this, mBinding);
        // Setting the variable lets layout expressions call the view model directly.
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

}
