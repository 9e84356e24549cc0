/*
 * Shows the page for posting a goods review. Tapping the action_msg item in the toolbar's right
 * menu calls commit on the view model. Pictures picked with Matisse come back under request code
 * 10010, and their paths are handed to the view model. The view model's red status is refreshed
 * each time the fragment becomes visible.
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
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateBinding;
import velnotia.aichijia.com.module_me.viewModel.MeEvaluateViewModel;

/**
 * 商品评价
 */
@Route(path = "/me/MeEvaluateFragment")
public class MeEvaluateFragment extends ToolbarFragment implements BundleKey, AppConstant {

    private MeFragmentEvaluateBinding mBinding;

    private MeEvaluateViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("发表评论")
                .rightMenuRes(R.menu.me_toolbar_commit)
                .rightMenuClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.action_msg) {
                        viewModel.commit();
                    }
                });
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_evaluate, container, false);
        viewModel = new MeEvaluateViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上传图片回调处理
        if (requestCode == 10010
                && resultCode == Activity.RESULT_OK) {
            // A cancelled pick, or any other request code, reaches only the superclass. The
            // Matisse paths are copied into a new list before the view model gets them.
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.getPicPathList(paths);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
