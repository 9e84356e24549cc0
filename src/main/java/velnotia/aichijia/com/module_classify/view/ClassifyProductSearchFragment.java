/*
 * Inflates the product search layout and binds a ClassifyProductSearchViewModel, created with this
 * fragment and the binding, as the layout's view model.
 */
package velnotia.aichijia.com.module_classify.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.constants.BundleKey;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductSearchBinding;
import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductSearchViewModel;

@Route(path = "/classify/ClassifyProductSearchFragment")
public class ClassifyProductSearchFragment extends BaseFragment implements BundleKey {
    private ClassifyLayoutProductSearchBinding mBinding;
    private ClassifyProductSearchViewModel model;

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_layout_product_search, container,
                false);

        // This fragment keeps no other logic. The view model receives the fragment and the binding
        // and drives the screen through them.
        model = new ClassifyProductSearchViewModel(this, mBinding);

        mBinding.setViewModel(model);
        return mBinding.getRoot();
    }
}
