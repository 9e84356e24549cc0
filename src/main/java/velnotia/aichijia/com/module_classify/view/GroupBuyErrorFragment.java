/*
 * Shows the group-buy error layout with a close button that opens the group-buy main screen
 * through AppUtil.goGroupMain, passing this fragment.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyErrorBinding;

@Route(path = "/classify/GroupBuyErrorFragment")
public class GroupBuyErrorFragment extends BaseFragment {
    private ClassifyGroupBuyErrorBinding mBinding;

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_group_buy_error, container, false);
        View view = mBinding.getRoot();
        return view;
    }

    @Override public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The click listener is attached only after the enter animation ends, so taps on close
        // during the animation do nothing.
        mBinding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                AppUtil.goGroupMain(GroupBuyErrorFragment.this);
            }
        });
    }

    /**
     * Only defers to the base class; there is no extra work when the fragment is shown.
     */
    @Override public void onSupportVisible() {
        super.onSupportVisible();
    }
}
