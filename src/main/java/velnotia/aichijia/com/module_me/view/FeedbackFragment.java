/*
 * Shows the feedback form under a toolbar and binds it to a view model that gets the fragment and
 * the binding. When an activity result comes back with request code 10015 and RESULT_OK, the paths
 * selected in the Matisse picker are copied into a new list and passed to the view model. Any
 * other result goes only to the superclass.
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

import java.util.ArrayList;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentFeedbackBinding;
import velnotia.aichijia.com.module_me.viewModel.FeedbackViewModel;

/**
 * 个人中心-意见反馈
 */
@Route(path = "/me/FeedbackFragment")
public class FeedbackFragment extends ToolbarFragment {

    private MeFragmentFeedbackBinding mBinding;

    private FeedbackViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("意见反馈");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_feedback, container, false);
        viewModel = new FeedbackViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上传图片回调处理
        if (requestCode == 10015
                && resultCode == Activity.RESULT_OK) {
            // The new ArrayList gives the view model its own list rather than the one Matisse
            // returned.
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.getPicPathList(paths);
        }
    }
}
