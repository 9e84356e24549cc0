/*
 * Drives the screen shown after an order evaluation: its buttons leave for home or for a class
 * page, or follow a channel ad, and it loads one ad through subjectConfig(2) and template modules
 * through moduleInfo(8). The constructor first ties disposal to the fragment's DESTROY event, then
 * runs initView, the empty initListener, initData, initLayout and getModelData. advertisement is
 * shared between the ad response and the ad click; until the response fills it, tapping the ad
 * only pops the screen.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evteza.lib_common.adapter.ModelAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.helper.GlideRoundTransform;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.ModelBean;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import velnotia.aichijia.com.module_me.databinding.MeFragmentEvaluateSuccessBinding;

public class MeEvaluateSuccessViewModel extends BaseViewModel implements EventConstant, AppConstant, BundleKey {
    private BaseFragment mBaseFragment;
    private MeFragmentEvaluateSuccessBinding mBinding;
    private String orderId;
    private String fromWhere;
    /**
     * First entry of the loaded ad list; null until initData's response arrives.
     */
    private SubjectConfigBean.DataBean advertisement;
    private ModelAdapter modelAdapter;


    public MeEvaluateSuccessViewModel(BaseFragment fragment, MeFragmentEvaluateSuccessBinding binding) {
        this.mBaseFragment = fragment;
        this.mBinding = binding;
        // On DESTROY, dispose releases the click subscriptions gathered with addDisposable;
        // network requests end separately through bindToLifecycle.
        addDisposable(mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                dispose();
            }
        }));
        initView();
        initListener();
        initData();
        initLayout();
        getModelData();
    }

    private void initView() {
        // Each button first pops this fragment and then navigates, so the evaluation-success
        // screen does not stay on the back stack. These click streams have no throttle.
        addDisposable(RxView.clicks(mBinding.tvBackMain)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o->{
                    mBaseFragment.pop();
                    AppUtil.goHome();
                }));
        addDisposable(RxView.clicks(mBinding.tvAround)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o->{
                    mBaseFragment.pop();
                    AppUtil.goClass();
                }));
        addDisposable(RxView.clicks(mBinding.ivAdvertisement)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o->{
                    mBaseFragment.pop();
                    // Without a loaded ad the tap only pops the screen; otherwise the ad's jump
                    // type and its jump parameter's type, id and url go to goSystemFragment.
                    if(advertisement!=null) {
                        AppUtil.goSystemFragment(mBaseFragment,advertisement.getJumpType(),advertisement.getJumpParam().getType(),advertisement.getJumpParam().getId(),advertisement.getJumpParam().getUrl());
                    }
                }));
    }

    private void initListener() {
    }

    /**订单评价完成之后的频道广告位*/
    private void initData(){
        RemoteDataSource.INSTANCE.subjectConfig(2)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
                    @Override
                    protected void onSuccess(Abs<SubjectConfigBean> listAbs) {
                        if (listAbs.isSuccessOrToast()) {
                            SubjectConfigBean dataBeans = listAbs.getData();
                            // Null data returns early and leaves the ad view as it is; only a null
                            // or empty ad list hides it.
                            if(dataBeans == null){
                                return;
                            }
                            List<SubjectConfigBean.DataBean> advertisementList = dataBeans.getAdvertisementList();
                            if(advertisementList!=null&&advertisementList.size()>0){
                                // Only the first ad is shown, loaded with rounded corners through
                                // GlideRoundTransform with radius argument 5.
                                advertisement = advertisementList.get(0);
                                Glide.with(mBaseFragment.getContext())
                                        .load(advertisement.getImageUrl())
                                        .transform(new GlideRoundTransform(mBaseFragment.getContext(),5))
                                        .into(mBinding.ivAdvertisement);
                            }else{
                                mBinding.ivAdvertisement.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                    }
                });
    }
    private void initLayout() {
        RecyclerView mRvMode = mBinding.rvModel;
        mRvMode.setNestedScrollingEnabled(false);
        // Fixed size and no nested scrolling let this list take part in the outer page's
        // scrolling.
        mRvMode.setHasFixedSize(true);
        mRvMode.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
        //设置适配器
        modelAdapter = new ModelAdapter(mBaseFragment, null);
        mRvMode.setAdapter(modelAdapter);
    }
    //获取模板banner数据
    public void getModelData() {
        // Loads template modules for argument 8; the first-page list passes through
        // AppUtil.setModelType before replacing the adapter's data. onError does nothing, so a
        // failed request leaves the list empty.
        RemoteDataSource.INSTANCE.moduleInfo(8)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<ModelBean>>() {
                    @Override
                    protected void onSuccess(Abs<ModelBean> modelBeanAbs) {
                        if (modelBeanAbs.isSuccess()) {
                            ModelBean modelBean = modelBeanAbs.getData();
                            if (modelBean != null) {
                                List<ModelBean.Model> pageOne = modelBean.getPageOne();
                                AppUtil.setModelType(pageOne);
                                modelAdapter.setNewData(pageOne);
                                modelAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {

                    }
                });

    }

    public void freshRedStatus() {
        // Only records a log entry with code "168" and empty extra fields through saveLog.
        saveLog(mBaseFragment, "168", "", "", "", "");
    }
}
