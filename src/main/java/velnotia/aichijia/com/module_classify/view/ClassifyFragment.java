/*
 * Hosts the classify screen: it inflates the layout, builds a ClassifyViewModel from this fragment
 * and the binding, and hands that view model to the layout. Each time the fragment becomes
 * visible, it asks the view model to refresh its red status, so the refresh also happens when the
 * user returns from another screen.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutClassifyBinding;
import velnotia.aichijia.com.module_classify.viewModel.ClassifyViewModel;

@Route(path = "/classify/ClassifyFragment")
public class ClassifyFragment extends BaseFragment {
    /**
     * Attaches an empty argument Bundle, so getArguments() returns a Bundle rather than null.
     */
    public static ClassifyFragment newInstance() {
        Bundle args = new Bundle();
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ClassifyLayoutClassifyBinding mBinding;
    private ClassifyViewModel classifyViewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_layout_classify, container,
                false);
        classifyViewModel = new ClassifyViewModel(this, mBinding);
        mBinding.setViewModel(classifyViewModel);

        View view = mBinding.getRoot();
        return view;
    }

    @Override public void onSupportVisible() {
        super.onSupportVisible();
        // onSupportVisible runs on every return to this fragment, so the red status is refreshed
        // each time and not only on first display.
        classifyViewModel.freshRedStatus();
    }
}
