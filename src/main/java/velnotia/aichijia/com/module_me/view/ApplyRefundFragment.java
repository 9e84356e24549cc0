/*
 * Shows the refund request screen and forwards picked image paths to its ApplyRefundViewModel. A
 * Matisse result arriving with request code 10010 and RESULT_OK becomes a list of file paths
 * handed to viewModel.getPicPathList. The toolbar's right menu item opens a contact-service popup,
 * and each time the fragment becomes visible the model refreshes its red status.
 */
package velnotia.aichijia.com.module_me.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.ToolbarFragment;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.view.widget.PopupContactService;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentApplyRefundBinding;
import velnotia.aichijia.com.module_me.viewModel.ApplyRefundViewModel;

/**
 * 申请退款
 */
@Route(path = "/me/ApplyRefundFragment")
public class ApplyRefundFragment extends ToolbarFragment implements AppConstant {
    private MeFragmentApplyRefundBinding mBinding;
    private ApplyRefundViewModel viewModel;
    /**
     * A new popup is created on every tap of the menu item, so this field holds only the most
     * recent one.
     */
    private PopupContactService popupContactService;


    @Override
    public Builder configToolbar() {
        return new Builder().build().title("申请退款")
                .rightMenuRes(R.menu.me_toolbar_order)
                .rightMenuClickListener((item)  -> {
                    if (item.getItemId() == R.id.action_msg) {
                        popupContactService = new PopupContactService(getContext());
                        // Touching outside the popup dismisses it.
                        popupContactService.setOutSideDismiss(true);
                        popupContactService.showPopupWindow();
                    }
                });
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.me_fragment_apply_refund, container, false);
        viewModel = new ApplyRefundViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }


    /**
     * 活动结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is a literal here, so whatever launches the picker must use the same request code
        // for its result to be handled.
        if (requestCode == 10010 && resultCode == RESULT_OK) {
            // obtainPathResult yields file paths rather than Uris; they are copied into an
            // ArrayList before being passed to the model.
            ArrayList<String> stringList = new ArrayList<>(Matisse.obtainPathResult(data));
            viewModel.getPicPathList(stringList);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // viewModel is used without a null check, so this relies on initBinding having run before
        // the fragment becomes visible.
        viewModel.freshRedStatus();

    }
}
