/*
 * Hosts the personal data page and routes results back into it. initBinding binds a
 * PersonalDataViewModel. Picked images from onActivityResult go to the view model's
 * getPicPathList, and a nickname from onFragmentResult is written straight onto tvUserName.
 * onSupportVisible calls freshRedStatus.
 */
package velnotia.aichijia.com.module_me.view;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.zhihu.matisse.Matisse;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentPersonalDataBinding;
import velnotia.aichijia.com.module_me.viewModel.PersonalDataViewModel;

/**
 * 个人资料: avatar, nickname, sex, birthday and the account entries.
 */
@Route(path = "/me/PersonalDataFragment")
public class PersonalDataFragment extends ToolbarFragment {

    private MeFragmentPersonalDataBinding mBinding;
    private PersonalDataViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("个人资料");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_personal_data, container, false);
        viewModel = new PersonalDataViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10016: the avatar picked by camera or album (see the view model's Matisse calls)
        if (requestCode == 10016 && resultCode == Activity.RESULT_OK) {
            // Matisse.obtainPathResult turns the result Intent into the list of picked file paths,
            // which the view model takes over.
            viewModel.getPicPathList(Matisse.obtainPathResult(data));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 100: the set-user-name page hands back the new nickname under "title"
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The view is set directly, not through the view model. A result without "title" sets
            // null, which a TextView shows as empty text.
            mBinding.tvUserName.setText(data.getString("title"));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // viewModel must already exist, so initBinding has to have run first. This call repeats on
        // each visibility.
        viewModel.freshRedStatus();
    }
}
