/*
 * Inflates the product list layout and hands it to a ClassifyProductListViewModel, created with
 * this fragment and the binding, which the layout binds to as its view model.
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
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutProductListBinding;
import velnotia.aichijia.com.module_classify.viewModel.ClassifyProductListViewModel;

@Route(path = "/classify/ClassifyProductListFragment")
public class ClassifyProductListFragment extends BaseFragment implements BundleKey {
    private ClassifyLayoutProductListBinding mBinding;
    private ClassifyProductListViewModel model;

    @Override protected View initBinding(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.classify_layout_product_list, container,
                false);

        // The view model gets both the fragment and the binding, so it can work with the views and
        // the host directly; this fragment adds no behaviour of its own.
        model = new ClassifyProductListViewModel(this, mBinding);

        mBinding.setViewModel(model);
        return mBinding.getRoot();
    }
}
