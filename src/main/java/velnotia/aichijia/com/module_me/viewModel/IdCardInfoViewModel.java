/*
 * Shows a saved ID card read-only. The constructor keeps the values passed in; when frontPic is
 * empty, it fetches the card by id from the server, and otherwise it shows the given images, name
 * and number directly. Both paths fill the same two image views and two text views. The commit
 * button only pops the page, and the lifecycle subscription disposes every click stream on
 * DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.CardManagementBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.databinding.MeFragmentIdCardInfoBinding;

public class IdCardInfoViewModel extends BaseViewModel implements AppConstant, BundleKey, EventConstant {
    private BaseFragment mBaseFragment;
    private MeFragmentIdCardInfoBinding mBinding;
    /**
     * The frontPic, backPic, idcard and consignee values are shown as given when frontPic is
     * non-empty; id is used only for the fetch when it is empty.
     */
    private String fromWhere, id,frontPic,backPic,idcard,consignee;

    public IdCardInfoViewModel(BaseFragment mBaseFragment, MeFragmentIdCardInfoBinding mBinding, String fromWhere, String id,String frontPic,String backPic,String idcard,String consignee) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = mBinding;
        this.fromWhere = fromWhere;
        this.id = id;
        this.frontPic = frontPic;
        this.backPic = backPic;
        this.idcard = idcard;
        this.consignee = consignee;
        addDisposable(this.mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent lifecycleEvent) throws Exception {
                if (lifecycleEvent.equals(FragmentEvent.DESTROY)) {
                    dispose();
                }
            }
        }));
        // Listeners are attached before initView, so the views already respond while a remote
        // fetch is still pending.
        initListener();
        initView();
    }

    private void initView() {
        // frontPic alone decides the source: a non-empty frontPic with an empty backPic still
        // skips the fetch and shows an empty back image.
        if (ObjectHelper.isEmpty(frontPic)){
            getData();
        }else {
            LoadImageHelper.setLoadImage(mBaseFragment.getContext(),
                    frontPic, R.mipmap.ic_loading, mBinding.ivIdCardLeft);
            LoadImageHelper.setLoadImage(mBaseFragment.getContext(),
                    backPic, R.mipmap.ic_loading, mBinding.ivIdCardRight);
            mBinding.tvRealName.setText(consignee);
            mBinding.tvIdCardNum.setText(idcard);
        }

    }

    /**
     * Loads the card by id with the user token; the views are filled only when isSuccess is true,
     * and a failed request leaves them unchanged because onError does nothing.
     */
    private void getData() {
        String token = AppUtil.getUserToken();
        RemoteDataSource.INSTANCE.getIdCardInfo(token,id)
                .compose(mBaseFragment.<Abs<CardManagementBean>>bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<CardManagementBean>>() {
                    @Override
                    protected void onSuccess(Abs<CardManagementBean> result) {
                        if (result.isSuccess()){
                            LoadImageHelper.setLoadImage(mBaseFragment.getContext(),
                                    result.getData().getFrontPic(), R.mipmap.ic_loading, mBinding.ivIdCardLeft);
                            LoadImageHelper.setLoadImage(mBaseFragment.getContext(),
                                    result.getData().getBackPic(), R.mipmap.ic_loading, mBinding.ivIdCardRight);
                            mBinding.tvRealName.setText(result.getData().getName());
                            mBinding.tvIdCardNum.setText(result.getData().getIdcard());
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {

                    }
                });
    }

    private void initListener() {

        //正面图片点击，暂无操作
        addDisposable(RxView.clicks(mBinding.ivIdCardLeft)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }));

        //反面图片点击，暂无操作
        addDisposable(RxView.clicks(mBinding.ivIdCardRight)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }));
        //提交
        addDisposable(RxView.clicks(mBinding.btnCommit)
                .throttleFirst(0, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Commit submits nothing on this screen; it only closes the page and
                        // returns to the previous one in the fragment stack.
                        mBaseFragment.pop();
                    }
                }));

    }

}
