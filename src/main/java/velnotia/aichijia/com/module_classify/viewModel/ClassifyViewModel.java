/*
 * Runs a two-pane category screen: a left list of top-level categories and a right list describing
 * the one selected. All categories are loaded once at construction; the first is marked selected
 * and shown on the right. Selecting a left item marks only that item as selected and rebuilds the
 * right list through setRightData, which also stores that category's sub-categories in mSons. A
 * tap on a right-side category name maps its position back to mSons using the count of header
 * rows, then opens the product list for that category, with its brands passed along. Both the
 * search button and category taps navigate through the parent fragment when one exists, else
 * through this fragment.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.Classify;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.ClassIfyLeftAdapter;
import velnotia.aichijia.com.module_classify.adapter.ClassifyRightAdapter;
import velnotia.aichijia.com.module_classify.bean.ClassifyRightBean;
import velnotia.aichijia.com.module_classify.databinding.ClassifyLayoutClassifyBinding;

public class ClassifyViewModel extends BaseViewModel implements BundleKey {
    private boolean mIsLogin;
    private ClassifyRightAdapter mRightAdapter;
    private ClassIfyLeftAdapter mLeftAdapter;
    private List<Classify> dataList;
    private List<Classify.SonsBeanX> mSons;
    private BaseFragment mBaseFragment;
    private ClassifyLayoutClassifyBinding mBinding;
    private int leftPosition = 0;

    public ClassifyViewModel(BaseFragment baseFragment, ClassifyLayoutClassifyBinding binding) {
        mBaseFragment = baseFragment;
        mBinding = binding;
        //初始化
        initView();
        //添加监听
        initListener();

        // Runs after initView and initListener, so the adapters exist and have their listeners
        // before data arrives.
        getData();
    }

    public void freshRedStatus() {
        // 保存访问日志
        saveLog(mBaseFragment, "137", "", "", "", "");
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        //初始化左侧recycler
        mLeftAdapter = new ClassIfyLeftAdapter(R.layout.classify_item_ry_category, null);
        mBinding.leftRv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.leftRv.setHasFixedSize(true);
        mBinding.leftRv.setAdapter(mLeftAdapter);
        //初始化右侧recycler
        mRightAdapter = new ClassifyRightAdapter(mBaseFragment, mBaseFragment.getContext(), null);
        mBinding.rightRv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        mBinding.rightRv.setHasFixedSize(true);
        mBinding.rightRv.setAdapter(mRightAdapter);


    }

    private void initListener() {
        addDisposable(RxView.clicks(mBinding.tvSearch).
                throttleFirst(0, TimeUnit.SECONDS).
                subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // When this fragment sits inside a parent fragment, the parent does the
                        // navigation; otherwise this fragment does.
                        BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                        if (parentFragment == null) {
                            mBaseFragment.start("/classify/ClassifyProductSearchFragment");
                        } else {
                            parentFragment.start("/classify/ClassifyProductSearchFragment");

                        }
                    }
                }));
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                // Sets the click flag on exactly one category, the tapped one, so the left adapter
                // highlights a single row.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        dataList.get(i).setClick(true);
                    } else {
                        dataList.get(i).setClick(false);
                    }
                }
                mLeftAdapter.notifyDataSetChanged();
                // Rebuilds the right list for the tapped category, which also replaces mSons.
                setRightData(dataList.get(position));
            }
        });

        mRightAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_category_name:
                    String classifyId = mRightAdapter.getItem(position).getHeadId();
                    String headLevel = mRightAdapter.getItem(position).getHeadLevel();
                    // 热门品牌项只在有品牌时排在最前
                    int brandOffset = mRightAdapter.getData().size() - mSons.size();
                    List<Classify.SonsBeanX.Brands> brandList = mSons.get(position - brandOffset).getBrands();
                    Bundle bundle = new Bundle();
                    bundle.putString("Key_GoClassifyProductListFragment_classifyId", classifyId);
                    bundle.putString("Key_GoClassifyProductListFragment_level", headLevel);
                    // The brand list is sent as a Serializable under the list fragment's bundle
                    // keys, along with the category id and level.
                    bundle.putSerializable("Key_GoClassifyProductListFragment_brand_list", (Serializable) brandList);
                    BaseFragment parentFragment = (BaseFragment) mBaseFragment.getParentFragment();
                    if (parentFragment == null) {
                        mBaseFragment.start("/classify/ClassifyProductListFragment", bundle);
                    } else {
                        parentFragment.start("/classify/ClassifyProductListFragment", bundle);

                    }
                    break;
            }
        });
    }

    private void getData() {
        RemoteDataSource.INSTANCE.getAllClassify()
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<Classify>>>() {
                    @Override
                    protected void onSuccess(Abs<List<Classify>> t) {
                        if (t.isSuccess()) {
                            dataList = t.getData();
                            // The first category starts selected, so the response needs at least
                            // one entry.
                            dataList.get(0).setClick(true);
                            mLeftAdapter.setNewData(dataList);
                            mLeftAdapter.notifyDataSetChanged();
                            setRightData(dataList.get(0));
                        } else {
                            ToastUtil.INSTANCE.toast(t.getMsg());
                        }

                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }

    /**
     * Builds the right-side rows for one category: an optional brand row of type 3, then one row
     * of type 2 for each sub-category.
     */
    private void setRightData(Classify classifyBean) {
        List<ClassifyRightBean> list = new ArrayList<>();
        // mSons is kept for the tap handler, which maps adapter positions back to these
        // sub-categories.
        mSons = classifyBean.getSons();
        List<Classify.Brands> brandS = classifyBean.getBrands();
        if (ObjectHelper.isNotEmpty(brandS)) {  //判断对象是否为空，若空标识不显示热门品牌
            list.add(new ClassifyRightBean(3, brandS));
        }
        for (int i = 0; i < mSons.size(); i++) {
            List<Classify.SonsBeanX.SonsBean> sonsBeans = mSons.get(i).getSons();
            String name = mSons.get(i).getName();
            String id = mSons.get(i).getId();
            String level = mSons.get(i).getLevel();
            // Each type 2 row carries the sub-category's own children, name, id and level, plus
            // the parent's brand list.
            list.add(new ClassifyRightBean(2, brandS, sonsBeans, name, id, level));
        }
        mRightAdapter.setNewData(list);
        // Switching categories returns the right list to its top.
        mBinding.rightRv.scrollToPosition(0);
    }
}
