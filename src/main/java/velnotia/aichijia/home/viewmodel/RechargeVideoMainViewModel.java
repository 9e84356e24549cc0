/*
 * Builds the screen listing the four video services. It loads the product list for argument 2 and
 * shows the first product's discount, both raw and wrapped in text, on the service labels. It also
 * shows that product's instruction text. Each service button carries its VIDEO_* type as a view
 * tag, and a click opens the details route with that type in the arguments. EventBus registration
 * lasts until the fragment's DESTROY event, as in the details view model.
 */
package velnotia.aichijia.home.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.event.TabSelectedEvent;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.ProductXnListBean;
import com.evteza.lib_common.util.DensityUtils;
import com.evteza.lib_common.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.home.databinding.FragmentRechargeVideoMainBinding;

public class RechargeVideoMainViewModel extends BaseViewModel implements EventConstant, AppConstant {
    private boolean mIsLogin;
    private Context context;

    private BaseFragment mBaseFragment;

    private FragmentRechargeVideoMainBinding mBinding;

    public RechargeVideoMainViewModel(BaseFragment mBaseFragment, FragmentRechargeVideoMainBinding binding) {
        this.mBaseFragment = mBaseFragment;
        this.mBinding = binding;
        EventBus.getDefault().register(this);
        // Unregisters from EventBus and disposes subscriptions when the fragment is destroyed.
        addDisposable(this.mBaseFragment.lifecycle().subscribe(event -> {
            if (event == FragmentEvent.DESTROY) {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));
    }

    public void onCreate() {
        // initView needs context for the dp conversion, so it is set first.
        context = mBaseFragment.getContext();
        initView();
        getData();
    }

    private void getData() {
        RemoteDataSource.INSTANCE.getProductXnList(2)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductXnListBean>>>() {

                    @Override
                    protected void onSuccess(Abs<List<ProductXnListBean>> data) {
                        try {
                            // An empty list throws IndexOutOfBoundsException, and null data throws
                            // NullPointerException. Both are caught here, so the labels keep their
                            // layout text.
                            ProductXnListBean productXnListBean = data.getData().get(0);
                            String discount = productXnListBean.getDiscount();
                            // For example, a discount of "8.5" gives "会员8.5折起" on the four service
                            // labels, while actvDiscount shows just "8.5".
                            String realDiscount = "会员" + discount + "折起";
                            mBinding.actvDiscount.setText(discount);
                            mBinding.txDiscount.setText(realDiscount);
                            mBinding.ykDiscount.setText(realDiscount);
                            mBinding.aqyDiscount.setText(realDiscount);
                            mBinding.mgDiscount.setText(realDiscount);
                            mBinding.actvInstruction.setText(Html.fromHtml(productXnListBean.getDetailsText()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtil.INSTANCE.toast(responseThrowable.message);
                    }
                });
    }

    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);

        mBinding.ivBack.setOnClickListener(v -> mBaseFragment.pop());

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        // Negative margin pulls the content block up by 20dp, half the offset used on the details
        // screen.
        p.topMargin = DensityUtils.dip2px(context, -20);
        mBinding.llcContent.setLayoutParams(p);

        // One listener serves all four buttons. It unboxes the view's tag, so it works only on
        // views tagged below with an Integer; an untagged view would throw on the cast.
        View.OnClickListener clickListener = v -> {
            int videoType = (int) v.getTag();
            gotoRechargeVideoDetails(mBaseFragment, videoType);
        };
        mBinding.actvRechargeTencent.setTag(RechargeVideoDetailsViewModel.VIDEO_TENCENT);
        mBinding.actvRechargeYouku.setTag(RechargeVideoDetailsViewModel.VIDEO_YOUKU);
        mBinding.actvRechargeIqiyi.setTag(RechargeVideoDetailsViewModel.VIDEO_IQIYI);
        mBinding.actvRechargeMgtv.setTag(RechargeVideoDetailsViewModel.VIDEO_MGTV);


        mBinding.actvRechargeTencent.setOnClickListener(clickListener);
        mBinding.actvRechargeYouku.setOnClickListener(clickListener);
        mBinding.actvRechargeIqiyi.setOnClickListener(clickListener);
        mBinding.actvRechargeMgtv.setOnClickListener(clickListener);
    }

    /**
     * Bundles the type under VIDEO_KEY, the key RechargeVideoDetailsViewModel reads from its
     * fragment arguments. The route is started from the parent fragment when this one is nested,
     * otherwise from this fragment itself.
     */
    private static void gotoRechargeVideoDetails(BaseFragment parentFragment, int videoType) {
        BaseFragment bf = (BaseFragment) parentFragment.getParentFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(RechargeVideoDetailsViewModel.VIDEO_KEY, videoType);
        if (bf == null) {
            parentFragment.start("/home/RechargeVideoDetailsFragment", bundle);
        } else {
            bf.start("/home/RechargeVideoDetailsFragment", bundle);
        }
    }


    /**
     * Main-thread handler. A login with reason "/me/MeFragment" asks for the "me" tab; other
     * logins re-read the stored login flag. String.valueOf keeps a null reason from throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event == null || event.result == null) {
            return;
        }
        String reason = String.valueOf(event.reason);
        if ("login".equals(event.result)) {
            if (reason.equals("/me/MeFragment")) {
                EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME", ""));
            } else {
                mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
            }
        }
    }
}
