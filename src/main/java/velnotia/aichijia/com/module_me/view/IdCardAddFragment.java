/*
 * Lets the user add an ID card by picking an image for each side and handing it to the view model.
 * The view model is built with the fragment and the binding and is bound to the layout. Four
 * request codes are handled in onActivityResult. 10011 and 10012 both send the picked paths as
 * "front" with the left image view, and 10013 and 10014 both send them as "back" with the right
 * image view. The view model's red status is refreshed each time the fragment becomes visible.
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
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardAddBinding;
import velnotia.aichijia.com.module_me.viewModel.IdCardAddViewModel;

/**
 * 身份证添加
 */
@Route(path = "/me/IdCardAddFragment")
public class IdCardAddFragment extends ToolbarFragment implements BundleKey, AppConstant {

    private MeFragmentIdCardAddBinding mBinding;

    private IdCardAddViewModel viewModel;

    @Override
    public Builder configToolbar() {
        return new Builder()
                .build()
                .title("身份证");
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_id_card_add, container, false);
        viewModel = new IdCardAddViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The four checks are separate ifs, not else-ifs. A result carries only one request code,
        // so at most one branch runs, and a result other than RESULT_OK runs none.
        super.onActivityResult(requestCode, resultCode, data);
        // 上传图片回调处理
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) { // 身份证头像正面
            // Each branch makes its own copy of the Matisse paths. Only the side tag string and
            // the target image view differ between the front and back branches.
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.recIDCard("front", paths, mBinding.ivIdCardLeft);

        }
        if (requestCode == 10012 && resultCode == Activity.RESULT_OK) { // 身份证自带正面
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.recIDCard("front", paths, mBinding.ivIdCardLeft);

        }
        if (requestCode == 10013 && resultCode == Activity.RESULT_OK) { // 身份证国徽面
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.recIDCard("back", paths, mBinding.ivIdCardRight);
        }
        if (requestCode == 10014 && resultCode == Activity.RESULT_OK) { // 身份证自带反面
            ArrayList<String> paths = new ArrayList<>(Matisse.obtainPathResult(data));
            // 处理返回的媒体资源的路径
            viewModel.recIDCard("back", paths, mBinding.ivIdCardRight);
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewModel.freshRedStatus();
    }
}
