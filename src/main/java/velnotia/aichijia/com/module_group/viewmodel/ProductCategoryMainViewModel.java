/*
 * Shows the items of one product category in a two-column grid. The category bean comes from the
 * fragment arguments under "bean"; initView reads its name, discount, rule text and jumpUrl, which
 * is stored as jumpType, then getData requests the items by the bean id. jumpType decides both the
 * discount label text and which recharge helper an item click opens. The constructor registers on
 * EventBus and releases it on DESTROY, and onCreate must run before anything uses context.
 */
package velnotia.aichijia.com.module_group.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.evteza.lib_common.shop_model.ProductBean;
import com.evteza.lib_common.shop_model.ProductCategoryBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.AppUtil2;
import com.evteza.lib_common.util.DensityUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_group.adapter.ProductCategoryAdapter;
import velnotia.aichijia.com.module_group.databinding.FragmentProductCategoryMainBinding;

public class ProductCategoryMainViewModel extends BaseViewModel implements EventConstant, AppConstant {
    /**
     * Null until onCreate runs; the grid layout manager and the dip2px margin conversion both need
     * it.
     */
    private Context context;
    private BaseFragment mBaseFragment;
    private FragmentProductCategoryMainBinding mBinding;
    /**
     * Written by initView and by the login event; the shown code here only stores it.
     */
    private boolean mIsLogin;
    /**
     * Set from the bean's jumpUrl in initView, before getData starts, so it is in place when the
     * item click switch runs.
     */
    private String jumpType;

    /**
     * Only wires EventBus and the DESTROY hook; building the view waits for onCreate.
     */
    public ProductCategoryMainViewModel(BaseFragment baseFragment, FragmentProductCategoryMainBinding productCategoryMainBinding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = productCategoryMainBinding;
        EventBus.getDefault().register(this);
        addDisposable(mBaseFragment.lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent event) throws Exception {
                if (event == FragmentEvent.DESTROY) {
                    EventBus.getDefault().unregister(ProductCategoryMainViewModel.this);
                    dispose();
                }
            }
        }));
    }

    /**
     * Takes the context at this point, once the fragment can provide it, then builds the view.
     */
    public void onCreate() {
        context = mBaseFragment.getContext();
        initView();
    }

    /**
     * Requests the category's items by id, bound to the fragment lifecycle; only a successful
     * response fills the grid, and errors are ignored.
     */
    private void getData(String id) {
        RemoteDataSource.INSTANCE.getVipContent(id)
                .compose(mBaseFragment.bindToLifecycle())
                .subscribe(new MyBaseHttpSubscriber<Abs<List<ProductBean>>>() {
                    @Override
                    protected void onSuccess(Abs<List<ProductBean>> result) {
                        if (result.isSuccess()) {
                            List<ProductBean> list = result.getData();
                            initRecyclerView(list);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {

                    }
                });
    }

    /**
     * Two-column vertical grid; the adapter also receives jumpType.
     */
    private void initRecyclerView(List<ProductBean> list) {
        RecyclerView rvList = mBinding.rvList;
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        ProductCategoryAdapter adapter = new ProductCategoryAdapter(list,jumpType);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("show", list.get(position).toString());
                // Codes "201", "202" and "207" each open their own recharge helper with the
                // clicked item's id; every other code, for example "215", falls to the default
                // video recharge route.
                switch (jumpType){
                    case "201": //电费
                        AppUtil.gotoPayElectricity(mBaseFragment,list.get(position).getId());
                        break;
                    case "202"://话费
                        AppUtil.gotoRechargePhone(mBaseFragment,list.get(position).getId());
                        break;
                    case "207"://油卡
                        AppUtil.gotoRechargeOilCard(mBaseFragment,list.get(position).getId());
                        break;
                    default:
                        AppUtil2.gotoRechargeVideo(mBaseFragment,list.get(position).getId());
                        break;
                }
            }
        });
    }

    /**
     * Sets up the toolbar, the back button and the content margin, then, only when arguments
     * exist, fills the header from the bean and starts loading the items.
     */
    private void initView() {
        ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();
        mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
        mBinding.ivBack.setOnClickListener(v -> {
            mBaseFragment.pop();
        });
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.llcContent.getLayoutParams();
        // A margin of -20 dp, converted to pixels for this screen's density, pulls llcContent up
        // so it overlaps the view above it.
        layoutParams.topMargin = DensityUtils.dip2px(context, -20F);
        mBinding.llcContent.setLayoutParams(layoutParams);
        View.OnClickListener listener = v -> {
            int tag = (int) v.getTag();
            gotoRechargeVideoDetails(mBaseFragment, tag);
        };
        Bundle arguments = mBaseFragment.getArguments();
        if (arguments != null) {
            ProductCategoryBean bean = arguments.getParcelable("bean");
            String title = bean.getName();
            jumpType = bean.getJumpUrl();
            mBinding.title.setText(title);
            // Codes "201", "202", "207" and "215" show the plain title; any other code appends the
            // discount and "折起", so discount "8" gives the title followed by "8折起".
            switch (jumpType) {
                case "201":
                case "202":
                case "207":
                case "215":
                    mBinding.actvDiscount.setText(title);
                    break;
                default:
                    mBinding.actvDiscount.setText(title + bean.getDiscount() + "折起");
            }
            // fromHtml parses the rule text and toString drops the styling, leaving plain text in
            // the view.
            mBinding.actvInstruction.setText(Html.fromHtml(bean.getRuleText()).toString());
            getData(bean.getId());
        }
    }

    /**
     * Puts the tag under "video_key" and starts the video details route from the parent fragment
     * when nested, otherwise from the given fragment.
     */
    private static void gotoRechargeVideoDetails(BaseFragment mBaseFragment, int tag) {
        BaseFragment vp = (BaseFragment) mBaseFragment.getParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("video_key", tag);
        if (vp == null) {
            mBaseFragment.start("/home/RechargeVideoDetailsFragment", bundle);
        } else {
            vp.start("/home/RechargeVideoDetailsFragment", bundle);
        }
    }

    /**
     * Acts only on result "login". When the reason is "/me/MeFragment" it posts a tab selection
     * event for "SELECT_ME"; otherwise it refreshes mIsLogin from Hawk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event) {
        if (event != null && event.result != null) {
            // String.valueOf turns a null reason into "null", so the equals call below never runs
            // on null.
            String reasonText = String.valueOf(event.reason);
            String result = event.result;
            if ("login".equals(result)) {
                if (reasonText.equals("/me/MeFragment")) {
                    EventBus.getDefault().post(new TabSelectedEvent<>("SELECT_ME",""));
                } else {
                    mIsLogin = Hawk.get("Hawk_Key_IsLogin", false);
                }
            }
        }
    }
}
