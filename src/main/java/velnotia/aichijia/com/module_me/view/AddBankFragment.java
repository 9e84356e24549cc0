/*
 * Shows the add-bank-card screen. initBinding inflates me_fragment_add_bank, builds an
 * AddBankModel from this fragment and its binding, and hands that model to the layout.
 * configToolbar supplies a toolbar titled 添加银行卡 with no right menu.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentAddBankBinding;
import velnotia.aichijia.com.module_me.viewModel.AddBankModel;

@Route(path = "/me/AddBankFragment")
public class AddBankFragment extends ToolbarFragment {

    private AddBankModel viewModel;
    private MeFragmentAddBankBinding mBinding;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root view is returned for the base class to place. The
        // binding must exist before the model is built, since the model receives it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_add_bank, container, false);
        viewModel = new AddBankModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public Builder configToolbar() {
        // Only a title is set, so the left button and menu keep whatever the Builder defaults
        // give.
        return new Builder().build()
                .title("添加银行卡");
    }



    /**
     * These three lifecycle overrides only delegate to the superclass and add no behavior of their
     * own.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);

    }
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }
}
