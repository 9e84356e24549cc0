/*
 * Hosts the product category screen by inflating its layout and giving
 * ProductCategoryMainViewModel the fragment and binding. The view model's onCreate is delayed
 * until the enter animation ends, and the user is refreshed each time the fragment becomes
 * visible.
 */
package velnotia.aichijia.com.module_group.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.util.AppUtil;

import velnotia.aichijia.com.module_group.R;
import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;
import velnotia.aichijia.com.module_group.viewmodel.ProductCategoryMainViewModel;

@Route(path = "/group/ProductCategoryMainFragment")
public class ProductCategoryMainFragment extends BaseFragment {
    private FragmentProductCategoryMainBinding mBinding;
    private ProductCategoryMainViewModel viewModel;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_category_main, container, false);
        viewModel = new ProductCategoryMainViewModel(this, mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    /**
     * Starting the view model here, not in initBinding, keeps its work from running during the
     * transition.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        viewModel.onCreate();
    }
    /**
     * Runs on every return to visibility, not just the first, so user data reloads after other
     * screens.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        AppUtil.flushUser(this);
    }
}
