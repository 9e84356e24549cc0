/*
 * Drives the apply-for-refund screen. It shows the ordered product passed in the fragment
 * arguments, lets the user pick a refund reason through a popup, and lets them attach up to three
 * compressed photos before submitting. Photos arrive through getPicPathList, which compresses them
 * and rebuilds the grid, while the reason arrives from the popup as an EventBus event. Submitting
 * uploads each photo one by one off the main thread and sends the refund request with the uploaded
 * results joined by commas. If the server answers with status "1", a second refund request runs
 * before the screen closes; the EventBus registration ends on fragment DESTROY.
 */
package velnotia.aichijia.com.module_me.viewModel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseApplication;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.AppConstant;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.helper.LoadImageHelper;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.model.EventConstant;
import com.evteza.lib_common.shop_model.AppLyRefund;
import com.evteza.lib_common.shop_model.OrderProductListBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.FileUtil;
import com.evteza.lib_common.util.MyTools;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.util.UploadHelper;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.weavey.loading.lib.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.adapter.ApplyRefundAdapter;
import velnotia.aichijia.com.module_me.bean.ApplyRefundBean;
import velnotia.aichijia.com.module_me.databinding.MeFragmentApplyRefundBinding;
import velnotia.aichijia.com.module_me.widget.ApplyRefundPopup;

import top.zibin.luban.Luban;

public class ApplyRefundViewModel extends BaseViewModel implements BundleKey, EventConstant, AppConstant
{
    private BaseFragment mBaseFragment;
    private MeFragmentApplyRefundBinding mBinding;
    /**
     * Product line being refunded, read from the arguments; its id is what commit sends, so a
     * missing bundle leaves it null.
     */
    private OrderProductListBean item;
    /**
     * Created anew on every commit and kept shown across the submit and refund calls; each failure
     * path and finish dismiss it.
     */
    private LoadingDialog loadingDialog;
    private ApplyRefundAdapter mAdapter;
    /**
     * Grid cells in display order: one type-1 cell per photo followed by a single type-2 add cell,
     * so its size is the photo count plus one.
     */
    private List<ApplyRefundBean> mList;
    /**
     * Compressed photo paths, kept index-aligned with the type-1 cells of mList so a cell position
     * doubles as a picList index.
     */
    private List<String> picList;
    /**
     * Reason chosen in the popup; while it is empty, the commit button only shows a toast asking
     * the user to pick one.
     */
    private String sApplyRefund;
    /**
     * Kept so onMasterEvent can dismiss the popup once it reports the chosen reason.
     */
    private ApplyRefundPopup applyRefundPopup;

    public ApplyRefundViewModel(BaseFragment baseFragment, MeFragmentApplyRefundBinding mBinding)
    {
        this.mBaseFragment = baseFragment;
        this.mBinding = mBinding;
        EventBus.getDefault().register(this);
        // Ties cleanup to the fragment: on DESTROY the EventBus registration is dropped and every
        // disposable added through addDisposable is disposed.
        addDisposable(mBaseFragment.lifecycle().subscribe(fragmentEvent ->
        {
            if (fragmentEvent == FragmentEvent.DESTROY)
            {
                EventBus.getDefault().unregister(this);
                dispose();
            }
        }));

        initView();
        initListener();
    }

    private void initView()
    {
        Bundle bundle = mBaseFragment.getArguments();
        if (null != bundle)
        {
            item = (OrderProductListBean) bundle.getSerializable("Key_Go_Me_ApplyRefundFragment_Data");
            LoadImageHelper.setLoadImage(mBaseFragment.getContext(), item.getProductPic(), R.mipmap.ic_loading, mBinding.ivShop);
            mBinding.tvShopName.setText(item.getProductName());
            mBinding.tvAttribute.setText(item.getProductAttributesName());
            // Shows cash plus coins, with the coin value scaled by 100 and truncated to an int;
            // for example, pay money 20 and coin 1.5 give "¥20+150贝壳币".
            mBinding.tvPayMoney.setText("¥" + item.getPayMoney() + "+" + new BigDecimal(item.getCoin()).multiply(new BigDecimal("100")).intValue() + "贝壳币");
        }

        mAdapter = new ApplyRefundAdapter(BaseApplication.context, null);
        mBinding.rvPt.setLayoutManager(new GridLayoutManager(BaseApplication.context, 3));
        mBinding.rvPt.setHasFixedSize(true);
        mBinding.rvPt.setAdapter(mAdapter);
        picList = new ArrayList<>();
        mList = new ArrayList<>();
        // item type 2 is the "add picture" cell
        mList.add(new ApplyRefundBean(2));
        mAdapter.setNewData(mList);
    }

    private void initListener()
    {
        // Each tap on the reason row opens a new popup; the selection comes back through
        // onMasterEvent rather than a callback.
        addDisposable(RxView.clicks(mBinding.llRefundReason).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                applyRefundPopup = new ApplyRefundPopup(mBaseFragment.getContext());
                applyRefundPopup.setOutSideDismiss(true);
                applyRefundPopup.showPopupWindow();
            }
        }));

        addDisposable(RxView.clicks(mBinding.btnCommit).throttleFirst(0, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>()
        {
            @Override
            public void accept(Object o) throws Exception
            {
                // The reason is the only field checked before submitting; photos and remarks may
                // be empty.
                if (ObjectHelper.isEmpty(sApplyRefund))
                {
                    ToastUtil.INSTANCE.toast("请选择退款原因!");
                } else
                {
                    commit();
                }
            }
        }));

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (mList.size() > 0)
                {
                    // mList holds the photo count plus one, so a size above 3 means three photos
                    // are already present. Otherwise the picker is asked for 4 minus the cell
                    // count; for example, one photo gives 4 - 2 = 2 more.
                    if (mList.get(position).getItemType() == 2)
                    {
                        //上传凭证
                        if (mList.size() > 3)
                        {
                            ToastUtil.INSTANCE.toast("最多上传三张照片!");
                        } else
                        {
                            takePhoto(mBaseFragment, true, 10010, (4 - mAdapter.getData().size()));
                        }
                    }

                    // Photo cells come before the add cell, so the tapped position is also the
                    // photo's index in picList for the viewer.
                    if (mList.get(position).getItemType() == 1)
                    {
                        AppUtil.goPhotoViewFragment(mBaseFragment, picList, position);
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Removes the cell and the path at the same index so mList and picList stay
                // aligned.
                mAdapter.remove(position);
                picList.remove(position);
            }
        });
    }

    private void commit()
    {
        loadingDialog = new LoadingDialog(mBaseFragment.getContext());
        loadingDialog.setMessage("提交中!");
        loadingDialog.show();
        String token = AppUtil.getUserToken();
        List<ApplyRefundBean> data = mAdapter.getData();
        UploadHelper uploadHelper = new UploadHelper();
        addDisposable(Observable.fromCallable(() -> {
        StringBuilder stringBuilder = new StringBuilder();
        // More than one cell means at least one photo besides the add cell; with none, the
        // pictures string sent is empty.
        if (data.size() > 1)
        {
            List<String> oldPicList = new ArrayList<>();
            List<String> newPicList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++)
            {
                if (data.get(i).getItemType() == 1)
                {
                    oldPicList.add(data.get(i).getPath());
                }
            }

            for (int i = 0; i < oldPicList.size(); i++)
            {
                // uploadFeedback is called on an io thread and its result is used directly,
                // one call per photo in list order.
                newPicList.add(uploadHelper.uploadFeedback(oldPicList.get(i)));
            }

            // Appends a comma after each result; for example, uploads returning "a" and "b" give
            // "a,b,".
            for (int i = 0; i < newPicList.size(); i++)
            {
                stringBuilder.append(newPicList.get(i));
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pictures -> {
        String remarks = MyTools.getEdittextStr(mBinding.etRemark);
        // Sends the token, product line id, chosen reason, remark and joined picture string, bound
        // to the fragment lifecycle.
        RemoteDataSource.INSTANCE.refundSubmit(token, item.getId(), sApplyRefund, remarks, pictures).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs<AppLyRefund>>()
        {
            @Override
            protected void onSuccess(Abs<AppLyRefund> appLyRefundAbs)
            {
                if (appLyRefundAbs.isSuccess())
                {
                    AppLyRefund data = appLyRefundAbs.getData();
                    // Status "1" needs a second call with the returned refund number before
                    // finishing, and any other status finishes right away. The loading dialog
                    // stays up until one of those ends.
                    if ("1".equals(data.getStatus()))
                    {
                        refundOrder(token, data.getRefundNo());
                    } else
                    {
                        finish();
                    }
                } else
                {
                    loadingDialog.dismiss();
                    ToastUtil.INSTANCE.toast(appLyRefundAbs.getMsg());
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e)
            {
                loadingDialog.dismiss();
                ToastUtil.INSTANCE.toast(e.message);
            }
        });
        }, throwable -> {
            loadingDialog.dismiss();
            ToastUtil.INSTANCE.toast("提交失败");
        }));
    }

    /**
     * Second step, used only when the submit reply has status "1". It shows the server message
     * either way and finishes only on success; on failure it dismisses the dialog and leaves the
     * user on the screen.
     */
    private void refundOrder(String token, String refundNo)
    {
        RemoteDataSource.INSTANCE.refundOrder(token, refundNo).compose(mBaseFragment.bindToLifecycle()).subscribe(new MyBaseHttpSubscriber<Abs>()
        {
            @Override
            protected void onSuccess(Abs abs)
            {
                ToastUtil.INSTANCE.toast(abs.getMsg());
                if (abs.isSuccess())
                {
                    finish();
                } else
                {
                    loadingDialog.dismiss();
                }
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e)
            {
                loadingDialog.dismiss();
                ToastUtil.INSTANCE.toast(e.message);
            }
        });
    }

    /**
     * Receives picked image paths, compresses each one synchronously with Luban on an io thread,
     * and appends the results to the photos already held. mList is cleared first and rebuilt from
     * the whole of picList, so earlier photos keep their order, new ones follow, and the add cell
     * goes last.
     */
    public void getPicPathList(List<String> pathList)
    {
        mList.clear();
        addDisposable(Observable.fromIterable(pathList)
                .subscribeOn(Schedulers.io())

                //通过路径将图片转成File
                .map(FileUtil::getFileByPath)

                .map(f -> Luban.with(mBaseFragment.getContext())
                        .load(f)
                        .get())
                .toList()
                .toObservable()
                .compose(mBaseFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list ->
                {
                    for (int i = 0; i < list.size(); i++)
                    {
                        picList.add(list.get(i).getPath());
                    }

                    for (int i = 0; i < picList.size(); i++)
                    {
                        mList.add(new ApplyRefundBean(1, picList.get(i)));
                    }

                    mList.add(new ApplyRefundBean(2));
                    mAdapter.notifyDataSetChanged();
                    // The add cell is not counted, so two photos make three cells and show "2/3".
                    mBinding.tvPicCount.setText((mAdapter.getData().size() - 1) + "/3");
                }, throwable ->
                {
                    for (int i = 0; i < picList.size(); i++)
                    {
                        mList.add(new ApplyRefundBean(1, picList.get(i)));
                    }

                    mList.add(new ApplyRefundBean(2));
                    mAdapter.notifyDataSetChanged();
                }));
    }

    /**
     * Closes the flow after a successful refund by dismissing the dialog and popping this
     * fragment. It then posts refresh events for the order detail and pending payment screens,
     * plus a "login" event.
     */
    private void finish()
    {
        loadingDialog.dismiss();
        ToastUtil.INSTANCE.toast("退款成功");
        mBaseFragment.pop();
        EventBus.getDefault().post(new MasterEvent<String>("Event_OrderDetailsViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent<String>("Event_PaymentBeMadeViewModel_Refresh", ""));
        EventBus.getDefault().post(new MasterEvent<String>("login", ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMasterEvent(MasterEvent event)
    {
        if (event == null || event.result == null)
        {
            return;
        }

        switch (event.result)
        {
            // Result of the reason popup: stores the reason, shows it with a trailing arrow, and
            // closes the popup opened from the reason row.
            case "Event_Apply_Refund_Result":
                sApplyRefund = (String) event.reason;
                mBinding.tvRefundReason.setText(sApplyRefund + "  >");
                applyRefundPopup.dismiss();
                break;

            default:
                break;
        }
    }

    public void freshRedStatus()
    {
        // Passes the fragment and a fixed code, with every remaining field empty, to the base
        // class's saveLog.
        saveLog(mBaseFragment, "175", "", "", "", "");
    }
}
